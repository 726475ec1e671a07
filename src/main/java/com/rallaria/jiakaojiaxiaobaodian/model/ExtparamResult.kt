/*
 * Carries a json name, an integer page type and a title, and ActionResult nests it.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class ExtparamResult(
    val jsonName: String,
    val pageType: Int,
    val title: String
)
