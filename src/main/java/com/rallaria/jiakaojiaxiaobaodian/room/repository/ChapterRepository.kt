/*
 * Wraps the chapter DAO from the shared app database and hands its reads and writes to callers.
 * Most reads pass straight through as LiveData counts or paging DataSource factories, so observing
 * and paging happen in the caller. The chapter list read and several writes go through AsyncTask
 * subclasses so the DAO call runs on a background thread. For the chapter list, the Cursor result
 * is turned into ChapterModel items on the main thread and set into the caller's MutableLiveData.
 * insertSubject and getDBAllByKeMuCount run on the calling thread, and delete and deleteAllCollect
 * are suspend functions that run in the caller's coroutine.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ChapterDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity

/**
 * 跟知识点相关的Repository
 */

class ChapterRepository(context: Context) {
    /**
     * Obtained once per repository from AppDatabase.getInstance, and every method and task below
     * reaches the database through it.
     */
    private var chapterDao = AppDatabase.getInstance(context).chapterDao

    private var cursor: Cursor? = null

    @Suppress("DEPRECATION")
    inner class ChapterAsyncTask(
        private val chapterDao: ChapterDao,
        private val chapterData: MutableLiveData<List<ChapterModel>>
    ) : AsyncTask<Int, Unit, Cursor>() {
        /**
         * Only the first argument is read, and a null there throws NullPointerException;
         * getChapter always passes exactly one non-null Int.
         */
        override fun doInBackground(vararg keMu: Int?): Cursor? {
            return chapterDao.getChapter(keMu[0]!!)
        }

        /**
         * Runs on the main thread after the query; if the cursor is null, chapterData is left
         * unchanged and observers get nothing.
         */
        override fun onPostExecute(result: Cursor?) {
            super.onPostExecute(result)
            if (result != null) {
                val mChapterList = mutableListOf<ChapterModel>()

                // The cursor starts before its first row, so this loop visits each row once; an
                // empty cursor still posts an empty list.
                while (result.moveToNext()) {
                    // The query must return columns named name, num and type, or getColumnIndex
                    // gives -1 and the read fails.
                    val name = result.getString(result.getColumnIndex("name"))
                    val num = result.getString(result.getColumnIndex("num"))
                    val type = result.getInt(result.getColumnIndex("type"))
                    mChapterList.add(ChapterModel(name, num, type))
                }

                // Closed only after every row has been copied out, since the ChapterModel list
                // holds no reference to the cursor.
                result.close()
                // Setting value directly is allowed because onPostExecute is on the main thread;
                // observers receive the whole list in one update.
                chapterData.value = mChapterList
            }
        }
    }

    /**
     * Returns at once and the result arrives later through chapterData; a new task is made per
     * call because an AsyncTask instance can run only once.
     */
    fun getChapter(keMu: Int, chapterData: MutableLiveData<List<ChapterModel>>) {
        ChapterAsyncTask(chapterDao, chapterData).execute(keMu)
    }

    @Suppress("DEPRECATION")
    inner class UpdateAsyncTask(private val subjectDao: ChapterDao) :
        AsyncTask<ChapterEntity, Unit, Unit>() {
        override fun doInBackground(vararg subject: ChapterEntity) {
            chapterDao.updateSubject(*subject)
        }

    }

    /**
     * All entities go to the DAO in one call on a background thread; the caller gets no result or
     * completion signal.
     */
    fun updateSubject(vararg chapterEntity: ChapterEntity) {
        UpdateAsyncTask(chapterDao).execute(*chapterEntity)
    }


    @Suppress("DEPRECATION")
    inner class UpdateCollectAsyncTask(
        private val chapterDao: ChapterDao,
        private val collectState: Int,
        private val id: Int
    ) :
        AsyncTask<Unit, Unit, Unit>() {
        override fun doInBackground(vararg voids: Unit?) {
            // The timestamp is taken when the background work runs, which can be slightly after
            // updateCollect was called.
            val collectionTime = System.currentTimeMillis()
            chapterDao.updateCollect(collectState, collectionTime, id)
        }

    }

    // 收藏成功的题目数据进行修改
    fun updateCollect(collectState: Int, id: Int) {
        // collectState and id travel in the task's constructor because execute is called with no
        // arguments.
        UpdateCollectAsyncTask(chapterDao, collectState, id).execute()
    }

    /**
     * Unlike the AsyncTask-based writes, this runs on the calling thread and blocks until the DAO
     * returns.
     */
    fun insertSubject(listEntity: List<ChapterEntity>) {
        chapterDao.insertDBAll(listEntity)
    }

    suspend fun delete(id: Int) {
        chapterDao.delete(id)
    }

    /**
     * The factory only describes the query; rows load page by page once a paged list is built from
     * it.
     */
    fun getAll(): DataSource.Factory<Int, ChapterEntity> {
        return chapterDao.getDBAll()
    }

    fun getAllByKeMu(
        keMu: Int,
        cityId: Int,
        licenseType: String
    ): DataSource.Factory<Int, ChapterEntity> {
        return chapterDao.getDBAllByKeMu(keMu, cityId, licenseType)
    }


    // 错题本相关
    @Suppress("DEPRECATION")
    inner class ClearWrongQuestionAsyncTask(
        private val chapterDao: ChapterDao
    ) : AsyncTask<Unit, Unit, Unit>() {
        override fun doInBackground(vararg voids: Unit?) {
            chapterDao.clearWrongQuestion()
        }

    }

