/*
 * Backs the personal-center screen: it keeps the user name in a SavedStateHandle that is mirrored
 * to the "jiakaojiaxiaobaodian" SharedPreferences file. It also exposes the app version, opens the
 * store listing and serves two menus. Construction seeds the handle from preferences only when
 * "userName" is absent, so restored state wins over the stored value. Within each menu, the
 * string, image and destination lists share indexes: entry i's label, icon and navigation action
 * are element i of each list.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.utils.DimenUtils

open class PersonalViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Obtained before init seeds the key; when init later assigns "userName" in the handle, the
     * value arrives through this same LiveData.
     */
    val userNames: LiveData<String> = getUserName()

    /**
     * A var because init replaces it with the object DimenUtils returns; the public getter reads
     * the field each time instead of caching it.
     */
    private var _versionName = MutableLiveData<String>()

    val versionName:LiveData<String> get() = _versionName

    init {
        versionName()
        val sharedPreferences = getApplication<Application>().getSharedPreferences(
            "jiakaojiaxiaobaodian",
            Context.MODE_PRIVATE
        )
        if (!savedStateHandle.contains("userName")) {
            // Falls back to the "登录" placeholder when nothing is stored, the value that
            // getPhoneNumber returns unmasked.
            savedStateHandle["userName"] = sharedPreferences.getString("userName", "登录")
        }
    }

    /** Masks the middle digits of a phone number; the "登录" placeholder is returned unchanged. */
    fun getPhoneNumber(phone: String): String {
        if (phone == "登录") return phone
        // Expects at least 11 characters, otherwise substring throws; e.g. "13812345678" keeps
        // indexes 0..2 and 7..10, giving "138****5678".
        return "${phone.substring(0, 3)}****${phone.substring(7, 11)}"
    }

    private fun getUserName(): LiveData<String> {
        return savedStateHandle.getLiveData("userName")
    }

    fun setUserName(name: String) {
        savedStateHandle["userName"] = name
        val editor = getApplication<Application>().getSharedPreferences(
            "jiakaojiaxiaobaodian",
            Context.MODE_PRIVATE
        ).edit()
        // Reads the name back from the handle and skips the preferences write if it is null;
        // apply() saves asynchronously.
        editor.putString("userName", getUserName().value ?: return).apply()
    }


    fun toAppStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=com.rallaria.jiakaojiaxiaobaodian")
            if (resolveActivity(getApplication<Application>().packageManager) != null) try {
                context.startActivity(this)
            } catch (e: Exception) {
                Toast.makeText(getApplication(), "您手机未安装应用商店", Toast.LENGTH_SHORT).show()
            } else Toast.makeText(getApplication(), "您手机未安装应用商店", Toast.LENGTH_SHORT).show()
        }
    }

    private val personalList1String = listOf(
        "今日油价",
        "尾号限行",
        "违章地段",
        "违章查询",
        "扣分查询",
        "我的收藏",
        "我的错题",
        "我的成绩"
    )

    private val personalList2String = listOf(
        "常见问题",
        "意见反馈",
        "商务合作",
        "检查更新",
        "关于我们"
    )

    private val personalList1Image: ArrayList<Int> = arrayListOf(
        R.drawable.personal_youjia,
        R.drawable.personal_whxx,
        R.drawable.personal_wzdd,
        R.drawable.personal_wzcx,
        R.drawable.personal_kfcx,
        R.drawable.personal_wdsc,
        R.drawable.personal_wdct,
        R.drawable.personal_wdcj
    )

    private val personalList2Image: ArrayList<Int> = arrayListOf(
        R.drawable.personal_cjwt,
        R.drawable.personal_yjfk,
        R.drawable.personal_swhz,
        R.drawable.personal_jcgx,
        R.drawable.personal_gywm
    )

    /**
     * A subclass overriding these must keep the string, image and class lists of each menu equal
     * in length and order.
     */
    open fun personalList1String(): List<String> = personalList1String

    open fun personalList2String(): List<String> = personalList2String

    open fun personalList1Image(): List<Int> = personalList1Image

    open fun personalList2Image(): List<Int> = personalList2Image


    private val personalList1Class: ArrayList<Int> = arrayListOf(
        R.id.action_personalFragment_to_todayOilPriceFragment,
        R.id.action_personalFragment_to_tailLineLimitFragment,
        R.id.action_personalFragment_to_violationFrequentlyAreaFragment,
        R.id.action_personalFragment_to_vehicleViolationInquiryFragment,
        R.id.action_personalFragment_to_licenseDeductionInquiryFragment,
        R.id.action_personalFragment_to_myCollectionFragment,
        R.id.action_personalFragment_to_wrongExaminationQuestionFragment,
        R.id.action_personalFragment_to_scoreFragment
    )

    // -2 marks "check for updates", which has no navigation action
    private val personalList2Class: ArrayList<Int> = arrayListOf(
        R.id.action_personalFragment_to_commonProblemFragment,
        R.id.action_personalFragment_to_feedbackFragment,
        R.id.action_personalFragment_to_businessCooperationFragment,
        -2,
        R.id.action_personalFragment_to_aboutUsFragment
    )

    open fun personalList1Class(): List<Int> = personalList1Class

    open fun personalList2Class(): List<Int> = personalList2Class

    /**
     * Reassigns the backing field rather than posting a value, so it must run before anything
     * observes versionName.
     */
    private fun versionName(): MutableLiveData<String> {
        _versionName = DimenUtils.getVersionName(getApplication<Application>())
        return _versionName
    }
}
