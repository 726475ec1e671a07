/*
 * Displays the list from a vehicle violation inquiry result. onCreate gets the view model and
 * onCreateView inflates the data-binding layout. Both lateinit fields must be set before
 * onViewCreated reads them. Each emitted inquiry model then replaces the adapter's list and binds
 * the view model to the layout.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.VVFResultAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentVVFResultBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel

/**
 * Shows the result list of a vehicle violation inquiry.
 */
class VVFResultFragment : BaseFragment() {
    
    companion object {
        @JvmStatic
        fun newInstance(): VVFResultFragment {
            return VVFResultFragment()
        }
    }
    
    private val mAdapter = VVFResultAdapter()
    private lateinit var viewModel: VehicleViolationInquiryViewModel
    private lateinit var fragmentVVFResultBinding: FragmentVVFResultBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() hands this fragment the same instance as any other
        // requester of this class within the host activity, so data loaded there reaches this
        // screen.
        viewModel = ViewModelProvider(requireActivity()).get(
            VehicleViolationInquiryViewModel::class.java
        )
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentVVFResultBinding = DataBindingUtil.inflate<FragmentVVFResultBinding>(
            inflater, R.layout.fragment_v_v_f_result, container, false
        )
        return fragmentVVFResultBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentVVFResultBinding.also {
            it.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
        }
        // Using viewLifecycleOwner stops delivery when the view is destroyed, so a recreated view
        // does not gain a duplicate observer.
        viewModel.getVehicleViolationInquiryData.observe(viewLifecycleOwner, Observer<VehicleViolationInquiryModel> {
            mAdapter.submitList(it.result.list)
            // The layout's binding expressions read from the view model once data has arrived.
            fragmentVVFResultBinding.data = viewModel
        })
        
    }
}
