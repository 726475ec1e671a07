/*
 * Immutable numbered item with a title and description; data-class equality compares number, title
 * and desc.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class LightDataResult(val number: Int,val title:String,val desc:String) {



}
