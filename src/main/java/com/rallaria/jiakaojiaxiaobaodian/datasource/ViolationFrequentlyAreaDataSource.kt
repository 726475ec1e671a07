/*
 * Sets up paging for frequent-violation areas of one city, fetched through the Retrofit
 * ApiService. loadInitial clears retry, posts INITIAL_LOADING and requests the city with the count
 * "10". loadAfter clears retry and posts LODING. Requests are enqueued asynchronously. A failure
 * posts ERRIR and stores a retry lambda that repeats the same request. loadBefore is empty.
 */
package com.rallaria.jiakaojiaxiaobaodian.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaEntity
import com.rallaria.jiakaojiaxiaobaodian.network.ApiService
import com.rallaria.jiakaojiaxiaobaodian.network.RetrofitManager
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViolationFrequentlyAreaDataSource(val city:String,val repository: Repository):PageKeyedDataSource<Int,ViolationFrequentlyAreaEntity>() {

    /**
     * Set only in onFailure, to repeat the failed request with the same city and num. Each load
     * resets it to null.
     */
    var retry:(() -> Any)? = null

    private val _netWorkStatus = MutableLiveData<NetWorkStatus>()
    val netWorkStatus:LiveData<NetWorkStatus> = _netWorkStatus


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ViolationFrequentlyAreaEntity>
    ) {
        retry = null
        _netWorkStatus.postValue(NetWorkStatus.INITIAL_LOADING)
        getViolationFrequentlyArea(city,"10")

    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ViolationFrequentlyAreaEntity>
    ) {

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ViolationFrequentlyAreaEntity>
    ) {
        retry = null
        _netWorkStatus.postValue(NetWorkStatus.LODING)

    }



    /**
     * The RetrofitManager singleton builds the service. enqueue returns immediately, and the
     * outcome arrives in one of the two callbacks below.
     */
    fun getViolationFrequentlyArea(city: String, num: String){
        RetrofitManager.getInstance().create(ApiService::class.java).getViolationFrequentlyArea(city, num)
            .enqueue(object : Callback<ViolationFrequentlyAreaEntity>{
            override fun onResponse(
                call: Call<ViolationFrequentlyAreaEntity>,
                response: Response<ViolationFrequentlyAreaEntity>
            ) {

                val body = response.body()



            }

            // Retrofit calls this for transport errors or when the response cannot be read, not
            // for HTTP error status codes. Those still arrive in onResponse.
            override fun onFailure(call: Call<ViolationFrequentlyAreaEntity>, t: Throwable) {
                _netWorkStatus.postValue(NetWorkStatus.ERRIR)
                retry = {getViolationFrequentlyArea(city, num)}
            }

        })
    }
}
