/*
 * Gives callers one entry point to subject rows in the shared app database, passing each call
 * through to the subject DAO. Reads come back as paging factories or LiveData counts built by the
 * DAO, which the caller observes. Writes go three ways: AsyncTask subclasses for updates, collect
 * changes and wrong-question clearing; suspend functions for deletes and user-data clears; and a
 * direct call for bulk insert. The wrong-question list is not returned; it is posted later into a
 * MutableLiveData the caller supplies.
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
import com.rallaria.jiakaojiaxiaobaodian.room.dao.SubjectDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity

class SubjectRepository(context: Context) {

    private var cursor: Cursor? = null

    private val subjectDao: SubjectDao

    init {
        val database = AppDatabase.getInstance(context)
        subjectDao = database.subjectDao
    }

    /**
     * Each call starts a new UpdateAsyncTask and returns at once. The entities are spread back
     * into varargs, so the DAO gets them all in one updateSubject call on a background thread.
     */
    fun updateSubject(vararg subjectEntity: SubjectEntity) {
        UpdateAsyncTask(subjectDao).execute(*subjectEntity)
    }

    /**
     * The collect time is taken when the task runs in the background, not when this method is
     * called.
     */
    fun updateCollect(collectState: Int, id: Int) {
        UpdateCollectAsyncTask(subjectDao, collectState, id).execute()
    }

    /**
     * Unlike the update methods, this runs on the caller's thread, with no task and no suspend.
     */
    fun insertSubject(listEntity: MutableList<SubjectEntity>) {
        subjectDao.insertDBAll(listEntity)
    }

    fun getAll(): DataSource.Factory<Int, SubjectEntity> {
        return subjectDao.getDBAll()
    }

    fun getCollectAll(): DataSource.Factory<Int, SubjectEntity> {
        return subjectDao.getCollectAll()
    }

    /**
     * Suspend functions like this must be called from a coroutine, unlike the AsyncTask-based
     * writes.
     */
    suspend fun delete(id: Int){
        subjectDao.delete(id)
    }

    suspend fun deleteAllCollect(){
        subjectDao.deleteAllCollect()
    }

    fun getAllByKeMu(keMu: Int, cityId: Int, licenseType: String): DataSource.Factory<Int, SubjectEntity> {
        return subjectDao.getDBAllByKeMu(keMu, cityId, licenseType)
    }

    fun getWrongNumber(keMu: Int, cityId: Int, licenseType: String): LiveData<Int> {
        return subjectDao.getWrongNumber(keMu, cityId, licenseType)
    }

    fun getCorrectNumber(keMu: Int, cityId: Int, licenseType: String): LiveData<Int> {
        return subjectDao.getCorrectNumber(keMu, cityId, licenseType)
    }

    /**
     * Returns a plain Int, so the count query runs on the caller's thread. Unlike its neighbours,
     * it filters only by keMu and not by city or license type.
     */
    fun getDBAllByKeMuCount(keMu: Int): Int {
        return subjectDao.getDBAllByKeMuCount(keMu)
    }

    fun getTotalWrongQuestionCount(): LiveData<Int> {
        return subjectDao.getTotalWrongQuestion()
    }

    fun getTodayWrongQuestionCount(): LiveData<Int> {
        return subjectDao.getTodayWrongQuestion()
    }

    suspend fun clearUserData(keMu: Int){
        subjectDao.clearUserData(keMu)
    }

    /**
     * The caller reads the result by observing list. If reading the cursor fails, list is left
     * unchanged.
     */
    fun getWrongQuestionSortList(list: MutableLiveData<MutableList<ChapterModel>>) {
        WrongQuestionAsyncTask(subjectDao, list).execute()
    }

    fun clearWrongQuestion() {
        ClearWrongQuestionAsyncTask(subjectDao).execute()
    }

    /**
     * Each inner task gets the DAO through its constructor, which shadows the outer subjectDao
     * field. The outer methods pass in that same field.
     */
    inner class UpdateAsyncTask(private val subjectDao: SubjectDao) : AsyncTask<SubjectEntity, Unit, Unit>() {
        override fun doInBackground(vararg params: SubjectEntity) {
            subjectDao.updateSubject(*params)
        }
    }

    inner class UpdateCollectAsyncTask(private val subjectDao: SubjectDao, private val collectState: Int, private val id: Int) : AsyncTask<Unit, Unit, Unit>() {
        override fun doInBackground(vararg params: Unit) {
            val collectTime = System.currentTimeMillis()
            subjectDao.updateCollect(collectState, collectTime, id)
        }
    }

    inner class ClearWrongQuestionAsyncTask(private val subjectDao: SubjectDao) : AsyncTask<Unit, Unit, Unit>() {
        override fun doInBackground(vararg params: Unit) {
            subjectDao.clearWrongQuestion()
        }
    }

    inner class WrongQuestionAsyncTask(private val subjectDao: SubjectDao, private val chapterData: MutableLiveData<MutableList<ChapterModel>>) : AsyncTask<Unit, Unit, Cursor>() {
        override fun doInBackground(vararg params: Unit): Cursor {
            return subjectDao.getWrongQuestionList()
        }

        /**
         * onPostExecute runs on the main thread, so chapterData.value can be set directly here
         * rather than posted.
         */
        override fun onPostExecute(result: Cursor) {
            super.onPostExecute(result)
            val chapterModelList = mutableListOf<ChapterModel>()
            try {
                // Each row becomes one ChapterModel built from columns q, c and t. For example, t
                // = "3" gives typeNum 3. If a column is missing, or t is not an integer, an
                // exception is thrown. The catch then logs it, and the partly built list is
                // discarded without being posted.
                while (result.moveToNext()) {
                    val index1 = result.getColumnIndex("q")
                    val questionTitle = result.getString(index1)

                    val index2 = result.getColumnIndex("c")
                    val correctAnswer = result.getString(index2)

                    val index3 = result.getColumnIndex("t")
                    var type = result.getString(index3)
                    val typeNum = type.toInt()
                    chapterModelList.add(ChapterModel(questionTitle, correctAnswer, typeNum))
                }
                chapterData.value = chapterModelList
            } catch (e: Exception) {
                Log.e("jiaKaoJiaXiaoBaoDianTag", e.message)
            } finally {
                // The cursor is closed on both the success and failure paths, because this task
                // owns it after doInBackground.
                result.close()
            }
        }
    }
}
