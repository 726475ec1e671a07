/*
 * Defines the Room-backed SQLite database: eight tables, three of which (subject, chapter,
 * mockExam) share one 25-column question layout and one (T_WrongQuestions) holds the same fields
 * under camelCase names. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema, and passes it to the configured SQLite helper factory.
 * createInvalidationTracker lists the same eight tables so observers can watch them.
 * clearAllTables empties every table in one transaction and then reclaims space. Each DAO getter
 * creates its implementation once, on first call, and caches it in a volatile field shared by
 * every later caller.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.rallaria.jiakaojiaxiaobaodian.room.dao.SubjectDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.SubjectDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.CommonProblemDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.CommonProblemDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ChapterDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ChapterDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.TrafficManagementBureauDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.TrafficManagementBureauDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.LicenseTypeDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.LicenseTypeDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ScoreDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.ScoreDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.MockExamDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.MockExamDao_Impl;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.WrongQuestionsDao;
import com.rallaria.jiakaojiaxiaobaodian.room.dao.WrongQuestionsDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (database "jkjxbd-db", version 1). The question tables
 * subject, chapter and mockExam have the columns that SubjectDao_Impl, ChapterDao_Impl and
 * MockExamDao_Impl read and write; the other tables follow their entities' properties.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Filled on the first getSubjectDao call and then reused; volatile lets the lock-free first null
  // check in the getter see an instance another thread published under the lock.
  private volatile SubjectDao _subjectDao;

  // Cached by getCommonProblemDao with the same volatile double-checked pattern; null until that
  // getter runs.
  private volatile CommonProblemDao _commonProblemDao;

  // Cached by getChapterDao; null until first use, then the single instance every caller shares.
  private volatile ChapterDao _chapterDao;

  // Cached by getTrafficManagementBureauDao; written only inside the synchronized block of that
  // getter.
  private volatile TrafficManagementBureauDao _trafficManagementBureauDao;

  // Cached by getLicenseTypeDao; written only inside the synchronized block of that getter.
  private volatile LicenseTypeDao _licenseTypeDao;

  // Cached by getScoreDao; written only inside the synchronized block of that getter.
  private volatile ScoreDao _scoreDao;

  // Cached by getMockExamDao; the DAO it holds works on the mockExam table, which has the same
  // columns as subject and chapter.
  private volatile MockExamDao _mockExamDao;

  // Cached by getWrongQuestionsDao; the DAO it holds works on T_WrongQuestions, whose column names
  // are camelCase, unlike the other question tables.
  private volatile WrongQuestionsDao _wrongQuestionsDao;

  // Builds the helper Room opens the file through: the schema logic sits in the RoomOpenHelper
  // callback, and the helper itself comes from configuration.sqliteOpenHelperFactory, so the
  // storage engine is swapped in the builder and not here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to Delegate is the schema version RoomOpenHelper compares with the file's
    // stored version to decide between create, migrate or plain open; it must change together with
    // the table definitions below and the hash strings passed after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only on a fresh file, inside the open transaction; each statement uses IF NOT EXISTS,
      // so a table already present is left as it is rather than failing the create.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `explain` is quoted because EXPLAIN is an SQLite keyword; the seven columns without NOT
        // NULL (chapterName, chapterString, user_answer, right_or_wrong, collect,
        // user_update_time, collectTime) are the only ones a row may leave null, and
        // onValidateSchema expects exactly that nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT NOT NULL, `answer4` TEXT NOT NULL, `answer` TEXT NOT NULL, `explain` TEXT NOT NULL, `gif` TEXT NOT NULL, `license_type` TEXT NOT NULL, `type` INTEGER NOT NULL, `chapterType` TEXT NOT NULL, `chapterName` TEXT, `questionKey` TEXT NOT NULL, `subjectSort` TEXT NOT NULL, `ke_mu` INTEGER NOT NULL, `img` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `chapterString` TEXT, `cityId` INTEGER NOT NULL, `user_answer` TEXT, `right_or_wrong` INTEGER, `collect` INTEGER, `user_update_time` INTEGER, `collectTime` INTEGER)");
        // Unlike the question tables, id is declared last here; column order does not matter to
        // validation, which compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_problem` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column is NOT NULL, so an insert must supply all seven values besides the
        // generated id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_TrafficManagementBureau` (`province` TEXT NOT NULL, `carorg` TEXT NOT NULL, `lsprefix` TEXT NOT NULL, `lsnum` TEXT NOT NULL, `carorgstatus` INTEGER NOT NULL, `frameno` INTEGER NOT NULL, `engineno` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SQLite matches table names without regard to case, so queries may name this table
        // license_type or license_Type; the validation below reads it as license_Type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `license_Type` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same 25 columns, types and nullability as subject, so a row can be moved between the two
        // by copying columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT NOT NULL, `answer4` TEXT NOT NULL, `answer` TEXT NOT NULL, `explain` TEXT NOT NULL, `gif` TEXT NOT NULL, `license_type` TEXT NOT NULL, `type` INTEGER NOT NULL, `chapterType` TEXT NOT NULL, `chapterName` TEXT, `questionKey` TEXT NOT NULL, `subjectSort` TEXT NOT NULL, `ke_mu` INTEGER NOT NULL, `img` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `chapterString` TEXT, `cityId` INTEGER NOT NULL, `user_answer` TEXT, `right_or_wrong` INTEGER, `collect` INTEGER, `user_update_time` INTEGER, `collectTime` INTEGER)");
        // Because id is AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `score` (`score` INTEGER NOT NULL, `timeConsuming` INTEGER NOT NULL, `operatingTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Third table with the subject column layout; onValidateSchema checks it against its own
        // 25-column map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mockExam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT NOT NULL, `answer4` TEXT NOT NULL, `answer` TEXT NOT NULL, `explain` TEXT NOT NULL, `gif` TEXT NOT NULL, `license_type` TEXT NOT NULL, `type` INTEGER NOT NULL, `chapterType` TEXT NOT NULL, `chapterName` TEXT, `questionKey` TEXT NOT NULL, `subjectSort` TEXT NOT NULL, `ke_mu` INTEGER NOT NULL, `img` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `chapterString` TEXT, `cityId` INTEGER NOT NULL, `user_answer` TEXT, `right_or_wrong` INTEGER, `collect` INTEGER, `user_update_time` INTEGER, `collectTime` INTEGER)");
        // Same fields as the other question tables but renamed (licenseType, keMu, chapterId,
        // userAnswer, rightOrWrong, userUpdateTime) and with id last, so copying a row from
        // chapter or subject into this table must map those columns one by one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `T_WrongQuestions` (`question` TEXT NOT NULL, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT NOT NULL, `answer4` TEXT NOT NULL, `answer` TEXT NOT NULL, `explain` TEXT NOT NULL, `gif` TEXT NOT NULL, `licenseType` TEXT NOT NULL, `type` INTEGER NOT NULL, `chapterType` TEXT NOT NULL, `chapterName` TEXT, `questionKey` TEXT NOT NULL, `subjectSort` TEXT NOT NULL, `keMu` INTEGER NOT NULL, `img` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, `chapterString` TEXT, `cityId` INTEGER NOT NULL, `userAnswer` TEXT, `rightOrWrong` INTEGER, `collect` INTEGER, `userUpdateTime` INTEGER, `collectTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Creates Room's bookkeeping table, which holds the schema identity the open check reads
        // on every later open.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE keeps a single identity row even if this runs twice; the hash stored
        // here must equal the first hash string passed to RoomOpenHelper, or the next open treats
        // the file as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ab8256d118fb56ab5d83fcbf10bc4e8')");
      }

      // Room calls this during a destructive migration; it drops all eight tables, after which
      // RoomOpenHelper rebuilds them through createAllTables, so every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Table drop order is free because no table declares foreign keys.
        _db.execSQL("DROP TABLE IF EXISTS `subject`");
        _db.execSQL("DROP TABLE IF EXISTS `common_problem`");
        _db.execSQL("DROP TABLE IF EXISTS `T_TrafficManagementBureau`");
        _db.execSQL("DROP TABLE IF EXISTS `license_Type`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `score`");
        _db.execSQL("DROP TABLE IF EXISTS `mockExam`");
        _db.execSQL("DROP TABLE IF EXISTS `T_WrongQuestions`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added, hence the check; they are told only after all eight drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables, so the callbacks see a database that
      // already has every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callbacks include the one AppDatabase.buildDatabase adds, which enqueues the
        // workers that seed the tables; this runs only when the database file is created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class before the tracker and callbacks run, so
        // code reached from them can use the database.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection; without it, observers registered
        // through createInvalidationTracker's tracker would not hear of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it drops Room's full-text sync triggers, and since no
      // table here is a full-text table, the tables defined here have none to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing follows a migration: with no full-text tables there are no sync triggers to
      // recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what the file actually holds,
      // one table at a time in the order shown; the first mismatch ends the check and
      // RoomOpenHelper fails the open with the message built here, so tables later in the method
      // are not checked at all.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 25 matches the 25 columns put below.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(25);
        // Arguments are name, declared type, notNull, primary-key position and default: id is NOT
        // NULL with position 1, the only key column; every other column passes position 0.
        _columnsSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("answer1", new TableInfo.Column("answer1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("answer2", new TableInfo.Column("answer2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("answer3", new TableInfo.Column("answer3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("answer4", new TableInfo.Column("answer4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("explain", new TableInfo.Column("explain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("gif", new TableInfo.Column("gif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("license_type", new TableInfo.Column("license_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("chapterType", new TableInfo.Column("chapterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here matches chapterName having no NOT NULL in the CREATE statement; if
        // the two disagree, validation fails.
        _columnsSubject.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("questionKey", new TableInfo.Column("questionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("subjectSort", new TableInfo.Column("subjectSort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("ke_mu", new TableInfo.Column("ke_mu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("chapterString", new TableInfo.Column("chapterString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("user_answer", new TableInfo.Column("user_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("right_or_wrong", new TableInfo.Column("right_or_wrong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("collect", new TableInfo.Column("collect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("user_update_time", new TableInfo.Column("user_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubject.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the table declares no foreign keys and no indices; both sets are part of
        // the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "subject");
        // Equality covers table name, every column's type, nullability and key position, foreign
        // keys and indices, so one altered column is enough to reject the file.
        if (! _infoSubject.equals(_existingSubject)) {
          // The text names the table and entity class and prints both the expected and the found
          // shape, which is what a developer sees when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "subject(com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // Three columns: title, description and id, with id again the only primary key.
        final HashMap<String, TableInfo.Column> _columnsCommonProblem = new HashMap<String, TableInfo.Column>(3);
        _columnsCommonProblem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonProblem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonProblem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonProblem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonProblem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonProblem = new TableInfo("common_problem", _columnsCommonProblem, _foreignKeysCommonProblem, _indicesCommonProblem);
        final TableInfo _existingCommonProblem = TableInfo.read(_db, "common_problem");
        if (! _infoCommonProblem.equals(_existingCommonProblem)) {
          return new RoomOpenHelper.ValidationResult(false, "common_problem(com.rallaria.jiakaojiaxiaobaodian.room.entity.CommonProblemEntity).\n"
                  + " Expected:\n" + _infoCommonProblem + "\n"
                  + " Found:\n" + _existingCommonProblem);
        }
        // Eight columns: seven NOT NULL values plus the key id.
        final HashMap<String, TableInfo.Column> _columnsTTrafficManagementBureau = new HashMap<String, TableInfo.Column>(8);
        _columnsTTrafficManagementBureau.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("carorg", new TableInfo.Column("carorg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("lsprefix", new TableInfo.Column("lsprefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("lsnum", new TableInfo.Column("lsnum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("carorgstatus", new TableInfo.Column("carorgstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("frameno", new TableInfo.Column("frameno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("engineno", new TableInfo.Column("engineno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTrafficManagementBureau.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTrafficManagementBureau = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTrafficManagementBureau = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTrafficManagementBureau = new TableInfo("T_TrafficManagementBureau", _columnsTTrafficManagementBureau, _foreignKeysTTrafficManagementBureau, _indicesTTrafficManagementBureau);
        final TableInfo _existingTTrafficManagementBureau = TableInfo.read(_db, "T_TrafficManagementBureau");
        if (! _infoTTrafficManagementBureau.equals(_existingTTrafficManagementBureau)) {
          return new RoomOpenHelper.ValidationResult(false, "T_TrafficManagementBureau(com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity).\n"
                  + " Expected:\n" + _infoTTrafficManagementBureau + "\n"
                  + " Found:\n" + _existingTTrafficManagementBureau);
        }
        // Checked as license_Type, the spelling used when the table was created.
        final HashMap<String, TableInfo.Column> _columnsLicenseType = new HashMap<String, TableInfo.Column>(3);
        _columnsLicenseType.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicenseType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicenseType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicenseType = new TableInfo("license_Type", _columnsLicenseType, _foreignKeysLicenseType, _indicesLicenseType);
        final TableInfo _existingLicenseType = TableInfo.read(_db, "license_Type");
        if (! _infoLicenseType.equals(_existingLicenseType)) {
          return new RoomOpenHelper.ValidationResult(false, "license_Type(com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity).\n"
                  + " Expected:\n" + _infoLicenseType + "\n"
                  + " Found:\n" + _existingLicenseType);
        }
        // Same 25 entries as the subject map; a change to the shared question layout has to be
        // made in all three maps and all three CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(25);
        _columnsChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("answer1", new TableInfo.Column("answer1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("answer2", new TableInfo.Column("answer2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("answer3", new TableInfo.Column("answer3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("answer4", new TableInfo.Column("answer4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("explain", new TableInfo.Column("explain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("gif", new TableInfo.Column("gif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("license_type", new TableInfo.Column("license_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterType", new TableInfo.Column("chapterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("questionKey", new TableInfo.Column("questionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("subjectSort", new TableInfo.Column("subjectSort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("ke_mu", new TableInfo.Column("ke_mu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterString", new TableInfo.Column("chapterString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("user_answer", new TableInfo.Column("user_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("right_or_wrong", new TableInfo.Column("right_or_wrong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("collect", new TableInfo.Column("collect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("user_update_time", new TableInfo.Column("user_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter(com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // Four columns, all NOT NULL; score, timeConsuming and operatingTime are integer columns.
        final HashMap<String, TableInfo.Column> _columnsScore = new HashMap<String, TableInfo.Column>(4);
        _columnsScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScore.put("timeConsuming", new TableInfo.Column("timeConsuming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScore.put("operatingTime", new TableInfo.Column("operatingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScore = new TableInfo("score", _columnsScore, _foreignKeysScore, _indicesScore);
        final TableInfo _existingScore = TableInfo.read(_db, "score");
        if (! _infoScore.equals(_existingScore)) {
          return new RoomOpenHelper.ValidationResult(false, "score(com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity).\n"
                  + " Expected:\n" + _infoScore + "\n"
                  + " Found:\n" + _existingScore);
        }
        // mockExam carries the same layout as subject and chapter, checked separately so a
        // mismatch names this table.
        final HashMap<String, TableInfo.Column> _columnsMockExam = new HashMap<String, TableInfo.Column>(25);
        _columnsMockExam.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("answer1", new TableInfo.Column("answer1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("answer2", new TableInfo.Column("answer2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("answer3", new TableInfo.Column("answer3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("answer4", new TableInfo.Column("answer4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("explain", new TableInfo.Column("explain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("gif", new TableInfo.Column("gif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("license_type", new TableInfo.Column("license_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("chapterType", new TableInfo.Column("chapterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("questionKey", new TableInfo.Column("questionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("subjectSort", new TableInfo.Column("subjectSort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("ke_mu", new TableInfo.Column("ke_mu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("chapterString", new TableInfo.Column("chapterString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("user_answer", new TableInfo.Column("user_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("right_or_wrong", new TableInfo.Column("right_or_wrong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("collect", new TableInfo.Column("collect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("user_update_time", new TableInfo.Column("user_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMockExam.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMockExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMockExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMockExam = new TableInfo("mockExam", _columnsMockExam, _foreignKeysMockExam, _indicesMockExam);
        final TableInfo _existingMockExam = TableInfo.read(_db, "mockExam");
        if (! _infoMockExam.equals(_existingMockExam)) {
          return new RoomOpenHelper.ValidationResult(false, "mockExam(com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity).\n"
                  + " Expected:\n" + _infoMockExam + "\n"
                  + " Found:\n" + _existingMockExam);
        }
        // 25 columns as in the other question tables, listed under their camelCase names.
        final HashMap<String, TableInfo.Column> _columnsTWrongQuestions = new HashMap<String, TableInfo.Column>(25);
        _columnsTWrongQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("answer1", new TableInfo.Column("answer1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("answer2", new TableInfo.Column("answer2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("answer3", new TableInfo.Column("answer3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("answer4", new TableInfo.Column("answer4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("explain", new TableInfo.Column("explain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("gif", new TableInfo.Column("gif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // licenseType here stands where the other question tables have license_type; the validator
        // compares by exact name, so the underscore form would not match.
        _columnsTWrongQuestions.put("licenseType", new TableInfo.Column("licenseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("chapterType", new TableInfo.Column("chapterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("questionKey", new TableInfo.Column("questionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("subjectSort", new TableInfo.Column("subjectSort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keMu and chapterId below likewise replace ke_mu and chapter_id of the other question
        // tables.
        _columnsTWrongQuestions.put("keMu", new TableInfo.Column("keMu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("chapterString", new TableInfo.Column("chapterString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("rightOrWrong", new TableInfo.Column("rightOrWrong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("collect", new TableInfo.Column("collect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("userUpdateTime", new TableInfo.Column("userUpdateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTWrongQuestions.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id comes last, matching its position in the CREATE statement; its key position is 1 all
        // the same.
        _columnsTWrongQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTWrongQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTWrongQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTWrongQuestions = new TableInfo("T_WrongQuestions", _columnsTWrongQuestions, _foreignKeysTWrongQuestions, _indicesTWrongQuestions);
        final TableInfo _existingTWrongQuestions = TableInfo.read(_db, "T_WrongQuestions");
        if (! _infoTWrongQuestions.equals(_existingTWrongQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "T_WrongQuestions(com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity).\n"
                  + " Expected:\n" + _infoTWrongQuestions + "\n"
                  + " Found:\n" + _existingTWrongQuestions);
        }
        // Reached only when all eight tables matched; null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8ab8256d118fb56ab5d83fcbf10bc4e8", "0478cec91c8f2cf0c55793b045a765c9");
    // The file name comes from configuration.name; the callback is the RoomOpenHelper built above,
    // so every create, upgrade and open passes through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper; Room opens the file lazily,
    // when the database is first used, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Gives Room the set of tables it may watch; observers must name one of these eight tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: no full-text tables need shadow-table mapping, and no views depend on tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names are given in the same spelling as in the CREATE statements, including T_WrongQuestions
    // and license_Type.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "subject","common_problem","T_TrafficManagementBureau","license_Type","chapter","score","mockExam","T_WrongQuestions");
  }

  // Empties every table but keeps the schema; the base class refuses to run this on the main
  // thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens, or reuses, the writable connection before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the eight deletes in one transaction makes them all land or none: if any delete
      // throws, the transaction ends without success and every table keeps its rows.
      super.beginTransaction();
      // DELETE FROM without a WHERE clause removes all rows but keeps the AUTOINCREMENT counters,
      // so ids of new rows continue above the highest id ever used rather than restarting at 1.
      _db.execSQL("DELETE FROM `subject`");
      _db.execSQL("DELETE FROM `common_problem`");
      _db.execSQL("DELETE FROM `T_TrafficManagementBureau`");
      _db.execSQL("DELETE FROM `license_Type`");
      _db.execSQL("DELETE FROM `chapter`");
      _db.execSQL("DELETE FROM `score`");
      _db.execSQL("DELETE FROM `mockExam`");
      _db.execSQL("DELETE FROM `T_WrongQuestions`");
      // Marked successful only after all eight deletes ran.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed before the cleanup
      // below.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open; otherwise it rebuilds the file to give back the freed
      // pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this map to check, per DAO, that each required converter was supplied on the
  // builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO uses a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list per DAO means none of the eight needs a converter registered on the builder.
    _typeConvertersMap.put(SubjectDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommonProblemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChapterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrafficManagementBureauDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LicenseTypeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScoreDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MockExamDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WrongQuestionsDao.class, Collections.<Class<?>>emptyList());
    // Holds exactly the eight DAO interfaces this class returns from its getters.
    return _typeConvertersMap;
  }

  // Empty set: this database declares no auto-migration specs that the builder would have to
  // supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Receives the specs supplied on the builder, but declares no automatic migrations, so any
  // version change must come from migrations added on the builder or a destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives a fixed-size empty list.
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO on every call after the
  // first, and only a call that finds null takes the lock.
  @Override
  public SubjectDao getSubjectDao() {
    // Fast path with no locking; the volatile read guarantees a non-null value is a fully built
    // instance.
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      // Locks the database object itself; the other seven getters use the same lock, so they
      // briefly wait on each other only while a DAO is being created.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock; without this, two instances could be built.
        if(_subjectDao == null) {
          // The DAO gets this database, through which it runs its queries and transactions.
          _subjectDao = new SubjectDao_Impl(this);
        }
        // Returns the field rather than a local so both the creating thread and a thread that
        // found it already created get the same instance.
        return _subjectDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the common_problem DAO.
  @Override
  public CommonProblemDao getCommonProblemDao() {
    if (_commonProblemDao != null) {
      return _commonProblemDao;
    } else {
      synchronized(this) {
        if(_commonProblemDao == null) {
          _commonProblemDao = new CommonProblemDao_Impl(this);
        }
        return _commonProblemDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the chapter DAO.
  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the T_TrafficManagementBureau DAO.
  @Override
  public TrafficManagementBureauDao getTrafficManagementBureauDao() {
    if (_trafficManagementBureauDao != null) {
      return _trafficManagementBureauDao;
    } else {
      synchronized(this) {
        if(_trafficManagementBureauDao == null) {
          _trafficManagementBureauDao = new TrafficManagementBureauDao_Impl(this);
        }
        return _trafficManagementBureauDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the license_Type DAO.
  @Override
  public LicenseTypeDao getLicenseTypeDao() {
    if (_licenseTypeDao != null) {
      return _licenseTypeDao;
    } else {
      synchronized(this) {
        if(_licenseTypeDao == null) {
          _licenseTypeDao = new LicenseTypeDao_Impl(this);
        }
        return _licenseTypeDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the score DAO.
  @Override
  public ScoreDao getScoreDao() {
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao_Impl(this);
        }
        return _scoreDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the mockExam DAO.
  @Override
  public MockExamDao getMockExamDao() {
    if (_mockExamDao != null) {
      return _mockExamDao;
    } else {
      synchronized(this) {
        if(_mockExamDao == null) {
          _mockExamDao = new MockExamDao_Impl(this);
        }
        return _mockExamDao;
      }
    }
  }

  // Same lazy, once-only creation as getSubjectDao, for the T_WrongQuestions DAO, the last of the
  // eight DAOs listed in getRequiredTypeConverters.
  @Override
  public WrongQuestionsDao getWrongQuestionsDao() {
    if (_wrongQuestionsDao != null) {
      return _wrongQuestionsDao;
    } else {
      synchronized(this) {
        if(_wrongQuestionsDao == null) {
          _wrongQuestionsDao = new WrongQuestionsDao_Impl(this);
        }
        return _wrongQuestionsDao;
      }
    }
  }
}
