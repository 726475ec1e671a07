/*
 * Shows the personal centre screen, which is bound to a PersonalViewModel scoped to the activity.
 * A four-column grid and a vertical list each get an adapter backed by that same view model. The
 * login control reads userNames: while it holds "登录" (logged out), a tap opens the login screen.
 * Otherwise a tap offers logout in a snackbar. A userNames observer shows the loginOut control
 * only while a user is logged in.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.adapters.PersonalGridAdapter
import com.rallaria.jiakaojiaxiaobaodian.adapters.PersonalListAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentPersonalBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class PersonalFragment : BaseFragment() {

    private lateinit var personalFragmentBinding: FragmentPersonalBinding
    private lateinit var viewModel: PersonalViewModel

    companion object {
        fun newInstance() = PersonalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, as a fragment must. The
        // binding is kept because onViewCreated sets its data and lifecycle owner.
        personalFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false)
        return personalFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The ViewModelProvider is scoped to the activity, so fragments requesting
        // PersonalViewModel the same way share one instance. SavedStateViewModelFactory supplies
        // the Application and saved state it needs.
        viewModel = ViewModelProvider(
            requireActivity(),
            SavedStateViewModelFactory(requireActivity().application, requireActivity())
        ).get(PersonalViewModel::class.java)
        personalFragmentBinding.data = viewModel
        // Using the view's lifecycle stops binding updates when the view is destroyed, even though
        // the fragment itself lives on.
        personalFragmentBinding.lifecycleOwner = viewLifecycleOwner
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = PersonalGridAdapter(requireActivity(), viewModel)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = PersonalListAdapter(requireActivity(), viewModel)
        }
        requireView().findViewById<View>(R.id.login).setOnClickListener {
            // "登录" means no user is logged in.
            if (viewModel.userNames.value == "登录") {
                val navController = Navigation.findNavController(it)
                // Only the graph's start destination counts as top level here, so the login screen
                // gets an up arrow. There is no drawer, and the fallback reports that up was not
                // handled.
                val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                // The login destination is reached first; the action bar is then bound to the
                // controller so it reflects that destination.
                navController.navigate(R.id.action_personalFragment_to_loginFragment)
                // The action bar, bound once at the activity's start, shows the up arrow on login.
                MainActivity.setupActionBarWithNavController(
                    this.requireActivity() as MainActivity,
                    navController,
                    appBarConfiguration
                )
            } else {
                // A user is logged in, so logging out first needs confirmation through the
                // snackbar action.
                val snackbar = Snackbar.make(requireView().findViewById(R.id.login), "是否退出登录？", Snackbar.LENGTH_LONG)
                snackbar.setAction("退出登录") {
                    // Resetting to "登录" marks the user as logged out; the observer below then
                    // hides loginOut.
                    viewModel.setUserName("登录")
                    snackbar.dismiss()
                }.show()
            }
        }
        // This observer keeps loginOut hidden while logged out and shown once a user name is set.
        viewModel.userNames.observe(viewLifecycleOwner, Observer { names ->
            requireView().findViewById<TextView>(R.id.loginOut).visibility =
                if (names == "登录") View.GONE else View.VISIBLE
        })
        // Unlike the login control, this logs out at once with no confirmation.
        requireView().findViewById<TextView>(R.id.loginOut).setOnClickListener {
            viewModel.setUserName("登录")
        }
    }
}
