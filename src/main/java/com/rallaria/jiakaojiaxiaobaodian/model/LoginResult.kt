package com.rallaria.jiakaojiaxiaobaodian.model

/**
 * @title  登录成功返回
 * @channelId  渠道id
 * @phone  手机号
 */
data class LoginResult(
    val accountId: Long,
    val packageId: Int,
    val channelId: Int,
    val phone: String
)
