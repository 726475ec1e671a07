/*
 * Declares Room queries over tb_Subject whose rows are read as ChapterEntity, for paged question
 * lists, raw cursors and live answer counts. Most list and count queries narrow by keMu. They keep
 * a row when its cityFilter equals the given city or is 0, and several also keep rows whose
 * licenseTypeFilter equals the given licence type or is the string '0'. Paged results come back as
 * DataSource.Factory and counts as LiveData that Room re-runs when tb_Subject changes, while the
 * rest run synchronously or as suspend calls. SubjectDao reads and writes the same table, so
 * changes made through either DAO show up in both.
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

import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity

/**
 * Room generates the implementation, reached through AppDatabase.chapterDao; the synchronous
 * methods that return a plain value, a Cursor or Unit must be called off the main thread, because
 * the database builder does not allow main-thread queries.
 */
@Dao
interface ChapterDao {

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
     * The order comes from the inner select, since the outer one adds no sorting. Example: keMu 1,
     * cityId 5, licenseType "C1" yields subject 1 rows whose cityFilter is 5 or 0 and whose
     * licenseTypeFilter is "C1" or '0', sorted by chapterType and then sort.
     */
    fun getDBAllByKeMu(
        keMu: Int, cityId: Int, licenseType: String
    ): DataSource.Factory<Int, ChapterEntity>

    /**
     * 按科目取出题目，按章节类型和顺序排列
     */
    @Query(
        "SELECT * FROM (" +
                "SELECT * FROM tb_Subject" +
                " WHERE keMu = :keMu" +
                " ORDER BY chapterType, sort" +
                ")"
    )
    /**
     * Same ordering as getDBAllByKeMu but with no city or licence filter, returned as a raw Cursor
     * that the caller must close after reading.
     */
    fun getChapter(keMu: Int): Cursor

    /**
     * Counts every chapterType 1 row of the subject with no city or licence filter, so it can be
     * larger than the chapterType 1 rows seen through the filtered queries; it runs synchronously
     * and returns 0 when nothing matches.
     */
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND chapterType = 1")
    fun getDBAllByKeMuCount(keMu: Int): Int

    /**
     * 章节顺序刷题数据
     */
    @Query(
        "SELECT * FROM tb_Subject WHERE keMu = :keMu AND " +
                "(cityFilter = :cityId OR cityFilter = 0) AND " +
                "chapterType = :chapterType AND " +
                "(licenseTypeFilter = :licenseType OR licenseTypeFilter = '0') " +
                "ORDER BY sort"
    )
    /**
     * Takes cityId before keMu, the reverse of getDBAllByKeMu, so callers must pass arguments in
     * this order; Room binds them into the query by name. Only the one chapterType is returned,
     * ordered by sort.
     */
    fun getChapterDetails(
        cityId: Int, keMu: Int, chapterType: Int, licenseType: String
    ): DataSource.Factory<Int, ChapterEntity>

    /**
     * 错题顺序刷题
     */
    @Query(
        "SELECT count(*) FROM tb_Subject " +
                "WHERE keMu = :keMu " +
                "AND (cityFilter = :cityId OR cityFilter = 0) " +
                "AND (licenseTypeFilter = :licenseType OR licenseTypeFilter = '0') " +
                "AND wrongNumber > 0"
    )
    /**
     * Counts rows with at least one wrong answer across all chapterType values, whereas
     * SubjectDao.getWrongNumber limits the same count to chapterType 1.
     */
    fun getWrongNumber(
        keMu: Int, cityId: Int, licenseType: String
    ): LiveData<Int>

    /**
     * 全部数据
     */
    @Query("SELECT * FROM tb_Subject")
    fun getDBAll(): DataSource.Factory<Int, ChapterEntity>

    /**
     * 全部收藏，协程
     */
    @Query("UPDATE tb_Subject SET isCollect = 0 WHERE isCollect = 1")
    suspend fun deleteAllCollect()

    /**
     * 传入科目顺序排列好的数据，插入数据库
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDBAll(listEntity: List<ChapterEntity>)

    /**
     * 删除数据
     */
    @Query("DELETE FROM tb_Subject WHERE ID = :id")
    suspend fun delete(id: Int)

    /**
     * 根据传入的更新题目
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateSubject(vararg chapterEntity: ChapterEntity)

    /**
     * 更新收藏
     */
    @Query("UPDATE tb_Subject SET isCollect = :collect, collectionTime = :collectTime WHERE ID = :id")
    fun updateCollect(collect: Int, collectTime: Long, id: Int)

    /**
     * 随机刷题界面：传入科目、类型（不限，图片，文字，重点，视频，动画）、是否过滤做过（包含关键字）
     */
    @Query(
        "SELECT * FROM tb_Subject WHERE " +
                "keMu = :keMu AND " +
                "(cityFilter = :cityId OR cityFilter = 0) AND " +
                "chapterType = :type " +
                "ORDER BY random()"
    )
    /**
     * Unlike the ordered queries it applies no licence-type filter, and ORDER BY random() gives a
     * new order each time SQLite runs it.
     */
    fun getRandomSort(cityId: Int, keMu: Int, type: Int): DataSource.Factory<Int, ChapterEntity>

