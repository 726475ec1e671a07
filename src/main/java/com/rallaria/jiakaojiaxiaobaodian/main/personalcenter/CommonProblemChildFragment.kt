/*
 * Shows one page of common questions as an expandable list. onCreate reads a position from the
 * arguments that newInstance sets, and onCreateView inflates the data-binding layout.
 * onViewCreated builds a CommonProblemChildList adapter around this fragment's
 * CommonProblemChildViewModel and attaches it to the list in that layout.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.CommonProblemChildList
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentCommonProblemChildBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import kotlin.jvm.JvmStatic

/**
 * The bundle key that newInstance writes and onCreate reads. Both must go through this constant.
 */
private const val ARG_POSITION = "param1"

class CommonProblemChildFragment : BaseFragment() {

    private var position: Int? = null

    private var param2: Int? = null

    /**
     * Created on first access in onViewCreated, which runs the ViewModel's init and loads the
     * questions at that point. Each fragment instance gets its own.
     */
    private val commonProblemChildViewModel: CommonProblemChildViewModel by viewModels()

    private lateinit var commonProblemChildBinding: FragmentCommonProblemChildBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments are set, position stays null; getInt returns 0 if the key is absent
        // from a bundle that exists.
        arguments?.let {
            position = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        commonProblemChildBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_problem_child,
            container,
            false
        )

        return commonProblemChildBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is the lifecycle owner, so bindings stop observing with this fragment's view.
        commonProblemChildBinding.lifecycleOwner = viewLifecycleOwner

        val adapter = CommonProblemChildList(commonProblemChildViewModel)
        // The list is found by id in the inflated root, not through the binding, so the layout
        // must contain an ExpandableListView with this id.
        view.findViewById<ExpandableListView>(R.id.expandableListView)
            .setAdapter(adapter)
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            CommonProblemChildFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
