/*
 * Wraps the mock-exam DAO: the three getters return its LiveData lists directly, and insertSubject
 * writes a whole list in one DAO call on the calling thread, passing the given context straight to
 * getInstance.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.rallaria.jiakaojiaxiaobaodian.room.dao.MockExamDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity

class MockExamRepository(val context: Context) {
    private val mockExamDao = AppDatabase.getInstance(context).mockExamDao

    fun getSubjectOne(): LiveData<List<MockExamEntity>> = mockExamDao.getSubjectOne()
    fun getSubjectFour1(): LiveData<List<MockExamEntity>> = mockExamDao.getSubjectFour1()
    fun getSubjectFour2(): LiveData<List<MockExamEntity>> = mockExamDao.getSubjectFour2()

    fun insertSubject(listEntity: List<MockExamEntity>){
        mockExamDao.insertDBAll(listEntity)
    }
}
