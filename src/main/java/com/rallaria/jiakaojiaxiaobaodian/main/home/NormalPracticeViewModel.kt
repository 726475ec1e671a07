/*
 * Supplies one practice screen's data for a subject (keMu), city and license type: two paged lists
 * over the same repository query, wrong and correct answer counts, and writes back to the
 * repository. Reading positions live in the SavedStateHandle under "n1" and "n4". init seeds them
 * from the shared preferences file, setPosition changes them, and save copies one back to that
 * file. The nested factory supplies the handle and the three query arguments to the constructor.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.savedstate.SavedStateRegistryOwner
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.SubjectRepository
import kotlinx.coroutines.launch

class NormalPracticeViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    cityId: Int,
    keMu: Int,
    licenseType: String
) : AndroidViewModel(application) {
    private val subjectRepository = SubjectRepository(application)
    /**
     * Paged list for answering: 20 rows a page, with placeholders, so the list size matches the
     * full result count and unloaded rows are null until fetched; at most 100 rows stay loaded.
     */
    val getSubjectListDataByKeMu = subjectRepository.getAllByKeMu(keMu, cityId, licenseType)
        .toLiveData(
            config = PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(1500)
                .setMaxSize(100)
                .build()
        )
    /**
     * Answer-sheet list over the same query: pages of 100 rows and up to 500 loaded; the initial
     * load hint is the builder default of three pages, 300 rows.
     */
    val getSubjectListSheet = subjectRepository.getAllByKeMu(keMu, cityId, licenseType)
        .toLiveData(
            config = PagedList.Config.Builder()
                .setPageSize(100)
                .setEnablePlaceholders(true)
                .setMaxSize(500)
                .build()
        )
    val getWrongNumber = subjectRepository.getWrongNumber(keMu, cityId, licenseType)
    val getCorrectNumber = subjectRepository.getCorrectNumber(keMu, cityId, licenseType)
    fun update(vararg subjectEntity: SubjectEntity) =
        subjectRepository.updateSubject(*subjectEntity)

    fun updateCollect(collectState: Int, id: Int) = subjectRepository.updateCollect(collectState, id)
    fun clearUserData(keMu: Int) = viewModelScope.launch {
        val sp: SharedPreferences =
            getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", MODE_PRIVATE)
        // Only subjects 1 and 4 have a stored position key; any other value leaves the preferences
        // alone and only clears the repository data.
        when (keMu) {
            1 -> {
                sp.edit().remove("n1").apply()
            }
            4 -> {
                sp.edit().remove("n4").apply()
            }
        }
        subjectRepository.clearUserData(keMu)
    }

    // Restore the stored positions unless the saved state already holds them
    init {
        val sp = getApplication<Application>()
            .getSharedPreferences("jiakaojiaxiaobaodian", MODE_PRIVATE)
        // A missing preference reads as 0, so a first launch starts both subjects at position 0.
        if (!savedStateHandle.contains("n1")) {
            sp.getInt("n1", 0).let {
                savedStateHandle.set("n1", it)
            }
        }
        if (!savedStateHandle.contains("n4")) {
            sp.getInt("n4", 0).let {
                savedStateHandle.set("n4", it)
            }
        }
    }

    fun save(key: String) {
        val sp = getApplication<Application>()
            .getSharedPreferences("jiakaojiaxiaobaodian", MODE_PRIVATE)
        // Nothing is written when the handle holds no value for the key; commit writes
        // synchronously, unlike the apply calls in clearUserData.
        getPosition(key).value?.let {
            sp.edit().putInt(key, it).commit()
        }
    }

    fun getPosition(key: String): LiveData<Int> = savedStateHandle.getLiveData(key)
    fun setPosition(key: String, position: Int) {
        savedStateHandle.set(key, position)
    }

    class NormalPracticeViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultState: Bundle?,
        private val application: Application,
        private val cityId: Int,
        private val keMu: Int,
        private val licenseType: String
    ) : AbstractSavedStateViewModelFactory(owner, defaultState) {
        /**
         * key and modelClass are ignored, so the cast only holds when NormalPracticeViewModel is
         * requested; handle carries the state restored for the owner.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return NormalPracticeViewModel(
                application,
                handle,
                cityId,
                keMu,
                licenseType
            ) as T
        }
    }
}
