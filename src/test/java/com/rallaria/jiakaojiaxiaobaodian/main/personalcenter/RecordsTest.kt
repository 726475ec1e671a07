/*
 * Drives the personal centre's record screens (mock-exam scores, the question collection and the
 * wrong-question book) through the launched main activity under Robolectric. Each test seeds data
 * through a repository, the book's view model or raw SQL, then checks both the views and the
 * database. Each test reaches a screen with open, which taps the bottom tab and a grid entry and
 * asserts the destination. It then acts with tapMenu, confirm and back, idling the main looper
 * after each step. Background writes are awaited with waitUntil or awaitValue rather than assumed
 * done.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.SubjectViewPagerAdapter
import com.rallaria.jiakaojiaxiaobaodian.awaitValue
import com.rallaria.jiakaojiaxiaobaodian.room.bank
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ScoreRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.SubjectRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.WrongQuestionsRepository
import com.rallaria.jiakaojiaxiaobaodian.room.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The study records (J20-J22), each opened from the main screen as the personal centre opens it. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    /**
     * Read again on each access, so it always follows the application Robolectric set up for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after each test, so seeded scores, collections and wrong questions
     * never carry over between tests.
     */
    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    /** As a user opens a record screen: the "我的" tab, then the screen's entry in the personal centre's grid. */
    private fun open(main: Activity, gridPosition: Int, destination: Int) {
        main.findViewById<View>(R.id.personalFragment).performClick()
        // The 300 ms idle lets the personal centre lay out its grid before the entry is looked up;
        // an entry not yet laid out has no holder, and the !! then fails the test.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(gridPosition)!!
            .itemView.performClick()
        ShadowLooper.idleMainLooper()
        // Asserting the destination here makes a caller fail at the step that went wrong rather
        // than later on a view it cannot find.
        assertEquals(destination, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
    }

    /**
     * Only rows currently attached as children are read, in layout order, so a long list yields
     * just the rows that are laid out.
     */
    private fun rowTexts(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { AppStart.visibleTexts(list.getChildAt(it)) }

    private fun tapMenu(main: Activity, id: Int) {
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        // Checking visibility first makes a clear or edit action that the screen has hidden fail
        // the test here.
        assertTrue(menu.findItem(id).isVisible)
        menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun confirm() {
        // Presses the positive button of the most recently shown dialog, so it must directly
        // follow the action that opened the confirmation.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the snackbar's second, then back
    }

    /**
     * As sequential practice records wrong answers (NormalPracticeFragmentAdapter.updateSubject): to the
     * first [count] multiple-choice questions of one chapter.
     */
    private fun answerWrongly(main: AppCompatActivity, count: Int = 1): List<SubjectEntity> {
        val choices = app.bank<SubjectEntity>().filter { it.type == 2 }
        // The chapter is that of the first such question in bank order; if that chapter holds
        // fewer than [count] such questions, fewer are written and returned.
        val questions = choices.filter { it.chapterId == choices[0].chapterId }.take(count)
        putInTheBook(main, questions)
        return questions
    }

    /** Writes [questions] to the wrong-question book, not yet redone, through the book's view model. */
    private fun putInTheBook(main: AppCompatActivity, questions: List<SubjectEntity>) {
        // A null chapter name falls back to the chapter string, and each entry is stamped with the
        // current time.
        val wrong = questions.map { q ->
            WrongQuestionsEntity(q.question, q.answer1, q.answer2, q.answer3, q.answer4, q.answer, q.explain,
                q.gif, q.licenseType, q.type, q.chapterType, q.chapterName ?: q.chapterString, q.questionKey, q.subjectSort,
                q.keMu, q.img, q.chapterId, q.chapterString, q.cityId, null, null, q.collect, System.currentTimeMillis(),
                q.collectTime)
        }
        // insert hands back a handle whose isCompleted is polled, so the rows are stored before
        // any caller opens the book.
        val insert = ViewModelProvider(main).get(WrongExaminationQuestionViewModel::class.java).insert(*wrong.toTypedArray())
        waitUntil { insert.isCompleted }
    }

    private fun back(main: Activity) {
        // Idling afterwards lets the navigation pop and any pause work, such as the book saving
        // its page, finish before the next step.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun savedScoresShowWithTheirStatisticsAndClearEmptiesThem() {
        val main = AppStart.launch()
        val day = 1_700_000_000_000L
        // As the mock exam saves a score: points, time taken, when.
        runBlocking { ScoreRepository(app).insertScore(ScoreEntity(90, 600_000, day), ScoreEntity(75, 1_500_000, day)) }
        open(main, 7, R.id.scoreFragment)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Scores load in the background, so both rows are awaited before the statistics are read.
        waitUntil { list.childCount == 2 }
        assertEquals("最高分\n90", main.findViewById<TextView>(R.id.highestScore).text.toString())
        assertEquals("最低分\n75", main.findViewById<TextView>(R.id.lowestScore).text.toString())
        // The average of 90 and 75 is 82.5 and shows as 82, so the fraction is dropped rather than
        // rounded up.
        assertEquals("平均分\n82", main.findViewById<TextView>(R.id.averageScore).text.toString())
        // Both scores share one time, so the later insert comes first here; 1 500 000 ms shows as
        // 25:00 and 600 000 ms as 10:00. Each row's first text is left out of the comparison.
        assertEquals(listOf("用时 25:00", "75分"), rowTexts(list)[0].drop(1)) // newest first
        assertEquals(listOf("用时 10:00", "90分"), rowTexts(list)[1].drop(1))

        // The scores' clear action sits under the menu id pager2Position; confirming it empties
        // the history and returns to the personal centre.
        tapMenu(main, R.id.pager2Position)
        confirm()
        assertEquals(R.id.personalFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
        // The empty history is read back through the repository with awaitValue's 20_000 timeout.
        assertEquals(emptyList<ScoreEntity>(), ScoreRepository(app).queryHistoryScore().awaitValue(20_000))
    }

    /** The bank's questions, in id order, that [where] keeps. */
    private fun questions(where: String) = AppDatabase.getInstance(app).openHelper.readableDatabase
        .query("SELECT question FROM subject $where ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /** Collects the bank's first [n] questions, as the practice screens' star does, and opens the collection to edit. */
    private fun editTheCollectionOfTheFirst(main: Activity, n: Int): RecyclerView {
        // Marking rows before the subject table holds the whole bank could mark the wrong rows or
        // none.
        waitUntil { questions("").size == app.bank<SubjectEntity>().size } // first-start seeding
        // The first [n] ids are collected one at a time through the repository. These are the rows
        // that questions lists first.
        AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT id FROM subject ORDER BY id LIMIT $n").use { c ->
            while (c.moveToNext()) SubjectRepository(app).updateCollect(1, c.getInt(0))
        }
        // The updates land in the background; waiting for exactly [n] collected rows keeps open
        // from finding a partial collection.
        waitUntil { questions("WHERE collect = 1").size == n }
        open(main, 5, R.id.myCollectionFragment)
        val list = main.findViewById<RecyclerView>(R.id.collectionList)
        // Counting adapter items rather than children also covers rows not yet laid out.
        waitUntil { list.adapter!!.itemCount == n }
        // The helper returns with edit mode on, so callers' taps on rows mark them for removal.
        tapMenu(main, R.id.collectionEdit)
        return list
    }

    @Test
    fun aCollectedQuestionIsListedAndRemovingItUnCollectsItWithoutDeletingIt() {
        val main = AppStart.launch()
        // Kept to prove that removal only un-collects: the bank's row count must not change.
        val bankSize = app.bank<SubjectEntity>().size
        val list = editTheCollectionOfTheFirst(main, 3)
        val adapter = list.adapter as SubjectViewPagerAdapter
        // Only the last row is selected: its position (2) lies past the number of selected rows.
        list.scrollToPosition(2)
        // Idling lays out the scrolled-to row so its view holder exists.
        ShadowLooper.idleMainLooper()
        val last = list.findViewHolderForAdapterPosition(2)!!.itemView
        // Trimmed so it can be compared with the stored question text.
        val removed = last.findViewById<TextView>(R.id.itemSubjectTitle).text.toString().trim()
        last.performClick()
        ShadowLooper.idleMainLooper()
        val remove = main.findViewById<TextView>(R.id.collectionRemove)
        // The remove button's label carries the count of marked rows.
        assertEquals("删除(1)", remove.text.toString())
        remove.performClick()
        // Both the table and the adapter must drop to 2 before checking, since the database write
        // and the list refresh happen separately.
        waitUntil { questions("WHERE collect = 1").size == 2 && adapter.itemCount == 2 }

        // The removed row is no longer collected yet still in the bank, and the shown list matches
        // exactly what is still collected.
        assertFalse(removed in questions("WHERE collect = 1"))
        assertEquals(bankSize, questions("").size)
        assertEquals(questions("WHERE collect = 1").toSet(), adapter.currentList!!.map { it.question }.toSet())
    }

    @Test
    fun removingTheRowsStillMarkedAfterSelectAllKeepsAndShowsTheOthers() {
        val main = AppStart.launch()
        val list = editTheCollectionOfTheFirst(main, 5)
        val adapter = list.adapter as SubjectViewPagerAdapter
        // Select all marks all five rows.
        main.findViewById<View>(R.id.collectionSelectAll).performClick()
        ShadowLooper.idleMainLooper()
        // Scrolling first makes sure the row is laid out before its holder is looked up.
        fun row(position: Int): View {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun title(row: View) = row.findViewById<TextView>(R.id.itemSubjectTitle).text.toString().trim()
        // Rows 1 and 3 are unmarked again (their marks stay in the adapter as 0); the other three go.
        val kept = listOf(1, 3).map { position ->
            row(position).also { it.performClick(); ShadowLooper.idleMainLooper() }.let(::title)
        }
        val remove = main.findViewById<TextView>(R.id.collectionRemove)
        // Five marked minus the two unmarked again leaves three to remove.
        assertEquals("删除(3)", remove.text.toString())
        remove.performClick()
        waitUntil { questions("WHERE collect = 1").size == 2 && adapter.itemCount == 2 }
        // A further idle lets the list lay out its two remaining rows before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals(kept.toSet(), questions("WHERE collect = 1").toSet())
        // The screen's two rows must be exactly the kept ones, in either order.
        assertEquals(kept.toSet(), listOf(0, 1).map { title(row(it)) }.toSet())
    }

    @Test
    fun aWrongAnswerLandsInTheBookAndARightRedoWithTheSwitchOnRemovesIt() {
        val main = AppStart.launch() as AppCompatActivity
        val q = answerWrongly(main)[0]

        open(main, 6, R.id.wrongExaminationQuestionFragment)
        val chapters = main.findViewById<RecyclerView>(R.id.wrongQuestionList)
        waitUntil { chapters.childCount == 1 }
        assertEquals("1", main.findViewById<TextView>(R.id.wrongQuestionTotalNumber).text.toString())
        assertEquals("今日错题 1 道", main.findViewById<TextView>(R.id.todayWrongQuestionTitle).text.toString())
        // A chapter row shows the chapter's name and its count of wrong questions.
        assertEquals(listOf(q.chapterName, "1"), rowTexts(chapters)[0])

        main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.app_bar_switch).actionView!!
            .findViewById<Switch>(R.id.mSwitch).performClick() // auto-remove on
        chapters.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // Opening a chapter titles the action bar with that chapter's name.
        assertEquals(q.chapterName, main.supportActionBar!!.title)
        // ViewPager2's first child is its internal RecyclerView, whose children are the pages laid
        // out.
        val pages = main.findViewById<ViewPager2>(R.id.viewPager2).getChildAt(0) as RecyclerView
        waitUntil { pages.childCount == 1 }
        assertEquals("1", main.findViewById<TextView>(R.id.wrongText).text.toString())
        // The stored answer 1 to 4 picks option A to D; an answer of "3", for example, gives index
        // 2 and the C button.
        val rightOption = listOf(R.id.subjectRadioBtnA, R.id.subjectRadioBtnB, R.id.subjectRadioBtnC, R.id.subjectRadioBtnD)[q.answer.toInt() - 1]
        pages.getChildAt(0).findViewById<RadioButton>(rightOption).performClick()
        // With the switch on, a right redo removes the question, so the book's size falls to 0.
        waitUntil { WrongQuestionsRepository(app).queryAllSize().awaitValue(20_000) == 0 }
    }

    @Test
    fun pagesOfTheBookNotYetRedoneShowNoOptionChosen() {
        val main = AppStart.launch() as AppCompatActivity
        // The five questions of subject 1's first chapter, true/false and single choice.
        val chapter = app.bank<SubjectEntity>().filter { it.keMu == 1 }.groupBy { it.chapterId }.values.first()
        putInTheBook(main, chapter)

        open(main, 6, R.id.wrongExaminationQuestionFragment)
        val chapters = main.findViewById<RecyclerView>(R.id.wrongQuestionList)
        waitUntil { chapters.childCount == 1 }
        chapters.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        val pages = pager.getChildAt(0) as RecyclerView
        waitUntil { pages.childCount == 1 }
        // A wrong redo of the first page, the auto-remove switch off: the question stays.
        pages.getChildAt(0).findViewById<RadioButton>(if (chapter[0].answer == "1") R.id.subjectRadioBtnB else R.id.subjectRadioBtnA)
            .performClick()
        val sql = AppDatabase.getInstance(app).openHelper.readableDatabase
        // The redo is stored in the background; exactly one entry with an answer set shows that
        // the first page's choice was saved.
        waitUntil { sql.query("SELECT count(*) FROM T_WrongQuestions WHERE userAnswer IS NOT NULL").use { it.moveToNext(); it.getInt(0) } == 1 }
        ShadowLooper.idleMainLooper()
        // Page 0 is skipped because it was answered; going to 2, 3 and 4, then back to 1, makes
        // holders rebind at other positions, so a choice left on a reused view would show.
        for (position in listOf(2, 3, 4, 1)) {
            pager.setCurrentItem(position, false)
            waitUntil { pages.findViewHolderForAdapterPosition(position) != null }
            // -1 is RadioGroup's value for no button checked.
            assertEquals(-1, pages.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        }
    }

    @Test
    fun theScoreScreenOpenedAgainStillOffersClearing() {
        val main = AppStart.launch()
        runBlocking { ScoreRepository(app).insertScore(ScoreEntity(90, 600_000, 1_700_000_000_000L)) }
        // The second pass goes back first, so it sees a fresh view of the same screen.
        repeat(2) {
            if (it > 0) back(main)
            open(main, 7, R.id.scoreFragment)
            waitUntil { main.findViewById<RecyclerView>(R.id.recyclerView).childCount == 1 }
        }
        // tapMenu asserts that the clear item is visible, which is what this test checks on the
        // second opening.
        tapMenu(main, R.id.pager2Position)
    }

    /** The user goes back before the confirmation of a clear closes: the personal centre stays. */
    @Test
    fun leavingBeforeTheClearConfirmationClosesStaysInThePersonalCentre() {
        val main = AppStart.launch() as AppCompatActivity
        runBlocking { ScoreRepository(app).insertScore(ScoreEntity(90, 600_000, 1_700_000_000_000L)) }
        answerWrongly(main)
        // Each list gives one screen's grid position, destination, list id and clear action,
        // destructured into four values.
        for ((grid, screen, list, clear) in listOf(
            listOf(7, R.id.scoreFragment, R.id.recyclerView, R.id.pager2Position),
            listOf(6, R.id.wrongExaminationQuestionFragment, R.id.wrongQuestionList, R.id.app_bar_delete))) {
            open(main, grid, screen)
            waitUntil { main.findViewById<RecyclerView>(list).childCount == 1 }
            tapMenu(main, clear)
            // The positive button is pressed without idling, so back runs while the confirmation
            // is still pending.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive)!!.performClick()
            back(main)
            // The three seconds cover the confirmation's delayed return; afterwards the
            // destination must still be the personal centre.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            assertEquals(R.id.personalFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
        }
    }

    /** Leaving the wrong-question book and coming back leaves no observers of the earlier views behind. */
    @Test
    fun returningToTheWrongBookAddsNoObservers() {
        val main = AppStart.launch() as AppCompatActivity
        // Counts the activity lifecycle's observers; a screen that left one behind on each visit
        // would raise the count.
        val observers = { (main.lifecycle as LifecycleRegistry).observerCount }
        open(main, 6, R.id.wrongExaminationQuestionFragment)
        back(main)
        // The count after the first visit is the baseline, since the first visit may add observers
        // that rightly stay.
        val once = observers()
        open(main, 6, R.id.wrongExaminationQuestionFragment)
        back(main)
        assertEquals(once, observers())
    }

    /** The page saved for a list lies past its end (questions went since): the last one shows and is removed. */
    @Test
    fun aSavedPagePastTheEndOfTheListOpensTheLastQuestion() {
        val main = AppStart.launch() as AppCompatActivity
        // Two wrong questions in one chapter, so the chapter opens on a list of two pages.
        answerWrongly(main, 2)
        open(main, 6, R.id.wrongExaminationQuestionFragment)
        fun openTheChapter() {
            val chapters = main.findViewById<RecyclerView>(R.id.wrongQuestionList)
            waitUntil { chapters.childCount == 1 }
            chapters.getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
            val pages = main.findViewById<ViewPager2>(R.id.viewPager2).getChildAt(0) as RecyclerView
            waitUntil { pages.childCount == 1 }
        }
        openTheChapter()
        back(main) // the detail saves its page as it pauses
        val saved = app.getSharedPreferences("wrong", Context.MODE_PRIVATE)
        // The single saved key is overwritten with page 5, past the end of the two-page list;
        // single fails if the first visit saved no key or more than one. commit writes
        // synchronously, so the value is stored before the chapter is reopened.
        saved.edit().putInt(saved.all.keys.single(), 5).commit()
        openTheChapter()
        // The counter shows the last page, 2 of 2.
        assertEquals("2/2", main.findViewById<TextView>(R.id.allText).text.toString())
        main.findViewById<View>(R.id.submit).performClick()
        // Submitting the shown page removes that question, leaving 1 in the book.
        waitUntil { WrongQuestionsRepository(app).queryAllSize().awaitValue(20_000) == 1 }
    }
}
