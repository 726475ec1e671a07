/*
 * Wraps a list of TrafficManagementBureauEntity records in one data field.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

data class TrafficManagementBureauResult(
    val data: List<TrafficManagementBureauEntity>
)
