/*
 * Holds the two KmrResult lists that getVideoList's JSON response is parsed into.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class VideoModel(
    val kmrResult: List<KmrResult>,
    val kmsResult: List<KmrResult>
)
