/*
 * Tests the question bank tab of the bottom navigation through the shared practice-screen helpers.
 * It checks that the toolbar shows the two subject tabs, that a tab's list shows stored questions
 * with their answers, and that the floating button returns the list to its top. It also checks
 * that a database change keeps the scroll position and that visiting the tab again adds no
 * lifecycle observers. Rows are compared against raw SQL reads of the subject table.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.subject

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectViewPagerAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.idle
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.item
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.rows
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.screen
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.start
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.text
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.repository.SubjectRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the question bank ("题库") of the bottom navigation, subjects 1 and 4 in the toolbar's tabs. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankTest {

    /**
     * Forgetting the database before and after each test keeps one test's collect change out of
     * the next.
     */
    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    @Test
    fun theBankShowsTheFirstQuestionWithItsAnswerAndTheButtonGoesBackToIt() {
        val main = start()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.subjectFragment
        idle()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf("科目一", "科目四"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is
        // the first tab's page.
        val page = screen(main).childFragmentManager.findFragmentByTag("f0")!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the first question") { item(list, 0) != null }
        // The first subject-1 question by id is expected as the list's first row.
        val (question, answer) = rows("select question, answer from subject where ke_mu=1 order by id limit 1")[0]
        // The title may carry text before the question, so only its end is compared.
        assertTrue(text(item(list, 0)!!, R.id.itemSubjectTitle).endsWith(question!!))
        // The stored answer 1 to 4 maps to a letter: "2", for example, is index 1 and shows as B.
        assertEquals("ABCD"["1234".indexOf(answer!!)].toString(), text(item(list, 0)!!, R.id.itemSubjectCorrectAnswerValue))
        list.scrollToPosition(15)
        idle()
        val layout = list.layoutManager as LinearLayoutManager
        // Row 15 must move the first visible row off 0, or the button's return to the top would
        // prove nothing.
        assertTrue(layout.findFirstVisibleItemPosition() > 0)
        screen(main).requireView().findViewById<View>(R.id.floatingActionButton).performClick()
        idle()
        assertEquals(0, layout.findFirstVisibleItemPosition())
    }

    @Test
    fun anUpdatedQuestionLeavesTheSubjectFourListWhereItWas() {
        val main = start()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.subjectFragment
        idle()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        // Tab 1 holds subject 4, whose page carries the tag "f1".
        val page = screen(main).childFragmentManager.findFragmentByTag("f1")!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the first question") { item(list, 0) != null }
        list.scrollToPosition(15)
        idle()
        val adapter = list.adapter as SubjectViewPagerAdapter
        // Kept by reference to detect when the adapter receives a new list.
        val shown = adapter.currentList
        // As a practice screen's collect star does: the paged list comes again.
        SubjectRepository(main.application).updateCollect(1, rows("select id from subject where ke_mu=4 order by id limit 1")[0][0]!!.toInt())
        // Identity, not equality: any new list object counts as the refresh.
        waitUntil("the list again") { adapter.currentList !== shown }
        idle()
        // The list must still be scrolled past its first row after the new list is shown.
        assertTrue((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
    }

    /** Leaving the bank and coming back leaves no observers of the earlier views behind. */
    @Test
    fun returningToTheBankAddsNoObservers() {
        val main = start()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val observers = { (main.lifecycle as LifecycleRegistry).observerCount }
        // One visit opens the bank and then leaves for the personal centre, so the bank's views
        // are torn down.
        fun visit() {
            tabs.selectedItemId = R.id.subjectFragment
            idle()
            tabs.selectedItemId = R.id.personalFragment
            idle()
        }
        visit()
        // The count after one visit is the baseline; a second visit must not raise it.
        val once = observers()
        visit()
        assertEquals(once, observers())
    }
}
