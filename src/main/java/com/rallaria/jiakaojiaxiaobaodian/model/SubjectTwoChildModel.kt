/*
 * Wraps a SubjectTwoChildModelResult together with msg and name strings.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubjectTwoChildModel(
    val msg: String,
    val name:String,
    val result: SubjectTwoChildModelResult
) {
}
