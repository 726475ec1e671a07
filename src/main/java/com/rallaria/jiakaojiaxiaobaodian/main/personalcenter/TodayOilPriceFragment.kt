/*
 * Shows today's oil prices for the current city in a data-bound layout. It takes the city from the
 * activity-scoped MainViewModel and the prices from the fragment-scoped TodayOilPriceViewModel.
 * The first request happens once the view exists, but only when no result is cached. A refresh
 * menu item asks for the prices again, and every delivered value is bound straight into the
 * layout.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainViewModel
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentTodayOilPriceBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class TodayOilPriceFragment : BaseFragment() {
    companion object {
        fun newInstance() = TodayOilPriceFragment()
    }

    private lateinit var todayOilPriceFragmentBinding: FragmentTodayOilPriceBinding


    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so it must not be used before
     * then; it supplies the city name.
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * Fragment-scoped, so the last fetched prices outlive view recreation and the null check below
     * can skip reloading them.
     */
    private val viewModel: TodayOilPriceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the refresh menu is inflated and its clicks reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        todayOilPriceFragmentBinding = DataBindingUtil.inflate<FragmentTodayOilPriceBinding>(
            inflater,
            R.layout.fragment_today_oil_price,
            container,
            false
        )
        return todayOilPriceFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bindings and the observer below follow the view lifecycle.
        todayOilPriceFragmentBinding.lifecycleOwner = viewLifecycleOwner

        // Only a first view creation triggers a request; a recreated view gets the cached value
        // when observation starts.
        if (viewModel.todayOilPriceData.value == null) {
            viewModel.getTodayOilPrice(mainViewModel.cityName())
        }


        // Logs the city name at error level each time the view is created.
        Log.e("jiaKaoJiaXiaoBaoDianTag", "${mainViewModel.cityName()}::TodayOilPriceFragment")
        viewModel.todayOilPriceData.observe(viewLifecycleOwner) {
            todayOilPriceFragmentBinding.data = it
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.today_oil_price_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A refresh re-reads the city from MainViewModel, so it picks up a city changed since the
        // first load.
        if (item.itemId == R.id.refresh) {
            viewModel.getTodayOilPrice(mainViewModel.cityName())
        }

        return super.onOptionsItemSelected(item)
    }

}
