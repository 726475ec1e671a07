/*
 * Drives the personal centre through MainActivity's bottom navigation. It covers SMS login against
 * the local ApiServer, the send-code countdown, feedback delivered to a MailServer, about us,
 * common problems, the laws, business cooperation, checking for updates, and Umeng's page
 * reporting. Each test calls openPersonalCentre first, which stores the activity that view, nav
 * and shows all read. tap idles the main looper for 300 ms after every click so that navigation
 * and handlers settle. Tests that need the network start the server themselves; the login test
 * captures its printed output to find the issued codes and the login replies. waitUntil polls for
 * up to 30 seconds and names what it was waiting for when it fails.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.MailServer
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.startStandInServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import javax.mail.Multipart

/**
 * The personal centre's jobs, each through its screens: the app is started from its launcher and
 * the "我的" tab of the bottom navigation is tapped, then the rows and buttons as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreTest {
    /**
     * Set by openPersonalCentre. Every helper reads it, so it must run before them.
     */
    private lateinit var activity: android.app.Activity
    /**
     * Nullable because only some tests start a server, and stopServer must skip the others.
     */
    private var server: ApiServer? = null
    /**
     * A getter, so it looks up the controller of whichever activity is current at the time of each
     * call.
     */
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.navHostFragment)

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Starts the app, taps "我的" and gives the started activity's controller. */
    private fun openPersonalCentre(): ActivityController<Activity> {
        // The controller is returned so that tests can drive the activity's lifecycle afterwards.
        val main = AppStart.startFromLauncher()
        activity = main.get()
        // The bottom navigation item is found by its menu id, which equals the destination id
        // asserted below.
        tap(activity.findViewById(R.id.personalFragment))
        assertEquals(R.id.personalFragment, nav.currentDestination!!.id)
        return main
    }

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Idles first so the RecyclerView has laid out and bound its rows. The !! fails if that
     * position is still not bound.
     */
    private fun row(list: Int, position: Int): View {
        idle()
        return view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * True if any visible text in the window contains the given text, even as part of a longer
     * string.
     */
    private fun shows(text: String) = AppStart.visibleTexts(activity.window.decorView).any { it.contains(text) }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // The deadline is checked before each idle, so a condition that never holds fails
            // after about 30 seconds rather than hanging.
            assertTrue("waited in vain for $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun loginWithTheIssuedCodeShowsTheMaskedPhoneAndLogoutClearsIt() {
        val printed = ByteArrayOutputStream()
        server = startStandInServer(PrintStream(printed, true, "UTF-8"))
        openPersonalCentre()
        assertEquals("登录", view<TextView>(R.id.userName).text.toString())
        tap(view(R.id.login))
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)

        val phone = "13812345678"
        view<EditText>(R.id.nameEditText).setText(phone)
        tap(view(R.id.sendCode))
        // Recomputed on every call, so each call sees the codes printed so far. Each match
        // captures the six digits the server printed for this phone.
        val codes = { Regex("""\[SMS to $phone] 验证码 (\d{6})""").findAll(printed.toString("UTF-8")).toList() }
        waitUntil("the SMS code") { codes().isNotEmpty() }
        val code = codes()[0].groupValues[1]
        // The button counts down and can't be pressed again meanwhile.
        assertTrue(view<TextView>(R.id.sendCode).text.matches(Regex("""\d+秒后重新获取""")))
        assertFalse(view<View>(R.id.sendCode).isClickable)

        view<CheckBox>(R.id.checkbox).isChecked = true
        // A wrong code with the same format: the code plus 1, wrapped below 1,000,000 and padded
        // to six digits. For example, 012345 gives 012346, and 999999 gives 000000.
        view<EditText>(R.id.codeEditText).setText(((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        tap(view(R.id.loginIn))
        // The server prints "account/login -> " once per login request. The wait only proves the
        // request was answered, and the destination check then shows it was refused.
        waitUntil("the refused login") { printed.toString("UTF-8").contains("account/login -> ") }
        idle()
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)

        view<EditText>(R.id.codeEditText).setText(code)
        tap(view(R.id.loginIn))
        waitUntil("the personal centre") { nav.currentDestination!!.id == R.id.personalFragment }
        assertEquals("138****5678", view<TextView>(R.id.userName).text.toString())

        tap(view(R.id.loginOut))
        assertEquals("登录", view<TextView>(R.id.userName).text.toString())

        // Logging in again: the earlier answer doesn't log back in, and the used code is refused.
        tap(view(R.id.login))
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        view<CheckBox>(R.id.checkbox).isChecked = true
        view<EditText>(R.id.codeEditText).setText(code)
        tap(view(R.id.loginIn))
        // A split into four parts means three login replies so far: the wrong code, the accepted
        // code, and this reuse of the used code.
        waitUntil("the second refused login") { printed.toString("UTF-8").split("account/login -> ").size == 4 }
        idle()
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        // Leaving the refused login returns to the personal centre, which must still show the
        // logged-out name.
        activity.onBackPressed()
        idle()
        assertEquals("登录", view<TextView>(R.id.userName).text.toString())

        tap(view(R.id.login))
        tap(view(R.id.sendCode))
        // A second printed code means the new request reached the server; the latest code is then
        // the one used.
        waitUntil("a new code") { codes().size == 2 }
        view<CheckBox>(R.id.checkbox).isChecked = true
        view<EditText>(R.id.codeEditText).setText(codes()[1].groupValues[1])
        tap(view(R.id.loginIn))
        waitUntil("the personal centre again") { nav.currentDestination!!.id == R.id.personalFragment }
        assertEquals("138****5678", view<TextView>(R.id.userName).text.toString())
    }

    /** The send-code countdown stops with the activity: the button it counts on is left alone. */
    @Test
    fun theCodeCountdownEndsWithTheActivity() {
        // The output is discarded because this test reads no codes.
        server = startStandInServer(PrintStream(ByteArrayOutputStream(), true, "UTF-8"))
        val main = openPersonalCentre()
        tap(view(R.id.login))
        view<EditText>(R.id.nameEditText).setText("13812345678")
        val sendCode = view<TextView>(R.id.sendCode)
        // The tap starts the countdown, and the activity is then finished and taken through pause,
        // stop and destroy.
        tap(sendCode)
        activity.finish()
        main.pause().stop().destroy()
        // Read after destruction, so any change made while the activity was being destroyed is
        // excluded from the comparison.
        val shown = sendCode.text.toString()
        // Five seconds of looper time is enough for a running countdown to change the text, so
        // equal text shows that the countdown stopped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(shown, sendCode.text.toString())
    }

    /** Leaving the personal centre and coming back leaves no observers of the earlier views behind. */
    @Test
    fun returningToThePersonalCentreAddsNoObservers() {
        openPersonalCentre()
        // A lambda so that each call reads the current count.
        val observers = { ((activity as FragmentActivity).lifecycle as LifecycleRegistry).observerCount }
        fun aboutUsAndBack() {
            tap(row(R.id.recyclerView2, 4))
            activity.onBackPressed()
            idle()
        }
        // The baseline is taken after one round trip, so observers the first visit adds for good
        // are excluded, and only the second trip has to add none.
        aboutUsAndBack()
        val once = observers()
        aboutUsAndBack()
        assertEquals(once, observers())
    }

    @Test
    fun aLoggedOutTapOnACarToolOpensLogin() {
        openPersonalCentre()
        // Row 0 of the tools list is a car tool. While logged out, the tap is expected to send the
        // user to login instead.
        tap(row(R.id.recyclerView, 0))
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        // Tapping it again after back adds no second action-bar listener to the controller.
        val listeners = destinationListeners()
        activity.onBackPressed()
        idle()
        tap(row(R.id.recyclerView, 0))
        assertEquals(listeners, destinationListeners())
    }

    /** The controller's destination listeners: it keeps them in a private list and gives no count. */
    private fun destinationListeners() = (NavController::class.java.getDeclaredField("mOnDestinationChangedListeners")
        .apply { isAccessible = true }.get(nav) as Collection<*>).size

    @Test
    fun feedbackReachesTheMailServerAndAShortTextIsRefused() {
        // use closes the mail server when the block ends, even if an assertion fails.
        MailServer().use { mail ->
            openPersonalCentre()
            tap(row(R.id.recyclerView2, 1))
            assertEquals(R.id.feedbackFragment, nav.currentDestination!!.id)

            view<EditText>(R.id.emailEditText).setText("driver@example.com")
            // This text is three characters, below the 10 that the refusal message asks for, so no
            // mail is sent.
            view<EditText>(R.id.contentEditText).setText("太短了")
            tap(view(R.id.submit))
            assertTrue(shows("请输入10-200个字的内容"))

            val text = "模拟考试交卷后希望能看到每道错题的解析。"
            view<EditText>(R.id.contentEditText).setText(text)
            tap(view(R.id.submit))
            // awaitMail's result is unwrapped with !!, so the test fails if no mail arrived.
            val received = mail.awaitMail()!!
            assertEquals("意见反馈", received.subject)
            // The feedback text is expected as the start of the first body part, followed
            // somewhere by the sender's email line.
            val body = (received.content as Multipart).getBodyPart(0).content.toString()
            assertTrue(body, body.startsWith(text) && body.contains("email：driver@example.com"))
            waitUntil("the success message") { shows("反馈成功") }
        }
    }

    /** The sending account's password comes from the setting feedback.password, not from the package. */
    @Test
    fun theMailPasswordIsNoStringOfThePackage() {
        // The password is read from the feedback.password system property. The !! fails if it is
        // unset.
        val password = System.getProperty("feedback.password")!!
        val app = RuntimeEnvironment.getApplication()
        // Resolves every field of R.string to its text and checks that none equals the password.
        assertFalse(R.string::class.java.fields.any { app.getString(it.getInt(null)) == password })
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheAgreement() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 4))
        assertEquals(R.id.aboutUsFragment, nav.currentDestination!!.id)
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertTrue(view<TextView>(R.id.versionName).text.contains(version))
        tap(view(R.id.userAgreement))
        assertEquals(R.id.webViewFragment, nav.currentDestination!!.id)
        // The web view receives the agreement address as its "url" argument, which must equal the
        // app's string resource.
        assertEquals(activity.getString(R.string.about_user_agreement_url), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun aCommonProblemExpandsToItsAnswer() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 0))
        assertEquals(R.id.commonProblemFragment, nav.currentDestination!!.id)
        val list = view<ExpandableListView>(R.id.expandableListView)
        // The answer is hidden until its group is expanded.
        assertFalse(shows("顺序练习会记住您上次答到的题目"))
        // Clicking child view 0 at position 0 with id 0 expands the first group.
        list.performItemClick(list.getChildAt(0), 0, 0)
        idle()
        assertTrue(list.isGroupExpanded(0))
        // The answer shows with its two full-width indent spaces.
        assertTrue(shows("\u3000\u3000顺序练习会记住您上次答到的题目"))
    }

    @Test
    fun aLawOpensItsPageInTheWebView() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 0))
        // The screen's own tabs (the toolbar has a TabLayout with the same id).
        val screen = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // Tapping the tab's own view switches the pager, as a user's touch would.
        tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        // The first law's page title and address must come from the first entry of provision_url.
        tap(row(R.id.provisionRecyclerView, 0))
        assertEquals(R.id.webViewFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("中华人民共和国道路交通安全法", args.getString("title"))
        assertEquals(activity.resources.getStringArray(R.array.provision_url)[0], args.getString("url"))
    }

    @Test
    fun businessCooperationOpens() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 2))
        assertEquals(R.id.businessCooperationFragment, nav.currentDestination!!.id)
        assertTrue(shows(activity.getString(R.string.business_cooperation_content)))
    }

    /** J08: with no app store the toast says so; with one, its market page for this app opens. */
    @Test
    fun checkForUpdatesOpensTheMarketOrSaysThereIsNone() {
        openPersonalCentre()
        // Row 3 is check for updates. With no activity handling market links, it shows the toast
        // and starts nothing.
        tap(row(R.id.recyclerView2, 3))
        assertEquals("您手机未安装应用商店", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val store = ComponentName("store.example", "store.example.Details")
        // Registers an activity with a VIEW filter for the market scheme in the DEFAULT category,
        // so the market link resolves on the second tap.
        shadowOf(activity.packageManager).addActivityIfNotPresent(store)
        shadowOf(activity.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        tap(row(R.id.recyclerView2, 3))
        // The link names this app's own package.
        assertEquals(Uri.parse("market://details?id=com.rallaria.jiakaojiaxiaobaodian"), shadowOf(activity).nextStartedActivity.data)
    }

    /**
     * J30: when the activity pauses, Umeng keeps the page that was shown in its local store (ua.db,
     * which it opens under /data/data), in the session's row; read back through its own store.
     * The SDK derives its store's key once per class loader, from the device's id, which a device
     * has and Robolectric's gets only here: a config that no other test has gives this test a
     * sandbox of its own (the package named is one the app doesn't use).
     */
    @Test
    @Config(instrumentedPackages = ["com.umeng.analytics.social"])
    fun screensReportTheirPagesToUmeng() {
        // Set before launch so that the SDK finds a device id when it first derives its store's
        // key.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        val main = openPersonalCentre()
        // The user leaves the app and comes back, then opens about us and leaves again.
        main.pause().resume()
        tap(row(R.id.recyclerView2, 4))
        // This pause makes Umeng keep the pages of the second session, PersonalFragment and then
        // AboutUsFragment.
        main.pause()

        // The session id is read from Umeng's own preferences. If it is missing, the test fails
        // with a clear message instead of querying with null.
        val session = checkNotNull(activity.getSharedPreferences("umeng_general_config", 0).getString("session_id", null)) { "Umeng started no session" }
        // A reflective call to the SDK's class w, method a, with the activity. Its result's b
        // method is what pages() applies to the stored column.
        val store = Class.forName("com.umeng.analytics.pro.w").getMethod("a", Context::class.java).invoke(null, activity)
        // Opens ua.db read-only and reads the __a column of the __sd row whose __ii is the session
        // id, or gives null if there is no row. Otherwise the value is passed through store's b,
        // parsed as a JSON array, and each record's page_name is collected.
        val pages = {
            SQLiteDatabase.openDatabase("/data/data/${activity.packageName}/databases/ua.db", null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("select __a from __sd where __ii = ?", arrayOf(session)).use { if (it.moveToNext()) it.getString(0) else null }
            }?.let { kept ->
                val records = JSONArray(store.javaClass.getMethod("b", String::class.java).invoke(store, kept) as String)
                (0 until records.length()).map { records.getJSONObject(it).getString("page_name") }
            }
        }
        // The SDK writes asynchronously, so the test polls until both pages are stored before
        // checking their order.
        waitUntil("the kept pages") { pages()?.size == 2 }
        assertEquals(listOf("PersonalFragment", "AboutUsFragment"), pages())
    }
}
