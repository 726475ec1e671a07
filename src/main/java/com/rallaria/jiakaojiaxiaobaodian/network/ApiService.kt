/*
 * Declares the HTTP calls Retrofit turns into requests. Each returns a Call that the caller must
 * execute or enqueue, and Gson parses the response into the named model. Headers are fixed per
 * method. A baseUrl header names a target whose scheme, host and port
 * RetrofitManager.BaseUrlInterceptor swaps in before stripping the header. Methods without that
 * header go to the Retrofit base URL.
 */
package com.rallaria.jiakaojiaxiaobaodian.network

import com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel
import com.rallaria.jiakaojiaxiaobaodian.model.LoginModel
import com.rallaria.jiakaojiaxiaobaodian.model.ProvinceEntity
import com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity
import com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity
import com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel
import com.rallaria.jiakaojiaxiaobaodian.model.VideoModel
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaEntity

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * With no baseUrl header, this call and getTodayOilPrice hit the Retrofit base URL, with the
     * relative path resolved against it.
     */
    @Headers("Authorization:APPCODE YOUR_APP_CODE")
    @HTTP(method = "GET", path = "oil/province")
    fun getProvince(): Call<ProvinceEntity>

    @Headers("Authorization:APPCODE YOUR_APP_CODE")
    @HTTP(method = "GET", path = "oil/query")
    fun getTodayOilPrice(@Query("province") province: String): Call<TodayOilPriceEntity>

    /**
     * Tagged video, but unlike every other method here it sends no Authorization header.
     */
    @Headers("baseUrl:video")
    @HTTP(method = "GET", path = "html/jiakaojiaxiao/videolist.json")
    fun getVideoList(): Call<VideoModel>

    /**
     * Expects a JSON body such as getRequestBody produces; signed with this path, its sign hashes
     * sendPhoneCode.
     */
    @Headers("Authorization:APPCODE YOUR_APP_CODE","baseUrl:video")
    @POST("dqd/rest/app/account/sendPhoneCode")
    fun getPhoneCode(
        @Body requestBody: RequestBody
    ): Call<LoginModel>

    @Headers("Authorization:APPCODE YOUR_APP_CODE","baseUrl:video")
    @POST("dqd/rest/app/account/login")
    fun getLogin(
        @Body requestBody: RequestBody
    ): Call<LoginModel>

    /**
     * city and date are appended as query parameters exactly as passed, and no format is checked
     * here.
     */
    @Headers("Authorization:APPCODE YOUR_APP_CODE","baseUrl:tailLineLimit")
    @HTTP(method = "GET", path = "vehiclelimit/query")
    fun getTailLineLimit(
        @Query("city") city: String,
        @Query("date") date: String
    ): Call<TailLineLimitEntity>

    @Headers("Authorization:APPCODE YOUR_APP_CODE","baseUrl:vehicleViolationInquiry")
    @HTTP(method = "GET", path = "illegal/query")
    fun getVehicleViolationInquiry(
        @Query("carorg") carorg: String,
        @Query("engineno") engineno: String,
        @Query("frameno") frameno: String,
        @Query("iscity") iscity: String,
        @Query("lsnum") lsnum: String,
        @Query("lsprefix") lsprefix: String,
        @Query("lstype") lstype: String,
        @Query("mobile") mobile: String
    ): Call<VehicleViolationInquiryModel>

    @Headers("Authorization:APPCODE YOUR_APP_CODE","baseUrl:licenseDeductionInquiry")
    @HTTP(method = "GET", path = "driverlicense/query")
    fun getLicenseDeductionInquiry(
        @Query("licenseid") licenseId: String,
        @Query("licensenumber") licenseNumber: String
    ): Call<LicenseDeductionInquiryModel>


    @Headers("Authorization:APPCODE YOUR_APP_CODE","baseUrl:violationFrequentlyArea")
    @HTTP(method = "GET", path = "illegaladdr/city")
    fun getViolationFrequentlyArea(
        @Query("city") city: String,
        @Query("num") num: String
    ): Call<ViolationFrequentlyAreaEntity>
}
