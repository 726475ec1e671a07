/*
 * Gives the subject screens paged Room data and per-list scroll positions. Each stream pages 20
 * rows, with placeholders, keeping at most 100 rows loaded. subjectOne and subjectFour carry
 * scroll-to-top signals, and positions live in the "jiakaojiaxiaobaodian" preferences file.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.subject

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.SubjectRepository

open class SubjectViewModel(application: Application) : AndroidViewModel(application) {

    private val subjectRepository =  SubjectRepository(application)

    // 所有的数据
    val getSubjectListData: LiveData<PagedList<SubjectEntity>> = subjectRepository.getAll().toLiveData(
        Config(
            pageSize = 20,
            enablePlaceholders = true,
            maxSize = 100
        )
    )

    // 第一科目
    val getSubjectListDataKeMu1: LiveData<PagedList<SubjectEntity>> = subjectRepository.getAllByKeMu(1,0,"").toLiveData(Config(
        pageSize = 20,
        enablePlaceholders = true,
        maxSize = 100
    ))

    // 第四科目
    val getSubjectListDataKeMu4: LiveData<PagedList<SubjectEntity>> = subjectRepository.getAllByKeMu(4,0,"").toLiveData(Config(
        pageSize = 20,
        enablePlaceholders = true,
        maxSize = 100
    ))



    fun update(vararg subjectEntity: SubjectEntity){
        // Spreads the vararg array so the repository receives each entity as a separate argument.
        subjectRepository.updateSubject(*subjectEntity)
    }

    var pageNum : Int  = 0

    /**
     * Starts at 1 because LiveData hands a new observer the current value at once, and 0 would
     * scroll it to the top.
     */
    val subjectOne = MutableLiveData<Int>().apply {
        value = 1
    }
    val subjectFour = MutableLiveData<Int>().apply {
        value = 1
    }

    /**
     * 记录位置
     */
    fun addPosition(key : String, position : Int) {
        // apply() changes the in-memory values at once and writes the file in the background, so a
        // getPosition right after sees the new number.
        getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE).edit().putInt(key, position).apply()
    }

    /**
     * 获取位置
     */
    fun getPosition(key : String) : Int {
        // A key never saved reads as 0, the first row.
        return getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE).getInt(key, 0)
    }

}
