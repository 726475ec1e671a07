/*
 * Drives the school list that the finding tab's toolbar opens, from the tab with location granted
 * through to the paged list of nearby schools. waitFor bridges the gap between paging, which loads
 * on its own thread, and the adapter, which is fed through the main looper. The test reads rows
 * only once waitFor has seen the adapter's list reach a count. It then checks the row contents,
 * the phone and route buttons, and rebinding a row by hand. Last, it changes the search radius
 * through the menu, which reloads the list from page one.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.android.material.appbar.MaterialToolbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.MapDetailAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.finding.openTheTabAndGrantLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapDetailsActivityTest {

    /** Idles the main looper (the list loads on paging's thread) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // There are at most 500 rounds, each advancing the looper clock by 20 ms and sleeping 10
        // ms of real time. That is 10 s of looper time before the test fails.
        repeat(500) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        // The label names the load that never arrived.
        fail(what)
    }

    @Test
    fun theListShowsTheSchoolsAroundTheFixByPagesAndByRadius() {
        val main = openTheTabAndGrantLocation()
        val menu = main.findViewById<MaterialToolbar>(R.id.toolbar).menu
        // performIdentifierAction runs the item's handler as a tap would, and the idle lets the
        // navigation finish before the destination is read.
        menu.performIdentifierAction(R.id.moreImg, 0)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.mapDetailsActivity, main.findNavController(R.id.navHostFragment).currentDestination!!.id)

        val list = main.findViewById<RecyclerView>(R.id.mapDetailRecyclerView)
        val adapter = list.adapter as MapDetailAdapter
        // The value is -1 while the adapter has no paged list at all, which keeps "nothing yet"
        // apart from an empty page.
        val loaded = { adapter.currentList?.size ?: -1 }
        val footer = { list.findViewById<TextView>(R.id.footerStatus)?.text?.toString() }
        // findViewHolderForAdapterPosition only finds rows that are laid out, so !! fails the test
        // if the row is off screen.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

        // Within 2000 m (the first radius) four schools, nearest first as the search returns them.
        waitFor("first page") { loaded() == 4 }
        assertEquals(listOf("京华驾校(前门报名处)", "安达驾校(王府井报名处)", "长安驾校(西单报名处)", "顺通驾校(崇文门报名处)"),
            (0 until 4).map { row(it).findViewById<TextView>(R.id.poiName).text.toString() })
        // The expected text puts short distances in metres, 800米, and longer ones in kilometres
        // with one decimal, 1.3公里.
        assertEquals("800米", row(0).findViewById<TextView>(R.id.poiDistance).text.toString())
        assertEquals("1.3公里", row(1).findViewById<TextView>(R.id.poiDistance).text.toString())
        assertEquals(4.5f, row(0).findViewById<AppCompatRatingBar>(R.id.poiRatingBar).rating)
        // A school without a rating loses the bar entirely (GONE). A school without a phone keeps
        // the button's space but hides it (INVISIBLE).
        assertEquals(View.GONE, row(2).findViewById<AppCompatRatingBar>(R.id.poiRatingBar).visibility)
        assertEquals(View.INVISIBLE, row(3).findViewById<View>(R.id.poiPhone).visibility)

        // Call: the first tap asks for the permission, the next one dials.
        row(0).findViewById<View>(R.id.poiPhone).performClick()
        // single() also checks that exactly one permission was requested.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        row(0).findViewById<View>(R.id.poiPhone).performClick()
        val call = shadowOf(main).nextStartedActivity
        // ACTION_CALL dials straight away, which is why the CALL_PHONE grant had to come first.
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:010-65127734", call.dataString)
        // Route: no map app here, so the web link (longitude first).
        row(0).findViewById<View>(R.id.poiRoute).performClick()
        // nextStartedActivity takes intents off Robolectric's queue, so this reads the route tap's
        // intent and not the earlier call.
        val route = shadowOf(main).nextStartedActivity.dataString!!
        assertTrue(route, route.startsWith("https://uri.amap.com/marker?position=116.394292,39.901939&name="))
        // A row bound again to a place without an address shows no address.
        val noAddress = PoiItem("B0", LatLonPoint(39.9, 116.4), "无地址驾校", "").apply { poiExtension = adapter.currentList!![2]!!.poiExtension }
        (list.findViewHolderForAdapterPosition(0) as MapDetailAdapter.MapViewHolder).bindWithMapItem(noAddress)
        assertEquals("", row(0).findViewById<TextView>(R.id.poiSnippet).text.toString())

        // 10000 m: 21 schools, the first page of 20, then the rest as the list nears its end.
        menu.performIdentifierAction(R.id.tenThousand, 0)
        // The condition is >= 20 because page 2 may already have arrived by the time the condition
        // is checked.
        waitFor("radius 10000 m") { loaded() >= 20 }
        assertEquals("10000米", menu.findItem(R.id.menuText).title)
        // Scrolling to the last item makes paging ask for the next page. Once the last page is in,
        // the footer shows the completed text.
        list.scrollToPosition(adapter.itemCount - 1)
        waitFor("next page") { loaded() == 21 && footer() == main.getString(R.string.completed) }
        // The 21st school sits at index 20; scrolling and idling lay its row out before row(20)
        // reads it.
        list.scrollToPosition(20)
        ShadowLooper.idleMainLooper()
        assertEquals("亚运驾校", row(20).findViewById<TextView>(R.id.poiName).text.toString())

        // A smaller radius: fewer schools.
        menu.performIdentifierAction(R.id.fiveThousand, 0)
        // At 5000 m the search finds 11 schools, all of them within the first page.
        waitFor("radius 5000 m") { loaded() == 11 }
        assertEquals("5000米", menu.findItem(R.id.menuText).title)
    }
}
