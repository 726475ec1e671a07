/*
 * Shows one page's light instructions as a vertical list. newInstance puts the page index into the
 * arguments, and onViewCreated reads it back to pick an entry of the AnalogVoiceViewModel that all
 * pages share with their activity.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.AnalogVoiceChildAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

/**
 * One page of the simulated light exam: the light instructions of the activity's
 * AnalogVoiceViewModel entry at the page's "position" argument.
 */
class AnalogVoiceChildFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subject_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so listData must already hold the entries when this view is
        // created; an index past its end throws.
        val analogVoiceViewModel = ViewModelProvider(requireActivity()).get(AnalogVoiceViewModel::class.java)
        val adapter = AnalogVoiceChildAdapter()
        // requireArguments throws when the fragment was not built through newInstance, since only
        // newInstance sets the arguments bundle.
        adapter.setList(analogVoiceViewModel.listData[requireArguments().getInt("position")].lightData)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    companion object {
        fun newInstance(position: Int): Fragment =
            AnalogVoiceChildFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
    }
}
