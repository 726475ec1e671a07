/*
 * Parcelable record of eight oil-keyed string values plus province and update time; @Parcelize
 * writes all ten fields, and none of them is nullable.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Results(
    val oil0: String,
    val oil89: String,
    val oil90: String,
    val oil92: String,
    val oil93: String,
    val oil95: String,
    val oil97: String,
    val oil98: String,
    val province: String,
    val updatetime: String,
) : Parcelable
