/*
 * Shows the driving-restriction data for the current city and lets the user switch between today's
 * and tomorrow's results from the options menu. The city comes from the activity-scoped
 * MainViewModel, and the dates come from the fragment's own TailLineLimitViewModel. Results come
 * back through that view model's LiveData, which fills the data-bound layout and sets the title of
 * the menu's city item to the result's week value. The first request goes out only when no result
 * is cached yet.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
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
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentTailLineLimitBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class TailLineLimitFragment : BaseFragment() {

    companion object {
        fun newInstance() = TailLineLimitFragment()
    }

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so it is shared with the
     * activity and other fragments and supplies the city name for every request.
     */
    private lateinit var mainViewModel: MainViewModel

    /**
     * Scoped to this fragment rather than its view, so a loaded result survives the view being
     * destroyed and recreated.
     */
    private val viewModel : TailLineLimitViewModel by viewModels()


    private lateinit var tailLineLimitFragmentBinding : FragmentTailLineLimitBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called, and
        // neither the day switch nor the week title would appear.
        setHasOptionsMenu(true)

        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tailLineLimitFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tail_line_limit,
            container,
            false)
        return tailLineLimitFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null value means the view is being recreated over data already loaded, so no new
        // request is made and the observer below simply redelivers it.
        if(viewModel.tailLineLimitData.value == null){
            // The view model's init sets todayTime before any call can reach here, which is what
            // the !! relies on.
            viewModel.getTailLineLimitData(mainViewModel.cityName() ,viewModel.todayTime()!!)
        }

        tailLineLimitFragmentBinding.lifecycleOwner = viewLifecycleOwner
        // The observer writes to the menu once onCreateOptionsMenu has set it; a value that comes
        // first (the view recreated with the data loaded) is put there as the menu is created.
        viewModel.tailLineLimitData.observe(viewLifecycleOwner){
            tailLineLimitFragmentBinding.data = it
            if (this::menu.isInitialized) menu.findItem(R.id.city).title = it?.result?.week
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tail_line_limit_munu, menu)
        // Kept so the LiveData observer can retitle the city item when later results arrive.
        this.menu = menu
        viewModel.tailLineLimitData.value?.let { menu.findItem(R.id.city).title = it.result?.week }
    }

    lateinit var menu : Menu

    /**
     * The toady item reloads today's data and toady2 reloads tomorrow's, both for the current
     * city. Either way the result replaces the single LiveData value, and the observer updates the
     * page and the menu title.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toady -> viewModel.getTailLineLimitData(mainViewModel.cityName() , viewModel.todayTime()!!)
            R.id.toady2 -> viewModel.getTailLineLimitData(mainViewModel.cityName(), viewModel.tomorrowTime()!!)
        }
        return super.onOptionsItemSelected(item)
    }
}
