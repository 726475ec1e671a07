/*
 * Shows a data-binding layout for the subject-four page and gives it a SubjectOneViewModel built
 * with key 4. The fields are filled in lifecycle order. onCreate reads the arguments and creates
 * the view model, onCreateView inflates the binding, and onViewCreated joins them. Both lateinit
 * fields throw if they are read before the step that sets them.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectFourBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class SubjectFourFragment : BaseFragment() {

    /**
     * Set only when arguments exist, which happens when the fragment is built through newInstance.
     */
    private var position: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            SubjectFourFragment().apply {
                // The framework keeps arguments and restores them when it recreates the fragment,
                // which it cannot do with constructor parameters.
                arguments = Bundle().apply {
                    putInt("position",position)
                }
            }
    }

    private lateinit var fragmentSubjectFourBinding: FragmentSubjectFourBinding
    private lateinit var subjectOneViewModel: SubjectOneViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
        // Scoped to this fragment, so the factory runs only on the first request. Key 4 goes into
        // the bundles for the exam and practice destinations.
        subjectOneViewModel = ViewModelProvider(this, SubjectOneViewModel.SubjectOneViewModelFactory(requireActivity().application,4)).get(SubjectOneViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View
    {
        fragmentSubjectFourBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_subject_four,container,false)
        return fragmentSubjectFourBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout this view model, which implements the click listener.
        fragmentSubjectFourBinding.viewModel = subjectOneViewModel
        // Bound to the view's lifecycle, so observers end with this view.
        fragmentSubjectFourBinding.lifecycleOwner = viewLifecycleOwner
    }
}
