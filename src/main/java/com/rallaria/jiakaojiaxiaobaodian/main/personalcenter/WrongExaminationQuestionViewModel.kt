/*
 * Backs the wrong-question screen with a repository built from the application and two
 * SharedPreferences files. The three query results are fetched once, when the ViewModel is built,
 * and the screen reads these same objects. Inserts and table clearing each run in their own
 * coroutine in viewModelScope. A click opens the detail screen and rebinds the activity's action
 * bar to the navigation controller. The "switch" flag is read and flipped through one shared key
 * and default.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.WrongQuestionsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WrongExaminationQuestionViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application), OnClickListener {
    /**
     * The repository gets the application rather than a view context, so it can live as long as
     * the ViewModel does.
     */
    private val wrongQuestionsRepository = WrongQuestionsRepository(application)
    val totalWrongQuestionCount = wrongQuestionsRepository.queryAllSize()//总共做过的错题数量
    val todayWrongQuestionCount = wrongQuestionsRepository.queryTodayWrongQuestions()//今天的错题
    /**
     * Assigned once at construction, so every observer of this screen shares one query result
     * instead of querying again.
     */
    val sortListData: LiveData<List<ChapterModel>> = wrongQuestionsRepository.queryWrongQuestions()

    /**
     * Each call starts a separate coroutine and returns its Job, so a caller can join or cancel
     * it, and viewModelScope cancels it when the ViewModel is cleared; with no arguments an empty
     * array is passed.
     */
    fun insert(vararg wrongQuestionsEntity: WrongQuestionsEntity): Job = viewModelScope.launch {
        wrongQuestionsRepository.insertWrongQuestions(*wrongQuestionsEntity)
    }

    /**
     * Only the table is cleared here; the "wrong" preferences file is cleared separately by
     * clearWrongSP.
     */
    fun clearTable(): Job = viewModelScope.launch {
        wrongQuestionsRepository.clearTable()
    }

    /**
     * The clicked view's context must be MainActivity itself, or the cast below throws.
     */
    override fun onClick(view: View) {
        //跳转到详情界面
        val navController = Navigation.findNavController(view)
        navController
            .navigate(R.id.action_wrongExaminationQuestionFragment_to_wrongExaminationQuestionDetailFragment)
        // The action bar, bound once at the activity's start, follows the new destination;
        // the fallback listener returns false, so an up press at the top is not consumed.
        val config = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        MainActivity.setupActionBarWithNavController(
            view.context as MainActivity,
            navController,
            config
        )
    }

    /**
     * Removes every key in the "wrong" file, which is separate from the file that holds the switch
     * flag.
     */
    fun clearWrongSP(){
        getApplication<Application>().getSharedPreferences("wrong",Context.MODE_PRIVATE)
            .edit().clear().apply()
    }

    /**
     * With nothing stored, the first call reads false and writes true; apply updates the in-memory
     * value at once, so getSwitchState sees the new value right away.
     */
    fun toggleSwitchState() {
        val sharedPreferences =
            getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE)
        val switch = sharedPreferences.getBoolean("switch", false)
        sharedPreferences.edit().putBoolean("switch", !switch).apply()
    }

    fun getSwitchState():Boolean{
        val sharedPreferences =
            getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE)
        // Reads the same key and default as toggleSwitchState, so both agree before anything is
        // written.
        return sharedPreferences.getBoolean("switch", false)
    }

}
