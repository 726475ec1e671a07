package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rallaria.jiakaojiaxiaobaodian.AppStart
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.room.await
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ScoreRepository
import com.rallaria.jiakaojiaxiaobaodian.room.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    private fun open(main: Activity, destination: Int) {
        main.findNavController(R.id.navHostFragment).navigate(destination)
        ShadowLooper.idleMainLooper()
    }

    private fun rowTexts(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { AppStart.visibleTexts(list.getChildAt(it)) }

    private fun tapMenu(main: Activity, id: Int) {
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(id).isVisible)
        menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive)!!.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the snackbar's second, then back
    }

    @Test
    fun savedScoresShowWithTheirStatisticsAndClearEmptiesThem() {
        val main = AppStart.launch()
        val day = 1_700_000_000_000L
        // As the mock exam saves a score: points, time taken, when.
        runBlocking { ScoreRepository(app).insertScore(ScoreEntity(90, 600_000, day), ScoreEntity(75, 1_500_000, day)) }
        open(main, R.id.scoreFragment)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 2 }
        assertEquals("最高分\n90", main.findViewById<TextView>(R.id.highestScore).text.toString())
        assertEquals("最低分\n75", main.findViewById<TextView>(R.id.lowestScore).text.toString())
        assertEquals("平均分\n82", main.findViewById<TextView>(R.id.averageScore).text.toString())
        assertEquals(listOf("用时 25:00", "75分"), rowTexts(list)[0].drop(1)) // newest first
        assertEquals(listOf("用时 10:00", "90分"), rowTexts(list)[1].drop(1))

        tapMenu(main, R.id.pager2Position)
        confirm()
        assertEquals(R.id.homeFragment, main.findNavController(R.id.navHostFragment).currentDestination!!.id)
        assertEquals(emptyList<ScoreEntity>(), ScoreRepository(app).queryHistoryScore().await())
    }
}
