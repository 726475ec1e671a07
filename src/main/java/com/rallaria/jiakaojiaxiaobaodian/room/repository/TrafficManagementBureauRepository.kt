/*
 * Looks up the traffic management bureau DAO from the shared database, using the application
 * context, and runs its queryAll query once at construction.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.rallaria.jiakaojiaxiaobaodian.room.dao.TrafficManagementBureauDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity

class TrafficManagementBureauRepository(context: Context) {
    private val trafficManagementBureauDao: TrafficManagementBureauDao
    /**
     * Created once in init. Every queryData call returns this same LiveData instance, so all
     * observers share one query.
     */
    private val mData: LiveData<List<TrafficManagementBureauEntity>>

    init {
        val appDatabase = AppDatabase.getInstance(context.applicationContext)
        trafficManagementBureauDao = appDatabase.trafficManagementBureauDao
        mData = trafficManagementBureauDao.queryAll()
    }

    fun queryData(): LiveData<List<TrafficManagementBureauEntity>> {
        return mData
    }
}
