package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStream
import java.time.Duration

/**
 * Test helpers for the subject 1 and 4 screens: start the app from its launcher, wait for the
 * seeded question bank, tap the subject pages' views, and read the database as the app left it.
 */
object PracticeScreens {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app from its launcher and waits until the workers have filled the three banks. */
    fun start(): FragmentActivity {
        val main = AppStart.launch() as FragmentActivity
        // Pictures come from hosts the tests must not reach: Glide keeps its placeholders.
        Glide.get(app).registry.replace(GlideUrl::class.java, InputStream::class.java, NoDownloads)
        waitUntil("question bank seeded", 60_000) {
            count("select count(*) from subject") > 0 && count("select count(*) from chapter") > 0 &&
                    count("select count(*) from mockExam") > 0
        }
        return main
    }

    /** Runs the main looper (and its clock) until [condition] holds, letting background work run. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen the navigation host shows now. */
    fun screen(activity: FragmentActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.last()
    }

    /** Shows subject [page] (0 = subject 1, 3 = subject 4) on the home screen and taps [viewId] on it. */
    fun tapOnSubjectPage(activity: FragmentActivity, page: Int, viewId: Int) {
        val home = screen(activity)
        home.requireView().findViewById<ViewPager2>(R.id.homeViewPager2).setCurrentItem(page, false)
        idle()
        val subjectPage = home.childFragmentManager.findFragmentByTag("f$page")!!
        subjectPage.requireView().findViewById<View>(viewId).performClick()
        idle()
    }

    fun count(sql: String, vararg args: Any?): Int = rows(sql, *args)[0][0]!!.toInt()

    /** The rows of a query on the app's database, each column as text. */
    fun rows(sql: String, vararg args: Any?): List<List<String?>> {
        val db = AppDatabase.getInstance(app).openHelper.readableDatabase
        db.query(sql, args).use { c ->
            val out = mutableListOf<List<String?>>()
            while (c.moveToNext()) out.add((0 until c.columnCount).map { c.getString(it) })
            return out
        }
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private object NoDownloads : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            object : ModelLoader<GlideUrl, InputStream> {
                override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) = null
                override fun handles(model: GlideUrl) = true
            }

        override fun teardown() {}
    }
}
