/*
 * Describes a Room row for a question: its text, four options and correct answer, plus mutable
 * fields for the user's answer, result, collect flag and their times.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "T_WrongQuestions")
data class WrongQuestionsEntity(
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
    val chapterName: String?, // 地点
    val questionKey: String,
    val subjectSort: String,
    val keMu: Int,
    val img: String,
    val chapterId: Int,
    val chapterString: String?, // 章节
    val cityId: Int,
    var userAnswer: String?,  // 用户答案
    var rightOrWrong: Int?, // 1 错， 0 对
    var collect: Int?, // 1 收藏，0 未收藏
    var userUpdateTime: Long?, // 用户 答题时间
    var collectTime: Long?// 用户 收藏题目时间
) {
    /**
     * Left at 0, Room generates the key on insert; declared outside the constructor, it is ignored
     * by equals, hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
