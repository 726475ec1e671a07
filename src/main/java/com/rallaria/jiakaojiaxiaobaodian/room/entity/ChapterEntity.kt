package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table is named question_bank, not after the class; queries must use that name.
 */
@Entity(tableName = "question_bank")
data class ChapterEntity(
    val question: String,//问题
    val answer1: String,//选项a
    val answer2: String,//选项b
    val answer3: String,//选项c
    val answer4: String,//选项d
    val answer: String,//正确答案
    val explain: String,//答案解析
    val gif: String,//视频路径
    val licenseType: String,//驾驶证类型
    val type: Int,// 问题类型
    val chapterType: String,// 章节类型
    val chapterName: String?,// 章节名字
    val questionKey: String,//问题的key
    val subjectSort: String,//科目
    val keMu: Int,
    val img: String,//图片
    val chapterId: Int,//章节id
    val chapterString: String?,
    val cityId: Int,//城市id
    var userAnswer: String?,
    var rightOrWrong: Int?,
    var collect: Int?,//收藏
    var userUpdateTime: Long?,// 用户操作时间
    var collectTime: Long?// 收藏时间
) {
    /**
     * An id of 0 makes Room generate a key on insert, so copy() keeps the old id and can overwrite
     * that row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
