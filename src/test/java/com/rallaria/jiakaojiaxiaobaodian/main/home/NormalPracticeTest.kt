/*
 * Robolectric tests of sequential practice for subjects 1 and 4. open() starts the app, opens
 * practice from a subject page and jumps the pager to a question. Tests then answer by clicking
 * and wait for the result to show in the subject table, T_WrongQuestions, the colors on the
 * redrawn page or the shared preferences. Writes and redraws land later on the main looper, so
 * each check after a click first waits for its effect. The answer-sheet test also drives the app's
 * own BottomSheetBehavior, and the clearing test drives the confirmation dialog opened from the
 * toolbar menu.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.count
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.idle
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.item
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.prefs
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.rows
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.screen
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.start
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.tapOnSubjectPage
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.text
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.widget.Dialog
import com.rallaria.jiakaojiaxiaobaodian.widget.control.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J03: sequential practice of subjects 1 and 4, from the subject page's "顺序练习". */
@RunWith(RobolectricTestRunner::class)
class NormalPracticeTest {

    /**
     * Runs forgetAppDatabase on either side of each test.
     */
    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    private fun pager(screen: NormalPracticeFragment) = screen.requireView().findViewById<ViewPager2>(R.id.viewPager2)

    /** Opens sequential practice of subject [page] and waits for question [position]. */
    private fun open(page: Int, position: Int = 0): Pair<NormalPracticeFragment, View> {
        // Each call starts a new MainActivity.
        val main = start()
        val screen = tapOnSubjectPage(main, page, R.id.sequentialPractice) as NormalPracticeFragment
        waitUntil("the questions") { item(pager(screen), 0) != null }
        // Jumps without smooth scroll, then waits for that page to be bound.
        pager(screen).setCurrentItem(position, false)
        waitUntil("question ${position + 1}") { item(pager(screen), position) != null }
        // Returns the page view bound now. After a redraw, tests look the page up again.
        return screen to item(pager(screen), position)!!
    }

