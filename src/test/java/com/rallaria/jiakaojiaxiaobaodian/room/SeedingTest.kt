package com.rallaria.jiakaojiaxiaobaodian.room

import com.rallaria.jiakaojiaxiaobaodian.awaitValue
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeRoot
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauRoot
import com.rallaria.jiakaojiaxiaobaodian.room.repository.ChapterRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.LicenseTypeRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.MockExamRepository
import com.rallaria.jiakaojiaxiaobaodian.room.repository.TrafficManagementBureauRepository
import com.rallaria.jiakaojiaxiaobaodian.workers.ChapterWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.LicenseTypeDataWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.MockExamWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.SubjectWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.TrafficManagementBureauDataWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J01: the first creation of the database seeds the question bank and the car-tool tables. */
@RunWith(RobolectricTestRunner::class)
class SeedingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val workers = listOf(SubjectWorker::class.java, ChapterWorker::class.java, MockExamWorker::class.java,
        LicenseTypeDataWorker::class.java, TrafficManagementBureauDataWorker::class.java).map { it.name }

    private fun infos(tag: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    @Before
    @After
    fun freshDatabase() = forgetAppDatabase()

    @Test
    fun firstCreationRunsTheFiveWorkersAndFillsTheTables() {
        val before = workers.associateWith { infos(it).size }
        val db = AppDatabase.getInstance(app)
        db.openHelper.writableDatabase // first open creates the file: the onCreate callback enqueues the workers
        waitUntil { workers.all { tag -> infos(tag).let { it.size > before[tag]!! && it.all { i -> i.state.isFinished } } } }
        workers.forEach { tag -> assertTrue(tag, infos(tag).all { it.state == WorkInfo.State.SUCCEEDED }) }

        val sql = db.openHelper.readableDatabase
        fun count(table: String) = sql.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        val bank = app.bank<SubjectEntity>()
        val gson = Gson()
        val licenseTypes = app.assets.open("LicenseType").reader().use { gson.fromJson(it, LicenseTypeRoot::class.java) }
        val bureaus = app.assets.open("TrafficManagementBureau").reader()
            .use { gson.fromJson(it, TrafficManagementBureauRoot::class.java) }
        assertEquals(bank.size, count("subject"))
        assertEquals(bank.size, count("chapter"))
        assertEquals(bank.size, count("mockExam"))
        assertEquals(licenseTypes.result.size, count("license_Type"))
        assertEquals(bureaus.result.data.size, count("T_TrafficManagementBureau"))

        // The car tools' lists (J23) read the seeded tables and leave the shared database open for the rest.
        assertEquals(licenseTypes.result.map { it.code }, LicenseTypeRepository(app).queryData().awaitValue(20_000)!!.map { it.code })
        assertEquals(bureaus.result.data.map { it.carorg },
            TrafficManagementBureauRepository(app).queryData().awaitValue(20_000)!!.map { it.carorg })

        // What the practice jobs read from the seeded tables: the chapter lists of subjects 1 and 4 ...
        for ((keMu, chapters) in listOf(1 to 4, 4 to 7)) {
            val list = MutableLiveData<List<ChapterModel>>()
            ChapterRepository(app).getChapter(keMu, list)
            val rows = list.awaitValue(20_000)!!
            assertEquals((1..chapters).toList(), rows.map { it.id })
            assertEquals(bank.count { it.keMu == keMu }, rows.sumOf { it.count!!.toInt() })
            assertTrue(rows.all { !it.name.isNullOrEmpty() })
        }
        // ... and the mock-exam papers: subject 1 draws true/false and single choice, subject 4 adds multiple choice.
        val paperOne = MockExamRepository(app).getSubjectOne().awaitValue(20_000)!!
        assertEquals(bank.count { it.keMu == 1 }, paperOne.size)
        assertEquals(setOf(1, 2), paperOne.map { it.type }.toSet())
        val paperFour = MockExamRepository(app).getSubjectFour2().awaitValue(20_000)!!
        assertTrue(paperFour.isNotEmpty() && paperFour.all { it.keMu == 4 && it.type == 3 && it.answer.length > 1 })
    }
}
