/*
 * Holds a message string, a Result value and an integer status.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class ProvinceEntity(
    val msg: String,
    val result: Result,
    val status: Int
)
