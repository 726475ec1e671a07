/*
 * Shows violation hotspots for a city the user types in. The layout is inflated through data
 * binding, the view model comes from the activity, and a RecyclerView adapter is built around that
 * view model. Tapping the query button checks the text field and asks the view model to search;
 * results arrive through violationFrequentlyData, whose observer toggles the empty-state views and
 * hands the list to the adapter. onCreateView must run first, because dataBinding is set there and
 * used in onViewCreated.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.ViolationFrequentlyAreaAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentViolationFrequentlyAreaBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.ViolationFrequentlyAreaResult

class ViolationFrequentlyAreaFragment : BaseFragment() {
    private lateinit var dataBinding: FragmentViolationFrequentlyAreaBinding
    private lateinit var viewModel: ViolationFrequentlyAreaViewModel

    companion object {
        fun newInstance() = ViolationFrequentlyAreaFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_violation_frequently_area,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so the same view model and its latest
        // results are shared with the activity's other fragments and outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(
            ViolationFrequentlyAreaViewModel::class.java
        )
        // The adapter is given the view model, which also implements OpenMap.
        val violationFrequentlyAreaAdapter = ViolationFrequentlyAreaAdapter(viewModel)
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = violationFrequentlyAreaAdapter
        }
        // Using viewLifecycleOwner ties updates to the view's lifecycle, so they stop once the
        // view is destroyed.
        viewModel.violationFrequentlyData.observe(
            viewLifecycleOwner,
            object : Observer<List<ViolationFrequentlyAreaResult>?> {
                override fun onChanged(results: List<ViolationFrequentlyAreaResult>?) {
                    // A null value shows the empty image and text; any non-null list, even an
                    // empty one, hides them.
                    if (results == null) {
                        dataBinding.emptyData.visibility =
                            View.VISIBLE
                        dataBinding.emptyText.visibility =
                            View.VISIBLE
                    } else {
                        dataBinding.emptyData.visibility =
                            View.GONE
                        dataBinding.emptyText.visibility = View.GONE
                    }
                    violationFrequentlyAreaAdapter.submitList(results)
                }
            })
        requireView().findViewById<MaterialButton>(R.id.queryButton)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val editText =
                        requireView().findViewById<EditText>(R.id.editText)
                    // Empty input shows a toast and returns before any request is made.
                    if (TextUtils.isEmpty(editText.text.toString())) {
                        showToast(R.string.toast_message)
                        return
                    }
                    viewModel.getViolationFrequentlyArea(
                        requireView().findViewById<EditText>(R.id.editText).text.toString().trim()
                    )
                }
            })
    }
}
