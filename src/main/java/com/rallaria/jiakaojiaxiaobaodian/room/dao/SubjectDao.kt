/*
 * Room queries over tb_Subject read as SubjectEntity, covering paged question lists, favourites,
 * wrong-answer lists, per-subject counts and resets of answer records. The city and licence-type
 * filters keep a row when its filter column equals the argument or is 0 ('0' for licence type).
 * Counts are LiveData and follow later writes to tb_Subject, including those made through
 * ChapterDao, which reads the same table. Cursor and plain Int or Unit methods run synchronously,
 * while the suspend ones are called from coroutines.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity

/**
 * A question with both wrongNumber and correctNumber above 0 is counted by both getWrongNumber and
 * getCorrectNumber, so their sum can exceed the number of questions.
 */
@Dao
interface SubjectDao {

    /**
     * 顺序刷题界面：传入科目
     * 随机刷题界面：传入科目、类型（不限，图片，文字，重点，视频，动画）、是否过滤做过（包含关键字）
     * 1. 首页
     * 2. 收藏列表
     * 3. 错题列表
     */
    @Query(
        "SELECT * FROM (" +
                "SELECT * FROM tb_Subject" +
                " WHERE keMu = :keMu" +
                " AND (cityFilter = :cityId OR cityFilter = 0)" +
                " AND (licenseTypeFilter = :licenseType OR licenseTypeFilter = '0')" +
                " ORDER BY chapterType, sort" +
                ")"
    )
    /**
     * Same query as ChapterDao.getDBAllByKeMu, mapped to SubjectEntity instead.
     */
    fun getDBAllByKeMu(
        keMu: Int,
        cityId: Int,
        licenseType: String
    ): DataSource.Factory<Int, SubjectEntity>

    /**
     * Counts chapterType 1 rows of the subject regardless of city or licence, unlike
     * getWrongNumber and getCorrectNumber, which apply both filters.
     */
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND chapterType = 1")
    fun getDBAllByKeMuCount(keMu: Int): Int

    /**
     * 全部收藏
     */
    @Query("SELECT * FROM tb_Subject WHERE isCollect = 1 ORDER BY collectionTime DESC")
    fun getCollectAll(): DataSource.Factory<Int, SubjectEntity>

    /**
     * 错题刷题
     * 1. 首页
     * 2. 错题列表
     */
    @Query(
        "SELECT * FROM (" +
                "SELECT * FROM tb_Subject" +
                " WHERE wrongNumber > 0" +
                " AND keMu = :keMu" +
                " ORDER BY chapterType, sort" +
                ")"
    )
    /**
     * Unlike ChapterDao.getChapter, only rows with wrongNumber above 0 are returned; the caller
     * must close the Cursor.
     */
    fun getChapter(keMu: Int): Cursor

    /**
     * 全部数据
     */
    @Query("SELECT * FROM tb_Subject")
    fun getDBAll(): DataSource.Factory<Int, SubjectEntity>

    /**
     * 全部收藏，协程
     */
    @Query("UPDATE tb_Subject SET isCollect = 0 WHERE isCollect = 1")
    suspend fun deleteAllCollect()

    /**
     * 传入科目顺序排列好的数据，插入数据库
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDBAll(listEntity: MutableList<SubjectEntity>)

    /**
     * 删除数据
     */
    @Query("DELETE FROM tb_Subject WHERE ID = :id")
    suspend fun delete(id: Int)

    /**
     * 清除当前页刷题记录
     */
    @Query(
        "UPDATE tb_Subject " +
                "SET wrongNumber = 0, correctNumber = 0 " +
                "WHERE keMu = :keMu"
    )
    /**
     * Sets both counters to 0 for every question of the subject, so its wrong and correct counts
     * drop to 0, while isTodayErrors and isCollect stay as they are.
     */
    suspend fun clearUserData(keMu: Int)

    /**
     * 根据传入的更新题目
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateSubject(vararg subjectEntity: SubjectEntity)

    /**
     * 更新收藏
     */
    @Query("UPDATE tb_Subject SET isCollect = :collect, collectionTime = :collectTime WHERE ID = :id")
    fun updateCollect(collect: Int, collectTime: Long, id: Int)

    //统计当前科目下错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND (licenseTypeFilter = :licenseType OR licenseTypeFilter = '0') AND chapterType = 1 AND wrongNumber > 0")
    fun getWrongNumber(
        keMu: Int,
        cityId: Int,
        licenseType: String
    ): LiveData<Int>

    //统计当前科目下做对的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND (licenseTypeFilter = :licenseType OR licenseTypeFilter = '0') AND chapterType = 1 AND correctNumber > 0")
    fun getCorrectNumber(
        keMu: Int,
        cityId: Int,
        licenseType: String
    ): LiveData<Int>

    //统计总错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE wrongNumber > 0")
    fun getTotalWrongQuestion(): LiveData<Int>

    //统计当日错题数量
    @Query("SELECT count(*) FROM tb_Subject WHERE isTodayErrors = 1")
    fun getTodayWrongQuestion(): LiveData<Int>

    //清空当日错题状态
    @Query("UPDATE tb_Subject SET isTodayErrors = 0")
    fun clearWrongQuestion()

    /**
     * Returns wrong rows of every subject in no set order; the caller must close the Cursor.
     */
    @Query("SELECT * FROM tb_Subject WHERE wrongNumber > 0")
    fun getWrongQuestionList(): Cursor

}
