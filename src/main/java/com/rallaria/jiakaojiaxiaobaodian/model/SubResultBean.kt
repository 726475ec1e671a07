/*
 * Pairs a subtitle with plain strings, where SubResult holds SubListResult entries instead.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubResultBean(
    val subTitle: String,
    val subList: List<String>
)
