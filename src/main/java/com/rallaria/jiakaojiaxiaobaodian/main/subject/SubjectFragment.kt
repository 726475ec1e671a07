/*
 * Shows two subject pages in a horizontal ViewPager2, with their tabs in the activity's toolbar.
 * Both view models are scoped to the activity, so they outlive this fragment's view. The selected
 * page is tracked in a field, saved to MainViewModel on pause and restored when the view is
 * rebuilt. The floating button resets the counter of whichever page is showing.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainViewModel
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectFragmentAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class SubjectFragment : BaseFragment() {

    companion object {
        fun newInstance() = SubjectFragment()
    }

    private lateinit var viewModel: SubjectViewModel
    private lateinit var subjectFragmentBinding: FragmentSubjectBinding
    private lateinit var subjectFragmentAdapter: SubjectFragmentAdapter
    private lateinit var mainViewModel: MainViewModel
    private var position: Int = 0
    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope gives this fragment the same instances as other fragments of the
        // activity, and these survive when this fragment is recreated.
        viewModel = ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        subjectFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subject,
            container,
            false
        )
        return subjectFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        subjectFragmentBinding.setData(viewModel)
        // The view is the lifecycle owner here, so bindings stop observing with this fragment's
        // view.
        subjectFragmentBinding.setLifecycleOwner(viewLifecycleOwner)
        // A new adapter is built for each view, tied to this fragment.
        subjectFragmentAdapter = SubjectFragmentAdapter(this)
        initView()
        initData()

    }

    /**
     * The pager gets its adapter before the mediator attaches, because TabLayoutMediator.attach
     * throws if the pager has no adapter.
     */
    private fun initView() {
        subjectFragmentBinding.subjectViewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = subjectFragmentAdapter
        }
        this.let {
            val toolbar =
                requireActivity().findViewById<MaterialToolbar>(R.id.toolbar)
            // The tab layout sits in the activity's toolbar, not in this layout; only positions 0
            // and 1 get a label.
            tabLayoutMediator = TabLayoutMediator(
                toolbar.findViewById(R.id.tabLayout),

                subjectFragmentBinding.subjectViewPager
            ) { tab, position ->
                if (position == 0) tab.text = "科目一"
                if (position == 1) tab.text = "科目四"
            }.apply { attach() }

        }

        subjectFragmentBinding.subjectViewPager.apply {
            // Keeps the position field in step with swipes and tab taps; the lambda parameter
            // hides the field, so it is written through this@SubjectFragment.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@SubjectFragment.position = position//顶部的科目一或者科目四的位置
                }
            })
        }
        // Throws if subjectTabPosition has no value yet, so it must be set before this screen
        // opens.
        position = mainViewModel.subjectTabPosition.value!!
        // false jumps straight to the saved page without a scroll animation.
        subjectFragmentBinding.subjectViewPager
            .setCurrentItem(position, false)
        // The listener reads position when clicked, so it follows the page on screen: on page 1 a
        // click sets subjectFour to 0, and any page other than 0 does the same.
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton)
            .setOnClickListener {
                if (position == 0) {
                    viewModel.subjectOne.value = 0
                } else {
                    viewModel.subjectFour.value = 0
                }
            }

    }

    /**
     * The saved position is what initView restores the next time this view is created.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.subjectTabPosition.value = position//重新进入该界面后显示
    }

    private fun initData() {
    }

    /**
     * The mediator field keeps the detached mediator; initView builds a new one the next time a
     * view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The activity's tab layout outlives this view: it lets go of this view's pager.
        tabLayoutMediator?.detach()
    }

}
