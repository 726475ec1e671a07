/*
 * Turns a click on one of the subject-two cards into navigation to the child fragment. The clicked
 * view's id picks an asset path and a localized title, which go into the argument bundle. After
 * navigating, it binds the activity's action bar to the nav controller. The view model keeps no
 * state and uses the Application only to read string resources.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener

class SubjectTwoViewModel(application: Application) : AndroidViewModel(application), OnClickListener {
    override fun onClick(view: View) {
        //组合参数
        val arg = Bundle();
        // Four ids are matched; any other id leaves the bundle empty, yet navigation still runs.
        when (view.id) {
            R.id.view1 -> {
                arg.putString("fileName", "subjectTwo/ExamProcess")
                arg.putString("title", getApplication<Application>().getString(R.string.label_subject_two_child_a))
            }
            R.id.view2 -> {
                arg.putString("fileName", "subjectTwo/SubjectTwoSkill")
                arg.putString("title", getApplication<Application>().getString(R.string.label_subject_two_child_b))
            }
            R.id.view3 -> {
                arg.putString("fileName", "subjectTwo/EligibilityCriteria")
                arg.putString("title", getApplication<Application>().getString(R.string.label_subject_two_child_c))
            }
            R.id.view4 -> {
                arg.putString("fileName", "subjectTwo/ReadyExam")
                arg.putString("title", getApplication<Application>().getString(R.string.label_subject_two_child_d))
            }
        }
        //动作
        val action: Int = R.id.action_homeFragment_to_subjectTwoChildFragment
        //跳转
        val navController = Navigation.findNavController(view)
        // The top-level destination comes from the whole graph's start destination. No drawer is
        // set, and the fallback returns false, so navigating up past the graph is not handled.
        val appBarConfiguration = AppBarConfiguration
                .Builder(navController.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // The action bar, bound once at the activity's start, takes the child destination's title.
        navController.navigate(action, arg)
        //标题
        MainActivity.setupActionBarWithNavController(view.context as MainActivity, navController, appBarConfiguration)
    }
}