    @Test
    fun answeringAQuestionWritesTheAnswerAndShowsRightOrWrong() {
        val (screen, page) = open(0)
        // The lowest id in subject 1 is its first question.
        val (id, answer) = rows("select id, answer from subject where ke_mu=1 order by id limit 1")[0]
        // Its right answer is option D, so A below is wrong.
        assertEquals("4", answer)
        page.findViewById<RadioButton>(R.id.subjectRadioBtnA).performClick()
        // right_or_wrong is filled in when the answer is saved.
        waitUntil("the answer written") { rows("select right_or_wrong from subject where id=?", id)[0][0] != null }
        // A is stored as 1, and 0 marks it wrong.
        assertEquals(listOf("1", "0"), rows("select user_answer, right_or_wrong from subject where id=?", id)[0])
        // The wrong answer also goes to the wrong-question book.
        waitUntil("the wrong-question book") { count("select count(*) from T_WrongQuestions") == 1 }
        val red = ContextCompat.getColor(page.context, android.R.color.holo_red_light)
        // The wrong option turns red only when the page is redrawn, so waiting on that color waits
        // for the redraw.
        waitUntil("the page redrawn") { item(pager(screen), 0)!!.findViewById<RadioButton>(R.id.subjectRadioBtnA).currentTextColor == red }
        // Looked up again, since the redraw may have bound a new view.
        val redrawn = item(pager(screen), 0)!!
        assertEquals(View.VISIBLE, redrawn.findViewById<View>(R.id.group).visibility)
        // The right answer is shown as a letter, so stored 4 reads D.
        assertEquals("D", text(redrawn, R.id.itemSubjectCorrectAnswerValue))
        // The screen's wrong counter reads 1.
        assertEquals("1", text(screen.requireView(), R.id.wrongText))
        // Pages not yet answered show no option chosen, though their views are recycled.
        for (position in 2..4) {
            pager(screen).setCurrentItem(position, false)
            waitUntil("question ${position + 1}") { item(pager(screen), position) != null }
            assertEquals(-1, item(pager(screen), position)!!.findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        }
    }

    @Test
    fun theAnswerSheetJumpsToAQuestionAndTheStarCollectsIt() {
        val (screen, _) = open(0)
        val root = screen.requireView()
        // The sheet under the screen, driven by the app's own BottomSheetBehavior.
        val sheet = BottomSheetBehavior.from(root.findViewById<LinearLayout>(R.id.mainBottomSheet))
        // allClick opens the answer sheet.
        root.findViewById<View>(R.id.allClick).performClick()
        // Lets a second pass so the sheet can finish moving.
        idle(1_000)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        val grid = root.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the answer sheet") { item(grid, 4) != null }
        // Cells are numbered from 1, so the cell at index 4 reads 5.
        assertEquals("5", text(item(grid, 4)!!, R.id.textView))
        item(grid, 4)!!.performClick()
        idle(1_000)
        // Clicking a cell moves the pager to that index and closes the sheet.
        assertEquals(4, pager(screen).currentItem)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        // offset 4 on the ordered ids gives the fifth question, the one now shown.
        val id = rows("select id from subject where ke_mu=1 order by id limit 1 offset 4")[0][0]
        root.findViewById<View>(R.id.collectedClick).performClick()
        // collect holds 1 once the star is pressed.
        waitUntil("the question collected") { rows("select collect from subject where id=?", id)[0][0] == "1" }
        val blue = ContextCompat.getColor(root.context, R.color.blueOr05)
        // The star changes color once the collected state is read back.
        waitUntil("the star shown") { root.findViewById<TextView>(R.id.collectedText).currentTextColor == blue }
        root.findViewById<View>(R.id.collectedClick).performClick()
        // A second press sets collect back to 0.
        waitUntil("the question un-collected") { rows("select collect from subject where id=?", id)[0][0] == "0" }
    }

    @Test
    fun aMultipleChoiceAnswerNeedsTwoTicksAndCountsOnlyWhenExact() {
        // Subject 4's bank opens with the multiple-choice questions "123" (first) and "234" (fourth).
        val (screen, first) = open(3)
        // Subject 4's ids in order, so ids[0] and ids[3] are the first and fourth questions.
        val ids = rows("select id from subject where ke_mu=4 order by id").map { it[0] }
        val options = rows("select answer1, answer2, answer3, answer4 from subject where id=?", ids[0])[0]
        // Each label is the letter, 、, then the option text.
        assertEquals(options.zip("ABCD".toList()) { option, letter -> "$letter、$option" },
            listOf(R.id.subjectCheckBoxA, R.id.subjectCheckBoxB, R.id.subjectCheckBoxC, R.id.subjectCheckBoxD).map { text(first, it) })
        // Clicks each listed box in turn. Clicking a box that is already ticked would untick it.
        fun tick(page: View, vararg boxes: Int) = boxes.forEach { page.findViewById<CheckBox>(it).performClick() }
        tick(first, R.id.subjectCheckBoxA)
        first.findViewById<View>(R.id.sendAnswer).performClick()
        // A single tick is refused with a toast.
        assertEquals("请最少选择两个答案", ShadowToast.getTextOfLatestToast())
        // Nothing is written when the answer is refused.
        assertNull(rows("select user_answer from subject where id=?", ids[0])[0][0])
        // A superset of the right options is wrong.
        tick(first, R.id.subjectCheckBoxB, R.id.subjectCheckBoxC, R.id.subjectCheckBoxD)
        // A second press before the page is redrawn records nothing more.
        repeat(2) { first.findViewById<View>(R.id.sendAnswer).performClick() }
        // Waits until the doubled press has been saved.
        waitUntil("the first answer") { rows("select right_or_wrong from subject where id=?", ids[0])[0][0] != null }
        // The answer is stored as 1234 for A to D. It holds the right options plus one more, so it
        // is wrong.
        assertEquals(listOf("1234", "0"), rows("select user_answer, right_or_wrong from subject where id=?", ids[0])[0])
        pager(screen).setCurrentItem(3, false)
        waitUntil("question 4") { item(pager(screen), 3) != null }
        val fourth = item(pager(screen), 3)!!
        // Ticked out of order, D first.
        tick(fourth, R.id.subjectCheckBoxD, R.id.subjectCheckBoxB, R.id.subjectCheckBoxC)
        fourth.findViewById<View>(R.id.sendAnswer).performClick()
        waitUntil("the fourth answer") { rows("select right_or_wrong from subject where id=?", ids[3])[0][0] != null }
        // Stored in A-to-D order as 234 whatever the tick order, and marked right.
        assertEquals(listOf("234", "1"), rows("select user_answer, right_or_wrong from subject where id=?", ids[3])[0])
        // Only the wrong first answer reaches the book, and only once.
        assertEquals(1, count("select count(*) from T_WrongQuestions"))
    }

    @Test
    fun leavingAndComingBackResumesAtTheSameQuestion() {
        // Opens at index 3, the fourth question.
        val (screen, _) = open(0, 3)
        val main = screen.requireActivity() as AppCompatActivity
        main.onBackPressed()
        idle()
        // Leaving stores the index under n1 in the shared preferences.
        assertEquals(3, prefs.getInt("n1", -1))
        val again = tapOnSubjectPage(main, 0, R.id.sequentialPractice) as NormalPracticeFragment
        // Reopening restores the pager to index 3.
        waitUntil("the restored question") { item(pager(again), 3) != null && pager(again).currentItem == 3 }
        // The counter is 1-based, so index 3 of 20 reads 4/20.
        assertEquals("4/20", text(again.requireView(), R.id.allText))
    }

    @Test
    fun leavingBeforeTheQuestionsAreObservedIsNoCrash() {
        val main = start()
        // With settleMs = 0, back is pressed before the questions are observed.
        assertTrue(tapOnSubjectPage(main, 0, R.id.sequentialPractice, settleMs = 0) is NormalPracticeFragment)
        main.onBackPressed()
        idle(1_000)
        // Back returns home.
        assertTrue(screen(main) is HomeFragment)
    }

    @Test
    fun clearingFromTheMenuForgetsTheAnswersAndThePosition() {
        // Starts at the second question.
        val (screen, page) = open(0, 1)
        page.findViewById<RadioButton>(R.id.subjectRadioBtnA).performClick()
        // Exactly one subject-1 row is answered.
        waitUntil("the answer written") { count("select count(*) from subject where ke_mu=1 and right_or_wrong is not null") == 1 }
        val main = screen.requireActivity()
        // On this screen, the pager2Position menu item asks to clear through the app's Dialog.
        shadowOf(main).clickMenuItem(R.id.pager2Position)
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        // Confirming clears the answer on every subject-1 row.
        waitUntil("the answers cleared") { count("select count(*) from subject where ke_mu=1 and right_or_wrong is not null") == 0 }
        assertEquals(0, count("select count(*) from subject where ke_mu=1 and user_answer is not null"))
        assertFalse(dialog.isShowing)
        // The pager is back at the first question.
        assertEquals(0, pager(screen).currentItem)
    }
}
