package com.rallaria.jiakaojiaxiaobaodian.model

/**
 * The handle fee, lat and lng fields are strings, and canhandle is 1 for can handle or 0 for
 * cannot.
 */
data class ListBean(
    val time: String,//违章时间
    val address: String,//违章地点
    val content: String,//违章内容
    val legalnum: String,//违章、事故编号
    val price: Int,//罚款金额（元）
    val score: Int,//扣分分值（分）
    val agency: String,//查询机构信息
    val number: String,//车牌号码
    val docnumber: String,//违章处理编号
    val province: String,//省
    val city: String,//市
    val handlefee: String,//服务费
    val illegalid: Int,//违章ID
    val town: String,//区县
    val lat: String,//纬度
    val lng: String,//经度
    val canhandle: Int,//是否可办理（1可办理，0不可办理
)
