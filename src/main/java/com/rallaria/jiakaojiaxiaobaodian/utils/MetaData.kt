/*
 * Maps a channel name stored in the application's manifest meta-data to a numeric channel ID. The
 * name is read under the given key and matched against a fixed table. Unknown or unreadable names
 * fall back to 1, which is the same ID as "yyb".
 */
package com.rallaria.jiakaojiaxiaobaodian.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Description:application中的metaData中的一些值
 */
object MetaData {

    /**
     * 根据渠道名获得渠道id
     */
    fun getChannelID(context: Context, key: String): Int {
        var channelName = ""
        try {
            val applicationInfo = context.packageManager
                    .getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                    )
            // A missing key gives null, and toString turns it into "null". That matches no entry,
            // so the result is 1.
            channelName = applicationInfo.metaData.getString(key).toString()

        } catch (e: PackageManager.NameNotFoundException) {
            // If the package is not found, channelName stays empty and the result is 1.
            e.printStackTrace()
        }

        return when (channelName) {
            "yyb" -> 1
            "qh360" -> 2
            "baidu" -> 3
            "huawei" -> 4
            "xiaomi" -> 5
            "anzhi" -> 6
            "vivo" -> 7
            "oppo" -> 8
            "ali" -> 9
            "liqu" -> 10
            "sanxing" -> 11
            "meizu" -> 12
            "kupai" -> 13
            "zhongxing" -> 14
            "chuizi" -> 15
            "yingyonghui" -> 16
            "lianxiang" -> 17
            "defaults" -> 18
            "sougou" -> 19
            "yybcpd" -> 20
            else -> 1
        }
    }
}
