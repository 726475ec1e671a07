/*
 * Robolectric tests of chapter practice and keyword-topic practice, both opened from the subject
 * pages. Each test starts MainActivity through the PracticeScreens helpers, taps a button on a
 * subject page and waits for a list or pager to bind its rows. It then checks the shown text
 * against SQL on the chapter table, and checks the answers written back to that table or to
 * T_WrongQuestions. Both kinds of practice end on a ChapterPracticeFragment, which practice()
 * requires. Work that lands later on the main looper is awaited with waitUntil or idle, never
 * assumed done right after a click.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.count
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.idle
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.item
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.rows
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.screen
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.start
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.tapOnSubjectPage
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.text
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J04 chapter practice and J05 special practice, from the subject pages' "章节练习" and "专项练习". */
@RunWith(RobolectricTestRunner::class)
class ChapterAndSpecialPracticeTest {

    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    /** Waits for the practice screen that [main] shows and returns its pager. */
    private fun practice(main: AppCompatActivity): ViewPager2 {
        // The cast throws if any other fragment is shown, so a wrong destination fails here.
        val screen = screen(main) as ChapterPracticeFragment
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // The pager binds its first page only after the questions arrive, so this waits instead of
        // reading the page at once.
        waitUntil("the questions") { item(pager, 0) != null }
        return pager
    }

    private fun toolbarTitle(main: AppCompatActivity) = main.findViewById<MaterialToolbar>(R.id.toolbar).title.toString()

    /** Opens subject [page]'s chapter list and waits for its rows. */
    private fun chapters(main: AppCompatActivity, page: Int): RecyclerView {
        // Page 0 is subject 1 and page 3 is subject 4, as the ke_mu values in the queries below
        // show. view2 is the chapter-list button.
        val list = tapOnSubjectPage(main, page, R.id.view2).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for row 3 ensures at least four rows are bound before the tests read row 1.
        waitUntil("the chapter list") { item(list, 3) != null }
        return list
    }

    /**
     * Comparing this count before and after a visit shows whether a screen left an observer on the
     * activity.
     */
    private fun activityObservers(main: AppCompatActivity) = (main.lifecycle as LifecycleRegistry).observerCount

