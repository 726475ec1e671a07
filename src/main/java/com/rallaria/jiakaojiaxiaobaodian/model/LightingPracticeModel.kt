package com.rallaria.jiakaojiaxiaobaodian.model

/**
 * The state field is a string code, where "1" means chosen correctly and "2" means chosen wrongly.
 */
data class LightingPracticeModel (val state: String,val title:String,val answer:String) {

        /**
         * @param  state  判断状态1 选对   2  选错
         * @param  title  题目
         * @param answer  回答
         */

}
