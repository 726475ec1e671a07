/*
 * Supplies the about page's version text and opens the user agreement or privacy policy in a
 * web-view destination. Each click builds a bundle with a localized title and url from string
 * resources. toWebView then navigates with that bundle and binds the action bar to the clicked
 * view's controller.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.interfaces.AboutUs
import com.rallaria.jiakaojiaxiaobaodian.utils.DimenUtils

class AboutUsViewModel(application: Application) : AndroidViewModel(application), AboutUs {

    private var _versionName = MutableLiveData<String>()
    /**
     * Reads the field on each call, so it returns whichever LiveData object the field holds now,
     * which after init is the one from DimenUtils.
     */
    val versionName get() = _versionName

    private fun getVersionInformation(): MutableLiveData<String> {
        // Replaces the field's object instead of setting a value, so anyone holding the earlier
        // instance would not see the change. It runs only from init, before any binding can read
        // versionName.
        _versionName = DimenUtils.getVersionName(getApplication())
        return _versionName
    }

    override fun onUserAgreementClick(view: View) {
        val bundle = Bundle().apply {
            putString("title", getApplication<Application>().getString(R.string.about_user_agreement))
            putString(
                "url",
                getApplication<Application>().getString(R.string.about_user_agreement_url)
            )
        }
        toWebView(view, bundle)
    }

    override fun onPrivacyPolicyClick(view: View) {
        val bundle = Bundle().apply {
            putString(
                "title",
                getApplication<Application>().getString(R.string.about_privacy_policy)
            )
            putString(
                "url",
                getApplication<Application>().getString(R.string.about_privacy_policy_url)
            )
        }
        toWebView(view, bundle)
    }

    /**
     * Navigates with the title and url in the bundle; the action bar is tied to the controller once;
     * the cast fails unless the view's context is a MainActivity.
     */
    private fun toWebView(view: View, bundle: Bundle) {
        val navController = Navigation.findNavController(view)
        // Top-level destinations come from the graph. The fallback listener returns false, so an
        // up press the controller cannot handle is not consumed.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }
                .build()

        // The action bar, set up once at the activity's start, reflects the destination entered.
        navController.navigate(
            R.id.action_aboutUsFragment_to_webViewFragment,
            bundle
        )
        MainActivity.setupActionBarWithNavController(
            view.context as MainActivity,
            navController,
            appBarConfiguration
        )
    }

    init {
        getVersionInformation()
    }
}
