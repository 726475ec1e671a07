/*
 * Wraps the score DAO taken from AppDatabase. The two suspend writers must be called from a
 * coroutine, and the four readers pass the DAO's LiveData through unchanged for observers.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.app.Application

import androidx.lifecycle.LiveData

import com.rallaria.jiakaojiaxiaobaodian.room.dao.ScoreDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity

/**
 * Mock-exam scores: the history and its statistics, written by the mock exam and cleared from the
 * score screen.
 */
class ScoreRepository(application: Application) {
    /**
     * This DAO is fetched once, when the repository is built, and every method below delegates to
     * it.
     */
    private val scoreDao: ScoreDao = AppDatabase.getInstance(application).scoreDao

    /**
     * The vararg is spread back out, so one call can store any number of scores.
     */
    suspend fun insertScore(vararg scoreEntity: ScoreEntity) {
        scoreDao.insertScore(*scoreEntity)
    }

    suspend fun clearScore() {
        scoreDao.clearScore()
    }

    fun queryHighestScore(): LiveData<Int> = scoreDao.queryHighestScore()

    fun queryLowestScore(): LiveData<Int> = scoreDao.queryLowestScore()

    fun queryAverageScore(): LiveData<Int> = scoreDao.queryAverageScore()

    fun queryHistoryScore(): LiveData<List<ScoreEntity>> = scoreDao.queryHistoryScore()
}
