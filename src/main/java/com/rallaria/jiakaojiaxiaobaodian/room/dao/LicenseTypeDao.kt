/*
 * Room access to tb_LicenseType: a bulk insert and a LiveData list of all rows.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity

@Dao
interface LicenseTypeDao {

    /**
     * REPLACE overwrites a row whose key already exists, so loading the same list again does not
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(licenseTypeEntity: List<LicenseTypeEntity>)

    @Query("SELECT * FROM tb_LicenseType")
    fun queryAll(): LiveData<List<LicenseTypeEntity>>
}
