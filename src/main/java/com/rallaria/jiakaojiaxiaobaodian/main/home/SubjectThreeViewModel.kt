/*
 * Turns taps on four views of the subject three layout into navigation. Each view id picks a
 * navigation action, and the two views that open the shared child screen also pass a fileName
 * asset path and a title read from string resources. After navigating, it builds an
 * AppBarConfiguration from the current graph and passes it, with the controller, to MainActivity.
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

class SubjectThreeViewModel(application: Application) : AndroidViewModel(application),
    OnClickListener {


    override fun onClick(view: View) {
        var to = 0
        val bundle = Bundle()
        when (view.id) {
            R.id.view1 -> {
                to = R.id.action_homeFragment_to_voiceFragment
            }
            R.id.view2 -> {
                to = R.id.action_homeFragment_to_analogVoiceFragment
            }
            // view3 and view4 lead to the same destination and differ only in their arguments. The
            // second segments of their paths, EligibilityCriteria and Skill, both send
            // SubjectTwoChildFragment down its general-adapter branch.
            R.id.view3 -> {
                to = R.id.action_homeFragment_to_subjectTwoChildFragment
                bundle.putString("fileName", "subjectThree/EligibilityCriteria")
                bundle.putString(
                    "title",
                    getApplication<Application>().getString(R.string.label_subject_three_child_c)
                )
            }
            R.id.view4 -> {
                to = R.id.action_homeFragment_to_subjectTwoChildFragment
                bundle.putString("fileName", "subjectThree/Skill")
                bundle.putString(
                    "title",
                    getApplication<Application>().getString(R.string.label_subject_three_child_d)
                )
            }
        }
        // Finds the controller by walking up the view hierarchy from the tapped view.
        val navController = Navigation.findNavController(view)
        // Top-level destinations are taken from the graph. The fallback returns false, so an up
        // press the controller cannot handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // The action bar, bound once at the activity's start, follows the new destination.
        navController.navigate(to, bundle)
        // The view's context is cast to MainActivity, so this only works for views hosted by that
        // activity.
        MainActivity.setupActionBarWithNavController(
            view.context as MainActivity,
            navController,
            appBarConfiguration
        )
    }
}
