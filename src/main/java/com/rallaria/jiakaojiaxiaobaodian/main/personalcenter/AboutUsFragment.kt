/*
 * Shows the about page by inflating a data-binding layout and handing one AboutUsViewModel to the
 * binding as both its data source and its click handler. Version text and link taps all go through
 * that ViewModel.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentAboutUsBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

class AboutUsFragment : BaseFragment() {

    private lateinit var aboutUsFragmentBinding: FragmentAboutUsBinding
    /**
     * Scoped to this fragment, so it outlives a view rebuild. It is created lazily on its first
     * access in onViewCreated.
     */
    private val viewModel: AboutUsViewModel by viewModels()

    companion object {
        fun newInstance() = AboutUsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        aboutUsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_about_us,
            container,
            false
        )

        return aboutUsFragmentBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        aboutUsFragmentBinding.data = viewModel
        aboutUsFragmentBinding.onClick = viewModel
        // Observers are tied to the view lifecycle, so they end with this view.
        aboutUsFragmentBinding.lifecycleOwner = viewLifecycleOwner
    }
}