    //随机排序
    @Query(
        "SELECT * FROM tb_Subject WHERE " +
                "keMu = :keMu AND " +
                "(cityFilter = :cityId OR cityFilter = 0) AND MediaType = 0 " +
                "ORDER BY random()"
    )
    /**
     * MediaType 0 is the same value counted by getRandomTextWrongNumber and
     * getRandomTextCorrectNumber; neither this list nor those counts filter by chapterType or
     * licence type.
     */
    fun getRandomTextSort(
        keMu: Int, cityId: Int
    ): DataSource.Factory<Int, ChapterEntity>

    /**
     * MediaType 1 selects the same rows that the Img count queries below use.
     */
    @Query(
        "SELECT * FROM tb_Subject WHERE " +
                "keMu = :keMu AND " +
                "(cityFilter = :cityId OR cityFilter = 0) AND MediaType = 1 " +
                "ORDER BY random()"
    )
    fun getRandomImgSort(
        keMu: Int, cityId: Int
    ): DataSource.Factory<Int, ChapterEntity>

    /**
     * MediaType 2 selects the same rows that the Gif count queries below use.
     */
    @Query(
        "SELECT * FROM tb_Subject WHERE " +
                "keMu = :keMu AND " +
                "(cityFilter = :cityId OR cityFilter = 0) AND MediaType = 2 " +
                "ORDER BY random()"
    )
    fun getRandomGifSort(
        keMu: Int, cityId: Int
    ): DataSource.Factory<Int, ChapterEntity>

    /** ----------------------关于刷题统计---------------------- */

    //统计当前科目下错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND chapterType = :type AND wrongNumber > 0")
    fun getRandomWrongNumber(keMu: Int, cityId: Int, type: Int): LiveData<Int>

    //统计当前科目下做对的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND chapterType = :type AND correctNumber > 0")
    fun getRandomCorrectNumber(keMu: Int, cityId: Int, type: Int): LiveData<Int>

    /** ----------------------关于图片类统计---------------------- */

    //统计当前科目下错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND wrongNumber > 0 AND MediaType = 1")
    fun getRandomImgWrongNumber(keMu: Int, cityId: Int): LiveData<Int>

    //统计当前科目下做对的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND correctNumber > 0 AND MediaType = 1")
    fun getRandomImgCorrectNumber(keMu: Int, cityId: Int): LiveData<Int>

    /** ----------------------关于文字类统计---------------------- */

    //统计当前科目下错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND wrongNumber > 0 AND MediaType = 0")
    fun getRandomTextWrongNumber(keMu: Int, cityId: Int): LiveData<Int>

    //统计当前科目下做对的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND correctNumber > 0 AND MediaType = 0")
    fun getRandomTextCorrectNumber(keMu: Int, cityId: Int): LiveData<Int>

    /** ----------------------关于动图类统计---------------------- */

    //统计当前科目下错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND wrongNumber > 0 AND MediaType = 2")
    fun getRandomGifWrongNumber(keMu: Int, cityId: Int): LiveData<Int>

    //统计当前科目下做对的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND correctNumber > 0 AND MediaType = 2")
    fun getRandomGifCorrectNumber(keMu: Int, cityId: Int): LiveData<Int>

    /** ----------------------关于错题统计---------------------- */

    //统计总错题的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE wrongNumber > 0")
    fun getTotalWrongQuestion(): LiveData<Int>

    //统计当日错题数量
    @Query("SELECT count(*) FROM tb_Subject WHERE isTodayErrors = 1")
    fun getTodayWrongQuestion(): LiveData<Int>

    //清空当日错题状态
    @Query("UPDATE tb_Subject SET isTodayErrors = 0")
    fun clearWrongQuestion()

    //统计当前科目下做对的数量
    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND (cityFilter = :cityId OR cityFilter = 0) AND (licenseTypeFilter = :licenseType OR licenseTypeFilter = '0') AND chapterType = 1 AND correctNumber > 0")
    fun getCorrectNumber(keMu: Int, cityId: Int, licenseType: String): LiveData<Int>

    /** ----------------------关于关键字所有数据---------------------- */

    @Query("SELECT * FROM tb_Subject WHERE keMu = :keMu AND at LIKE '%' || :key || '%'")
    fun getRandomKeySort(keMu: Int, key: String): DataSource.Factory<Int, ChapterEntity>

    /** ----------------------关于关键字所有数据做对数量---------------------- */

    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND at LIKE '%' || :key || '%' AND correctNumber > 0")
    fun getRandomKeyCorrectNumber(keMu: Int, key: String): LiveData<Int>

    /** ----------------------关于关键字所有数据做错数量---------------------- */

    @Query("SELECT count(*) FROM tb_Subject WHERE keMu = :keMu AND at LIKE '%' || :key || '%' AND wrongNumber > 0")
    fun getRandomKeyWrongNumber(keMu: Int, key: String): LiveData<Int>

}
