/*
 * Holds video, thumb and title as three immutable strings compared by value.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class KmrResult(
    val video: String,
    val thumb: String,
    val title: String
)
