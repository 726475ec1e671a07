package com.rallaria.jiakaojiaxiaobaodian.activitys

import androidx.appcompat.app.AppCompatActivity
import com.umeng.analytics.MobclickAgent

/**
 * Base of the app's activities: each reports its resume and pause to Umeng, which starts its
 * session and keeps the pages the fragments counted (BaseFragment).
 */
open class BaseActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        // Subclasses that override onResume or onPause must call super, or Umeng misses the
        // session.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
