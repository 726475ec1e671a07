package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import com.rallaria.jiakaojiaxiaobaodian.widget.AgreementDialog
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.InputStream
import java.time.Duration

/**
 * Helpers for the tests of the subject 1 and 4 screens: start the app from its launcher, wait for
 * the seeded question bank, tap the subject pages' views, and read the database the app wrote.
 */
object PracticeScreens {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The app's preferences file, the same name SubjectTwoThreeTest writes its "agreement" flag
     * to.
     */
    val prefs get() = app.getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE)

    /** Starts the app from its launcher, answers the consent dialog and waits for the seeded banks. */
    fun start(): AppCompatActivity {
        val main = AppStart.launch() as AppCompatActivity
        // Pictures come from hosts the tests must not reach: Glide keeps its placeholders.
        Glide.get(app).registry.replace(GlideUrl::class.java, InputStream::class.java, NoDownloads)
        (ShadowDialog.getLatestDialog() as? AgreementDialog)?.takeIf { it.isShowing }
            ?.findViewById<View>(R.id.positive)?.performClick()
        // Seeding runs off the main thread. An empty table in any of the three means it hasn't
        // finished yet, so all three must have rows.
        waitUntil("the seeded question bank", 30_000) {
            listOf("subject", "chapter", "mockExam").all { count("select count(*) from $it") > 0 }
        }
        return main
    }

    /** Runs the main looper and its clock until [condition] holds, letting background work run. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is on the wall clock, because idle() moves only the looper's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // The sleep gives background threads real time. idle(50) then moves the main looper's
            // clock on, so posted and delayed work falls due.
            Thread.sleep(10)
            idle(50)
        }
    }

    /**
     * Moves the main looper's clock by [ms] and runs what falls due: 400 runs a post delayed by
     * 300.
     */
    fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen the navigation host shows. */
    fun screen(activity: AppCompatActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Throws a null-pointer exception until the host has a screen shown.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Shows subject [page] of the home screen (0 is subject 1, 3 is subject 4), taps [viewId] on it
     * and lets [settleMs] pass.
     */
    fun tapOnSubjectPage(activity: AppCompatActivity, page: Int, viewId: Int, settleMs: Long = 400): Fragment {
        val home = screen(activity)
        // Without smooth scrolling the page is current at once, before idle().
        home.requireView().findViewById<ViewPager2>(R.id.homeViewPager2).setCurrentItem(page, false)
        idle()
        // FragmentStateAdapter tags its pages "f" plus the item id, which by default is the
        // position.
        home.childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<View>(viewId)
            .performClick()
        idle(settleMs)
        return screen(activity)
    }

    /** The item view of a list or pager at [position], once it is bound. */
    fun item(list: View, position: Int): View? {
        // A ViewPager2 keeps its pages in a RecyclerView, its first child.
        val recycler = if (list is ViewPager2) list.getChildAt(0) as RecyclerView else list as RecyclerView
        // Null until the list has laid out and bound that position.
        return recycler.findViewHolderForAdapterPosition(position)?.itemView
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /**
     * A count(*) query always gives one row with one column, so [0][0] exists.
     */
    fun count(sql: String, vararg args: Any?): Int = rows(sql, *args)[0][0]!!.toInt()

    /** The rows of a query on the app's database, each column as text. */
    fun rows(sql: String, vararg args: Any?): List<List<String?>> =
        AppDatabase.getInstance(app).openHelper.readableDatabase.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }
                .toList()
        }

    /**
     * No load data means no request: every GlideUrl load fails at once and the placeholder stays.
     */
    private object NoDownloads : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            object : ModelLoader<GlideUrl, InputStream> {
                override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options):
                        ModelLoader.LoadData<InputStream>? = null

                // Claims every GlideUrl, so no other loader fetches one.
                override fun handles(model: GlideUrl) = true
            }

        /**
         * Holds nothing to release.
         */
        override fun teardown() {}
    }
}
