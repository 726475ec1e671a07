/*
 * Requests oil prices for a city from the Repository, which writes the result into this view
 * model's LiveData, and exposes that LiveData read-only. It also passes the repository's province
 * data straight through.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.model.ProvinceEntity
import com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository

class TodayOilPriceViewModel(application: Application) : AndroidViewModel(application) {

    private val _todayOilPriceData = MutableLiveData<TodayOilPriceEntity>()
    val todayOilPriceData : LiveData<TodayOilPriceEntity>
        get() = _todayOilPriceData

    private var repository: Repository = Repository(application)

    /**
     * A getter, not a stored property, so each read calls repository.getProvinceData() again.
     */
    val province: LiveData<ProvinceEntity>
        get() = repository.getProvinceData()

    fun getTodayOilPrice(city : String){
        // The repository fills the passed MutableLiveData, and observers of todayOilPriceData
        // receive the new value.
        repository.getTodayOilPrice(city, _todayOilPriceData)
    }

}
