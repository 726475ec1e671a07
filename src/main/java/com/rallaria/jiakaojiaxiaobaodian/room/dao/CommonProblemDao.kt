/*
 * Room access to tb_CommonProblem for inserting, updating, deleting and listing entries, with the
 * list served as LiveData, newest ID first.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.rallaria.jiakaojiaxiaobaodian.room.entity.CommonProblemEntity

@Dao
interface CommonProblemDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCommonProblem(vararg commonProblemEntity: CommonProblemEntity)

    @Delete
    fun deleteCommonProblem(vararg commonProblemEntity: CommonProblemEntity)

    /**
     * A null ID in the list matches no row, since SQL IN never compares equal to NULL.
     */
    @Query("DELETE FROM tb_CommonProblem WHERE ID IN (:id)")
    fun deleteForIdCommonProblem(vararg id: Int?)

    @Query("DELETE FROM tb_CommonProblem")
    fun clearCommonProblem()

    @Query("SELECT * FROM tb_CommonProblem ORDER BY ID DESC")
    fun queryCommonProblem(): LiveData<List<CommonProblemEntity>>

    /**
     * IGNORE skips a row that would break a constraint instead of failing the whole call.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCommonProblem(vararg commonProblemEntity: CommonProblemEntity)

}
