/*
 * Room table common_problem stores one row per entry, each a title and description.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 常见问题
 */
@Entity(tableName = "common_problem")
data class CommonProblemEntity(
    val title:String,
    val description:String
){
    /**
     * Outside the constructor, so equals and copy ignore it; 0 lets Room generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
