/*
 * Wraps an integer status and a message around one LicenseDeductionInquiryResult.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

data class LicenseDeductionInquiryModel(
    val status: Int,
    val msg: String,
    val result: LicenseDeductionInquiryResult
)
