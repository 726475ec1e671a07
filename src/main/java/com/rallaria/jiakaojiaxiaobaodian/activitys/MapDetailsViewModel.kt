/*
 * Holds the search inputs and the paged results for the map list. MapFactory is given the view
 * model itself and builds the data sources behind pagedListLiveData in pages of 20. It also
 * exposes the current source through mapDataSource, and networkStatus follows that source's
 * status.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.amap.api.services.core.PoiItem
import com.rallaria.jiakaojiaxiaobaodian.datasource.MapFactory
import com.rallaria.jiakaojiaxiaobaodian.datasource.NetWorkStatus

class MapDetailsViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var activity: AppCompatActivity //获取主Activity
    private val factory = MapFactory(application, this)
    val pagedListLiveData: LiveData<PagedList<PoiItem>> = factory.toLiveData(pageSize = 20) //数据源

    /**
     * switchMap moves to each new source the factory publishes, so the status keeps tracking the
     * list after every refresh.
     */
    val networkStatus: LiveData<NetWorkStatus> = Transformations.switchMap(factory.mapDataSource) { it.netWorkStatus } //网络状态

    val distance = MutableLiveData<Int>().apply { value = 2000 } //初始值2000

    var cityCode = ""
    var phoneNumber = ""

    var lat = 0.0 //纬度
    var lon = 0.0 //经度

    val liveData = MutableLiveData<ArrayList<PoiItem>>() //获取poiItem数据

    //下拉刷新
    fun refresh() {
        // This does nothing until a list has loaded, because the value is null before then.
        pagedListLiveData.value?.dataSource?.invalidate()
    }

    //网络重试
    fun retry() {
        factory.mapDataSource.value?.retry?.invoke()
    }

    fun setLiveData(poiItem: ArrayList<PoiItem>) {
        liveData.value = poiItem
    }
}
