package com.rallaria.jiakaojiaxiaobaodian.model

/**
 * @title  登录成功返回Bean类
 * @rtnCode  0成功 其他失败
 * @rtnMsg  描述
 * @result  详细信息
 */
data class LoginModel(
    val rtnCode: String,
    val rtnMsg: String,
    val result: LoginResult
)
