/*
 * Shows common problems in a two-tab pager. onCreateView inflates a data-bound layout and keeps
 * the binding. onViewCreated then sets the binding's lifecycle owner, calls the view model's
 * query, gives the ViewPager2 a CommonProblemViewPagerAdapter and links it to the TabLayout
 * through TabLayoutMediator, which labels each tab from the view model's titleList.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.CommonProblemViewPagerAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentCommonProblemBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class CommonProblemFragment : BaseFragment() {

    companion object {
        fun newInstance() = CommonProblemFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * which happens in onViewCreated.
     */
    private val viewModel by viewModels<CommonProblemViewModel>()

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var commonProblemFragmentBinding: FragmentCommonProblemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        commonProblemFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_common_problem, container, false)
        return commonProblemFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings in the layout follow the fragment view's lifecycle.
        commonProblemFragmentBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.getAllCommonProblem()

        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager2)
        viewPager2.adapter = CommonProblemViewPagerAdapter(this@CommonProblemFragment)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        // The mediator calls the lambda once per pager position, and that position indexes
        // titleList, so the adapter's page count must not exceed titleList's two entries or the
        // lookup throws IndexOutOfBoundsException.
        TabLayoutMediator(
            tabLayout,
            view.findViewById<ViewPager2>(R.id.viewPager2)
        ) { tab, position -> tab.text = viewModel.titleList[position] }
            .attach()

    }
}
