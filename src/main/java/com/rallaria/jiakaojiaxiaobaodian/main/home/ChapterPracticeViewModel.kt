/*
 * Supplies a practice screen with paged question lists, counts and saved positions for several
 * question sets chosen by the constructor arguments. Every repository query for every set is
 * issued while the object is built. Each set is exposed twice as paged LiveData over the same
 * query: a list with 20-item pages and a sheet list with 100-item pages. Positions live in the
 * SavedStateHandle. initSp seeds them once from a private SharedPreferences file, getPosition and
 * setPosition read and change them, and they are copied back to the file only when save is called.
 * The nested factory builds the object with a handle tied to the registry owner.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.Config
import androidx.paging.toLiveData
import androidx.savedstate.SavedStateRegistryOwner
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ChapterRepository

/**
 * The Int and String arguments are only passed through to repository calls. cityId, keMu and
 * licenseType are shared; chapterType feeds only the chapter list, type only the getRandomSort set
 * and its counts, and key only the key set.
 */
class ChapterPracticeViewModel(
    application: Application, private val savedStateHandle: SavedStateHandle,
    cityId: Int, keMu: Int, chapterType: Int, licenseType: String, type: Int, key: String
) : AndroidViewModel(application) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs first.
     * initSp may use savedStateHandle and the application, but must not read chapterRepository or
     * any later property, which is still null at that point.
     */
    init {
        initSp()
    }

    /**
     * One repository instance serves every query and write made by this object.
     */
    private val chapterRepository = ChapterRepository(application)

    /**
     * Pages of 20 with placeholders, so the list reports the full count while only loaded items
     * hold data. With maxSize 100, at most 100 loaded items stay in memory, which is five 20-item
     * pages; older pages fall back to placeholders as the user moves on.
     */
    val getChapterDetailListData = chapterRepository.getChapterDetails(cityId, keMu, chapterType, licenseType)
        .toLiveData(Config(pageSize = 20, enablePlaceholders = true, initialLoadSizeHint = 850, maxSize = 100))
    /**
     * Same query and arguments as above, but a separate LiveData with its own data source. It uses
     * 100-item pages and keeps up to 500 items, so paging in one list does not move the other.
     */
    val getChapterDetailListSheet = chapterRepository.getChapterDetails(cityId, keMu, chapterType, licenseType)
        .toLiveData(Config(pageSize = 100, enablePlaceholders = true, maxSize = 500))
    /**
     * The argument order here is keMu, cityId, licenseType, unlike getChapterDetails, which takes
     * cityId first. Both are Ints, so a swap would still compile.
     */
    val getWrongNumber = chapterRepository.getWrongNumber(keMu, cityId, licenseType)
    val getCorrectNumber = chapterRepository.getCorrectNumber(keMu, cityId, licenseType)

    /**
     * getRandomSort takes cityId before keMu, while the two count methods below take keMu first.
     * The list and sheet configs are the same as for the chapter lists.
     */
    val getRandomWrongOrCorrect = chapterRepository.getRandomSort(cityId, keMu, type)
        .toLiveData(Config(pageSize = 20, enablePlaceholders = true, initialLoadSizeHint = 850, maxSize = 100))
    val getRandomWrongOrCorrectSheet = chapterRepository.getRandomSort(cityId, keMu, type)
        .toLiveData(Config(pageSize = 100, enablePlaceholders = true, maxSize = 500))
    val getRandomWrongNumber = chapterRepository.getRandomWrongNumber(keMu, cityId, type)
    val getRandomCorrectNumber = chapterRepository.getRandomCorrectNumber(keMu, cityId, type)

    /**
     * The img, gif and text sets take only keMu and cityId, in that order, so chapterType,
     * licenseType, type and key have no effect on them.
     */
    val getRandomImgWrongOrCorrect = chapterRepository.getRandomImgSort(keMu, cityId)
        .toLiveData(Config(pageSize = 20, enablePlaceholders = true, initialLoadSizeHint = 850, maxSize = 100))
    val getRandomImgWrongOrCorrectSheet = chapterRepository.getRandomImgSort(keMu, cityId)
        .toLiveData(Config(pageSize = 100, enablePlaceholders = true, maxSize = 500))
    val getRandomImgWrongNumber = chapterRepository.getRandomImgWrongNumber(keMu, cityId)
    val getRandomImgCorrectNumber = chapterRepository.getRandomImgCorrectNumber(keMu, cityId)

    val getRandomGifWrongOrCorrect = chapterRepository.getRandomGifSort(keMu, cityId)
        .toLiveData(Config(pageSize = 20, enablePlaceholders = true, initialLoadSizeHint = 850, maxSize = 100))
    val getRandomGifWrongOrCorrectSheet = chapterRepository.getRandomGifSort(keMu, cityId)
        .toLiveData(Config(pageSize = 100, enablePlaceholders = true, maxSize = 500))
    val getRandomGifWrongNumber = chapterRepository.getRandomGifWrongNumber(keMu, cityId)
    val getRandomGifCorrectNumber = chapterRepository.getRandomGifCorrectNumber(keMu, cityId)

    val getRandomTextWrongOrCorrect = chapterRepository.getRandomTextSort(keMu, cityId)
        .toLiveData(Config(pageSize = 20, enablePlaceholders = true, initialLoadSizeHint = 850, maxSize = 100))
    val getRandomTextWrongOrCorrectSheet = chapterRepository.getRandomTextSort(keMu, cityId)
        .toLiveData(Config(pageSize = 100, enablePlaceholders = true, maxSize = 500))
    val getRandomTextWrongNumber = chapterRepository.getRandomTextWrongNumber(keMu, cityId)
    val getRandomTextCorrectNumber = chapterRepository.getRandomTextCorrectNumber(keMu, cityId)

    /**
     * The key set is filtered by keMu and the key argument only; cityId is not passed.
     */
    val getRandomKeyWrongOrCorrect = chapterRepository.getRandomKeySort(keMu, key)
        .toLiveData(Config(pageSize = 20, enablePlaceholders = true, initialLoadSizeHint = 850, maxSize = 100))
    val getRandomKeyWrongOrCorrectSheet = chapterRepository.getRandomKeySort(keMu, key)
        .toLiveData(Config(pageSize = 100, enablePlaceholders = true, maxSize = 500))
    val getRandomKeyWrongNumber = chapterRepository.getRandomKeyWrongNumber(keMu, key)
    val getRandomKeyCorrectNumber = chapterRepository.getRandomKeyCorrectNumber(keMu, key)

    /**
     * The spread operator forwards the vararg array as is, so zero, one or many entities reach
     * updateSubject in one call, and its result is returned.
     */
    fun update(vararg chapterEntity: ChapterEntity) =
        chapterRepository.updateSubject(*chapterEntity)

    /**
     * collectState comes before id; both are Ints, so swapped arguments would compile.
     */
    fun updateCollect(collectState: Int, id: Int) =
        chapterRepository.updateCollect(collectState, id)

    // Seeds the saved state with stored positions for keys it does not hold yet
    private fun initSp() {
        // This name must match the one used in save, or positions written there are never read
        // back here.
        val spFileName = "jiakaojiaxiaobaodian"
        val sp = getApplication<Application>().getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        // The contains check lets state already in the handle win. After recreation, the restored
        // value or a value from the factory's defaultArgs is kept and the stored one is ignored. A
        // key absent from the file reads as 0.
        if (!savedStateHandle.contains("c11")) {
            savedStateHandle["c11"] = sp.getInt("c11", 0)
        }
        if (!savedStateHandle.contains("c12")) {
            savedStateHandle["c12"] = sp.getInt("c12", 0)
        }
        if (!savedStateHandle.contains("c13")) {
            savedStateHandle["c13"] = sp.getInt("c13", 0)
        }
        if (!savedStateHandle.contains("c14")) {
            savedStateHandle["c14"] = sp.getInt("c14", 0)
        }
        if (!savedStateHandle.contains("c41")) {
            savedStateHandle["c41"] = sp.getInt("c41", 0)
        }
        if (!savedStateHandle.contains("c42")) {
            savedStateHandle["c42"] = sp.getInt("c42", 0)
        }
        if (!savedStateHandle.contains("c43")) {
            savedStateHandle["c43"] = sp.getInt("c43", 0)
        }
        if (!savedStateHandle.contains("c44")) {
            savedStateHandle["c44"] = sp.getInt("c44", 0)
        }
        if (!savedStateHandle.contains("c45")) {
            savedStateHandle["c45"] = sp.getInt("c45", 0)
        }
        if (!savedStateHandle.contains("c46")) {
            savedStateHandle["c46"] = sp.getInt("c46", 0)
        }
        if (!savedStateHandle.contains("c47")) {
            savedStateHandle["c47"] = sp.getInt("c47", 0)
        }
        // The r keys follow the same rule. Only keys listed in this method get a starting value,
        // so getPosition on any other key stays null until setPosition is called for it.
        if (!savedStateHandle.contains("r11")) {
            savedStateHandle["r11"] = sp.getInt("r11", 0)
        }
        if (!savedStateHandle.contains("r12")) {
            savedStateHandle["r12"] = sp.getInt("r12", 0)
        }
        if (!savedStateHandle.contains("r13")) {
            savedStateHandle["r13"] = sp.getInt("r13", 0)
        }
        if (!savedStateHandle.contains("r14")) {
            savedStateHandle["r14"] = sp.getInt("r14", 0)
        }
        if (!savedStateHandle.contains("r15")) {
            savedStateHandle["r15"] = sp.getInt("r15", 0)
        }
        if (!savedStateHandle.contains("r16")) {
            savedStateHandle["r16"] = sp.getInt("r16", 0)
        }
        if (!savedStateHandle.contains("r17")) {
            savedStateHandle["r17"] = sp.getInt("r17", 0)
        }
        if (!savedStateHandle.contains("r18")) {
            savedStateHandle["r18"] = sp.getInt("r18", 0)
        }
        if (!savedStateHandle.contains("r19")) {
            savedStateHandle["r19"] = sp.getInt("r19", 0)
        }
        if (!savedStateHandle.contains("r110")) {
            savedStateHandle["r110"] = sp.getInt("r110", 0)
        }
        if (!savedStateHandle.contains("r111")) {
            savedStateHandle["r111"] = sp.getInt("r111", 0)
        }
        if (!savedStateHandle.contains("r112")) {
            savedStateHandle["r112"] = sp.getInt("r112", 0)
        }
        if (!savedStateHandle.contains("r113")) {
            savedStateHandle["r113"] = sp.getInt("r113", 0)
        }
        if (!savedStateHandle.contains("r114")) {
            savedStateHandle["r114"] = sp.getInt("r114", 0)
        }
        if (!savedStateHandle.contains("r115")) {
            savedStateHandle["r115"] = sp.getInt("r115", 0)
        }
        if (!savedStateHandle.contains("r116")) {
            savedStateHandle["r116"] = sp.getInt("r116", 0)
        }
        if (!savedStateHandle.contains("r117")) {
            savedStateHandle["r117"] = sp.getInt("r117", 0)
        }
        if (!savedStateHandle.contains("r118")) {
            savedStateHandle["r118"] = sp.getInt("r118", 0)
        }
        if (!savedStateHandle.contains("r119")) {
            savedStateHandle["r119"] = sp.getInt("r119", 0)
        }
        if (!savedStateHandle.contains("r41")) {
            savedStateHandle["r41"] = sp.getInt("r41", 0)
        }
        if (!savedStateHandle.contains("r42")) {
            savedStateHandle["r42"] = sp.getInt("r42", 0)
        }
        if (!savedStateHandle.contains("r43")) {
            savedStateHandle["r43"] = sp.getInt("r43", 0)
        }
        if (!savedStateHandle.contains("r44")) {
            savedStateHandle["r44"] = sp.getInt("r44", 0)
        }
        if (!savedStateHandle.contains("r45")) {
            savedStateHandle["r45"] = sp.getInt("r45", 0)
        }
        if (!savedStateHandle.contains("r46")) {
            savedStateHandle["r46"] = sp.getInt("r46", 0)
        }
        if (!savedStateHandle.contains("r47")) {
            savedStateHandle["r47"] = sp.getInt("r47", 0)
        }
        if (!savedStateHandle.contains("r48")) {
            savedStateHandle["r48"] = sp.getInt("r48", 0)
        }
        if (!savedStateHandle.contains("r49")) {
            savedStateHandle["r49"] = sp.getInt("r49", 0)
        }
        if (!savedStateHandle.contains("r410")) {
            savedStateHandle["r410"] = sp.getInt("r410", 0)
        }
        if (!savedStateHandle.contains("r411")) {
            savedStateHandle["r411"] = sp.getInt("r411", 0)
        }
        if (!savedStateHandle.contains("r412")) {
            savedStateHandle["r412"] = sp.getInt("r412", 0)
        }
        if (!savedStateHandle.contains("r413")) {
            savedStateHandle["r413"] = sp.getInt("r413", 0)
        }
        if (!savedStateHandle.contains("r414")) {
            savedStateHandle["r414"] = sp.getInt("r414", 0)
        }
        if (!savedStateHandle.contains("r415")) {
            savedStateHandle["r415"] = sp.getInt("r415", 0)
        }
        if (!savedStateHandle.contains("r416")) {
            savedStateHandle["r416"] = sp.getInt("r416", 0)
        }
        if (!savedStateHandle.contains("r417")) {
            savedStateHandle["r417"] = sp.getInt("r417", 0)
        }
        if (!savedStateHandle.contains("r418")) {
            savedStateHandle["r418"] = sp.getInt("r418", 0)
        }
        if (!savedStateHandle.contains("r419")) {
            savedStateHandle["r419"] = sp.getInt("r419", 0)
        }
        if (!savedStateHandle.contains("r420")) {
            savedStateHandle["r420"] = sp.getInt("r420", 0)
        }
        if (!savedStateHandle.contains("r421")) {
            savedStateHandle["r421"] = sp.getInt("r421", 0)
        }
    }

    /**
     * getLiveData returns the handle's LiveData for the key, so setPosition on the same key
     * reaches every observer of it. For a key seeded by initSp, the first value is the stored or
     * restored position.
     */
    fun getPosition(key: String): LiveData<Int> = savedStateHandle.getLiveData<Int>(key)

    /**
     * Changes only the saved state in the handle. The SharedPreferences copy keeps its old value
     * until save is called with the same key.
     */
    fun setPosition(key: String, position: Int) {
        savedStateHandle[key] = position
    }

    /**
     * Copies one key from the handle to the file. Example: after setPosition("c11", 7),
     * save("c11") writes 7 under c11, and the next new instance seeds c11 with 7 if its handle has
     * no value. A null value writes nothing.
     */
    fun save(key: String) {
        val editor = getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE).edit()
        val position = getPosition(key).value
        position?.let {
            // commit writes on the calling thread before returning, and its success result is
            // ignored.
            editor.putInt(key, position).commit()
        }
    }

    /**
     * Because this extends AbstractSavedStateViewModelFactory, create receives a SavedStateHandle
     * bound to the owner's registry. That handle starts from defaultArgs when nothing was saved
     * before.
     */
    class ChapterPracticeViewModelFactory(
        owner: SavedStateRegistryOwner, defaultArgs: Bundle?,
        private val application: Application,
        private val cityId: Int,
        private val keMu: Int,
        private val chapterType: Int, private val licenseType: String,
        private val type: Int,
        private val keys: String
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * key and modelClass are unused. Every call builds a ChapterPracticeViewModel and casts it
         * unchecked to T, so callers must request this class. The keys field is passed as the key
         * argument.
         */
        override fun <T : ViewModel?> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return ChapterPracticeViewModel(application, handle, cityId, keMu, chapterType, licenseType, type, keys) as T
        }
    }
}
