/*
 * Backs the violation hotspot screen: it asks the shared Repository to fill a private
 * MutableLiveData for a city and exposes it read-only as violationFrequentlyData. As the OpenMap
 * handler it turns one result into a map link, opening an installed app when one can handle it and
 * a web link otherwise, then shows the address in a toast.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OpenMap
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository

class ViolationFrequentlyAreaViewModel(application: Application) : AndroidViewModel(application),
    OpenMap {
    private val repository = Repository(getApplication())
    private val _violationFrequentlyData: MutableLiveData<List<ViolationFrequentlyAreaResult>> =
        MutableLiveData<List<ViolationFrequentlyAreaResult>>()
    val violationFrequentlyData: LiveData<List<ViolationFrequentlyAreaResult>>
        get() = _violationFrequentlyData

    fun getViolationFrequentlyArea(
        city: String
    ) {
        repository.getViolationFrequentlyArea(
            city, _violationFrequentlyData
        )
    }

    override fun onOpenMapAppClick(
        view: View,
        result: ViolationFrequentlyAreaResult
    ) {
        // Web fallback link
        val tencentUrl =
            getApplication<Application>().getString(R.string.item_violation_frequently_area_map_web_url)
        // The web template is filled with longitude first, then latitude, then the address.
        val tencentCall = String.format(tencentUrl, result.lng, result.lat, result.address)
        val tencent = Uri.parse(tencentCall)
        // Map app link, used when an app can handle it
        val gaodeUrl =
            getApplication<Application>().getString(R.string.item_violation_frequently_area_map_app_url)
        // The app template is filled with latitude before longitude, the reverse of the web
        // template, so each argument order must match its own string resource.
        val gaodeCall = String.format(gaodeUrl, result.lat, result.lng, result.address)
        val gaode = Uri.parse(gaodeCall)
        val gaodeIntent = Intent(Intent.ACTION_VIEW, gaode)
        // resolveActivity returns null when no installed activity can handle the app URI; in that
        // case the web URI is opened instead.
        if (gaodeIntent.resolveActivity(getApplication<Application>().packageManager) != null) {
            view.context.startActivity(gaodeIntent)
        } else {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, tencent))
        }
        // The toast appears after either launch.
        Toast.makeText(getApplication(), result.address, Toast.LENGTH_SHORT).show()
    }
}
