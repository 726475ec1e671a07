/*
 * Click callbacks for the privacy policy and user agreement, each given the clicked view.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

import android.view.View

interface AboutUs {
    // 隐私政策
    fun onPrivacyPolicyClick(view:View)

    // 用户协议
    fun onUserAgreementClick(view: View)
}
