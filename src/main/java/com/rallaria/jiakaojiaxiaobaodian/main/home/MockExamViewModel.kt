/*
 * Holds the state of a mock exam: question lists from MockExamRepository, running counts of wrong
 * and correct answers, and a 45-minute countdown shown in a menu item's title. getCountDownTimer
 * builds a timer that writes the remaining time back into millisInFuture on each tick, so a timer
 * built later starts from where the previous one stopped. The counters start at 0 and go up by one
 * per call.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import android.view.MenuItem

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.MockExamRepository

import java.text.SimpleDateFormat
import java.util.TimeZone

class MockExamViewModel(application: Application) : AndroidViewModel(application) {

    private val mockExamRepository = MockExamRepository(application)
    /**
     * Target for the countdown text; ticks and the finish leave the title alone while it is null.
     */
    var menuItem: MenuItem? = null
    var timer: CountDownTimer? = null

    /**
     * 45 minutes = 2,700,000 ms; each tick overwrites it with the time remaining.
     */
    var millisInFuture = 1000L * 60L * 45L

    // 科目一 的 LiveData
    var subjectOneLiveData: LiveData<List<MockExamEntity>> = mockExamRepository.getSubjectOne()

    // 模拟考试 科目一
    var mockExamSubjectOne: MutableLiveData<List<MockExamEntity>> = MutableLiveData()

    // 科目四 的 2个LiveData
    var mockExamSubjectFour1: LiveData<List<MockExamEntity>> =
        mockExamRepository.getSubjectFour1()
    var mockExamSubjectFour2: LiveData<List<MockExamEntity>> =
        mockExamRepository.getSubjectFour2()

    // 模拟考试 科目四
    var mockExamSubjectFour: MutableLiveData<List<MockExamEntity>> = MutableLiveData()

    // 错题数量
    var wrongCount = MutableLiveData<Int>()

    // 正确题目数量
    var correctCount = MutableLiveData<Int>()

    /**
     * Seeded with 0 so the !! reads in the add methods find a value.
     */
    init {
        wrongCount.value = 0
        correctCount.value = 0
    }

    /**
     * Each call makes a new, unstarted timer from the current millisInFuture that ticks every 1000
     * ms; e.g. after ten minutes of ticks the value is about 2,100,000 ms, and a new timer shows
     * 35:00.
     */
    fun getCountDownTimer(context: Context): CountDownTimer =
        object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millisInFuture = millisUntilFinished
                if (menuItem != null) {
                    val mSimpleFormatter = SimpleDateFormat("mm:ss")
                    // A duration, not a time of day: formatted in UTC, no zone offset is added.
                    mSimpleFormatter.timeZone = TimeZone.getTimeZone("UTC")
                    // mm:ss of the remaining milliseconds, e.g. 2,699,000 gives 44:59.
                    val countdown = mSimpleFormatter.format(millisUntilFinished)
                    menuItem?.title = String.format(context.getString(R.string.submit_countdown), countdown)
                }
            }

            override fun onFinish() {
                if (menuItem != null) {
                    menuItem?.title = context.getString(R.string.submit_exam_questions)
                }
            }
        }

    fun addWrongCount() {
        // Assigning value calls setValue, so this must run on the main thread.
        wrongCount.value = wrongCount.value!! + 1
    }

    fun addCorrectCount() {
        correctCount.value = correctCount.value!! + 1
    }
}
