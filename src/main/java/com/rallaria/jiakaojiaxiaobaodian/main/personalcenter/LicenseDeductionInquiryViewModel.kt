/*
 * Passes both inputs and its own MutableLiveData to the Repository, so whatever value the
 * Repository sets there is what observers of licenseDeductionInquiryData receive. The public
 * property exposes only the read-only LiveData view.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.model.LicenseDeductionInquiryModel
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository

/**
 * The licence point-deduction inquiry: the server's answer, or null when it has none.
 */
class LicenseDeductionInquiryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One Repository per ViewModel, built from the application rather than an activity.
     */
    private val repository = Repository(application)

    private val _licenseDeductionInquiryData = MutableLiveData<LicenseDeductionInquiryModel>()
    val licenseDeductionInquiryData: LiveData<LicenseDeductionInquiryModel>
        get() = _licenseDeductionInquiryData

    fun getLicenseDeductionInquiry(licenseId: String, licenseNumber: String) {
        repository.getLicenseDeductionInquiry(licenseId, licenseNumber, _licenseDeductionInquiryData)
    }
}
