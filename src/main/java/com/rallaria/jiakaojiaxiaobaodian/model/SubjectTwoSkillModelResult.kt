/*
 * Has the same fields as SubjectTwoChildModelResult, but sub holds SubResult sections with
 * SubListResult entries.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class SubjectTwoSkillModelResult(
    val subName: String,
    val jiannjie: List<String>,
    val sub: List<SubResult>
) {

}
