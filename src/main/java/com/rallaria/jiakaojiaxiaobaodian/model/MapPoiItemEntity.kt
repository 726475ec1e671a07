package com.rallaria.jiakaojiaxiaobaodian.model

import com.rallaria.jiakaojiaxiaobaodian.interfaces.MapItemOnClick

/**
 * 地图poi提示设置的一些工具
 */
data class MapPoiItemEntity(
        val title: String,
        val distance: String,
        val distanceVisibility: Int,
        val snippet: String,
        val ratingBar: Float,
        val ratingBarVisibility: Int,
        val phoneVisibility: Int,
        val routeVisibility: Int,
        val phoneNum: String,
        val route: String,
        val mapItemOnClick: MapItemOnClick
)
