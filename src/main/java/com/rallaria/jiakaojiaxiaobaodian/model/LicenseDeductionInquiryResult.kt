/*
 * Immutable record of a license-points inquiry: license identifiers, holder's real name and
 * recorded points.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class LicenseDeductionInquiryResult(
    val licensenumber: String,//证号号码
    val licenseid: String,//证号selectedType
    val realname: String,//真实姓名
    val score: Int,//已记分数
    )
