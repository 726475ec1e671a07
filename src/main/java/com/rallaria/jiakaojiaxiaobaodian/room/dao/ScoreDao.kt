/*
 * Stores exam scores in tb_Score and exposes the history, newest ID first, plus the highest,
 * lowest and average score as LiveData.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity

@Dao
interface ScoreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScore(vararg scoreEntity: ScoreEntity)

    @Query("DELETE FROM tb_Score")
    suspend fun clearScore()

    @Query("SELECT * FROM tb_Score ORDER BY ID DESC")
    fun queryHistoryScore(): LiveData<List<ScoreEntity>>

    @Query("Select MAX(score) From tb_Score")
    fun queryHighestScore(): LiveData<Int>

    @Query("Select MIN(score) From tb_Score")
    fun queryLowestScore(): LiveData<Int>

    /**
     * AVG yields a real number that is read back as Int, so scores 90 and 95 give 92; on an empty
     * table MAX, MIN and AVG all yield NULL.
     */
    @Query("Select AVG(score) From tb_Score")
    fun queryAverageScore(): LiveData<Int>

}
