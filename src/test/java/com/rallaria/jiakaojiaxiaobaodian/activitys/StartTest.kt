/*
 * Starts the app as the launcher does and checks what the user meets first: the main screen's
 * subject tabs, the consent dialog and its agreement link, the web view's handling of a link to an
 * app that isn't installed, and a splash left early. Every test except the last goes through
 * AppStart.launch, which follows the splash into MainActivity. The last test drives SplashActivity
 * alone, so that it can be destroyed before its delay runs.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.widget.AgreementDialog
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * This is the latest dialog Robolectric saw, or null if none was shown. The cast fails if the
     * latest dialog was of another type.
     */
    private fun consent() = ShadowDialog.getLatestDialog() as AgreementDialog?

    @Test
    fun theLauncherOpensMainActivityWithTheSubjectTabs() {
        val main = AppStart.launch()
        assertTrue(main is MainActivity)
        val texts = AppStart.visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("科目一", "科目二", "科目三", "科目四")))
    }

    @Test
    fun theConsentDialogShowsUntilAButtonIsPressed() {
        AppStart.launch()
        val first = consent()!!
        assertTrue(first.isShowing)
        // Even the negative button dismisses the dialog and stores agreement as true in the prefs
        // file read below.
        first.findViewById<TextView>(R.id.negative)!!.performClick()
        assertFalse(first.isShowing)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("agreement", false))
        // A second launch shows no new consent dialog: the latest one is either absent or the one
        // already closed.
        AppStart.launch()
        assertTrue(consent() == null || consent() === first)
    }

    @Test
    fun theAgreementLinkOpensTheWebViewWithItsTitle() {
        val main = AppStart.launch() as AppCompatActivity
        val dialog = consent()!!
        // The link closes the dialog and navigates; the idle lets the navigation run before the
        // destination is read.
        dialog.findViewById<TextView>(R.id.userAgreement)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.webViewFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
        assertEquals(main.getString(R.string.about_user_agreement), main.supportActionBar!!.title)
        assertNotSame(null, main.findViewById(R.id.web_view))
    }

    /** A page sends the user to a chat app that isn't installed: the web view stays. */
    @Test
    fun aChatLinkWithNoChatAppLeavesTheWebViewAsItWas() {
        val main = AppStart.launch() as AppCompatActivity
        consent()!!.findViewById<TextView>(R.id.userAgreement)!!.performClick()
        ShadowLooper.idleMainLooper()
        // With this set, Robolectric throws when an intent resolves to no installed activity, so
        // the client has to cope with the missing chat app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val web = main.findViewById<WebView>(R.id.web_view)
        // true means the client took over the URL instead of letting the web view load it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "weixin://dl/chat"))
        assertEquals(R.id.webViewFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
    }

    /** Back on the splash before its 2 s have passed: the main screen doesn't open after all. */
    @Test
    fun leavingTheSplashEarlyOpensNothing() {
        // setup() runs the splash through create, start and resume. The test then presses back and
        // destroys the splash while its 2 s are still pending.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        // Advancing the clock 2 s runs any delayed task. A null result then shows that nothing was
        // started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
