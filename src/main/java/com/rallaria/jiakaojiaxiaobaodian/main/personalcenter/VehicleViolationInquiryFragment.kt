/*
 * Builds a vehicle violation query from spinners and text fields, sends it to an activity-scoped
 * view model, and opens the result screen when a new result arrives. The view model's bureau and
 * license-type lists fill the three spinner adapters. Selection callbacks copy fields from the
 * chosen entity into this fragment's private fields and post the chosen bureau to viewState, which
 * the layout binding receives. The query button trims the text fields, checks the required ones,
 * then passes all six values to getVehicleViolationInquiry. The view model is set in onCreate, so
 * it exists before onViewCreated registers its observers.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.adapters.CarORGSpinner
import com.rallaria.jiakaojiaxiaobaodian.adapters.LicenseTypeSpinner
import com.rallaria.jiakaojiaxiaobaodian.adapters.LsPreFixSpinner
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentVehicleViolationInquiryBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity
import com.rallaria.jiakaojiaxiaobaodian.widget.Dialog

class VehicleViolationInquiryFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    companion object {
        fun newInstance() = VehicleViolationInquiryFragment()
    }

    /**
     * Taken from the activity's provider, so it and its LiveData values outlive this fragment's
     * view; the result observer below relies on that.
     */
    private lateinit var viewModel: VehicleViolationInquiryViewModel
    private lateinit var binding: FragmentVehicleViolationInquiryBinding
    private val carORGSpinner = CarORGSpinner()
    private val lsPreFixSpinner = LsPreFixSpinner()
    private val licenseTypeSpinner = LicenseTypeSpinner()
    /**
     * These hold the last selected values and are sent as they stand when no selection callback
     * has replaced them.
     */
    private var carorg = "beijing" // 行驶证车管所
    private var engineno = ""  // 发动机号
    private var frameno = ""   // 车架号
    private var lsprefix = "京" // 车牌号前缀
    private var lsnum = ""     // 车牌号
    private var lstype = "02"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(VehicleViolationInquiryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_violation_inquiry, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.carORG.adapter = carORGSpinner
        binding.lsPreFix.adapter = lsPreFixSpinner
        binding.lstype.adapter = licenseTypeSpinner

        // Null or empty lists are skipped, so the adapters keep whatever data they already had.
        // The same bureau list feeds two spinners: one supplies carorg and the other supplies
        // lsprefix.
        viewModel.trafficManagementBureauData.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                carORGSpinner.setData(it)
                lsPreFixSpinner.setData(it)
            }
        })

        viewModel.licenseTypeData.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                licenseTypeSpinner.setData(it)
            }
        })

        // A new non-null result navigates away; the result the activity-scoped view model still
        // holds when this view is recreated (back from the results) was shown already.
        val shownResult = viewModel.getVehicleViolationInquiryData.value
        viewModel.getVehicleViolationInquiryData.observe(viewLifecycleOwner, Observer {
            // The check uses reference inequality, so a new result object that equals the old one
            // still navigates.
            if (it != null && it !== shownResult) {
                toVVFResultFragment()
            }
        })

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            binding.data = it
        })

        // Listeners are attached after the adapters are set.
        initView()
    }

    /**
     * Navigates to the result screen; the action bar, bound to the nav controller once, shows the
     * new destination's title and up button; the fallback listener returning false leaves
     * up-navigation to the controller alone.
     */
    private fun toVVFResultFragment() {
        val navController = Navigation.findNavController(binding.root)
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setDrawerLayout(null).setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }.build()
        // The action bar is rebound after navigating, using a configuration built from the same
        // graph.
        navController.navigate(R.id.action_vehicleViolationInquiryFragment_to_VVFResultFragment)
        MainActivity.setupActionBarWithNavController(requireActivity() as MainActivity, navController, appBarConfiguration)
    }

    private fun initView() {
        binding.carORG.onItemSelectedListener = this
        binding.lsPreFix.onItemSelectedListener = this
        binding.lstype.onItemSelectedListener = this

        binding.query.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Trimming makes input that is only spaces count as empty in the checks below.
                lsnum = binding.lsnum.text.toString().trim()
                engineno = binding.engineNo.text.toString().trim()
                frameno = binding.frameno.text.toString().trim()

                // The checks run in order (engine number, frame number, plate number), and each
                // returns on failure, so one click shows at most one toast. The engine and frame
                // numbers are only required while their groups are visible.
                if (binding.engineNoGroup.visibility == View.VISIBLE && TextUtils.isEmpty(engineno)) {
                    showToast(R.string.vehicle_violation_inquiry_engine_no_toast)
                    return
                }
                if (binding.frameNoGroup.visibility == View.VISIBLE && TextUtils.isEmpty(frameno)) {
                    showToast(R.string.vehicle_violation_inquiry_frame_no_toast)
                    return
                }
                if (TextUtils.isEmpty(lsnum)) {
                    showToast(R.string.vehicle_violation_inquiry_ls_num_toast)
                    return
                }

                // carorg,engineno,frameno,lsnum,lsprefix,lstype
                viewModel.getVehicleViolationInquiry(carorg, engineno, frameno, lsnum, lsprefix, lstype)
            }
        })
    }

    /**
     * The branch is chosen by the parent spinner's view id. Each branch casts the item to the
     * entity type its adapter was given and tells that adapter which row is selected.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.carORG -> {
                val bureau = carORGSpinner.getItem(position) as TrafficManagementBureauEntity
                carorg = bureau.carorg
                // postValue delivers the bureau to viewState on a later main-thread pass, so
                // binding.data changes after this callback returns.
                viewModel.viewState.postValue(bureau)
                carORGSpinner.setSelectPosition(position)
            }
            R.id.lsPreFix -> {
                lsprefix = (lsPreFixSpinner.getItem(position) as TrafficManagementBureauEntity).lsprefix
                lsPreFixSpinner.setSelectPosition(position)
            }
            R.id.lstype -> {
                lstype = (licenseTypeSpinner.getItem(position) as LicenseTypeEntity).code
                licenseTypeSpinner.setSelectPosition(position)
            }
        }
    }

    /**
     * When nothing is selected, the last chosen values stay in the fields.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The help item opens the dialog, but the method still returns the superclass result, so the
     * event is not marked as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            helpMenuDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun helpMenuDialog() {
        // Both buttons only dismiss the dialog; neither changes this fragment's state.
        val dialog = Dialog(requireContext(), false)
        dialog.setTitle("车俩违章查询帮助")
            .setMessage("1.车俩违章查询帮助\n2.车俩违章查询帮助\n3.车俩违章查询帮助\n4.车俩违章查询帮助\n5.车俩违章查询帮助")
            .setPositiveString("确定").setNegativeButtonVisibility(View.VISIBLE)
            .setNegativeString("取消")
            .setOnClickListener(object : OnDialogButtonClickListener {
                override fun onPositiveClick(view: View) {
                    dialog.dismiss()
                }

                override fun onNegativeClick(view: View) {
                    dialog.dismiss()
                }

            }).show()
    }

}
