package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table row; id is not a constructor parameter, so data-class equals and copy ignore it and
 * two rows differ only by content.
 */
@Entity(tableName = "T_TrafficManagementBureau")
data class TrafficManagementBureauEntity(
    val province: String, // 北京市
    val carorg: String, // 北京市公安交通管理局车辆管理所  多个id，
    val lsprefix: String, // 京通 冀通 等
    val lsnum: String, // 5 or 6
    val carorgstatus: Int, //  0没有 1 有 能输入三个的
    val frameno: Int, // 车架号1 or 6
    val engineno: Int // 发动机号
){
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
