/*
 * Holds the same question and user-state fields as SubjectEntity but has no Room annotations. As a
 * plain class rather than a data class, its instances compare by identity.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.entity

class Test(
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
    val subjectSort: String, /*科目顺序*/
    val keMu: Int,
    val img: String,
    val chapterId: Int,
    val chapterString: String?,
    val cityId: Int,/*当前城市id*/
    var userAnswer: String?,
    var rightOrWrong: Int?,
    var collect: Int?,
    var userUpdateTime: Long?,
    var collectTime: Long?
) {
    /**
     * Starts at 0 and has no primary-key annotation; nothing in this class assigns it.
     */
    var id: Int = 0
}
