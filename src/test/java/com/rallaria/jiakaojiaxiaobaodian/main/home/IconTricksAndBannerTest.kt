/*
 * Robolectric tests of the icon-tricks pictures and of the banner on the subject pages. The
 * picture test follows a topic list into its grid and toggles the explanations through the toolbar
 * menu. The banner tests decide whether any activity can handle the store intent by registering,
 * or not registering, a ResolveInfo with Robolectric's package manager. They then read the toast
 * or the started intent that the banner produced.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.idle
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.item
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.screen
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.start
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.tapOnSubjectPage
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.text
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J07 icon tricks ("图标速记") and J08 the 12123 banner, from the subject pages. */
@RunWith(RobolectricTestRunner::class)
class IconTricksAndBannerTest {

    /**
     * Runs forgetAppDatabase on either side of each test.
     */
    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    @Test
    fun aTopicOpensItsPictureGridWhoseExplanationsTheMenuHides() {
        val main = start()
        // On subject 1's page, view3 opens the topic list.
        val list = tapOnSubjectPage(main, 0, R.id.view3).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the topics") { item(list, 1) != null }
        // Checks topic row 1: its title and its picture count.
        assertEquals(listOf("仪表指示灯速记", "4张"), listOf(R.id.title, R.id.imageNum).map { text(item(list, 1)!!, it) })
        // Here the whole row takes the click, not a child view as in the practice lists.
        item(list, 1)!!.performClick()
        idle()
        val grid = screen(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the pictures") { item(grid, 0) != null }
        assertEquals("仪表指示灯速记", main.findViewById<MaterialToolbar>(R.id.toolbar).title.toString())
        // Four pictures, matching the 4张 on the row.
        assertEquals(4, grid.adapter!!.itemCount)
        assertEquals("安全带指示灯", text(item(grid, 0)!!, R.id.title))
        // Explanations start out shown.
        assertEquals(View.VISIBLE, item(grid, 0)!!.findViewById<View>(R.id.content).visibility)
        // The pager2Position menu item toggles the explanations. After they are hidden, its title
        // becomes 显示详解.
        shadowOf(main).clickMenuItem(R.id.pager2Position)
        idle()
        assertEquals(View.GONE, item(grid, 0)!!.findViewById<View>(R.id.content).visibility)
        assertEquals("显示详解", main.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.pager2Position).title)
    }

    @Test
    fun theBannerSaysSoWhenNoStoreIsInstalled() {
        val main = start()
        // No ResolveInfo is registered in this test, so nothing can handle the store intent.
        tapOnSubjectPage(main, 0, R.id.banner)
        assertEquals("您手机未安装应用商店", ShadowToast.getTextOfLatestToast())
        // Nothing is started when no store is found.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theBannerOpensTheStoresPageOfThe12123App() {
        // The intent the banner is expected to send, built here only to register it and to compare
        // against.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tmri.app.main"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store.example"; name = "store.example.Details" } }
        // Registered before start(), so the package manager resolves the market intent to this
        // activity.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(market, store)
        val main = start()
        tapOnSubjectPage(main, 3, R.id.banner)
        // Only the action and data are compared, so the target package and any flags may vary.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(market.data, started.data)
    }
}
