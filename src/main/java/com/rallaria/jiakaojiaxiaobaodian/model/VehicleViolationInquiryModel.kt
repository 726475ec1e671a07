/*
 * A plain class rather than a data class, so equals, hashCode, toString and copy are not
 * generated; it holds status, msg and a ResultBean.
 */
package com.rallaria.jiakaojiaxiaobaodian.model

class VehicleViolationInquiryModel(
    val status: Int,
    val msg: String,
    val result: ResultBean
) {

}
