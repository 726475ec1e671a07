/*
 * Keeps nullable name, count and id as read-only properties set from the constructor.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

class ChapterModel(name: String?, count: String?, id: Int?) {
    val name = name
    val count = count
    val id = id

}
