package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.MailServer
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.startStandInServer
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    private lateinit var activity: android.app.Activity
    private var server: ApiServer? = null
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.navHostFragment)

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun openPersonalCentre() {
        activity = AppStart.launch()
        tap(activity.findViewById(R.id.personalFragment))
        assertEquals(R.id.personalFragment, nav.currentDestination!!.id)
    }

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun row(list: Int, position: Int): View {
        idle()
        return view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun shows(text: String) = AppStart.visibleTexts(activity.window.decorView).any { it.contains(text) }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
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
        waitUntil("the SMS code") { printed.toString("UTF-8").contains("[SMS to $phone]") }
        val code = Regex("""\[SMS to $phone] 验证码 (\d{6})""").find(printed.toString("UTF-8"))!!.groupValues[1]
        // The button counts down and can't be pressed again meanwhile.
        assertTrue(view<TextView>(R.id.sendCode).text.matches(Regex("""\d+秒后重新获取""")))
        assertFalse(view<View>(R.id.sendCode).isClickable)

        view<CheckBox>(R.id.checkbox).isChecked = true
        view<EditText>(R.id.codeEditText).setText(((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        tap(view(R.id.loginIn))
        waitUntil("the refused login") { printed.toString("UTF-8").contains("account/login -> ") }
        idle()
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)

        view<EditText>(R.id.codeEditText).setText(code)
        tap(view(R.id.loginIn))
        waitUntil("the personal centre") { nav.currentDestination!!.id == R.id.personalFragment }
        assertEquals("138****5678", view<TextView>(R.id.userName).text.toString())

        tap(view(R.id.loginOut))
        assertEquals("登录", view<TextView>(R.id.userName).text.toString())
    }

    @Test
    fun aLoggedOutTapOnACarToolOpensLogin() {
        openPersonalCentre()
        tap(row(R.id.recyclerView, 0))
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
    }

    @Test
    fun feedbackReachesTheMailServerAndAShortTextIsRefused() {
        MailServer().use { mail ->
            openPersonalCentre()
            tap(row(R.id.recyclerView2, 1))
            assertEquals(R.id.feedbackFragment, nav.currentDestination!!.id)

            view<EditText>(R.id.emailEditText).setText("driver@example.com")
            view<EditText>(R.id.contentEditText).setText("太短了")
            tap(view(R.id.submit))
            assertTrue(shows("请输入10-200个字的内容"))

            val text = "模拟考试交卷后希望能看到每道错题的解析。"
            view<EditText>(R.id.contentEditText).setText(text)
            tap(view(R.id.submit))
            val received = mail.awaitMail()!!
            assertEquals("意见反馈", received.subject)
            val body = (received.content as Multipart).getBodyPart(0).content.toString()
            assertTrue(body, body.startsWith(text) && body.contains("email：driver@example.com"))
            waitUntil("the success message") { shows("反馈成功") }
        }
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
        assertEquals(activity.getString(R.string.about_user_agreement_url), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun aCommonProblemExpandsToItsAnswer() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 0))
        assertEquals(R.id.commonProblemFragment, nav.currentDestination!!.id)
        val list = view<ExpandableListView>(R.id.expandableListView)
        assertFalse(shows("顺序练习会记住您上次答到的题目"))
        list.performItemClick(list.getChildAt(0), 0, 0)
        idle()
        assertTrue(list.isGroupExpanded(0))
        assertTrue(shows("\u3000\u3000顺序练习会记住您上次答到的题目"))
    }

    @Test
    fun aLawOpensItsPageInTheWebView() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 0))
        // The screen's own tabs (the toolbar has a TabLayout with the same id).
        val screen = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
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
        tap(row(R.id.recyclerView2, 3))
        assertEquals("您手机未安装应用商店", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val store = ComponentName("store.example", "store.example.Details")
        shadowOf(activity.packageManager).addActivityIfNotPresent(store)
        shadowOf(activity.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        tap(row(R.id.recyclerView2, 3))
        assertEquals(Uri.parse("market://details?id=com.rallaria.jiakaojiaxiaobaodian"), shadowOf(activity).nextStartedActivity.data)
    }

    /** J30: each screen's page start and end reach Umeng's page tracker. */
    @Test
    fun screensReportTheirPagesToUmeng() {
        openPersonalCentre()
        tap(row(R.id.recyclerView2, 4))
        val agent = MobclickAgent.getAgent()
        val tracker = agent.javaClass.getDeclaredField("d").apply { isAccessible = true }.get(agent)
        val open = tracker.javaClass.getDeclaredField("a").apply { isAccessible = true }.get(tracker) as Map<*, *>
        val ended = tracker.javaClass.getDeclaredField("b").apply { isAccessible = true }.get(null) as JSONObject
        assertTrue(open.keys.toString(), "AboutUsFragment" in open.keys)
        assertEquals("PersonalFragment", ended.getString("page_name"))
    }
}
