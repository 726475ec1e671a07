/*
 * Shows the provision list. The fragment inflates its data-binding layout, then in onViewCreated
 * gives the RecyclerView a vertical LinearLayoutManager and a ProvisionAdapter built on a
 * fragment-scoped ProvisionViewModel. newInstance stores an int under "param", which onCreate
 * reads back into position when arguments exist.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.ProvisionAdapter
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentProvisionBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class ProvisionFragment : BaseFragment() {
    private var position: Int? = null

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is cleared
     * with the fragment.
     */
    private val viewModel: ProvisionViewModel by viewModels()

    private lateinit var  provisionFragmentBinding:FragmentProvisionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("param")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        provisionFragmentBinding = DataBindingUtil.inflate<FragmentProvisionBinding>(
            inflater,
            R.layout.fragment_provision,
            container,
            false
        )
        return provisionFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is only valid once onCreateView has returned a view, which holds here.
        requireView().findViewById<RecyclerView>(R.id.provisionRecyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.provisionRecyclerView).run {
            adapter = ProvisionAdapter(provisionViewModel = viewModel)
        }


    }
    companion object {

        @JvmStatic
        fun newInstance(position: Int) =
            ProvisionFragment().apply {
                arguments = Bundle().apply {
                    putInt("param", position)
                }
            }
    }
}
