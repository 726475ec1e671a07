package com.rallaria.jiakaojiaxiaobaodian.room

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import org.robolectric.shadows.ShadowLooper

/** Idles the main looper until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** The bundled question bank, read the way the seeding workers read it. */
inline fun <reified T> Context.bank(): List<T> =
    assets.open("subject").reader().use { Gson().fromJson(it, object : TypeToken<List<T>>() {}.type) }

/** Closes and forgets the app-wide AppDatabase, so the next getInstance builds (and creates) it anew. */
fun forgetAppDatabase() {
    val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}
