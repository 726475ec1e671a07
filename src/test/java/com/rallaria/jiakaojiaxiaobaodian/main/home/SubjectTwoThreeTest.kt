/*
 * Drives the subject 2 and 3 pages of the home screen under Robolectric. Each test launches
 * MainActivity through AppStart, selects a subject tab, opens a card or video row, and then checks
 * the toolbar, the texts, the started intent, TextToSpeech or the shadow MediaPlayer. setUp marks
 * the agreement as accepted and starts the local ApiServer that the video lists read from. It also
 * hooks ShadowMediaPlayer so that every data source handed to a player, and every player created,
 * is recorded in played and players. stopServer stops the server after each test. The helpers
 * advance the main looper in 100 ms steps, so results that arrive asynchronously are polled in
 * loops rather than awaited.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.activitys.VideoActivity
import com.rallaria.jiakaojiaxiaobaodian.startStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import stubs.ApiServer
import java.util.concurrent.TimeUnit

/** Subjects 2 and 3 (J09-J12), each reached from the home page's subject tabs, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubjectTwoThreeTest {
    /**
     * Nullable so that stopServer still runs cleanly if startStandInServer threw during setUp.
     */
    private var server: ApiServer? = null
    /**
     * Filled by the media-info provider with one entry per data source that any shadow MediaPlayer
     * is given, in call order, so played.last() is the most recent one.
     */
    private val played = mutableListOf<DataSource>()
    /**
     * Every MediaPlayer created during the test, in creation order. The players.single() calls
     * assert that the screen created exactly one.
     */
    private val players = mutableListOf<MediaPlayer>()

    /**
     * The agreement flag is committed synchronously before launch, so the app starts without its
     * consent dialog.
     */
    @Before
    fun setUp() {
        // The consent dialog is J02's; here it has been answered.
        RuntimeEnvironment.getApplication().getSharedPreferences("jiakaojiaxiaobaodian", Context.MODE_PRIVATE)
            .edit().putBoolean("agreement", true).commit()
        // Raw sounds are told apart by their place in the resource apk.
        DataSource.setFileDescriptorTransform { _, offset -> "apk@$offset" }
        // Gives every data source a 300 ms duration and no preparation delay. This is why the
        // one-second idle in the last test is enough for a clip to finish.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(300, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // The subject 2 and 3 pages list the server's videos; without a server the list arrives as
        // null, which those pages don't take.
        server = startStandInServer()
    }

    /**
     * Runs even when a test fails, so the server does not outlive its test.
     */
    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Advances the main looper's clock by 100 ms and runs whatever falls due. Background work is
     * not waited for, so callers idle repeatedly.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /**
     * Fails with ClassCastException if the launcher's activity is not a MainActivity.
     */
    private fun launch() = AppStart.launch() as MainActivity

    /** Selects the home page's subject tab [position] and returns its page. */
    private fun subjectPage(main: MainActivity, position: Int): Fragment {
        val home = current(main)
        home.requireView().findViewById<TabLayout>(R.id.homeTabLayout).getTabAt(position)!!.select()
        idle()
        // ViewPager2's fragment adapter tags each page "f" plus its position. The !! fails if the
        // page was not created within that single idle.
        return home.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * Takes the last fragment added to the nav host as the shown screen, so it is the top of the
     * stack right after a navigation.
     */
    private fun current(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /**
     * Clicks one view on the given page, idles once and returns whatever screen is now on top,
     * which may still be the home screen if nothing navigated.
     */
    private fun open(main: MainActivity, page: Fragment, viewId: Int): Fragment {
        page.requireView().findViewById<View>(viewId).performClick()
        idle()
        return current(main)
    }

    /** The video list of subject page [page], once the server's videos fill two rows of it. */
    private fun videoList(page: Fragment): RecyclerView {
        // Polls for up to 15 seconds until at least two rows are attached. It returns the list
        // even on timeout, so the caller's own assertions report the failure.
        val list = page.requireView().findViewById<RecyclerView>(R.id.videoRecyclerView)
        val end = System.currentTimeMillis() + 15_000
        while (list.childCount < 2 && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return list
    }

    /**
     * Reads only rows that are attached as children, not every adapter item. mapNotNull drops rows
     * without that id or without text.
     */
    private fun rowTexts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun aGuideArticleShowsItsIntroAndSections() {
        val main = launch()
        // view1 on tab 1's page is expected to open the guide article screen.
        val article = open(main, subjectPage(main, 1), R.id.view1)

        assertTrue(article is SubjectTwoChildFragment)
        assertEquals("考试流程", main.findViewById<MaterialToolbar>(R.id.toolbar).title)
        val texts = AppStart.visibleTexts(article.requireView())
        assertTrue(texts.toString(), texts[0].startsWith("\u3000\u3000科目二是场地驾驶技能考试"))
        assertTrue(texts.toString(), texts.containsAll(listOf("一、预约考试", "二、候考")))
    }

    @Test
    fun goingBackToTheSubjectPagesLeavesNoObserverOnTheActivity() {
        val main = launch()
        // Counted once the first page's videos show.
        videoList(subjectPage(main, 1))
        // The baseline is taken after the videos have loaded, so observers added by that load are
        // already counted. A leak shows up as a higher count after the round trip through tab 2's
        // screen.
        val observers = (main.lifecycle as LifecycleRegistry).observerCount
        open(main, subjectPage(main, 2), R.id.view1)
        main.onBackPressed()
        idle()
        subjectPage(main, 1)
        assertEquals(observers, (main.lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun aVideoRowStartsTheFullScreenPlayerOnThatVideo() {
        val main = launch()
        val list = videoList(subjectPage(main, 1))

        // Child 1 is the second bound row, which videoList waited for.
        list.getChildAt(1).findViewById<View>(R.id.cardView).performClick()

        // nextStartedActivity pops the intent recorded by the shadow activity. It is null if
        // nothing was started, in which case intent.component throws.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        val url = System.getProperty("api.base.url") + "media/kmr-cefangtingche.mp4"
        assertEquals(url, intent.getStringExtra("videoUrl"))
        assertEquals("侧方停车", intent.getStringExtra("title"))
        // Robolectric does not start the target of a recorded intent, so the VideoActivity is
        // built from that intent and taken through create, start and resume by setup().
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        idle()
        // The URL string becomes a DataSource equal to the one recorded by the media-info
        // provider, so this checks what the player was actually given.
        assertEquals(DataSource.toDataSource(url), played.last())
        assertEquals("侧方停车", video.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun tappingALightInstructionSpeaksAndMarksIt() {
        val main = launch()
        val voice = open(main, subjectPage(main, 2), R.id.view1)
        val list = voice.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // Child 3 is the fourth row. Its title is checked below against the text last spoken and
        // against its colour.
        list.getChildAt(3).performClick()
        idle()

        val title = list.getChildAt(3).findViewById<TextView>(R.id.title)
        assertEquals("夜间在没有路灯、照明不良的道路上行驶，前方无来车", title.text.toString())
        assertEquals(title.text.toString(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // The tapped row turns blueOr05, while row 0, which was not tapped, keeps blackOrE1.
        assertEquals(ContextCompat.getColor(main, R.color.blueOr05), title.currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.blackOrE1),
            list.getChildAt(0).findViewById<TextView>(R.id.title).currentTextColor)
    }

    @Test
    fun nextAndPreviousMoveThePageAndPlayItsSound() {
        val main = launch()
        val exam = open(main, subjectPage(main, 2), R.id.view2)
        val view = exam.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager2)
        // Builds a DataSource from the raw resource's descriptor, offset and length, the same way
        // the player receives it. Through the transform in setUp it becomes "apk@" plus the
        // offset, so two raw sounds compare equal only at the same place in the apk.
        fun sound(id: Int) = main.resources.openRawResourceFd(id).use {
            DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length)
        }
        // Paging does not create a new player: the same instance is expected to switch its data
        // source.
        val player = players.single()
        assertEquals(sound(R.raw.light1_new), shadowOf(player).dataSource)

        view.findViewById<View>(R.id.next).performClick()
        idle()
        view.findViewById<View>(R.id.play).performClick()

        assertEquals(1, pager.currentItem)
        // The toolbar's pager2Position item shows the page number counted from 1, so pager item 1
        // reads "第2个".
        assertEquals("第2个", main.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.pager2Position).title)
        val page = exam.childFragmentManager.findFragmentByTag("f1")!!
        val rows = rowTexts(page.requireView().findViewById(R.id.recyclerView), R.id.title)
        assertTrue(rows.toString(), rows.containsAll(listOf("1. 请开启前照灯", "2. 夜间同方向近距离跟车行驶")))
        assertEquals(sound(R.raw.light2_new), shadowOf(player).dataSource)
        assertTrue(player.isPlaying)

        view.findViewById<View>(R.id.previous).performClick()
        idle()

        assertEquals(0, pager.currentItem)
        assertEquals(sound(R.raw.light1_new), shadowOf(player).dataSource)
        // Going back to page 0 resets the source to light1_new and leaves the player stopped, even
        // though the second page was playing.
        assertFalse(player.isPlaying)
    }

    @Test
    fun aClipPlayedToItsEndShowsPlayAgainAndLeavingReleasesThePlayer() {
        val main = launch()
        val play = open(main, subjectPage(main, 2), R.id.view2).requireView().findViewById<ImageView>(R.id.play)
        play.performClick()
        // One second of looper time is longer than the 300 ms clip duration, so the completion
        // callback runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(players.single().isPlaying)
        assertEquals(R.drawable.ic_baseline_play_arrow_24, shadowOf(play.drawable).createdFromResId)
        main.onBackPressed()
        idle()
        // END is the state of a released player, which shows that leaving the screen released it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
    }
}
