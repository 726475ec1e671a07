package com.rallaria.jiakaojiaxiaobaodian.room

import com.rallaria.jiakaojiaxiaobaodian.awaitValue
import androidx.paging.DataSource
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAO rules that practice (J03-J06), collection (J20), wrong book (J21) and scores (J22) rest on. */
@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> DataSource.Factory<Int, T>.rows(): List<T> = (create() as LimitOffsetDataSource<T>).loadRange(0, 500)

    @Test
    fun answeringAndClearingASubjectsAnswers() {
        val dao = db.subjectDao
        dao.insertDBAll(app.bank<SubjectEntity>().toMutableList())
        val one = dao.getDBAllByKeMu(1, 0, "").rows()
        val four = dao.getDBAllByKeMu(4, 0, "").rows()
        fun answer(e: SubjectEntity, given: String) = e.apply {
            userAnswer = given
            rightOrWrong = if (given == answer) 1 else 0
            userUpdateTime = System.currentTimeMillis()
        }
        dao.updateSubject(answer(one[0], one[0].answer), answer(one[1], "9"), answer(four[0], "9"))
        assertEquals(1, dao.getCorrectNumber(1, 0, "").awaitValue(20_000))
        assertEquals(1, dao.getWrongNumber(1, 0, "").awaitValue(20_000))
        assertEquals(2, dao.getTodayWrongQuestion().awaitValue(20_000))

        runBlocking { dao.clearUserData(1) }
        assertEquals(0, dao.getCorrectNumber(1, 0, "").awaitValue(20_000))
        assertEquals(0, dao.getWrongNumber(1, 0, "").awaitValue(20_000))
        assertNull(dao.getDBAllByKeMu(1, 0, "").rows()[1].userAnswer)
        assertEquals(1, dao.getWrongNumber(4, 0, "").awaitValue(20_000)) // subject 4 keeps its answers
    }

    @Test
    fun collectingAndUncollectingKeepsTheQuestions() {
        db.subjectDao.insertDBAll(app.bank<SubjectEntity>().toMutableList())
        db.chapterDao.insertDBAll(app.bank<ChapterEntity>())
        val s = db.subjectDao.getDBAllByKeMu(1, 0, "").rows()[0]
        val c = db.chapterDao.getDBAllByKeMu(4, 0, "").rows()[0]
        db.subjectDao.updateCollect(1, 1_000L, s.id)
        db.chapterDao.updateCollect(1, 2_000L, c.id)
        // Collected questions of both tables, newest first.
        assertEquals(listOf(c.question, s.question), db.subjectDao.getCollectAll().rows().map { it.question })

        val inBank = db.subjectDao.getDBAllByKeMuCount(1)
        runBlocking { db.subjectDao.delete(s.id) }
        assertEquals(listOf(c.question), db.subjectDao.getCollectAll().rows().map { it.question })
        assertEquals(inBank, db.subjectDao.getDBAllByKeMuCount(1))
        runBlocking { db.chapterDao.deleteAllCollect() }
        assertTrue(db.subjectDao.getCollectAll().rows().isEmpty())
    }

    private fun capture(e: ChapterEntity, time: Long) = WrongQuestionsEntity(e.question, e.answer1, e.answer2,
        e.answer3, e.answer4, e.answer, e.explain, e.gif, e.licenseType, e.type, e.chapterType,
        e.chapterName ?: e.chapterString, e.questionKey, e.subjectSort, e.keMu, e.img, e.chapterId, e.chapterString,
        e.cityId, null, null, e.collect, time, e.collectTime)

    @Test
    fun wrongQuestionBookGroupsByChapterAndKnowsToday() {
        val dao = db.wrongQuestionsDao
        val now = System.currentTimeMillis()
        val bank = app.bank<ChapterEntity>()
        val (old, recent) = bank.filter { it.keMu == 1 && it.chapterType == "1" }
        val other = bank.first { it.keMu == 4 && it.chapterType == "1" }
        runBlocking { dao.insertWrongQuestions(capture(old, now - 2 * 86_400_000L), capture(recent, now), capture(other, now)) }
        assertEquals(3, dao.queryAllSize().awaitValue(20_000))
        assertEquals(2, dao.queryTodayWrongQuestions().awaitValue(20_000))
        assertEquals(listOf(recent.questionKey, other.questionKey), dao.queryTodaySort().awaitValue(20_000)!!.map { it.questionKey })
        // Chapter 1 of subject 1 and chapter 1 of subject 4 are separate rows of the book.
        val chapters = dao.queryWrongQuestions().awaitValue(20_000)!!
        assertEquals(listOf(old.chapterName to "2", other.chapterName to "1"), chapters.map { it.name to it.count })
        val key = chapters[0].id!!

        // Redoing the old question right today.
        val redo = dao.queryKeySort(key).awaitValue(20_000)!!.first { it.questionKey == old.questionKey }
        runBlocking { dao.updates(redo.apply { userAnswer = answer; rightOrWrong = 1; userUpdateTime = now }) }
        assertEquals(3, dao.queryTodayWrongCount().awaitValue(20_000))
        assertEquals(1, dao.queryTodayRightCount().awaitValue(20_000))
        assertEquals(2, dao.queryWrongCount(key).awaitValue(20_000))
        assertEquals(1, dao.queryRightCount(key).awaitValue(20_000))

        runBlocking { dao.deleteId(redo.id) }
        assertEquals(2, dao.queryAllSize().awaitValue(20_000))
        runBlocking { dao.clearTable() }
        assertEquals(0, dao.queryAllSize().awaitValue(20_000))
    }

    private fun score(value: Int) = ScoreEntity::class.java
        .getConstructor(Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
        .newInstance(value, 600_000L, System.currentTimeMillis()) // the constructor is internal to the app module

    @Test
    fun scoreStatisticsAndClearing() {
        val dao = db.scoreDao
        runBlocking { dao.insertScore(score(90), score(95), score(96)) }
        assertEquals(96, dao.queryHighestScore().awaitValue(20_000))
        assertEquals(90, dao.queryLowestScore().awaitValue(20_000))
        assertEquals(93, dao.queryAverageScore().awaitValue(20_000))
        assertEquals(listOf(96, 95, 90), dao.queryHistoryScore().awaitValue(20_000)!!.map { it.score })

        runBlocking { dao.clearScore() }
        assertTrue(dao.queryHistoryScore().awaitValue(20_000)!!.isEmpty())
        assertNull(dao.queryHighestScore().awaitValue(20_000))
    }
}
