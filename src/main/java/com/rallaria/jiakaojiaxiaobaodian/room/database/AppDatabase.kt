/*
 * Defines the single Room database that holds all eight entity tables and hands out their DAOs.
 * getInstance builds it lazily once per process with double-checked locking, so every caller
 * shares one instance. When the database file is first created, a callback enqueues five one-time
 * WorkManager jobs to fill it. Queries made right after a fresh install can therefore run before
 * those jobs have written anything.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.database

import android.content.Context
import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.rallaria.jiakaojiaxiaobaodian.room.dao.ChapterDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.CommonProblemDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.LicenseTypeDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.MockExamDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ScoreDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.SubjectDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.TrafficManagementBureauDao
import com.rallaria.jiakaojiaxiaobaodian.room.dao.WrongQuestionsDao
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.CommonProblemEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity
import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity

import com.rallaria.jiakaojiaxiaobaodian.workers.ChapterWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.LicenseTypeDataWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.MockExamWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.SubjectWorker
import com.rallaria.jiakaojiaxiaobaodian.workers.TrafficManagementBureauDataWorker

/**
 * Schema version 1 with no migrations given to the builder: changing any entity's columns needs a
 * higher version plus a migration added through addMigrations, or Room refuses to open an existing
 * database.
 */
@Database(
    entities = [SubjectEntity::class,   //科目
        CommonProblemEntity::class,     //保存常见问题
        TrafficManagementBureauEntity::class,   //当地交警大队
        LicenseTypeEntity::class,   //驾照类型
        ChapterEntity::class,   //章节
        ScoreEntity::class,     //考试成绩
        MockExamEntity::class, WrongQuestionsEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // This first check skips the lock on every call once the database exists.
            if (instance == null) {
                synchronized(this) {
                    // The second check stops a thread that was waiting on the lock from building
                    // another copy after the first thread has finished.
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            // instance is a mutable property, so Kotlin cannot smart-cast it to non-null; the
            // elvis gives the function its non-null return type.
            return instance ?: throw NullPointerException()
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Room opens the file lazily, so onCreate runs at the first query or write, not when
            // build returns.
            return Room
                .databaseBuilder(context.applicationContext, AppDatabase::class.java, "jkjxbd-db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is first created, not on later opens, so
                    // the workers run again only after the file has been removed.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        //执行数据库初始化：创建后台任务，把初始数据读入数据库
                        val subjectWorker = OneTimeWorkRequestBuilder<SubjectWorker>().build()
                        val licenseTypeWorker =
                            OneTimeWorkRequestBuilder<LicenseTypeDataWorker>().build()
                        val trafficManagementBureauWorker =
                            OneTimeWorkRequestBuilder<TrafficManagementBureauDataWorker>().build()
                        val chapterWorker = OneTimeWorkRequestBuilder<ChapterWorker>().build()
                        val mockExamWorker = OneTimeWorkRequestBuilder<MockExamWorker>().build()

                        // beginWith with a list starts all five requests in parallel with no order
                        // among them, so no worker can rely on another having finished.
                        WorkManager.getInstance(context)
                            .beginWith(
                                listOf(
                                    subjectWorker,
                                    licenseTypeWorker,
                                    trafficManagementBureauWorker,
                                    chapterWorker,
                                    mockExamWorker
                                )
                            )
                            .enqueue()

                        Log.e("jiaKaoJiaXiaoBaoDianTag", "onCreate: SupportSQLiteDatabase")
                    }
                })
                .build()
        }

        /**
         * 数据库新增字段
         */
        private val MIGRATION_PLUS = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE commonProblem ADD COLUMN NEW_NAME INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * 创建表格删除字段
         */
        private val MIGRATION_LESS = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE TABLE_NAME_TEMP (id INTEGER PRIMARY KEY NOT NULL,等等字段)")
                database.execSQL("INSERT INTO TABLE_NAME_TEMP(id,等等字段) SELECT id,等等字段 FROM TABLE_NAME_OLD")
                database.execSQL("DROP TABLE TABLE_NAME_OLD")
                database.execSQL("ALTER TABLE TABLE_NAME_TEMP RENAME TO TABLE_NAME_OLD")
            }
        }
    }

    /**
     * Room generates each DAO getter; subjectDao and chapterDao both query tb_Subject, so writes
     * through one invalidate LiveData and paged sources obtained from the other.
     */
    abstract val subjectDao: SubjectDao

    abstract val commonProblemDao: CommonProblemDao

    abstract val chapterDao: ChapterDao

    abstract val trafficManagementBureauDao: TrafficManagementBureauDao

    abstract val licenseTypeDao: LicenseTypeDao

    abstract val scoreDao: ScoreDao

    abstract val mockExamDao: MockExamDao

    abstract val wrongQuestionsDao: WrongQuestionsDao
}
