/*
 * Room access to tb_MockExam: a bulk insert that replaces rows with clashing keys, and three
 * LiveData lists ordered by sort.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity

@Dao
interface MockExamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDBAll(listEntity: List<MockExamEntity>)

    @Query("SELECT * FROM tb_MockExam WHERE kemu = 1 ORDER BY sort ASC")
    fun getSubjectOne(): LiveData<List<MockExamEntity>>

    /**
     * Reads kemu 2; getSubjectFour2 reads kemu 3 and getSubjectOne reads kemu 1.
     */
    @Query("SELECT * FROM tb_MockExam WHERE kemu = 2 ORDER BY sort ASC")
    fun getSubjectFour1(): LiveData<List<MockExamEntity>>

    @Query("SELECT * FROM tb_MockExam WHERE kemu = 3 ORDER BY sort ASC")
    fun getSubjectFour2(): LiveData<List<MockExamEntity>>

}
