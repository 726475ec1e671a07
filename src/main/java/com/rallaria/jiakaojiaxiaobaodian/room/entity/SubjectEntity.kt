/*
 * Maps rows of the Room table "subject": a question, four options, the stored answer, chapter and
 * city fields, and nullable mutable fields for the user's answer, result and collection.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subject")
data class SubjectEntity(
    val question: String,
    val answer1: String,
    val answer2: String,
    val answer3: String,
    val answer4: String,
    val answer: String,
    val explain: String,
    val gif: String,
    val licenseType: String,
    val type: Int,
    val chapterType: String,
    val chapterName: String?,
    val questionKey: String,
    val subjectSort: String,
    val keMu: Int,
    val img: String,
    val chapterId: Int,
    val chapterString: String?,
    val cityId: Int,
    var userAnswer: String?,
    var rightOrWrong: Int?,
    var collect: Int?,
    var userUpdateTime: Long?,
    var collectTime: Long?
) {
    /**
     * While id is 0, Room generates the key on insert. Because it is declared in the body, it is
     * left out of the data class's equals, hashCode, copy and toString.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
