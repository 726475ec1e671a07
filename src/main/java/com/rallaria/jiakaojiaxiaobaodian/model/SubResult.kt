/*
 * Groups a subtitle with a nested list of SubListResult entries.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubResult(
    val subTitle: String,
    val subList: List<SubListResult>
)
