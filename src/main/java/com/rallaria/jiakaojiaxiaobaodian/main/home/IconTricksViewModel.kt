/*
 * Parses the icon-trick list from a bundled JSON asset once, in init, so list is filled before any
 * caller reads it; a failure to open or parse the asset throws from construction.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.rallaria.jiakaojiaxiaobaodian.model.IconTrickModel

class IconTricksViewModel(application: Application) : AndroidViewModel(application) {
    var list: List<IconTrickModel> = listOf()

    init {
        loadList()
    }

    private fun loadList() {
        val json = getApplication<Application>().assets.open("iconTricks/IconTrick")
            .bufferedReader().use { it.readText() }
        val gson = Gson()
        list = gson.fromJson(json, IconTrickListType().type)
    }
}
