/*
 * Robolectric tests of the mock exam for subjects 1 and 4. Tests open the exam from a subject page
 * and answer questions by looking up the right answer in the mockExam table by the shown question
 * text. They then read the counters on the screen, the countdown in the toolbar menu, the score
 * dialog and the score table. answerTheFirstQuestionRight and submitInTheDialog are the shared
 * steps: the first leaves one right answer on the paper, and the second checks the dialog's score
 * and waits for it to be saved. One test reaches MockExamViewModel directly to watch how the
 * subject-4 paper is rebuilt when its table is written.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.count
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.idle
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.item
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.rows
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.start
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.tapOnSubjectPage
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.text
import com.rallaria.jiakaojiaxiaobaodian.main.home.PracticeScreens.waitUntil
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.widget.MockExamDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone
import kotlin.concurrent.thread

/** J06: the mock exam of subjects 1 and 4, from the subject pages' "模拟考试". */
@RunWith(RobolectricTestRunner::class)
class MockExamTest {

    /**
     * Runs forgetAppDatabase on either side of each test, so each test starts from what it leaves.
     */
    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    /** Opens the exam of subject [page], answers its first question right and returns the pager. */
    private fun answerTheFirstQuestionRight(main: AppCompatActivity, page: Int, size: Int): ViewPager2 {
        // size is the expected number of questions on the paper: 20 for subject 1 and 22 for
        // subject 4 in the tests below.
        val screen = tapOnSubjectPage(main, page, R.id.mockExam) as MockExamFragment
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        waitUntil("the paper") { item(pager, 0) != null }
        assertEquals("1/$size", text(screen.requireView(), R.id.allText))
        val first = item(pager, 0)!!
        // Trimmed so the text matches the stored question.
        val question = text(first, R.id.itemSubjectTitle).trim()
        // The stored answer is a string of digits 1 to 4, one per right option, so "13" means A
        // and C.
        val answer = rows("select answer from mockExam where question=?", question)[0][0]!!
        // A visible checkbox block marks a multiple-choice question, which needs each right box
        // ticked and then sendAnswer. A single-choice radio answers at once.
        if (first.findViewById<View>(R.id.checkbox).visibility == View.VISIBLE) {
            answer.forEach { first.findViewById<View>(box(it)).performClick() }
            first.findViewById<View>(R.id.sendAnswer).performClick()
        } else {
            // Only the first digit is used, since a single-choice answer has just one.
            first.findViewById<View>(radio(answer[0])).performClick()
        }
        idle()
        // One right answer so far.
        assertEquals("1", text(screen.requireView(), R.id.correctText))
        // A answered question moves the paper on.
        assertEquals(1, pager.currentItem)
        return pager
    }

    /**
     * Maps an answer digit to its button, '1' to A through '4' to D. Any other char gives index
     * -1, and the lookup throws.
     */
    private fun radio(digit: Char) = listOf(R.id.subjectRadioBtnA, R.id.subjectRadioBtnB, R.id.subjectRadioBtnC, R.id.subjectRadioBtnD)["1234".indexOf(digit)]
    /**
     * The same mapping for the multiple-choice boxes.
     */
    private fun box(digit: Char) = listOf(R.id.subjectCheckBoxA, R.id.subjectCheckBoxB, R.id.subjectCheckBoxC, R.id.subjectCheckBoxD)["1234".indexOf(digit)]

    private fun submitInTheDialog(expectedScore: String) {
        // The result dialog must be the latest dialog shown, or the cast fails.
        val dialog = ShadowDialog.getLatestDialog() as MockExamDialog
        assertEquals(expectedScore, dialog.findViewById<TextView>(R.id.scoreValue)!!.text.toString())
        // One right answer is expected to score below the pass line.
        assertEquals("成绩未合格", dialog.findViewById<TextView>(R.id.qualified)!!.text.toString())
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        // Saving happens after the click, so this waits until the score table has a row.
        waitUntil("the saved score") { rows("select score from score").isNotEmpty() }
    }

