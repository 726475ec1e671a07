/*
 * Pages driving-school points of interest from the AMap POI search, 20 per page, for the view
 * model's city code, optionally limited to a radius around the view model's coordinates.
 * loadInitial asks for page 1 and gives Paging 2 as the next key; loadAfter asks for the page in
 * params.key and passes key+1 forward. Progress is published through netWorkStatus. When the
 * search answers with any code other than 1000, ERRIR is posted and retry is set to a lambda that
 * repeats the same load with the same params and callback. loadBefore is empty, so paging only
 * moves forward.
 */
package com.rallaria.jiakaojiaxiaobaodian.datasource

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.rallaria.jiakaojiaxiaobaodian.activitys.MapDetailsViewModel

//数据源
class MapDataSource(
    private val context: Context,
    private val mapDetailsViewModel: MapDetailsViewModel
) : PageKeyedDataSource<Int,PoiItem>() {

    /**
     * Written with postValue rather than setValue because the search listener and Paging's loads
     * do not necessarily run on the main thread.
     */
    internal val _netWorkStatus = MutableLiveData<NetWorkStatus>()
    val netWorkStatus: LiveData<NetWorkStatus> = _netWorkStatus

    /**
     * Non-null only after a failed search. It re-enters loadInitial or loadAfter with the original
     * params and callback. Each load clears it first, so a retry from an earlier failure cannot
     * replay an older request.
     */
    var retry:(() -> Any)? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PoiItem>
    ) {


        retry = null
        _netWorkStatus.postValue(NetWorkStatus.INITIAL_LOADING)
        searchFirstPage(params,callback)
        Log.e("jiaKaoJiaXiaoBaoDianTag", "loadInitial: 刷新了")
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PoiItem>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PoiItem>) {

        retry = null
        _netWorkStatus.postValue(NetWorkStatus.LODING)
        searchNextPage(params,callback)
    }

    /**
     * 加载第一页数据
     */
    private fun searchFirstPage(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PoiItem>){
        // The fixed keyword and the view model's city code scope the query. The page size must
        // stay 20 in both search methods so page numbers line up.
        val query = PoiSearch.Query("驾校","",mapDetailsViewModel.cityCode)
        query.pageSize = 20
        query.pageNum = 1
        val poiSearch = PoiSearch(context,query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {

                if (rCode == 1000){
                    // Previous key is null because there is nothing before page 1. Next key 2 is
                    // the page that the first loadAfter will request.
                    result?.pois?.let { callback.onResult(it,null,2) }

                }else{
                    _netWorkStatus.postValue(NetWorkStatus.ERRIR)
                    retry = {loadInitial(params,callback)}
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {

            }
        })

        // The bound is applied unless distance is -1 or not set yet, either of which searches the
        // whole city.
        if (mapDetailsViewModel.distance.value != null && mapDetailsViewModel.distance.value != -1){
            // Uses a circle centred on the view model's lat and lon, with the distance value as
            // its radius. The !! relies on the null check just above.
            poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(mapDetailsViewModel.lat,mapDetailsViewModel.lon),mapDetailsViewModel.distance.value!!)

        }

        // Returns at once. The result arrives later in onPoiSearched, which is where the Paging
        // callback is completed.
        poiSearch.searchPOIAsyn()
    }

    /**
     * 加载第二页之后的
     */
    private fun searchNextPage(params: LoadParams<Int>, callback: LoadCallback<Int, PoiItem>){
        val query = PoiSearch.Query("驾校","",mapDetailsViewModel.cityCode)
        query.pageSize = 20
        // Paging supplies the key handed on by the previous load, starting at 2.
        query.pageNum = params.key
        val poiSearch = PoiSearch(context,query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {

                if (rCode == 1000){
                    // With pageCount 3, keys 2 and 3 deliver results with next keys 3 and 4. Key 4
                    // is greater than 3, so COMPLETED is posted and onResult is not called, which
                    // ends further loadAfter requests.
                    if (params.key > result!!.pageCount){
                        _netWorkStatus.postValue(NetWorkStatus.COMPLETED)
                    }else{
                        result.pois?.let { callback.onResult(it, params.key+1) }
                    }



                }else{
                    _netWorkStatus.postValue(NetWorkStatus.ERRIR)
                    retry = {loadAfter(params,callback)}
                }
            }

            override fun onPoiItemSearched(item: PoiItem?, code: Int) {

            }
        })

        // Same radius rule as the first page, so later pages come from the same area.
        if (mapDetailsViewModel.distance.value != null && mapDetailsViewModel.distance.value != -1){
            poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(mapDetailsViewModel.lat,mapDetailsViewModel.lon),mapDetailsViewModel.distance.value!!)

        }

        poiSearch.searchPOIAsyn()
    }

}
