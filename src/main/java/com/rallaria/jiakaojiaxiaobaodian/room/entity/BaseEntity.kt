package com.rallaria.jiakaojiaxiaobaodian.room.entity

import androidx.room.PrimaryKey

open class BaseEntity(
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
     * Kept out of the constructor, so a new instance starts at 0 and Room assigns the real id when
     * it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
