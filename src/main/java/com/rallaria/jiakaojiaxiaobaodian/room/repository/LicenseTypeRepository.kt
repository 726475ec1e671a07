/*
 * Exposes the license-type list: init gets the DAO through the application context and runs
 * queryAll once, and queryData returns that same LiveData on every call.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.rallaria.jiakaojiaxiaobaodian.room.dao.LicenseTypeDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity

class LicenseTypeRepository(context: Context) {
    private var licenseTypeDao:LicenseTypeDao
    private var mData: LiveData<List<LicenseTypeEntity>>

    init {
        val applicationContext = context.applicationContext
        val appDatabase = AppDatabase.getInstance(applicationContext)
        licenseTypeDao = appDatabase.licenseTypeDao
        mData = licenseTypeDao.queryAll()
    }

    fun queryData(): LiveData<List<LicenseTypeEntity>> {
        return mData
    }
}