    @Test
    fun submittingSubjectOneSavesOnePointPerRightAnswer() {
        val main = start()
        // Subject 1's paper has 20 questions.
        val pager = answerTheFirstQuestionRight(main, 0, 20)
        // Pages not yet answered show no option chosen, though their views are recycled.
        for (page in 2..4) {
            pager.setCurrentItem(page, false)
            idle()
            assertEquals(-1, item(pager, page)!!.findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        }
        // The countdown runs in the menu.
        idle(1_500)
        val menuItem = main.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.pager2Position)
        // The menu title reads 交卷 followed by the time left as mm:ss.
        assertTrue(menuItem.title.toString(), menuItem.title.toString().matches(Regex("交卷 \\d\\d:\\d\\d")))
        main.findViewById<View>(R.id.submit).performClick()
        // In subject 1, one right answer is worth 1分.
        submitInTheDialog("1分")
        assertEquals(listOf(listOf("1")), rows("select score from score"))
        // Submitting leaves the exam.
        idle()
        // After submitting, navigation is back at home.
        assertEquals(R.id.homeFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
    }

    @Test
    fun aMultipleChoiceQuestionShowsItsOptionsAndCountsOnce() {
        val main = start()
        val screen = tapOnSubjectPage(main, 3, R.id.mockExam) as MockExamFragment
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        waitUntil("the paper") { item(pager, 0) != null }
        // Subject 4's paper puts its multiple-choice questions after the others.
        val position = count("select count(*) from mockExam where ke_mu=4 and type in (1,2)")
        pager.setCurrentItem(position, false)
        waitUntil("the first multiple-choice question") { item(pager, position) != null }
        val page = item(pager, position)!!
        // The answer comes first and the four options follow, so drop(1) leaves just the options.
        val row = rows("select answer, answer1, answer2, answer3, answer4 from mockExam where question=?",
            text(page, R.id.itemSubjectTitle).trim())[0]
        assertEquals(row.drop(1).zip("ABCD".toList()) { option, letter -> "$letter、$option" }, "1234".map { text(page, box(it)) })
        // Ticks the box of each digit in the right answer.
        row[0]!!.forEach { page.findViewById<View>(box(it)).performClick() }
        // A second press before the page is redrawn counts nothing more.
        repeat(2) { page.findViewById<View>(R.id.sendAnswer).performClick() }
        idle()
        // Still 1: the doubled press was counted once.
        assertEquals("1", text(screen.requireView(), R.id.correctText))
    }

    @Test
    fun submittingSubjectFourFromTheMenuCountsTwoPointsPerRightAnswer() {
        val main = start()
        // Subject 4's paper has 22 questions.
        answerTheFirstQuestionRight(main, 3, 22)
        // The same menu item that shows the countdown also submits the paper.
        shadowOf(main).clickMenuItem(R.id.pager2Position)
        // Subject 4 gives 2 points per right answer.
        submitInTheDialog("2分")
        assertEquals(listOf(listOf("2")), rows("select score from score"))
    }

    @Test
    fun subjectFoursPaperKeepsItsSizeWhenItsTableIsWrittenAgain() {
        val main = start()
        val screen = tapOnSubjectPage(main, 3, R.id.mockExam) as MockExamFragment
        waitUntil("the paper") { item(screen.requireView().findViewById(R.id.viewPager2), 0) != null }
        // ViewModelProvider on the fragment returns the fragment's own MockExamViewModel, not a
        // new one.
        val exam = ViewModelProvider(screen)[MockExamViewModel::class.java]
        // The two halves' current lists, kept so that a replacement of either can be detected by
        // identity.
        val (first, second) = exam.mockExamSubjectFour1.value to exam.mockExamSubjectFour2.value
        val sizes = mutableListOf<Int>()
        // Records the size of every combined paper emitted from here on.
        exam.mockExamSubjectFour.observeForever { sizes += it.size }
        // A write to the questions' table, here one that changes nothing, has both halves read again.
        val db = AppDatabase.getInstance(main)
        // A write that changes no data, run in a transaction on a worker thread that is joined
        // before waiting. The test expects this write alone to make both halves reload.
        thread { db.runInTransaction { db.openHelper.writableDatabase.execSQL("update mockExam set collect = collect") } }.join()
        // !== compares identity, so lists that are equal but newly read still count as replaced.
        waitUntil("both halves") { exam.mockExamSubjectFour1.value !== first && exam.mockExamSubjectFour2.value !== second }
        // Every emission must have had 22 questions, so any paper of another size, such as one
        // built from a single half, fails.
        assertEquals(setOf(22), sizes.toSet())
        // The counter on screen still ends in /22.
        assertTrue(text(screen.requireView(), R.id.allText).endsWith("/22"))
    }

    @Test
    fun theCountdownShowsTheTimeLeftInAHalfHourTimeZone() {
        // The default zone is JVM-wide, so it is restored in finally and other tests keep their
        // zone.
        val zone = TimeZone.getDefault()
        // The zone is UTC+5:30, so a countdown formatted as a clock time in the default zone would
        // be off by half an hour in its minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val main = start()
            tapOnSubjectPage(main, 0, R.id.mockExam)
            idle(1_500)
            val title = main.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.pager2Position).title.toString()
            // After 1.5 s the time left must read 44:50 to 44:59, which fits a countdown from
            // 45:00.
            assertTrue(title, title.matches(Regex("交卷 44:5\\d")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun leavingBeforeThePaperIsObservedIsNoCrash() {
        val main = start()
        // With settleMs = 0 no time passes after the tap, so back is pressed before the paper is
        // observed.
        assertTrue(tapOnSubjectPage(main, 0, R.id.mockExam, settleMs = 0) is MockExamFragment)
        main.onBackPressed()
        // Lets a second pass so any posted or delayed work of the left screen runs.
        idle(1_000)
        assertEquals(R.id.homeFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
    }
}
