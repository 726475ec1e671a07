/*
 * Pairs an integer id and mp3 name with a flag and a LightDataResult list.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class AnalogVoiceModel(
    val id: Int,
    val isNew: Boolean,
    val mp3Name: String,
    val lightData: List<LightDataResult>
)
