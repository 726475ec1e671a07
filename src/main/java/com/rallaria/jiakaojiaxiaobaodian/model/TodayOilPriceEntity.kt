package com.rallaria.jiakaojiaxiaobaodian.model

data class TodayOilPriceEntity(
    val msg: String,
    val result: Results,
    val status: Int
) {
    // Returns the text before the first space
    fun getString(s: String): String {
        // With no space the whole string comes back; a leading space gives "".
        val u = s.split(" ")
        return u[0]
    }

}
