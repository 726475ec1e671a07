package com.rallaria.jiakaojiaxiaobaodian

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer
import java.io.PrintStream
import java.net.ServerSocket
import java.net.URI
import java.nio.file.Paths

/**
 * Starts the stand-in server (stubs/ApiServer.java) where the app's requests go: the port of the
 * JVM property api.base.url, which the pom sets; unset, a free port is taken and the property set.
 */
fun startStandInServer(out: PrintStream = System.out): ApiServer {
    // A URL already set, as by the pom, is kept; only an unset or empty property picks a port.
    if (System.getProperty("api.base.url").isNullOrEmpty()) {
        // Port 0 lets the system choose a free port; the socket is closed so the server can bind
        // it.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$port/")
    }
    // The port is read back from the URL, so server and app agree on it.
    return ApiServer(URI(System.getProperty("api.base.url")).port, Paths.get("stubs/data"), out)
}

/**
 * Waits (idling the main looper) for the first value posted into this LiveData and returns it.
 */
fun <T> LiveData<T>.awaitValue(timeoutMs: Long = 15_000): T? {
    // A list rather than a variable, so a posted null still counts as a value.
    val got = mutableListOf<T?>()
    val observer = Observer<T> { got.add(it) }
    observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    while (got.isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Removed before the assertion, so a timeout doesn't leave the observer attached.
    removeObserver(observer)
    assertTrue("nothing was posted", got.isNotEmpty())
    return got[0]
}
