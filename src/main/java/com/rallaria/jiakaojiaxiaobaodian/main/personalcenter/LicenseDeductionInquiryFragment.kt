/*
 * Reads the licence id and file number, refuses empty input with a toast, and hands valid input to
 * a fragment-scoped ViewModel. An observer set up in onViewCreated puts each answer into the
 * binding and shows a toast when the answer is null. binding is assigned in onCreateView, which
 * runs before onViewCreated uses it.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentLicenseDeductionInquiryBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

/**
 * Licence point-deduction inquiry: the licence id and file number go to the server, and the
 * holder's name and recorded points it returns are shown.
 */
class LicenseDeductionInquiryFragment : BaseFragment() {

    private lateinit var binding: FragmentLicenseDeductionInquiryBinding

    private val viewModel: LicenseDeductionInquiryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license_deduction_inquiry, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so updates stop when the view is destroyed; a recreated
        // view receives the last answer again, and a null answer then shows the toast again.
        viewModel.licenseDeductionInquiryData.observe(viewLifecycleOwner) {
            binding.data = it
            if (it == null) {
                showToast(R.string.license_deduction_inquiry_none)
            }
        }

        binding.query.setOnClickListener {
            val licenseId = binding.licenseId.text.toString().trim()
            val licenseNumber = binding.licenseNumber.text.toString().trim()
            // Trimming comes first, so input of only spaces counts as empty: "  " becomes "" and
            // is refused.
            if (TextUtils.isEmpty(licenseId) || TextUtils.isEmpty(licenseNumber)) {
                showToast(R.string.license_deduction_inquiry_toast)
                return@setOnClickListener
            }
            viewModel.getLicenseDeductionInquiry(licenseId, licenseNumber)
        }
    }
}
