/*
 * Checks two build outputs under Robolectric. The first is that the manifest's meta-data and the
 * string resources load. The second is that RetrofitManager.getRequestBody signs a parameter map
 * and serialises it to a JSON request body.
 */
package com.rallaria.jiakaojiaxiaobaodian

import com.rallaria.jiakaojiaxiaobaodian.network.RetrofitManager
import com.rallaria.jiakaojiaxiaobaodian.utils.MetaData
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun manifestAndResourcesAreLoaded() {
        assertEquals("驾考驾校宝典", app.getString(R.string.app_name))
        // The manifest's UMENG_CHANNEL is "defaults".
        assertEquals(18, MetaData.getChannelID(app, "UMENG_CHANNEL"))
    }

    @Test
    fun requestBodyIsSignedWithTheLastPathSegment() {
        // getRequestBody writes the sign into this mutable map as well as into the body, so the
        // map is read again after the call.
        val param = mutableMapOf<String, Any>("mobile" to "13800000000")
        val body = RetrofitManager.getRequestBody(param, "dqd/rest/app/account/login")
        val digest = MessageDigest.getInstance("MD5").digest("loginSIGN_SALT_PLACEHOLDER".toByteArray())
        // Each digest byte becomes two uppercase hex digits; Java's formatter prints a negative
        // Byte under %X as its unsigned value, so the sign is always 32 characters.
        val sign = digest.joinToString("") { "%02X".format(it) }
        assertEquals(sign, param["sign"])
        // Writing the body into an okio Buffer yields the exact JSON bytes it would send.
        val json = Buffer().also { body.writeTo(it) }.readUtf8()
        assertTrue(json, json.contains("\"sign\":\"$sign\"") && json.contains("\"mobile\":\"13800000000\""))
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
    }
}
