/*
 * Builds the subject-one page in three steps. newInstance stores a position in the arguments,
 * onCreate reads it back and creates a fragment-scoped SubjectOneViewModel with key 1, and
 * onCreateView inflates the data-binding layout. onViewCreated then hands that view model to the
 * layout.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentSubjectOneBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class SubjectOneFragment : BaseFragment() {

    private var position: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            SubjectOneFragment().apply {
                arguments = Bundle().apply {
                    putInt("position",position)
                }
        }
    }

    private lateinit var fragmentSubjectOneBinding: FragmentSubjectOneBinding
    private lateinit var subjectOneViewModel: SubjectOneViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, position stays null. If the bundle lacks the "position" entry, getInt
        // returns 0.
        arguments?.let {
            position = it.getInt("position")
        }
        // The same instance returns after a configuration change, and the factory is used only the
        // first time.
        subjectOneViewModel = ViewModelProvider(this, SubjectOneViewModel.SubjectOneViewModelFactory(requireActivity().application,1)).get(SubjectOneViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View
    {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentSubjectOneBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_subject_one,container,false)
        return fragmentSubjectOneBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSubjectOneBinding.viewModel = subjectOneViewModel
    }
}
