/*
 * Parses two bundled JSON assets into chapter lists once, in init, on the thread that builds the
 * view model, and keeps them for as long as the view model lives.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel

class RandomPracticeViewModel(application:Application):AndroidViewModel(application){

    var subjectOneList = listOf<ChapterModel>()
    var subjectFourList = listOf<ChapterModel>()

    init {

        application.assets.open("keySort").bufferedReader().use {
            val json= it.readText()
            // The anonymous TypeToken subclass keeps the generic List<ChapterModel> type that Gson
            // needs at runtime.
            val type = object : TypeToken<List<ChapterModel>>(){}.type
            subjectOneList = Gson().fromJson(json, type)
        }

        application.assets.open("keySortFour").bufferedReader().use {
            val json= it.readText()
            val type = object : TypeToken<List<ChapterModel>>(){}.type
            subjectFourList = Gson().fromJson(json, type)
        }
    }

}
