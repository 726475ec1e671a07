/*
 * One callback reporting which bottom sheet item was clicked, by its position.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

interface BottomSheetClickListener {
    fun onClick(position: Int)
}
