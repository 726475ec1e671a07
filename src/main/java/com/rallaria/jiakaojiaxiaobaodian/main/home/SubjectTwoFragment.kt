/*
 * Shows a list of videos fed by HomeViewModel's videoList LiveData and routes clicks in its
 * data-bound layout to SubjectTwoViewModel. Both view models come from the activity's
 * ViewModelProvider, so other fragments of the same activity share those instances. The lifecycle
 * order matters: onCreate reads the arguments, onCreateView inflates the binding, and
 * onViewCreated fetches the view models and then builds the list, because initView needs the
 * binding to exist.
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
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectTwoBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.VideoModel

class SubjectTwoFragment : BaseFragment() {
    /**
     * Stays null when no arguments are set; otherwise holds the value newInstance stored, and
     * getInt yields 0 if the key is absent.
     */
    private var position: Int? = null
    private lateinit var subjectTwoViewModel: SubjectTwoViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentSubjectTwoBinding: FragmentSubjectTwoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentSubjectTwoBinding = DataBindingUtil.inflate<FragmentSubjectTwoBinding>(inflater,
                R.layout.fragment_subject_two, container, false);
        return fragmentSubjectTwoBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectTwoViewModel = ViewModelProvider(this.requireActivity()).get(SubjectTwoViewModel::class.java)
        homeViewModel = ViewModelProvider(this.requireActivity()).get(HomeViewModel::class.java)
        // Hands the view model to the layout's onClick variable, so its onClick(view) receives the
        // layout's clicks.
        fragmentSubjectTwoBinding.onClick = subjectTwoViewModel
        // The binding observes with the view's lifecycle, so it stops with this view.
        fragmentSubjectTwoBinding.lifecycleOwner = viewLifecycleOwner
        initView()
    }

    private fun initView() {
        // A new adapter is made each time the view is created, and only the observer below keeps a
        // reference to it.
        val videoAdapter = VideoAdapter()
        fragmentSubjectTwoBinding.videoRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        fragmentSubjectTwoBinding.videoRecyclerView.adapter = videoAdapter
        // Observed with the view's lifecycle, so the observer and its adapter end with the view.
        homeViewModel.videoList.observe(viewLifecycleOwner, Observer<VideoModel> {
            // Each emission replaces the whole list with kmrResult, and notifyDataSetChanged
            // redraws every row.
            videoAdapter.setList(it.kmrResult)
            videoAdapter.notifyDataSetChanged()
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
                SubjectTwoFragment().apply {
                    // Arguments survive the system recreating the fragment, which a constructor
                    // parameter would not.
                    arguments = Bundle().apply {
                        putInt("position", position)
                    }
                }
    }
}
