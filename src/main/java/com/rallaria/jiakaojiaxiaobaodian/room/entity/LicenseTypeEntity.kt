/*
 * Room table license_Type stores one row per licence type, a code and its name.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  驾照类型
 */
@Entity(tableName = "license_Type")
data class LicenseTypeEntity(
    val code:String,
    val name:String
){
    /**
     * Kept out of equals and copy; Room replaces the 0 with a generated key when inserting.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
