/*
 * Loads the common-problem list from a JSON asset into LiveData when the ViewModel is built. init
 * calls getCommonProblemData, which reads the asset through getJson, parses it with Gson and
 * publishes the result list.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.rallaria.jiakaojiaxiaobaodian.model.CommonProblemChildModels
import com.rallaria.jiakaojiaxiaobaodian.model.ResultModel

class CommonProblemChildViewModel(application: Application) : AndroidViewModel(application) {

    private val liveCommonProblemData = MutableLiveData<List<ResultModel>>()

    val commonProblemLiveData: LiveData<List<ResultModel>> get() = liveCommonProblemData

    private fun getCommonProblemData(): MutableLiveData<List<ResultModel>> {

        val jsonText =
            getJson("CommonProblem", getApplication())

        // Gson returns null for empty text, so an empty asset makes reading result throw. A
        // missing asset already throws from open.
        val result = Gson().fromJson(
            jsonText,
            CommonProblemChildModels::class.java
        ).result

        liveCommonProblemData.value = result

        return liveCommonProblemData
    }

    private fun getJson(fileName: String, context: Context): String {
        //通过assets资源管理器打开文件并读取为字符串
        return context.assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    }

    init {
        getCommonProblemData()
    }
}
