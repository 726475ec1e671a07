/*
 * Wraps a message string together with a list of ResultModel entries.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class CommonProblemChildModels(
    val msg: String,
    val result: List<ResultModel>
)
