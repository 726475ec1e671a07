/*
 * Defines the Room table score, one row per score with two timing values.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "score")
class ScoreEntity internal constructor(val score: Int, val timeConsuming: Long, val operatingTime: Long) {
    /**
     * At 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
