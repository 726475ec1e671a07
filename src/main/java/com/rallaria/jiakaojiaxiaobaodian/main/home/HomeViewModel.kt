/*
 * Backs the home screen with a video-list LiveData filled through Repository and an agreement flag
 * kept in the app's private shared preferences. getAgreement reads the flag and addAgreementKey
 * sets it.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import android.content.Context.MODE_PRIVATE
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.model.VideoModel
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = Repository(application)
    private var title: String = application.getString(R.string.app_name)

    /**
     * The mutable source stays private, and only the read-only videoList is exposed to outside
     * code.
     */
    private val _videoList = MutableLiveData<VideoModel>()
    val videoList: LiveData<VideoModel>
        get() = _videoList

    /**
     * Loads the video list into [videoList].
     */
    fun loadVideoList() {
        // Passes the mutable LiveData itself so the repository can publish the result to observers
        // of videoList.
        repository.getVideoList(_videoList)
    }

    /**
     * Records that the user agreement has been accepted.
     */
    fun addAgreementKey() {
        // apply writes to disk in the background but updates the in-memory value at once, so an
        // immediate getAgreement returns true; the file name and key must match getAgreement.
        getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", MODE_PRIVATE)
            .edit().putBoolean("agreement", true).apply()
    }

    // Whether the user agreement has already been accepted
    fun getAgreement() = getApplication<Application>().getSharedPreferences(
        "jiakaojiaxiaobaodian",
        MODE_PRIVATE
    ).getBoolean("agreement", false)
}
