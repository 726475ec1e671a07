/*
 * Holds the state for a vehicle violation lookup screen: a default traffic bureau, LiveData lists
 * of license types and bureaus, and a LiveData that receives inquiry results.
 * getVehicleViolationInquiry passes the form values and that result LiveData to the shared
 * Repository, and the screen reads the outcome through getVehicleViolationInquiryData.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallaria.jiakaojiaxiaobaodian.model.VehicleViolationInquiryModel
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.LicenseTypeRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.Repository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.TrafficManagementBureauRepository

class VehicleViolationInquiryViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Default bureau used before one is chosen; viewState starts with this same instance, but
     * assigning a new entity later does not update viewState by itself.
     */
    var entity: TrafficManagementBureauEntity =
        TrafficManagementBureauEntity("北京", "beijing", "京", "", 0, 0, 100)
    var viewState: MutableLiveData<TrafficManagementBureauEntity> = MutableLiveData(entity)
    private val repository = Repository(application)
    private val licenseTypeRepository = LicenseTypeRepository(application)
    private val trafficManagementBureauRepository = TrafficManagementBureauRepository(application)
    var vehicleViolationInquiryData: MutableLiveData<VehicleViolationInquiryModel> =
        MutableLiveData<VehicleViolationInquiryModel>()
    val getVehicleViolationInquiryData: LiveData<VehicleViolationInquiryModel>
        get() = vehicleViolationInquiryData

    /**
     * The custom getter calls queryData() on every read, so each access asks the repository again
     * instead of reusing one LiveData.
     */
    val licenseTypeData: LiveData<List<LicenseTypeEntity>>
        get() = this.licenseTypeRepository.queryData()

    val trafficManagementBureauData: LiveData<List<TrafficManagementBureauEntity>>
        get() = this.trafficManagementBureauRepository.queryData()

    fun getVehicleViolationInquiry(
        carorg: String,
        engineno: String,
        frameno: String,
        lsnum: String,
        lsprefix: String,
        lstype: String
    ) {
        // The result LiveData goes along with the six form fields, so the repository decides when
        // observers receive a value.
        repository.getVehicleViolationInquiry(
            carorg,
            engineno,
            frameno,
            lsnum,
            lsprefix,
            lstype,
            vehicleViolationInquiryData
        )
    }
}
