/*
 * Shows a list of videos for subject three and sends taps on its layout to SubjectThreeViewModel.
 * Both view models come from the host activity's ViewModelProvider, so this fragment gets the same
 * instances as any other fragment of that activity that asks for them. The video list reaches this
 * screen through HomeViewModel's videoList LiveData. The binding is inflated in onCreateView and
 * wired in onViewCreated, and only after that does initView attach the adapter and start
 * observing.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.VideoAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectThreeBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class SubjectThreeFragment : BaseFragment() {
    private var position: Int? = null
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var subjectThreeViewModel: SubjectThreeViewModel
    private lateinit var fragmentSubjectThreeBinding: FragmentSubjectThreeBinding

    companion object {
        /**
         * Puts the position in the arguments bundle, which survives the fragment being recreated
         * by the system, where a constructor parameter would not.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            SubjectThreeFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSubjectThreeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subject_three,
            container,
            false
        )
        return fragmentSubjectThreeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectThreeViewModel =
            ViewModelProvider(requireActivity()).get(SubjectThreeViewModel::class.java)
        homeViewModel =
            ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // The layout's click variable is set to the view model, so taps on its views arrive in
        // SubjectThreeViewModel.onClick.
        fragmentSubjectThreeBinding.onClick = subjectThreeViewModel
        // The view lifecycle owns the binding, so bindings stop with this fragment's view.
        fragmentSubjectThreeBinding.lifecycleOwner = viewLifecycleOwner
        // This must run after both view models are assigned, because initView reads the lateinit
        // homeViewModel.
        initView()
    }

    private fun initView() {
        val adapter = VideoAdapter()
        fragmentSubjectThreeBinding.videoRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setAdapter(adapter)
        }
        // Observed with the view's lifecycle, so the observer and its adapter end with the view.
        homeViewModel.videoList.observe(viewLifecycleOwner, Observer {
            // Each emission gives the adapter the kmsResult of the new value and redraws every row
            // instead of diffing the old and new lists.
            adapter.setList(it.kmsResult)
            adapter.notifyDataSetChanged()
        })
    }

}
