/*
 * Holds one area's location text, num value and lat/lng strings; @Parcelize generates the
 * Parcelable code for passing it between Android components.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ViolationFrequentlyAreaResult(
    val province: String,
    val city: String,
    val town: String,
    val address: String,
    val content: String,
    val num: Int,
    val lat: String,
    val lng: String
) : Parcelable
