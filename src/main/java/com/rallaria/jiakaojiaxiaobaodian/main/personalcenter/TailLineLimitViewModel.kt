/*
 * Fetches driving-restriction data for a city and date through the Repository and exposes the
 * result as read-only LiveData. Today's and tomorrow's dates are computed once, when the view
 * model is created, and kept for its whole lifetime.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.model.TailLineLimitEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository
import java.util.Calendar

class TailLineLimitViewModel(application: Application) : AndroidViewModel(application) {
    var repository = Repository(application)

    private val _tailLineLimitData = MutableLiveData<TailLineLimitEntity>()
    val tailLineLimitData: LiveData<TailLineLimitEntity>
        get() = _tailLineLimitData

    /**
     * Both values are set in init and never changed afterward, so the getters below return
     * non-null strings.
     */
    private val todayTime =  MutableLiveData<String>()
    private val tomorrowTime =  MutableLiveData<String>()

    init {
        val calendar = Calendar.getInstance()
        val year = "${calendar.get(Calendar.YEAR)}-"
        // Calendar.MONTH counts from zero, hence the +1. Nothing is zero-padded, so month 3, day 5
        // gives "year-3-5".
        val month = "${calendar.get(Calendar.MONTH) + 1}-"
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        todayTime.value = year + month + day


        // This adds 86,400,000 ms, one day, to a fresh reading of the clock rather than to the
        // calendar's time, so the result is the next calendar day in the default time zone.
        val milliseconds = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        calendar.timeInMillis = milliseconds
        tomorrowTime.value = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    fun todayTime() = todayTime.value
    fun tomorrowTime() = tomorrowTime.value


    fun getTailLineLimitData(city :String, date: String) {
        // The repository is handed the mutable LiveData and writes the result into it; this method
        // returns nothing itself.
        repository.getTailLineLimit(city, date, _tailLineLimitData)
    }
}
