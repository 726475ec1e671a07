/*
 * Holds one immutable entry made of an image string, a title and a det list of strings.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubListResult(
    val image: String,
    val title: String,
    val det: List<String>
)
