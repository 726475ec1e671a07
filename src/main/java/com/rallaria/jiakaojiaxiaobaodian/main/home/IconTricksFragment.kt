/*
 * Lists every icon-trick entry in a vertical RecyclerView. onViewCreated obtains
 * IconTricksViewModel, whose list is already parsed from assets when it is created, and initView
 * hands that list to an IconTricksAdapter.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.IconTricksAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

import kotlinx.android.synthetic.main.fragment_subject_item.*

class IconTricksFragment : BaseFragment() {

    companion object {
        fun newInstance() = IconTricksFragment()
    }

    private lateinit var iconTricksViewModel: IconTricksViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subject_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, not the activity, so this is a different instance from the one
        // IconTricksDetailsFragment gets; both parse the same asset.
        iconTricksViewModel = ViewModelProvider(this).get(IconTricksViewModel::class.java)
        initView()
    }

    private fun initView() {
        val adapter = IconTricksAdapter().apply {
            setData(iconTricksViewModel.list)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
    }
}
