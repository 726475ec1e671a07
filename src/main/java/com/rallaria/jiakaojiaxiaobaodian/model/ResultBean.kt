/*
 * Immutable result record with counts, price and score totals, and a ListBean list; not
 * Parcelable.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class ResultBean(
    val lsprefix: String,
    val lsnum: String,
    val carorg: String,
    val usercarid: Int,
    val count: Int,
    val totalprice: Int,
    val totalscore: Int,
    val list: List<ListBean>,
)
