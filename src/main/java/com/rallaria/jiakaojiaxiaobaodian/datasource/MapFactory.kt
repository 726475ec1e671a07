/*
 * Paging calls create() for the first load and again after each invalidation. Every call builds a
 * fresh MapDataSource that shares this factory's context and view model, then publishes it through
 * mapDataSource. Observers can therefore switch to the newest source's netWorkStatus and retry.
 * postValue is used because create may run off the main thread.
 */
package com.rallaria.jiakaojiaxiaobaodian.datasource

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.amap.api.services.core.PoiItem
import com.rallaria.jiakaojiaxiaobaodian.activitys.MapDetailsViewModel

class MapFactory(
    private val context: Context,
    private val mapDetailsViewModel: MapDetailsViewModel
) : DataSource.Factory<Int,PoiItem>(){

    private val _mapDataSource = MutableLiveData<MapDataSource>()
    val mapDataSource: LiveData<MapDataSource> = _mapDataSource


    override fun create(): DataSource<Int, PoiItem> {
        val dataSource = MapDataSource(context, mapDetailsViewModel)
        _mapDataSource.postValue(dataSource)
        return dataSource
    }
}
