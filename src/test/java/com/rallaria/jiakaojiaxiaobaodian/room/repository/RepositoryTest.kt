package com.rallaria.jiakaojiaxiaobaodian.room.repository

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.rallaria.jiakaojiaxiaobaodian.awaitValue
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.TailLineLimitViewModel
import com.rallaria.jiakaojiaxiaobaodian.main.personalcenter.TodayOilPriceViewModel
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel
import com.rallaria.jiakaojiaxiaobaodian.model.LoginModel
import com.rallaria.jiakaojiaxiaobaodian.model.TodayOilPriceEntity
import com.rallaria.jiakaojiaxiaobaodian.network.RetrofitManager
import com.rallaria.jiakaojiaxiaobaodian.room.bank
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ChapterDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.SubjectDao
import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.forgetAppDatabase
import com.rallaria.jiakaojiaxiaobaodian.startStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val printed = ByteArrayOutputStream()
    private var server: ApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** The bodies are built as MainViewModel.getCode and getLogin build them. */
    @Test
    fun loginWorksWithTheIssuedCodeOnly() {
        server = startStandInServer(PrintStream(printed, true, "UTF-8"))
        val repository = Repository(app)
        val phone = "13912345678"

        val codeData = MutableLiveData<LoginModel>()
        repository.getPhoneCode(
            RetrofitManager.getRequestBody(mutableMapOf("phone" to phone), "dqd/rest/app/account/sendPhoneCode"),
            codeData
        )
        assertEquals("0", codeData.awaitValue()!!.rtnCode)
        val code = Regex("""\[SMS to $phone] 验证码 (\d{6})""").find(printed.toString("UTF-8"))!!.groupValues[1]

        fun logIn(code: String): LoginModel? {
            val login = mutableMapOf<String, Any>(
                "channelId" to 18, "deviceId" to "jkjxbd", "packageId" to 78, "code" to code, "phone" to phone
            )
            val loginData = MutableLiveData<LoginModel>()
            repository.getLogin(RetrofitManager.getRequestBody(login, "dqd/rest/app/account/login"), loginData)
            return loginData.awaitValue()
        }
        val other = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        assertNull(logIn(other)!!.result)
        assertEquals(phone, logIn(code)!!.result.phone)
    }

    @Test
    fun oilPriceReachesTheViewModel() {
        server = startStandInServer()
        val viewModel = TodayOilPriceViewModel(app)
        viewModel.getTodayOilPrice("北京")
        val price = viewModel.todayOilPriceData.awaitValue()!!
        assertEquals("7.73", price.result.oil92)
        assertEquals("2024-06-14", price.getString(price.result.updatetime))
    }

    @Test
    fun anErrorStatusReachesTheCallerAsNull() {
        server = startStandInServer()
        val viewModel = TailLineLimitViewModel(app)
        viewModel.getTailLineLimitData("atlantis", viewModel.todayTime()!!)
        assertNull(viewModel.tailLineLimitData.awaitValue())
        // A known city on the same path does answer.
        val other = TailLineLimitViewModel(app)
        other.getTailLineLimitData("beijing", other.todayTime()!!)
        assertNotNull(other.tailLineLimitData.awaitValue())
    }

    @Test
    fun noServerReachesTheCallerAsNull() {
        startStandInServer().stop()
        val oilPrice = MutableLiveData<TodayOilPriceEntity>()
        Repository(app).getTodayOilPrice("北京", oilPrice)
        assertNull(oilPrice.awaitValue())
    }

    /** The chapter list and the wrong-question list close the cursor they read. */
    @Test
    fun theChapterAndWrongQuestionCursorsAreClosedOnceRead() {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        db.chapterDao.insertDBAll(app.bank())
        db.subjectDao.insertDBAll(mutableListOf(app.bank<SubjectEntity>()[0].apply { rightOrWrong = 0 }))
        val cursors = mutableListOf<Cursor>()
        val chapterDao = object : ChapterDao by db.chapterDao {
            override fun getChapter(keMu: Int) = db.chapterDao.getChapter(keMu).also { cursors += it }
        }
        val subjectDao = object : SubjectDao by db.subjectDao {
            override fun getWrongQuestionList() = db.subjectDao.getWrongQuestionList().also { cursors += it }
        }
        val chapters = MutableLiveData<List<ChapterModel>>()
        ChapterRepository(app).ChapterAsyncTask(chapterDao, chapters).execute(1)
        assertTrue(chapters.awaitValue()!!.isNotEmpty())
        val wrong = MutableLiveData<MutableList<ChapterModel>>()
        SubjectRepository(app).WrongQuestionAsyncTask(subjectDao, wrong).execute()
        assertEquals(1, wrong.awaitValue()!!.size)
        assertEquals(listOf(true, true), cursors.map { it.isClosed })
        db.close()
        forgetAppDatabase()
    }
}
