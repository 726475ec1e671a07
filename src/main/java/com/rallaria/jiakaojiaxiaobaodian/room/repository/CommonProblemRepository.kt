/*
 * Gives access to the common-problem table in the shared database. init resolves the DAO and runs
 * the list query once; queryAllCommonProblem hands every caller that same LiveData. Insert,
 * update, delete, delete by id and clear each start a new AsyncTask that forwards all varargs to
 * the matching DAO method on a background thread, so callers get no result or completion signal.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.content.Context
import android.os.AsyncTask

import androidx.lifecycle.LiveData

import com.rallaria.jiakaojiaxiaobaodian.room.dao.CommonProblemDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.CommonProblemEntity

class CommonProblemRepository(context: Context) {
    private var commonProblemDao: CommonProblemDao

    private var commonProblemList: LiveData<List<CommonProblemEntity>>

    init {
        // The database is built from the process-wide context rather than the caller's, which may
        // be an Activity.
        val applicationContext = context.applicationContext
        val appDatabase = AppDatabase.getInstance(applicationContext)
        commonProblemDao = appDatabase.commonProblemDao
        // Queried once here; all callers share this single LiveData instead of starting a new
        // query.
        commonProblemList = commonProblemDao.queryCommonProblem()
    }

    @Suppress("DEPRECATION")
    inner class InsertAsyncTask(private val commonProblemDao: CommonProblemDao) :
        AsyncTask<CommonProblemEntity, Unit, Unit>() {
        override fun doInBackground(vararg commonProblemEntity: CommonProblemEntity) {
            commonProblemDao.insertCommonProblem(*commonProblemEntity)
        }
    }

    fun insertCommonProblem(vararg commonProblemEntity: CommonProblemEntity) {
        InsertAsyncTask(commonProblemDao).execute(*commonProblemEntity)
    }

    @Suppress("DEPRECATION")
    inner class UpdateAsyncTask(private val commonProblemDao: CommonProblemDao) :
        AsyncTask<CommonProblemEntity, Unit, Unit>() {
        override fun doInBackground(vararg commonProblemEntity: CommonProblemEntity) {
            commonProblemDao.updateCommonProblem(*commonProblemEntity)
        }
    }

    fun updateCommonProblem(vararg commonProblemEntity: CommonProblemEntity) {
        UpdateAsyncTask(commonProblemDao).execute(*commonProblemEntity)
    }

    @Suppress("DEPRECATION")
    inner class DeleteAsyncTask(private val commonProblemDao: CommonProblemDao) :
        AsyncTask<CommonProblemEntity, Unit, Unit>() {
        override fun doInBackground(vararg commonProblemEntity: CommonProblemEntity) {
            commonProblemDao.deleteCommonProblem(*commonProblemEntity)
        }
    }

    fun deleteCommonProblem(vararg commonProblemEntity: CommonProblemEntity) {
        DeleteAsyncTask(commonProblemDao).execute(*commonProblemEntity)
    }

    @Suppress("DEPRECATION")
    inner class DeleteForIdAsyncTask(private val commonProblemDao: CommonProblemDao) :
        AsyncTask<Int, Unit, Unit>() {
        /**
         * Ids are typed nullable and are forwarded to the DAO unchanged, nulls included.
         */
        override fun doInBackground(vararg commonProblemEntity: Int?) {
            commonProblemDao.deleteForIdCommonProblem(*commonProblemEntity)
        }
    }

    /**
     * Every id given is deleted in one DAO call; an empty call still runs the task.
     */
    fun deleteForIdCommonProblem(vararg id: Int?) {
        DeleteForIdAsyncTask(commonProblemDao).execute(*id)
    }

    @Suppress("DEPRECATION")
    inner class ClearAllAsyncTask(private val commonProblemDao: CommonProblemDao) :
        AsyncTask<Unit, Unit, Unit>() {
        override fun doInBackground(vararg voids: Unit?) {
            commonProblemDao.clearCommonProblem()
        }

    }

    fun clearCommonProblem() {
        ClearAllAsyncTask(commonProblemDao).execute()
    }

    fun queryAllCommonProblem(): LiveData<List<CommonProblemEntity>> {
        return  commonProblemList
    }
}