    @Test
    fun aChapterOpensItsQuestions() {
        val main = start()
        val list = chapters(main, 0)
        // One row per chapterType, in chapterType order, holding the chapter name and its question
        // count. The list is expected to show rows in the same order.
        val chapters = rows("select chapterName, count(*) from chapter where ke_mu=1 group by chapterType order by chapterType")
        // Row 1 of the list must show the second group's name and count.
        assertEquals(chapters[1], listOf(text(item(list, 1)!!, R.id.title), text(item(list, 1)!!, R.id.number)))
        item(list, 1)!!.findViewById<View>(R.id.view).performClick()
        idle()
        val pager = practice(main)
        assertEquals(chapters[1][0], toolbarTitle(main))
        // The counter reads position/total, so the first of N questions shows 1/N.
        assertEquals("1/${chapters[1][1]}", text(pager.rootView, R.id.allText))
        // Takes chapterType '2' as the type of the second group, and the lowest id as its first
        // question.
        val first = rows("select question from chapter where ke_mu=1 and chapterType='2' order by id limit 1")[0][0]!!
        // endsWith lets any prefix come before the question text in the title.
        assertTrue(text(item(pager, 0)!!, R.id.itemSubjectTitle).endsWith(first))
        // Answers are kept in the chapter copy of the bank.
        item(pager, 0)!!.findViewById<RadioButton>(R.id.subjectRadioBtnB).performClick()
        // B is stored as '2', since options A to D are written as 1 to 4. Exactly one row must
        // hold it.
        waitUntil("the answer written") { count("select count(*) from chapter where user_answer='2'") == 1 }
        // Pages not yet answered show no option chosen, though their views are recycled.
        for (position in 2..4) {
            // Jumps without smooth scroll. These pages may be bound on holders that earlier showed
            // page 0 with B chosen.
            pager.setCurrentItem(position, false)
            waitUntil("question ${position + 1}") { item(pager, position) != null }
            // -1 is RadioGroup's value when no button is checked.
            assertEquals(-1, item(pager, position)!!.findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        }
    }

    @Test
    fun leavingAChapterBeforeItsQuestionsAreObservedIsNoCrash() {
        val main = start()
        // Clicks row 1 of subject 1's chapter list.
        item(chapters(main, 0), 1)!!.findViewById<View>(R.id.view).performClick()
        // The chapter opens and is left before any time passes.
        screen(main).parentFragmentManager.executePendingTransactions()
        assertTrue(screen(main) is ChapterPracticeFragment)
        main.onBackPressed()
        // Lets a second of time pass, so any delayed work of the left screen runs after it is
        // gone.
        idle(1_000)
        // Back returns to the chapter list, not to home.
        assertTrue(screen(main) is ChapterExercisesFragment)
    }

    @Test
    fun goingBackHomeFromAChapterLeavesNoObserverOnTheActivity() {
        val main = start()
        // Taken before any practice screen is opened.
        val observers = activityObservers(main)
        // Uses subject 4's chapter list this time.
        item(chapters(main, 3), 1)!!.findViewById<View>(R.id.view).performClick()
        idle()
        practice(main)
        // The first back leaves the practice screen, and the second leaves the chapter list.
        main.onBackPressed()
        idle()
        main.onBackPressed()
        idle()
        assertTrue(screen(main) is HomeFragment)
        // Equal counts mean neither screen kept an observer on the activity's lifecycle.
        assertEquals(observers, activityObservers(main))
    }

    @Test
    fun aKeywordTopicOpensItsQuestions() {
        val main = start()
        // On subject 1's page, view1 opens the keyword-topic screen.
        val screen = tapOnSubjectPage(main, 0, R.id.view1)
        // Subject 1 has no question-type buttons.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.group).visibility)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the topics") { item(list, 0) != null }
        // Checks topic row 0: its number, its keyword and its question count.
        assertEquals(listOf("1", "驾驶证", "3题"), listOf(R.id.number, R.id.name, R.id.count).map { text(item(list, 0)!!, it) })
        item(list, 0)!!.findViewById<View>(R.id.view).performClick()
        idle()
        val pager = practice(main)
        assertEquals("驾驶证", toolbarTitle(main))
        // The total of 3 matches the row's 3题.
        assertEquals("1/3", text(pager.rootView, R.id.allText))
        // A topic's questions are the rows whose subjectSort contains the keyword.
        val first = rows("select question from chapter where ke_mu=1 and subjectSort like '%驾驶证%' order by id limit 1")[0][0]!!
        assertTrue(text(item(pager, 0)!!, R.id.itemSubjectTitle).endsWith(first))
    }

    @Test
    fun subjectFoursMultipleChoiceButtonOpensTheMultipleChoiceQuestions() {
        val main = start()
        val screen = tapOnSubjectPage(main, 3, R.id.view1)
        // Unlike subject 1, subject 4 shows the group of question-type buttons.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.group).visibility)
        screen.requireView().findViewById<View>(R.id.multipleChoice).performClick()
        idle()
        val pager = practice(main)
        // The total is the number of subject-4 rows of type 3, the type this button opens.
        assertEquals("1/${count("select count(*) from chapter where ke_mu=4 and type=3")}", text(pager.rootView, R.id.allText))
        val page = item(pager, 0)!!
        // The checkbox block is shown for a multiple-choice question.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.checkbox).visibility)
        val boxes = listOf(R.id.subjectCheckBoxA, R.id.subjectCheckBoxB, R.id.subjectCheckBoxC, R.id.subjectCheckBoxD)
        // Looked up by the shown question text, trimmed of the spacing around it.
        val options = rows("select answer1, answer2, answer3, answer4 from chapter where question=?",
            text(page, R.id.itemSubjectTitle).trim())[0]
        // zip pairs answer1 to answer4 with A to D, giving labels such as A、 followed by answer1's
        // text.
        assertEquals(options.zip("ABCD".toList()) { option, letter -> "$letter、$option" }, boxes.map { text(page, it) })
        // All four is wrong; a second press before the page is redrawn records nothing more.
        boxes.forEach { page.findViewById<View>(it).performClick() }
        repeat(2) { page.findViewById<View>(R.id.sendAnswer).performClick() }
        // Waits for the first insert, then idles, so any second insert would have landed before
        // the count is checked.
        waitUntil("the wrong-question book") { count("select count(*) from T_WrongQuestions") > 0 }
        idle()
        // Exactly one row must be in the book.
        assertEquals(1, count("select count(*) from T_WrongQuestions"))
    }
}
