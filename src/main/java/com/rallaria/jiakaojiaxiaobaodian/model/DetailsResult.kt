/*
 * Immutable title, imageurl and desc strings, with value-based equality as a data class.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class DetailsResult (
    val title: String,
    val imageurl: String,
    val desc: String
)
