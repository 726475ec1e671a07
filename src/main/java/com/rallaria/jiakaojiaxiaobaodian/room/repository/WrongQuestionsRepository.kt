/*
 * Passes wrong-question reads and writes straight through to the wrong-questions DAO from the
 * shared app database. Reads return DAO-built LiveData, either lists or counts, for callers to
 * observe. Writes are suspend functions that must be called from a coroutine. No method adds
 * filtering, mapping or threading of its own.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.room.dao.WrongQuestionsDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity

class WrongQuestionsRepository(context: Context) {
    private val wrongQuestionsDao: WrongQuestionsDao

    init {
        val database = AppDatabase.getInstance(context)
        wrongQuestionsDao = database.wrongQuestionsDao
    }

    suspend fun insertWrongQuestions(vararg wrongQuestionsEntity: WrongQuestionsEntity) {
        wrongQuestionsDao.insertWrongQuestions(*wrongQuestionsEntity)
    }

    /**
     * Unlike the other list queries, this one yields ChapterModel rows instead of entities,
     * because the DAO shapes them.
     */
    fun queryWrongQuestions(): LiveData<List<ChapterModel>> {
        return wrongQuestionsDao.queryWrongQuestions()
    }

    fun queryTodayWrongQuestions(): LiveData<Int> {
        return wrongQuestionsDao.queryTodayWrongQuestions()
    }

    fun queryAllSize(): LiveData<Int> {
        return wrongQuestionsDao.queryAllSize()
    }

    fun queryTodaySort(): LiveData<List<WrongQuestionsEntity>> {
        return wrongQuestionsDao.queryTodaySort()
    }

    /**
     * chapterType is passed to the DAO unchanged, as it is in queryWrongCount and queryRightCount.
     */
    fun queryKeySort(chapterType: Int): LiveData<List<WrongQuestionsEntity>> {
        return wrongQuestionsDao.queryKeySort(chapterType)
    }

    /**
     * clearTable removes every row in one call, while deleteId removes only the row with the
     * matching id.
     */
    suspend fun clearTable() {
        wrongQuestionsDao.clearTable()
    }

    suspend fun deleteId(id: Int) {
        wrongQuestionsDao.deleteId(id)
    }

    /**
     * Entities are forwarded unchanged, as in insertWrongQuestions.
     */
    suspend fun updates(vararg entities: WrongQuestionsEntity) {
        wrongQuestionsDao.updates(*entities)
    }

    fun queryWrongCount(chapterType: Int): LiveData<Int> {
        return wrongQuestionsDao.queryWrongCount(chapterType)
    }

    fun queryRightCount(chapterType: Int): LiveData<Int> {
        return wrongQuestionsDao.queryRightCount(chapterType)
    }

    fun queryTodayWrongCount(): LiveData<Int> {
        return wrongQuestionsDao.queryTodayWrongCount()
    }

    fun queryTodayRightCount(): LiveData<Int> {
        return wrongQuestionsDao.queryTodayRightCount()
    }
}
