package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.ActivityMainBinding

/**
 * Hosts every screen: the toolbar as action bar (with the question bank's tabs), the navigation
 * host and the bottom navigation over the four top-level screens.
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private var actionBarController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's MainViewModel starts the location in its init: it lives with the activity.
        ViewModelProvider(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // These four destinations show no Up arrow and keep the bottom navigation visible.
        val topLevel = setOf(R.id.homeFragment, R.id.subjectFragment, R.id.positioningFragment, R.id.personalFragment)
        // This goes through the companion, so later calls for the same controller do nothing.
        setupActionBarWithNavController(this, navController, AppBarConfiguration(topLevel))
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.tabLayout.visibility = if (destination.id == R.id.subjectFragment) View.VISIBLE else View.GONE
            // Leaving a top-level screen hides the bottom navigation.
            binding.bottomNavigationView.visibility = if (destination.id in topLevel) View.VISIBLE else View.GONE
        }
    }

    /**
     * Falls back to super when the controller has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        /**
         * Binds the activity's action bar to [navController] once. The screens call this at each
         * navigation; a second call for the same controller would only add another listener.
         */
        fun setupActionBarWithNavController(
            activity: MainActivity, navController: NavController, configuration: AppBarConfiguration
        ) {
            // The check is by identity. A different controller is bound again and recorded.
            if (activity.actionBarController === navController) return
            activity.actionBarController = navController
            NavigationUI.setupActionBarWithNavController(activity, navController, configuration)
        }
    }
}
