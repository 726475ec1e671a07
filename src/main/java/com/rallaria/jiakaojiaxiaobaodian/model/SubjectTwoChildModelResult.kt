/*
 * Holds a subName, a jiannjie list of strings, and a list of SubResultBean sections under sub.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubjectTwoChildModelResult(
    val subName: String,
    val jiannjie: List<String>,
    val sub: List<SubResultBean>
) {
}
