/*
 * Handles clicks from the home pages. A banner click opens an app-store listing. The six listed
 * view ids each navigate from the home destination to their own screen, and four of them pass key
 * along. Each instance carries one key, set through the factory, which the fragments create with 1
 * or 4. After navigating, a click also links the activity's action bar to the nav controller, so
 * the view's context must be MainActivity.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener

class SubjectOneViewModel(application: Application,private val key:Int) : AndroidViewModel(application),OnClickListener {

    override fun onClick(view: View) {
        // The banner opens the app store instead of navigating
        if (view.id==R.id.banner){
            toAPPStore(view.context)
            return
        }
        // For view3 and view4 the bundle stays empty. The other four cases put key into it, so a
        // mockExam click on the subject-four page sends key 4.
        var bundle = Bundle()
        var destination = 0
        when(view.id){
            R.id.mockExam->{
                bundle.putInt("key",key)
                destination = R.id.action_homeFragment_to_mockExamFragment
            }
            R.id.view1->{
                bundle.putInt("key",key)
                destination = R.id.action_homeFragment_to_randomPracticeFragment
            }
            R.id.view2->{
                bundle.putInt("key",key)
                destination = R.id.action_homeFragment_to_chapterExercisesFragment
            }
            R.id.view3->{
                destination = R.id.action_homeFragment_to_iconTricksFragment
            }
            R.id.view4->{
                destination = R.id.action_homeFragment_to_wrongExaminationQuestionFragment
            }
            R.id.sequentialPractice->{
                bundle.putInt("key",key)
                destination = R.id.action_homeFragment_to_normalPracticeFragment
            }
        }
        // Searches the clicked view's hierarchy for a controller, so the view must be inside a
        // NavHost or this throws.
        val navController = Navigation.findNavController(view)

        // Built from the graph, so its start destination is the top-level one. No drawer is set,
        // and the fallback returns false when navigate-up cannot be handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        // Navigation happens first, and then the action bar is linked to the same controller.
        navController.navigate(destination,bundle)
        // Binds the action bar only if the activity has not yet; casts the view's context to
        // MainActivity, so these views must be hosted by that activity.
        MainActivity.setupActionBarWithNavController(view.context as MainActivity, navController,appBarConfiguration)
    }

    /**
     * Opens the market details page for a fixed package id. It shows a short toast when no
     * activity resolves the intent or when starting it throws.
     */
    private fun toAPPStore(context:Context){
        val intent =Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse("market://details?id=com.tmri.app.main"))
        // Checking resolveActivity first covers the common case where no store is installed. The
        // catch covers a start that still fails.
        if (intent.resolveActivity(getApplication<Application>().packageManager)!=null){
                try {
                    context.startActivity(intent)
                } catch (e:Exception){
                    Toast.makeText(getApplication(),
                        "您手机未安装应用商店",
                        Toast.LENGTH_SHORT).show()
                }
        }else{
            Toast.makeText(getApplication(),
                "您手机未安装应用商店",
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Needed because the default factory cannot supply the Int key. create ignores modelClass and
     * returns a SubjectOneViewModel, cast to T without a check.
     */
    class SubjectOneViewModelFactory(private val application: Application,private val key:Int) : ViewModelProvider.Factory{
        override fun <T : ViewModel?> create(modelClass: Class<T>): T{
            return SubjectOneViewModel(application,key) as T
        }
    }


}
