/*
 * Room access to tb_WrongQuestions, a table of records with error counters kept apart from
 * tb_Subject. Inserts, updates and deletes are suspend calls, while lists and counts come back as
 * LiveData that updates when the table changes. Counts split records by ingredientId and by the
 * today flags todayErrorById and todayRight.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity

@Dao
interface WrongQuestionsDao {

    /**
     * 插入错题数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWrongQuestions(vararg wrongQuestionsEntity: WrongQuestionsEntity)

    /**
     * 删除数据
     */
    @Query("DELETE FROM tb_WrongQuestions WHERE ID = :id")
    suspend fun deleteId(id: Int)

    /**
     * 清空当前页刷题
     */
    @Query("DELETE FROM tb_WrongQuestions")
    suspend fun clearTable()

    /**
     * 查询表里数据大小
     */
    @Query("SELECT COUNT(*) FROM tb_WrongQuestions")
    fun queryAllSize(): LiveData<Int>


    //更新多条数据
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updates(vararg wrongQuestions: WrongQuestionsEntity)

    //自定义排序
    @Query(
        "SELECT * FROM tb_WrongQuestions " +
                "ORDER BY CASE :chapterType " +
                "WHEN 0 THEN errorUp END DESC," +
                "CASE :chapterType WHEN 1 THEN errorDown END DESC," +
                "CASE :chapterType WHEN 2 THEN random() END DESC"
    )
    /**
     * Each CASE is NULL unless chapterType matches it, so 0 sorts by errorUp descending, 1 by
     * errorDown descending and 2 in random order; any other value leaves every sort key NULL and
     * the order unspecified.
     */
    fun queryKeySort(chapterType: Int): LiveData<List<WrongQuestionsEntity>>

    //随机出题，关于考试
    @Query("SELECT WrongQuestionsID FROM tb_WrongQuestions ORDER BY random()")
    fun queryWrongQuestions(): LiveData<List<ChapterModel>>

    //查询今日错题数据
    @Query("SELECT * FROM tb_WrongQuestions WHERE todayErrorById = 1 ORDER BY ingredientId")
    fun queryTodaySort(): LiveData<List<WrongQuestionsEntity>>

    /*查询某个科目全部错题*/
    @Query("SELECT COUNT(*) FROM tb_WrongQuestions WHERE ingredientId = :chapterType ORDER BY id ASC")
    fun queryWrongCount(chapterType: Int): LiveData<Int>

    /*查询某个科目全部正确*/
    @Query("SELECT COUNT(*) FROM tb_WrongQuestions WHERE ingredientId = :chapterType AND errorCount = 0 ORDER BY id ASC")
    fun queryRightCount(chapterType: Int): LiveData<Int>

    /*查询今日错误*/
    @Query("SELECT COUNT(*) FROM tb_WrongQuestions WHERE todayErrorById > 0")
    fun queryTodayWrongCount(): LiveData<Int>

    /*查询今日正确*/
    @Query("SELECT COUNT(*) FROM tb_WrongQuestions WHERE todayRight > 0")
    fun queryTodayRightCount(): LiveData<Int>

    /**
     * Counts only rows whose todayErrorById is exactly 1, while queryTodayWrongCount counts any
     * value above 0; the two differ only when a value greater than 1 is stored.
     */
    @Query("SELECT COUNT(*) FROM tb_WrongQuestions WHERE todayErrorById = 1")
    fun queryTodayWrongQuestions(): LiveData<Int>

}
