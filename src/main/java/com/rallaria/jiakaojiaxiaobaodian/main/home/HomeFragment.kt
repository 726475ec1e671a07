/*
 * Shows the home screen: a tab-linked pager whose first four tabs get labels, bound to an
 * activity-scoped HomeViewModel, plus an agreement dialog shown until it is accepted. onCreateView
 * inflates the data-binding layout, and onViewCreated must then fetch and bind the view model
 * before initView starts the video load, wires the tabs and checks the stored agreement flag. A
 * link click in the dialog closes it and navigates to a web view page with a title and a URL in
 * the bundle.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.tabs.TabLayoutMediator
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.adapters.HomeFragmentAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentHomeBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.widget.AgreementDialog

class HomeFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, so all of the fragment's state comes from the activity-scoped view
         * model.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }

    private lateinit var viewModel: HomeViewModel
    /**
     * Set only in onCreateView, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same instance is shared with that activity's other
        // fragments and survives this fragment's view being recreated.
        viewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        dataBinding.data = viewModel
        // The view's lifecycle owns the binding, so it stops with this fragment's view.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Must come after the view model is assigned, since initView reads viewModel straight
        // away.
        initView()
    }


    private fun initView() {
        // Runs on each view creation, so coming back to this fragment starts a fresh load into the
        // shared LiveData.
        viewModel.loadVideoList()
        // One page per exam subject
        val adapter = HomeFragmentAdapter(this@HomeFragment)
        dataBinding.homeViewPager2.adapter = adapter

        // Link the TabLayout with the ViewPager2
        TabLayoutMediator(dataBinding.homeTabLayout, dataBinding.homeViewPager2) { tab, position ->
            when (position) {
                // Positions 0 to 3 get fixed labels, and any further page the adapter reports gets
                // a tab with no text.
                0 -> tab.text = "\u79d1\u76ee\u4e00"
                1 -> tab.text = "\u79d1\u76ee\u4e8c"
                2 -> tab.text = "\u79d1\u76ee\u4e09"
                3 -> tab.text = "\u79d1\u76ee\u56db"
            }
        }.attach()
        // The flag is kept in shared preferences, so the dialog appears on each view creation
        // until a button stores it.
        if (!viewModel.getAgreement()) {
            agreement()
        }
    }

    private fun agreement() {
        val dialog = AgreementDialog(requireActivity(), false)
        dialog.setMessage("        \u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u548c\u9690\u79c1\u4fdd\u62a4\uff0c\u4e3a\u4e86\u66f4\u597d\u7684\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u5728\u60a8\u4f7f\u7528\u6211\u4eec\u4ea7\u54c1\u524d\u3002\u8bf7\u60a8\u8ba4\u771f\u9605\u8bfb\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u7684\u5168\u90e8\u5185\u5bb9\uff0c\u540c\u610f\u5e76\u63a5\u53d7\u5168\u90e8\u6761\u6b3e\u540e\u5f00\u59cb\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1\u3002")
            .setTitle("\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u653f\u7b56\u58f0\u660e")
            .setPositiveString("\u786e\u5b9a")
            .setNegativeString("\u53d6\u6d88")
            .setOnClickListener(object : OnDialogButtonClickListener {
                override fun onPositiveClick(view: View) {
                    viewModel.addAgreementKey()
                    dialog.dismiss()
                }

                // Both buttons store the same flag, so cancelling also stops the dialog from
                // coming back.
                override fun onNegativeClick(view: View) {
                    viewModel.addAgreementKey()
                    dialog.dismiss()
                }
            })
            .setOnClickListener2(object : OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.about_privacy_policy))
                    bundle.putString("url", getString(R.string.about_privacy_policy_url))
                    // Closing through a link does not store the flag, so the dialog shows again
                    // the next time the home view is created.
                    dialog.dismiss()
                    toWebView(bundle)
                }
            })
            .setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.about_user_agreement))
                    bundle.putString("url", getString(R.string.about_user_agreement_url))
                    dialog.dismiss()
                    toWebView(bundle)
                }
            }).show()
    }

    /**
     * Navigates to the WebView page.
     *
     * @param bundle bundle
     */
    private fun toWebView(bundle: Bundle) {
        val nav = findNavController()
        // Built from the whole graph, so only its start destination is top level and the web view
        // page gets an Up arrow; the fallback returns false, which leaves Up unhandled when there
        // is nothing to pop.
        val appBarConfiguration = AppBarConfiguration.Builder(nav.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // The action bar, linked once at the activity's start, reflects the web view destination.
        nav.navigate(R.id.action_homeFragment_to_webViewFragment, bundle)
        // Runs after navigate and casts the host activity to MainActivity, so the cast fails under
        // any other activity.
        MainActivity.setupActionBarWithNavController(
            requireActivity() as MainActivity,
            nav,
            appBarConfiguration
        )
    }
}
