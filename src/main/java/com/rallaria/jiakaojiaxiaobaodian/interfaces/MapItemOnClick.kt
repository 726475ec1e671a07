/*
 * Map item callbacks: a tap on a phone number, or a route request for a PoiItem.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

import android.view.View

import com.amap.api.services.core.PoiItem

interface MapItemOnClick {

    fun onPhoneClicked(view: View, phoneNum: String)

    fun onRouteClicked(view: View, route: PoiItem)
}
