/*
 * One callback to open a map app for a ViolationFrequentlyAreaResult, given the clicked view.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

import android.view.View

import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult

interface OpenMap {
    fun onOpenMapAppClick(view: View, result: ViolationFrequentlyAreaResult)
}