    // 清空错题本
    fun clearWrongQuestion(){
        // Fire-and-forget: the clear runs on a background thread with no completion callback.
        ClearWrongQuestionAsyncTask(chapterDao).execute()
    }

    // 删除全部收藏
    suspend fun deleteAllCollect() {
        chapterDao.deleteAllCollect()
    }

    // 获取错题本总数
    fun getTotalWrongQuestionCount(): LiveData<Int> {
        return chapterDao.getTotalWrongQuestion()
    }

    // 获取当日错题总数
    fun getTodayWrongQuestion(): LiveData<Int> {
        return chapterDao.getTodayWrongQuestion()
    }

    fun getChapterDetails(
        cityId: Int,
        keMu: Int,
        chapterType: Int,
        licenseType: String
    ): DataSource.Factory<Int, ChapterEntity> {
        // Argument order here is cityId then keMu, unlike getAllByKeMu; it is forwarded in the
        // same order.
        return chapterDao.getChapterDetails(cityId, keMu, chapterType, licenseType)
    }

    // 章节错题数量
    fun getWrongNumber(keMu: Int, cityId: Int, licenseType: String): LiveData<Int> {
        return chapterDao.getWrongNumber(keMu, cityId, licenseType)
    }

    // 章节对题数量
    fun getCorrectNumber(keMu: Int, cityId: Int, licenseType: String): LiveData<Int> {
        return chapterDao.getCorrectNumber(keMu, cityId, licenseType)
    }

    // 按科目获取题目总数，同步查询
    fun getDBAllByKeMuCount(keMu: Int): Int {
        // Blocks the calling thread until the count is read, unlike the LiveData count methods.
        return chapterDao.getDBAllByKeMuCount(keMu)
    }


    //    *****************************************************筛选模块*************************************************
    // 随机排序
    fun getRandomSort(cityId: Int, keMu: Int, type: Int): DataSource.Factory<Int, ChapterEntity> {
        // Each filter mode below pairs a paged list with wrong and correct counts; here cityId
        // comes first, while the count methods take keMu first.
        return chapterDao.getRandomSort(cityId, keMu, type)
    }

    // 随机排序错题数量
    fun getRandomWrongNumber(keMu: Int, cityId: Int, type: Int): LiveData<Int> {
        return chapterDao.getRandomWrongNumber(keMu, cityId, type)
    }

    // 随机排序对题数量
    fun getRandomCorrectNumber(keMu: Int, cityId: Int, type: Int): LiveData<Int> {
        return chapterDao.getRandomCorrectNumber(keMu, cityId, type)
    }

    //  科目、关键字搜索
    fun getRandomKeySort(keMu: Int, key: String): DataSource.Factory<Int, ChapterEntity> {
        // Logs the search key at error level on every call.
        Log.e("jiaKaoJiaXiaoBaoDianTag", "getRandomKeySort: $key")
        return chapterDao.getRandomKeySort(keMu, key)
    }

    // 搜索错题数量
    fun getRandomKeyWrongNumber(keMu: Int, key: String): LiveData<Int> {
        return chapterDao.getRandomKeyWrongNumber(keMu, key)
    }

    // 搜索对题数量
    fun getRandomKeyCorrectNumber(keMu: Int, key: String): LiveData<Int> {
        return chapterDao.getRandomKeyCorrectNumber(keMu, key)
    }

    //  随机排序图片题目
    fun getRandomImgSort(keMu: Int, cityId: Int): DataSource.Factory<Int, ChapterEntity> {
        return chapterDao.getRandomImgSort(keMu, cityId)
    }

    // 搜索图片题目错题数量
    fun getRandomImgWrongNumber(keMu: Int, cityId: Int): LiveData<Int> {
        return chapterDao.getRandomImgWrongNumber(keMu, cityId)
    }

    // 搜索图片题目对题数量
    fun getRandomImgCorrectNumber(keMu: Int, cityId: Int): LiveData<Int> {
        return chapterDao.getRandomImgCorrectNumber(keMu, cityId)
    }

    //    -----------------随机排序Gif动图刷题
    fun getRandomGifSort(keMu: Int, cityId: Int): DataSource.Factory<Int, ChapterEntity> {
        return chapterDao.getRandomGifSort(keMu, cityId)
    }

    // Gif动图错题数量
    fun getRandomGifWrongNumber(keMu: Int, cityId: Int): LiveData<Int> {
        return chapterDao.getRandomGifWrongNumber(keMu, cityId)
    }

    // Gif动图对题数量
    fun getRandomGifCorrectNumber(keMu: Int, cityId: Int): LiveData<Int> {
        return chapterDao.getRandomGifCorrectNumber(keMu, cityId)
    }

    //    -----------------随机排序文字刷题
    fun getRandomTextSort(keMu: Int, cityId: Int): DataSource.Factory<Int, ChapterEntity> {
        return chapterDao.getRandomTextSort(keMu, cityId)
    }

    // 文字刷题错题数量
    fun getRandomTextWrongNumber(keMu: Int, cityId: Int): LiveData<Int> {
        return chapterDao.getRandomTextWrongNumber(keMu, cityId)
    }

    // 文字刷题对题数量
    fun getRandomTextCorrectNumber(keMu: Int, cityId: Int): LiveData<Int> {
        return chapterDao.getRandomTextCorrectNumber(keMu, cityId)
    }
}
