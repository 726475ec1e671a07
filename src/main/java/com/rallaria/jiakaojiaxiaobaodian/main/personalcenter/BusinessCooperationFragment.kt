/*
 * Inflates the business cooperation layout through data binding and returns its root; no binding
 * variable is set and no listener is attached, so the page shows only what the layout itself
 * contains.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentBusinessCooperationBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

/**
 * The business cooperation page: shows the contact text of its layout.
 */
class BusinessCooperationFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentBusinessCooperationBinding>(
        inflater,
        R.layout.fragment_business_cooperation,
        container,
        false
    ).root
}
