/*
 * Lists the user's collected subjects as paged LiveData from SubjectRepository and removes
 * collected entries through both the subject and chapter repositories. Each removal runs in its
 * own viewModelScope coroutine, deleting subject data first and chapter data second, and is
 * cancelled when the ViewModel is cleared.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ChapterRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.SubjectRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyCollectionViewModel(application: Application) : AndroidViewModel(application) {

    private val subjectRepository = SubjectRepository(application)
    private val chapterRepository = ChapterRepository(application)

    val totalCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Rows load in pages of 20, with at most 100 held in memory; placeholders let the list size
     * itself before every page has loaded.
     */
    val getCollectAll: LiveData<PagedList<SubjectEntity>> = subjectRepository.getCollectAll().toLiveData(
        config = Config(
            pageSize = 20,
            enablePlaceholders = true,
            maxSize = 100
        )
    )

    init {
        // Starts at 0, so observers see a number rather than null.
        totalCount.value = 0
    }

    /**
     * The returned Job lets a caller wait for both deletions to finish or cancel them.
     */
    fun remove(id: Int): Job = viewModelScope.launch {
        subjectRepository.delete(id)
        chapterRepository.delete(id)
    }

    /**
     * Clears collected subject data first, then collected chapter data, in the same order as
     * remove.
     */
    fun removeAll(): Job = viewModelScope.launch {
        subjectRepository.deleteAllCollect()
        chapterRepository.deleteAllCollect()
    }
}
