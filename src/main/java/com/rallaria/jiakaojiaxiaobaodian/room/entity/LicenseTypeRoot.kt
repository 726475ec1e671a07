/*
 * Holds a status code, a message and a list of LicenseTypeEntity records.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

data class LicenseTypeRoot(
    val status: Int,
    val msg: String,
    val result: List<LicenseTypeEntity>
)
