package com.rallaria.jiakaojiaxiaobaodian.model

/**
 * 违章频繁区域
 */

data class ViolationFrequentlyAreaEntity(
    val status: Int,
    val msg: String,
    val result: List<ViolationFrequentlyAreaResult>
)
