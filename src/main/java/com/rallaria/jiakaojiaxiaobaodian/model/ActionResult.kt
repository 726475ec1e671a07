/*
 * Holds an action's type, page type and title, plus its nested ExtparamResult.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class ActionResult(
   val actiontype: String,
   val extparam: ExtparamResult,
   val pagetype: String,
   val title: String
)
