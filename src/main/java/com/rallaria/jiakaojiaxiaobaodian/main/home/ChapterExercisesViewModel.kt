/*
 * Loads one subject's chapters into LiveData through ChapterRepository. The load starts in init,
 * so it runs once per view model instance, and getList returns that same LiveData, typed
 * read-only. The nested factory exists because the default ViewModelProvider factory cannot pass
 * keMu to the constructor.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ChapterRepository

class ChapterExercisesViewModel(application: Application, private val keMu: Int) :
    AndroidViewModel(application) {

    private var chapterRepository = ChapterRepository(application)

    private var chapterData = MutableLiveData<List<ChapterModel>>()

    init {
        getChapter()
    }

    /**
     * Returned as LiveData so observers cannot post values; only the repository call gets the
     * mutable object.
     */
    fun getList(): LiveData<List<ChapterModel>> {
        return chapterData
    }

    private fun getChapter() {
        // The MutableLiveData is handed to the repository together with keMu.
        chapterRepository.getChapter(keMu, chapterData)
    }

    class ChapterExercisesViewModelFactory(
        private val application: Application,
        private val keMu: Int
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Builds a ChapterExercisesViewModel whatever modelClass is; the cast to T is
            // unchecked, hence the suppression above.
            return ChapterExercisesViewModel(application, keMu) as T
        }

    }

}
