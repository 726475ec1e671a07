/*
 * Parcelable record pairing a title with a list of strings.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultModel(
    val title: String,
    val dec: List<String>
) : Parcelable
