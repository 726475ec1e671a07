/*
 * Holds a status string, a message and one TrafficManagementBureauResult payload.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

data class TrafficManagementBureauRoot(
    val status: String,
    val msg: String,
    val result: TrafficManagementBureauResult
)
