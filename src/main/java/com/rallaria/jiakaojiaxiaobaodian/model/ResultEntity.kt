/*
 * Immutable record for one city and date, with area, summary, number rule and a list of time
 * strings; @Parcelize generates the Parcelable code so it can travel in a Bundle.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultEntity(
    val city: String,
    val cityname: String,
    val date: String,
    val week: String,
    val area: String,
    val summary: String,
    val numberrule: String,
    val number: String,
    val time: List<String>
) : Parcelable
