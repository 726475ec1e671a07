/*
 * Defines the Room table mockExam, where each row stores one question with four answer options,
 * the correct answer, an explanation and chapter details, plus nullable fields for the user's
 * answer and saved state.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Question fields are val; only the four user fields and id are var, so a row can be updated in
 * place.
 */
@Entity(tableName = "mockExam")
data class MockExamEntity internal constructor(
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
     * Left at 0 so Room assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
