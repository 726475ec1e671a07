/*
 * Groups a title, a count string, four icon URL strings and one ActionResult.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class IconTrickModel(
   val title: String,
   val count: String,
   val iconurl1: String,
   val iconurl2: String,
   val iconurl3: String,
   val iconurl4: String,
   val action: ActionResult
)
