/*
 * Exposes score statistics and the score history from ScoreRepository as LiveData, and runs writes
 * in viewModelScope. Each LiveData is fetched once, when the ViewModel is built, and kept for its
 * whole lifetime.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ScoreRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScoreViewModel(application: Application) : AndroidViewModel(application) {
    private val scoreRepository = ScoreRepository(application)

    val highestScore: LiveData<Int> = scoreRepository.queryHighestScore()
    val lowestScore: LiveData<Int> = scoreRepository.queryLowestScore()
    val averageScore: LiveData<Int> = scoreRepository.queryAverageScore()
    val historyScore: LiveData<List<ScoreEntity>> = scoreRepository.queryHistoryScore()

    /**
     * The vararg is spread straight into the repository call, so one call can insert one entity or
     * several. The returned Job lets callers wait for or cancel the insert, and it is cancelled
     * along with viewModelScope when the ViewModel is cleared.
     */
    fun insertScore(vararg scoreEntity: ScoreEntity): Job = viewModelScope.launch {
        scoreRepository.insertScore(*scoreEntity)
    }

    /**
     * Returns at once; the clear itself finishes later on the coroutine.
     */
    fun clearScore(): Job = viewModelScope.launch {
        scoreRepository.clearScore()
    }
}
