/*
 * Room access to tb_TrafficManagementBureau: a bulk insert and a LiveData list of all rows.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity

@Dao
interface TrafficManagementBureauDao {

    /**
     * REPLACE overwrites rows with a clashing primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trafficManagementBureauEntity: List<TrafficManagementBureauEntity>)

    @Query("SELECT * FROM tb_TrafficManagementBureau")
    fun queryAll(): LiveData<List<TrafficManagementBureauEntity>>

}
