/*
 * Exercises the car tools (violation inquiry, licence points, violation hot spots, tail-number
 * limit and oil prices) by navigating MainActivity's NavController straight to each destination
 * and then filling its form. Each test calls forgetAppDatabase before and after, and runs a local
 * ApiServer whose printed output is captured in requests, so tests can check which calls the app
 * made. The helpers resolve views inside the current primary navigation fragment, so an id always
 * refers to the screen shown after the last step. click and select idle the main looper so that
 * handlers run, and asynchronous results are awaited with waitUntil from the room test package.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.awaitValue
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentVVFResultBinding
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.startStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.LocalDate

/** J23-J27: the car tools, each opened from the app's nav controller, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CarToolsTest {
    /**
     * The server's printed lines land here. Tests search them for request lines such as "GET
     * /oil/query".
     */
    private val requests = ByteArrayOutputStream()
    private lateinit var server: ApiServer
    /**
     * Set by open or by the rotation test. Every view helper reads it, so one of those must run
     * first.
     */
    private lateinit var main: AppCompatActivity

    @Before
    fun start() {
        forgetAppDatabase()
        // The PrintStream is autoflushing and UTF-8, so each printed line reaches requests at once
        // and decodes with the same charset that the tests use.
        server = startStandInServer(PrintStream(requests, true, "UTF-8"))
    }

    @After
    fun stop() {
        server.stop()
        forgetAppDatabase()
    }

    /**
     * Launches a new activity on every call and navigates directly to the destination. The idle
     * lets the fragment transaction commit before current() reads the nav host.
     */
    private fun open(destination: Int): Fragment {
        main = AppStart.launch() as AppCompatActivity
        main.findNavController(R.id.navHostFragment).navigate(destination)
        ShadowLooper.idleMainLooper()
        return current()
    }

    /**
     * The !! fails if the nav host has no primary navigation fragment yet.
     */
    private fun current(): Fragment = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination!!.id

    /**
     * T is unchecked here. A wrong type fails with ClassCastException at the caller, and a missing
     * id gives null there.
     */
    private fun <T : View> view(id: Int): T = current().requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun click(id: Int) {
        view<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun select(id: Int, position: Int) {
        view<Spinner>(id).setSelection(position)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the text from the latest toast's own view (R.id.text), so it only works for toasts
     * shown with a custom view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun row(position: Int): View {
        // Waits until the RecyclerView has bound a holder for that position, then looks it up
        // again, because the holder can only be read once it is bound.
        waitUntil { view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position) != null }
        return view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The selection positions used by the tests assume that the spinners already hold 10 bureaus
     * and 8 plate types.
     */
    private fun inquiryForm() = open(R.id.vehicleViolationInquiryFragment).also {
        // The spinners fill from the tables the first start seeds.
        waitUntil { view<Spinner>(R.id.carORG).adapter.count == 10 && view<Spinner>(R.id.lstype).adapter.count == 8 }
    }

    @Test
    fun aKnownPlateListsItsViolationsAndTotals() {
        inquiryForm()
        // Beijing, the first bureau, wants the whole engine number and no frame number.
        assertEquals(View.VISIBLE, view<View>(R.id.engineNoGroup).visibility)
        assertEquals(View.GONE, view<View>(R.id.frameNoGroup).visibility)
        select(R.id.lstype, 1) // 小型汽车, code 02
        type(R.id.engineNo, "4G15B123456")
        type(R.id.lsnum, "A12345")
        click(R.id.query)
        // The query answers asynchronously, so the test waits for the navigation to the result
        // screen before reading the totals.
        waitUntil { destination() == R.id.VVFResultFragment }
        ShadowLooper.idleMainLooper()
        // The totals (the rows have views named fraction too).
        val totals = DataBindingUtil.getBinding<FragmentVVFResultBinding>(current().requireView())!!
        assertEquals("500", totals.money.text.toString())
        assertEquals("9", totals.fraction.text.toString())
        assertEquals(3, view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val first = row(0)
        assertEquals("2024-03-05 08:12:00", first.findViewById<TextView>(R.id.time).text.toString())
        assertEquals("违章地点：东三环北路国贸桥南", first.findViewById<TextView>(R.id.address).text.toString())
        assertEquals("扣3分", first.findViewById<TextView>(R.id.fraction).text.toString())
        assertEquals("罚款200元", first.findViewById<TextView>(R.id.moneyButton).text.toString())

        // Back leads to the form, which stays.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.vehicleViolationInquiryFragment, destination())
    }

    @Test
    fun theBureauDecidesWhatIsAskedAndAnUnknownPlateShowsNone() {
        inquiryForm()
        select(R.id.carORG, 7) // 广东: the last six characters of the frame number, no engine number
        assertEquals(View.GONE, view<View>(R.id.engineNoGroup).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.frameNoGroup).visibility)
        assertEquals("请输入车架号后6位", view<EditText>(R.id.frameno).hint.toString())
        // With the frame number empty, the query stops at a toast and does not navigate. The frame
        // number is checked before the plate.
        click(R.id.query)
        assertEquals("请输入车架号", toast())
        type(R.id.frameno, "031298")
        click(R.id.query)
        assertEquals("请输入车牌号", toast())

        select(R.id.lsPreFix, 7) // 粤
        type(R.id.lsnum, "B00000")
        click(R.id.query)
        // The server knows no such car: nothing comes back and the form stays.
        assertEquals(null, ViewModelProvider(main)[VehicleViolationInquiryViewModel::class.java].getVehicleViolationInquiryData.awaitValue())
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.vehicleViolationInquiryFragment, destination())
    }

    @Test
    fun aLicenceShowsItsHolderAndPoints() {
        open(R.id.licenseDeductionInquiryFragment)
        type(R.id.licenseId, "110105198806121534")
        type(R.id.licenseNumber, "110023417865")
        click(R.id.query)
        // The licence result is loaded asynchronously, so the test waits until the holder's name
        // is filled before checking it.
        waitUntil { text(R.id.realname).isNotEmpty() }
        assertEquals("王*", text(R.id.realname))
        assertEquals("已记分数：9", text(R.id.score))
    }

    @Test
    fun aCityListsItsHotSpotsAndEachOpensAMapLink() {
        open(R.id.violationFrequentlyAreaFragment)
        // The spaces around the city name still yield Beijing's four rows.
        type(R.id.editText, " 北京 ")
        click(R.id.queryButton)
        waitUntil { view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 4 }
        assertEquals(View.GONE, view<View>(R.id.empty_text).visibility)
        val busiest = row(0)
        assertEquals("中关村大街海淀黄庄路口", busiest.findViewById<TextView>(R.id.address).text.toString())
        assertEquals("违章内容：驾驶机动车违反道路交通信号灯通行的", busiest.findViewById<TextView>(R.id.content).text.toString())
        assertEquals("违章次数：2410", busiest.findViewById<TextView>(R.id.select).text.toString())

        // No map app here: the web map opens at that spot.
        busiest.findViewById<View>(R.id.title).performClick()
        // With nothing registered for the map app's scheme, the tap opens the web marker link,
        // which puts longitude before latitude.
        assertEquals("https://uri.amap.com/marker?position=116.317,39.976&name=中关村大街海淀黄庄路口",
            shadowOf(main).nextStartedActivity.data.toString())
        // With a map app, the app opens it.
        val app = Uri.parse("androidamap://viewMap?sourceApplication=jiakaojiaxiaobaodian&poiname=中关村大街海淀黄庄路口&lat=39.976&lon=116.317&dev=0")
        // Registers a resolver for exactly this intent, so the second tap finds the map app and
        // starts its link, with lat and lon as separate parameters.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, app),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "map.app"; name = "map.app.Map" } })
        busiest.findViewById<View>(R.id.title).performClick()
        assertEquals(app, shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun anEmptyCityIsRefusedAndAnUnknownOneShowsTheEmptyState() {
        open(R.id.violationFrequentlyAreaFragment)
        click(R.id.queryButton)
        assertEquals("请输入城市名称", toast())
        // An empty city is refused before any request: the server output has no call to
        // /illegaladdr/city.
        assertEquals(false, requests.toString("UTF-8").contains("/illegaladdr/city"))

        type(R.id.editText, "拉萨")
        click(R.id.queryButton)
        // An unknown city still makes a request. The empty state appears only when its answer
        // arrives, hence the wait.
        waitUntil { view<View>(R.id.empty_text).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view<View>(R.id.empty_data).visibility)
        assertEquals(0, view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun theTailNumberLimitFollowsTheWeekdayOfTodayAndTomorrow() {
        // The stand-in's rule for Beijing (stubs/data/tail.tsv), Monday first.
        val numbers = listOf("1和6", "2和7", "3和8", "4和9", "5和0", "不限行", "不限行")
        val weeks = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
        val fragment = open(R.id.tailLineLimitFragment) as TailLineLimitFragment
        // Each pair holds a date and the menu item that selects it. Today's limit shows on
        // opening, so only tomorrow's item is clicked.
        for ((day, menuItem) in listOf(LocalDate.now() to R.id.toady, LocalDate.now().plusDays(1) to R.id.toady2)) {
            if (menuItem == R.id.toady2) shadowOf(main).clickMenuItem(menuItem)
            waitUntil { text(R.id.date) == day.toString() }
            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes
            // both lists. A Saturday has value 6, giving index 5 and "不限行".
            val weekday = day.dayOfWeek.value - 1
            assertEquals(numbers[weekday], text(R.id.number))
            assertEquals(weeks[weekday], fragment.menu.findItem(R.id.city).title.toString())
            assertEquals("07:00-20:00", text(R.id.time))
        }
    }

    /** Rotated with the limit loaded, the screen shows it again with its weekday on the menu. */
    @Test
    fun theTailNumberLimitOutlivesARotation() {
        // The controller is kept because recreate() needs it to rebuild the activity as a rotation
        // would.
        val controller = AppStart.startFromLauncher()
        main = controller.get() as AppCompatActivity
        main.findNavController(R.id.navHostFragment).navigate(R.id.tailLineLimitFragment)
        ShadowLooper.idleMainLooper()
        waitUntil { text(R.id.date) == LocalDate.now().toString() }
        val week = (current() as TailLineLimitFragment).menu.findItem(R.id.city).title.toString()
        // main is reassigned so that the helpers read the new activity's views.
        main = controller.recreate().get() as AppCompatActivity
        ShadowLooper.idleMainLooper()
        // Only one idle separates the rebuild from this check, so the date must come back without
        // a new wait.
        assertEquals(LocalDate.now().toString(), text(R.id.date))
        assertEquals(week, (current() as TailLineLimitFragment).menu.findItem(R.id.city).title.toString())
    }

    @Test
    fun theOilPricesOfTheCityAreShownAndRefreshAsksAgain() {
        open(R.id.todayOilPriceFragment)
        // Waiting on the diesel price means the whole answer has arrived before the other prices
        // are read.
        waitUntil { text(R.id.diesel) == "7.58" }
        assertEquals("7.73", text(R.id.no92Gasoline))
        assertEquals("8.23", text(R.id.no95Gasoline))
        assertEquals("9.73", text(R.id.no98Gasoline))
        assertEquals("2024-06-14", text(R.id.time))

        // Counts the server's request lines for the oil query. Opening the screen makes one
        // request, and the refresh item must make a second.
        fun asked() = requests.toString("UTF-8").lines().count { it.startsWith("GET /oil/query") }
        assertEquals(1, asked())
        shadowOf(main).clickMenuItem(R.id.refresh)
        waitUntil { asked() == 2 }
    }
}
