/*
 * Supplies the voice screen with a fixed, ordered list of raw audio resource ids and with
 * listData, which is parsed from a JSON asset when the view model is constructed.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.AnalogVoiceModel

class AnalogVoiceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Order sets which clip each page plays: the fragment reads rawList[mPosition], so page 0
     * plays the first entry.
     */
    val rawList = listOf(
        R.raw.light1_new,
        R.raw.light2_new,
        R.raw.light3_new,
        R.raw.light4_new,
        R.raw.light5_new,
        R.raw.light6_new,
        R.raw.light7,
        R.raw.light8,
        R.raw.light9,
        R.raw.light10,
        R.raw.light11,
        R.raw.light12,
        R.raw.light13,
        R.raw.light14,
    )

    var listData: List<AnalogVoiceModel> = emptyList()


    init {
        getList()
    }

    private fun getList() {
        getApplication<Application>().assets.open("subjectThree/AnalogVoice").bufferedReader().use {
            // TypeToken keeps the generic element type so Gson builds AnalogVoiceModel objects
            // instead of untyped maps.
            val type = object : TypeToken<List<AnalogVoiceModel>>() {}.type
            val result = Gson().fromJson<List<AnalogVoiceModel>>(it.readText(), type)
            // Runs synchronously during construction; use closes the reader even if reading or
            // parsing throws.
            listData = result
        }
    }

}
