package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel
import com.rallaria.jiakaojiaxiaobaodian.model.LoginModel
import com.rallaria.jiakaojiaxiaobaodian.model.ProvinceEntity
import com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity
import com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity
import com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel
import com.rallaria.jiakaojiaxiaobaodian.model.VideoModel
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult
import com.rallaria.jiakaojiaxiaobaodian.network.ApiService
import com.rallaria.jiakaojiaxiaobaodian.network.RetrofitManager
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view models' way to the servers: each call goes through RetrofitManager/ApiService and posts
 * the parsed body into the caller's LiveData, or (all but the video list) null on failure (no answer, an HTTP error status,
 * or a body that doesn't parse, as the car-data APIs' error answers with an empty "result" don't).
 * Callbacks arrive off the main thread, hence postValue.
 */
class Repository(application: Application) {
    private val apiService = RetrofitManager.getInstance().create(ApiService::class.java)

    /**
     * The subject 2 and 3 pages read the list without a null check: a failure posts nothing.
     */
    fun getVideoList(videoList: MutableLiveData<VideoModel>) {
        apiService.getVideoList().enqueue(object : Callback<VideoModel> {
            override fun onResponse(call: Call<VideoModel>, response: Response<VideoModel>) {
                // Retrofit's body() is null for a non-2xx status, so an HTTP error leaves the
                // LiveData untouched, just as a failure does.
                response.body()?.let { videoList.postValue(it) }
            }

            override fun onFailure(call: Call<VideoModel>, t: Throwable) {
            }
        })
    }

    fun getPhoneCode(body: RequestBody, codeData: MutableLiveData<LoginModel>) {
        apiService.getPhoneCode(body).enqueue(postTo(codeData) { it })
    }

    fun getLogin(body: RequestBody, loginData: MutableLiveData<LoginModel>) {
        apiService.getLogin(body).enqueue(postTo(loginData) { it })
    }

    fun getProvinceData(): LiveData<ProvinceEntity> {
        val provinceData = MutableLiveData<ProvinceEntity>()
        // Each call makes a new LiveData fed by its own request, so observers must keep the
        // returned instance and not call this again.
        apiService.getProvince().enqueue(postTo(provinceData) { it })
        return provinceData
    }

    fun getTodayOilPrice(province: String, oilPriceData: MutableLiveData<TodayOilPriceEntity>) {
        apiService.getTodayOilPrice(province).enqueue(postTo(oilPriceData) { it })
    }

    fun getTailLineLimit(city: String, date: String, tailLineLimitData: MutableLiveData<TailLineLimitEntity>) {
        apiService.getTailLineLimit(city, date).enqueue(postTo(tailLineLimitData) { it })
    }

    /**
     * No caller supplies iscity or mobile: both go out empty.
     */
    fun getVehicleViolationInquiry(
        carorg: String,
        engineno: String,
        frameno: String,
        lsnum: String,
        lsprefix: String,
        lstype: String,
        inquiryData: MutableLiveData<VehicleViolationInquiryModel>
    ) {
        apiService.getVehicleViolationInquiry(carorg, engineno, frameno, "", lsnum, lsprefix, lstype, "")
            .enqueue(postTo(inquiryData) { it })
    }

    fun getLicenseDeductionInquiry(
        licenseId: String,
        licenseNumber: String,
        deductionData: MutableLiveData<LicenseDeductionInquiryModel>
    ) {
        apiService.getLicenseDeductionInquiry(licenseId, licenseNumber).enqueue(postTo(deductionData) { it })
    }

    /**
     * Asks for the ten busiest spots, as ViolationFrequentlyAreaDataSource does, and posts the list.
     */
    fun getViolationFrequentlyArea(city: String, areaData: MutableLiveData<List<ViolationFrequentlyAreaResult>>) {
        // Only the result list is posted and the wrapper is dropped; "10" goes out as a string.
        apiService.getViolationFrequentlyArea(city, "10").enqueue(postTo(areaData) { it.result })
    }

    /**
     * pick turns a parsed body into the posted value; observers of every LiveData fed this way
     * must handle null.
     */
    private fun <T, R> postTo(liveData: MutableLiveData<R>, pick: (T) -> R?): Callback<T> =
        object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // pick runs only on a present body: an error status posts null without calling it.
                liveData.postValue(response.body()?.let(pick))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                liveData.postValue(null)
            }
        }
}
