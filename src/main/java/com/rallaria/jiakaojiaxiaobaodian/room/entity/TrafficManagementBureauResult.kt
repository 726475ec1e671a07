package com.rallaria.jiakaojiaxiaobaodian.room.entity

/**
 * Wrapper whose data list carries the bureau entries.
 */
data class ResultB(
    val data: List<TrafficManagementBureauEntity>
)
