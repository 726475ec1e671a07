/*
 * Wraps a SubjectTwoSkillModelResult with msg and name, in the same shape as SubjectTwoChildModel.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubjectTwoSkillModel(
    val msg: String,
    val name:String,
    val result: SubjectTwoSkillModelResult
) {
}
