/*
 * Holds the login and location state for the main screen. At construction it sets default
 * coordinates and city, starts a one-shot AMap location request whose listener overwrites those
 * defaults, and reads the channel id. getCode and getLogin build request bodies through
 * RetrofitManager and pass them to Repository together with a private LiveData, which callers
 * observe through codeResult and loginResult. The countdown only changes the button stored with
 * setMaterialButton, so that button must be set before the timer starts. onCleared stops the
 * location client and cancels the timer.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.LoginModel
import com.rallaria.jiakaojiaxiaobaodian.network.RetrofitManager
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository
import com.rallaria.jiakaojiaxiaobaodian.utils.MetaData
import okhttp3.RequestBody

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = Repository(application)
    /**
     * Kept so the countdown callbacks can reach the button; while it is null, onTick and onFinish
     * change nothing.
     */
    private var materialButton: MaterialButton? = null
    private var lat = MutableLiveData<Double>()
    private var lon = MutableLiveData<Double>()
    private var cityCode = MutableLiveData<String>()
    private var cityName = MutableLiveData<String>()
    var subjectView = MutableLiveData<View>()
    val subjectTabPosition = MutableLiveData<Int>()
    var userName = ""
    private val codeLiveData = MutableLiveData<LoginModel>()
    private val loginLiveData = MutableLiveData<LoginModel>()

    // 60-second countdown that locks the send-code button until it may be pressed again
    private val sendCodeCountdown: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // Makes the button clickable again and restores its original label.
        override fun onFinish() {
            if (null != materialButton) {
                materialButton?.isClickable = true
                materialButton?.text = application.getString(R.string.login_send_code)
            }
        }

        // Runs about once a second and keeps the button unclickable. Integer division floors the
        // seconds, so 59400 ms left shows 59.
        override fun onTick(millisUntilFinished: Long) {
            if (null != materialButton) {
                materialButton?.isClickable = false
                materialButton?.text = String.format(application.getString(R.string.login_send_code_s), millisUntilFinished / 1000)
            }
        }
    }

    private var channelId: Int = 0


    /**
     * The defaults are set before initLocation, so the getters return values even before a
     * location fix arrives.
     */
    init {
        subjectTabPosition.value = 0
        lat.value = 0.0
        lon.value = 0.0
        cityCode.value = "010"
        cityName.value = "beijing"
        initLocation()
        // This replaces the initial 0 and is sent as channelId in getLogin.
        channelId = MetaData.getChannelID(getApplication(), "UMENG_CHANNEL")
    }

    fun getMaterialButton(): MaterialButton? {
        return materialButton
    }

    fun setMaterialButton(mButton: MaterialButton?) {
        this.materialButton = mButton
    }

    fun getSendCodeCountdown(): CountDownTimer {
        return sendCodeCountdown
    }


    /**
     * Exposed read-only so that only this class and the repository it hands the mutable data to
     * write results.
     */
    val codeResult: LiveData<LoginModel> get() = codeLiveData

    val loginResult: LiveData<LoginModel> get() = loginLiveData

    fun getCode(phoneNumber: String) {
        val params = mutableMapOf<String, Any>("phone" to phoneNumber)
        // The endpoint path goes to getRequestBody together with the params rather than being set
        // on a service method here.
        val requestBody: RequestBody = RetrofitManager.getRequestBody(params, "dqd/rest/app/account/sendPhoneCode")
        repository.getPhoneCode(requestBody, codeLiveData)
    }

    fun getLogin(phoneNumber: String, code: String) {
        // Besides the user's phone and code, login sends the channel id and fixed device and
        // package values.
        val params = mutableMapOf<String, Any>(
                "channelId" to channelId,
                "deviceId" to "jkjxbd",
                "packageId" to 78,
                "code" to code,
                "phone" to phoneNumber
        )
        val requestBody: RequestBody = RetrofitManager.getRequestBody(params, "dqd/rest/app/account/login")
        repository.getLogin(requestBody, loginLiveData)
    }

    fun cityName() = cityName.value.toString()

    fun lat() = lat.value as Double

    fun lon() = lon.value as Double

    fun cityCode() = cityCode.value.toString()

    /**
     * Assigned in initLocation, which init calls, so it is set before any other member can use it.
     */
    lateinit var mLocationClient: AMapLocationClient

    lateinit var mLocationOption: AMapLocationClientOption

    private fun initLocation() {
        mLocationClient = AMapLocationClient(getApplication())
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                // A null location is ignored, which leaves the previous values in place.
                location?.apply {
                    if (errorCode == 0) {
                        lat.value = latitude
                        lon.value = longitude
                        // Drops the "市" character, so a city of "北京市" is stored as "北京".
                        cityName.value = city.replace("市", "")
                        // The qualifier is needed because a bare cityCode inside apply refers to
                        // the AMapLocation property.
                        this@MainViewModel.cityCode.value = cityCode
                    } else if (errorCode == 33) {
                        // Error 33 shows a permission message; every other nonzero code shows a
                        // generic failure toast with the code appended.
                        Toast.makeText(getApplication(), "定位失败，未开启定位权限！", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(getApplication(), "定位失败" + errorCode, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        mLocationOption = AMapLocationClientOption().apply {
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            // Asks for a single, most recent fix and no continuous updates.
            setOnceLocation(true)
            setOnceLocationLatest(true)
        }
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
    }

    // The screen that owns this view model is finished: its location client and countdown end too.
    override fun onCleared() {
        super.onCleared()
        // The client is stopped before it is destroyed.
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
        sendCodeCountdown.cancel()
    }
}
