/*
 * Converts dp to pixels using the screen density, and wraps the installed version name in a
 * LiveData.
 */
package com.rallaria.jiakaojiaxiaobaodian.utils

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * Screen-unit conversion and the app's version name.
 */
object DimenUtils {

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5, which truncates to 28 px.
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getVersionName(context: Context): MutableLiveData<String> =
        MutableLiveData(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
}
