/*
 * Serves one wrong-question screen by exposing the repository's question lists and its right and
 * wrong counts as LiveData, which are all queried once when the ViewModel is built. Deletes,
 * clears and updates run as coroutines in viewModelScope. The key given at construction picks the
 * counts: -1 means today's counts, and any other value means counts for that key. The nested
 * factory passes the application and key in, because the constructor takes arguments a default
 * provider cannot supply. Shared preferences hold a switch flag and per-key resume positions.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.WrongQuestionsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * WrongExaminationQuestionDetailViewModel
 * 错题模块viewmodel
 */
class WrongExaminationQuestionDetailViewModel(
    application: Application,
    key: Int
) : AndroidViewModel(application) {
    /**
     * Property initializers run in order, so the repository must be declared before the LiveData
     * fields that call it.
     */
    private val wrongQuestionsRepository: WrongQuestionsRepository =
        WrongQuestionsRepository(application)

    //今日错题列表
    val todaySort: LiveData<List<WrongQuestionsEntity>> = wrongQuestionsRepository.queryTodaySort()

    //专项练习错题列表
    val keySort: LiveData<List<WrongQuestionsEntity>> = wrongQuestionsRepository.queryKeySort(key)

    //错题数目，key为-1时为今日错题数目
    val wrongCount: LiveData<Int> = if (key == -1) {
        // For example, key -1 gives today's count, while key 3 would call queryWrongCount(3).
        wrongQuestionsRepository.queryTodayWrongCount()
    } else {
        wrongQuestionsRepository.queryWrongCount(key)
    }

    //对题数目，key为-1时为今日对题数目
    val rightCount: LiveData<Int> = if (key == -1) {
        wrongQuestionsRepository.queryTodayRightCount()
    } else {
        wrongQuestionsRepository.queryRightCount(key)
    }

    //用于删除错题
    fun deleteId(id: Int): Job {
        // Jobs are cancelled when the ViewModel is cleared, and the returned Job lets the caller
        // wait for the work or cancel it.
        return viewModelScope.launch {
            wrongQuestionsRepository.deleteId(id)
        }
    }

    //用于清空错题列表
    fun clearTable(): Job {
        return viewModelScope.launch {
            wrongQuestionsRepository.clearTable()
        }
    }

    //用于更新做题状态
    fun updates(vararg wrongQuestionsEntity: WrongQuestionsEntity): Job {
        return viewModelScope.launch {
            wrongQuestionsRepository.updates(*wrongQuestionsEntity)
        }
    }

    //用于获取开关状态
    fun getSwitchState() =
        getApplication<Application>().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE)
            .getBoolean("switch", false)

    //用于保存上一次退出答题的position
    fun putPosition(key: String, position: Int) {
        // apply() writes in the background; getPosition returns 0 for a key that was never saved.
        getApplication<Application>().getSharedPreferences("wrong", Context.MODE_PRIVATE).edit()
            .putInt(key, position).apply();
    }

    //用于获取上一次退出答题的position
    fun getPosition(key: String): Int =
        getApplication<Application>().getSharedPreferences(
            "wrong",
            Context.MODE_PRIVATE
        ).getInt(key, 0)

    /**
     * ViewModelFactory
     */
    class WrongExaminationQuestionDetailViewModelFactory(
        private val application: Application,
        private val key: Int
    ) :
        ViewModelProvider.Factory {
        // The cast is unchecked because this class is built whatever modelClass is requested.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return WrongExaminationQuestionDetailViewModel(
                application,
                key
            ) as T
        }
    }
}
