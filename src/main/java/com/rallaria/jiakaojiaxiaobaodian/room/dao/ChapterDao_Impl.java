/*
 * Reads and writes rows of the SQLite table `chapter` for the ChapterDao contract through the
 * RoomDatabase passed to the constructor. Each row holds a question with its answer options, its
 * answer and explanation, fields for media and classification, and user progress columns
 * (user_answer, right_or_wrong, collect and two timestamps). Writes go through one insertion
 * adapter, one update adapter and four reusable statements, each run inside a transaction on __db.
 * Reads come back in four shapes: paged DataSource factories that rebuild ChapterEntity objects
 * page by page, LiveData counts that re-query whenever `chapter` changes, one raw Cursor of
 * grouped chapter totals, and one blocking count. The only shared state is __db and the statement
 * objects built once in the constructor and reused on every call.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallaria.jiakaojiaxiaobaodian.room.entity.ChapterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method works on the single table `chapter`. The paged and LiveData reads all register that
 * table name, so any write made through this class invalidates those open readers and makes them
 * load again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  // Owns the connection, the transactions and the invalidation tracker. Every statement and
  // adapter below is bound to this same database and is only valid for it.
  private final RoomDatabase __db;

  // Built once and reused for every insert. Each use acquires its compiled INSERT statement, binds
  // one entity into it per row and runs it.
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  // Updates a row located by its id. The adapter is built once and reused, so its SQL is compiled
  // at most once per free statement.
  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __updateAdapterOfChapterEntity;

  // Despite the name, this statement deletes nothing. It turns a row's collect flag from 1 to 0,
  // and the row itself stays in the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Statement with no parameters that sets collect to 0 on every row where it is currently 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollect;

  // Writes the collect flag and collectTime together for one id, so the two values are stored by a
  // single UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollect;

  // Resets the answer state only on rows whose right_or_wrong is 0; rows with any other value keep
  // it.
  private final SharedSQLiteStatement __preparedStmtOfClearWrongQuestion;

  // Only builds the adapters and statement holders. No SQL is compiled here, because each holder
  // compiles its query the first time it is acquired. The database must be the one that owns the
  // `chapter` table, or that compile step fails on first use.
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL and the order of bindings; the superclass
    // handles acquire, execute and release.
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // The 25 columns and the 25 placeholders must stay in the same order as the bind indexes
        // below. nullif(?, 0) sends an id of 0 as NULL instead of 0, so a new entity with id 0
        // gets its key from the table's primary-key rule. For example, an entity with id 0 is
        // inserted with NULL, while one with id 42 is inserted as 42. OR ABORT makes a constraint
        // clash raise an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `chapter` (`id`,`question`,`answer1`,`answer2`,`answer3`,`answer4`,`answer`,`explain`,`gif`,`license_type`,`type`,`chapterType`,`chapterName`,`questionKey`,`subjectSort`,`ke_mu`,`img`,`chapter_id`,`chapterString`,`cityId`,`user_answer`,`right_or_wrong`,`collect`,`user_update_time`,`collectTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // Placeholder 1 sits inside nullif, so binding 0 here has the special meaning described
        // above rather than storing a literal 0.
        stmt.bindLong(1, value.getId());
        // Nullable text fields follow this pattern: a null getter binds SQL NULL and any other
        // value binds the string as is. An empty string is stored as '' and not as NULL. This
        // difference matters to the trim(img) and trim(gif) filters further down, which treat ''
        // and NULL differently.
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        if (value.getAnswer1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer1());
        }
        if (value.getAnswer2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer2());
        }
        if (value.getAnswer3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer3());
        }
        if (value.getAnswer4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer4());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExplain());
        }
        if (value.getGif() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGif());
        }
        if (value.getLicenseType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLicenseType());
        }
        // type is a primitive int, so it is always bound as a number and can never be NULL from
        // this path.
        stmt.bindLong(11, value.getType());
        if (value.getChapterType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChapterType());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChapterName());
        }
        if (value.getQuestionKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestionKey());
        }
        if (value.getSubjectSort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectSort());
        }
        // ke_mu is bound from a primitive as well. The many reads below filter on ke_mu=?, so
        // every inserted row always carries a numeric value here.
        stmt.bindLong(16, value.getKeMu());
        if (value.getImg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImg());
        }
        // chapter_id is a primitive and always bound, so it is never NULL when written from this
        // code.
        stmt.bindLong(18, value.getChapterId());
        if (value.getChapterString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChapterString());
        }
        // cityId is always numeric. The reads below match cityId in (0, ?), so a row written with
        // 0 shows up for every city, and a row with any other value shows up only for that city.
        stmt.bindLong(20, value.getCityId());
        if (value.getUserAnswer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserAnswer());
        }
        // From placeholder 22 onward the fields are boxed (Integer or Long). A null value is kept
        // as SQL NULL instead of being turned into 0. This keeps "not answered" (NULL) apart from
        // "answered wrong" (0) in right_or_wrong, which the count queries depend on.
        if (value.getRightOrWrong() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRightOrWrong());
        }
        if (value.getCollect() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCollect());
        }
        if (value.getUserUpdateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getUserUpdateTime());
        }
        if (value.getCollectTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCollectTime());
        }
      }
    };
    // Used by updateSubject. It overwrites all 25 columns of the matched row, so any field left
    // null in the entity becomes NULL in the database, not "unchanged".
    this.__updateAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column order as the insert, plus a 26th placeholder for the WHERE clause. OR ABORT
        // makes a constraint failure throw. An id that matches no row changes nothing and raises
        // no error.
        return "UPDATE OR ABORT `chapter` SET `id` = ?,`question` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`answer` = ?,`explain` = ?,`gif` = ?,`license_type` = ?,`type` = ?,`chapterType` = ?,`chapterName` = ?,`questionKey` = ?,`subjectSort` = ?,`ke_mu` = ?,`img` = ?,`chapter_id` = ?,`chapterString` = ?,`cityId` = ?,`user_answer` = ?,`right_or_wrong` = ?,`collect` = ?,`user_update_time` = ?,`collectTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // id is written back to itself. Because placeholder 26 uses the same getId(), the key of
        // an existing row is never changed by this statement.
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        if (value.getAnswer1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer1());
        }
        if (value.getAnswer2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer2());
        }
        if (value.getAnswer3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer3());
        }
        if (value.getAnswer4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer4());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExplain());
        }
        if (value.getGif() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGif());
        }
        if (value.getLicenseType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLicenseType());
        }
        stmt.bindLong(11, value.getType());
        if (value.getChapterType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChapterType());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChapterName());
        }
        if (value.getQuestionKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuestionKey());
        }
        if (value.getSubjectSort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectSort());
        }
        stmt.bindLong(16, value.getKeMu());
        if (value.getImg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImg());
        }
        stmt.bindLong(18, value.getChapterId());
        if (value.getChapterString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChapterString());
        }
        stmt.bindLong(20, value.getCityId());
        if (value.getUserAnswer() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserAnswer());
        }
        if (value.getRightOrWrong() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRightOrWrong());
        }
        if (value.getCollect() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCollect());
        }
        if (value.getUserUpdateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getUserUpdateTime());
        }
        if (value.getCollectTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCollectTime());
        }
        // Locates the row to update. If an entity still has id 0 (never inserted), this matches a
        // row only if one actually has id 0.
        stmt.bindLong(26, value.getId());
      }
    };
    // The compiled statement is kept and reused across calls. acquire() hands out the shared
    // instance when it is free, so callers must release it in a finally block, as every method
    // here does.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra condition collect=1 makes the call idempotent. A second call for the same id,
        // or a call for a row that was never collected, updates 0 rows without error.
        final String _query = "update chapter set collect=0 where id=? and collect=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no id filter this clears the flag on every collected row. It does not reset
        // collectTime, so old timestamps remain on rows whose collect is now 0.
        final String _query = "update chapter set collect=0 where  collect=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are, in order, collect, collectTime and id. Unlike the two statements
        // above, this one does not check the current flag. It sets whatever value is passed,
        // including values other than 0 and 1.
        final String _query = "update chapter set collect=?,collectTime=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearWrongQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both right_or_wrong and user_answer to NULL on every row marked wrong (0),
        // returning those rows to the unanswered state. user_update_time is left as it was, but
        // getTodayWrongQuestion no longer counts these rows, because it requires right_or_wrong=0.
        final String _query = "update chapter set right_or_wrong=null , user_answer=null where right_or_wrong=0";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit. Either every row is committed, or, if any insert throws,
  // none of them are.
  @Override
  public void insertDBAll(List<ChapterEntity> listEntity) {
    // Blocking DAO methods call this first. It fails fast when the call is made inside a
    // suspending Room transaction, where a blocking database call on the wrong thread could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the loop over the list so that all inserts share one commit instead of
    // one commit per row.
    __db.beginTransaction();
    try {
      // Runs one INSERT per element, in list order. An empty list runs nothing and still commits
      // an empty transaction. A constraint clash on any element throws out of this call before
      // setTransactionSuccessful is reached.
      __insertionAdapterOfChapterEntity.insert(listEntity);
      // Reached only when every insert succeeded. Without this call, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even on failure. If the success mark is missing,
      // the rows inserted earlier in the batch are rolled back.
      __db.endTransaction();
    }
  }

  // Updates each given entity by id inside one transaction. The number of rows changed is
  // discarded, so a caller cannot tell whether any id matched.
  @Override
  public void updateSubject(ChapterEntity... chapterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE once per array element. An empty varargs call performs no update
      // but still commits.
      __updateAdapterOfChapterEntity.handleMultiple(chapterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending variant. Its Object return and the Continuation are the Kotlin suspend calling
  // convention: the caller resumes with Unit once the update has run.
  @Override
  public Object delete(final int id, Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a transaction on its own executor. This
    // is why there is no assertNotSuspendingTransaction here, unlike in the blocking methods.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), on the worker thread. Binding and execution
        // happen on the same thread that releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // An explicit transaction is still opened inside the callable. Because transactions nest,
        // this joins the one CoroutinesRoom already started rather than committing on its own.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction, so the shared statement becomes free only
          // after the change has been committed or rolled back.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending form of clearing every collect flag. It runs through the same CoroutinesRoom
  // transaction path as delete.
  @Override
  public Object deleteAllCollect(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters are bound, so the same compiled statement can be reused as is on every
        // call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCollect.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCollect.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking write of the collect state for one row. It must not be called from the main thread
  // unless the database allows main-thread queries.
  @Override
  public void updateCollect(int collect, long collectTime, int id) {
    __db.assertNotSuspendingTransaction();
    // The three arguments are bound in the order of the SQL placeholders (collect, collectTime,
    // id). This order differs from the Java parameter list only in position names. For example,
    // updateCollect(1, 1000L, 7) runs "set collect=1, collectTime=1000 where id=7".
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, collect);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, collectTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    // The transaction is opened after binding. If binding throws, no transaction needs closing,
    // although the acquired statement is then not released by this method.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing last hands the shared statement back for the next caller. The bound values stay
      // on it until the next acquire rebinds them.
      __preparedStmtOfUpdateCollect.release(_stmt);
    }
  }

  // Blocking bulk reset of every wrong answer. The LiveData counters below, which all watch
  // `chapter`, recompute after it commits.
  @Override
  public void clearWrongQuestion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWrongQuestion.acquire();
    __db.beginTransaction();
    try {
      // Affects all rows with right_or_wrong=0, with no filter on ke_mu, city or license type, so
      // a single call clears wrong answers for every subject at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWrongQuestion.release(_stmt);
    }
  }

  // Paged view of the whole table, with no filter and no ORDER BY. Page contents follow the order
  // in which SQLite happens to return rows.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getDBAll() {
    // Selects every column with *, which is why convertRows looks up each column by name instead
    // of relying on position.
    final String _sql = "select * from chapter";
    // The statement is acquired once per call of getDBAll. Every DataSource the factory creates
    // later, for example after an invalidation, reuses this same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create() again each time the previous DataSource is invalidated.
    // Each new source runs the same query and reflects the current table contents.
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        // LimitOffsetDataSource counts the query's rows and loads pages by appending LIMIT and
        // OFFSET. The table name "chapter" lets it invalidate itself when that table changes. The
        // false flag means the count and the page loads are not wrapped in one transaction.
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page, not once per row.
            // getColumnIndexOrThrow throws if the query ever stops returning one of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            // The list is presized to the number of rows in this page's cursor, so filling it
            // never needs to grow it.
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            // Each step of the loop consumes one row. An empty page leaves the loop at once and
            // returns an empty list.
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              // The four primitive columns (type, ke_mu, chapter_id, cityId) use getInt. On
              // Android a SQL NULL read this way comes back as 0, so NULL and 0 cannot be told
              // apart in the entity. The text columns use getString, which returns null for NULL.
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              // The boxed fields check isNull before reading, because getInt on a NULL would
              // return 0. Without this check, an unanswered row would look the same as a wrong
              // answer (0).
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              // The constructor takes the 24 non-id fields in this exact order. Changing the
              // entity's constructor requires changing the argument order here and in every
              // identical mapping below.
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              // id is not a constructor argument and is set afterwards. It is read as an int,
              // although the insert binds it as a long.
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns a raw Cursor, not a list. The caller owns it and must close it. Its contents are a
  // snapshot and are not refreshed when `chapter` changes.
  @Override
  public Cursor getChapter(int keMu) {
    // Produces one row per chapterType among rows with the given ke_mu and cityId exactly 0. Rows
    // for a specific city are ignored here, unlike the paged reads. Columns are aliased type, num
    // and name. name is a bare column in a grouped query, so SQLite takes it from one row of the
    // group without saying which. For example, three rows with chapterType '1' give one row with
    // num 3.
    final String _sql = "select chapterType as type , count(*) as num , chapterName as name from chapter where ke_mu=? and cityId=0  Group by chapterType ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    // The query runs immediately on the calling thread. It has no assertNotSuspendingTransaction
    // check, unlike the other blocking reads.
    return __db.query(_statement);
  }

  // Paged rows of one chapter, matching city, license type, ke_mu and chapterType all together.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getChapterDetails(int cityId, int keMu, int chapterType,
      String licenseType) {
    // cityId in(0,?) includes rows shared by all cities (cityId 0) as well as those of the given
    // city. The license filter is a substring match. For example, licenseType "C1" matches a
    // stored "C1,C2" but not "C2". An empty string matches any non-NULL license_type, and LIKE in
    // SQLite ignores ASCII case by default.
    final String _sql = "SELECT * FROM chapter WHERE cityId in(0,?)  And license_type like '%'||?||'%' AND ke_mu=? AND chapterType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // A null licenseType is bound as NULL. The pattern '%'||NULL||'%' is then NULL, LIKE yields
    // NULL for every row, and the factory produces no rows.
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 4;
    _statement.bindLong(_argIndex, chapterType);
    // Rows are mapped into ChapterEntity exactly as in getDBAll, including the same handling of
    // NULL for primitive and boxed fields.
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged rows of one type and ke_mu for the given city plus shared rows. There is no ORDER BY, so
  // rows are not reordered in the query.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getRandomSort(int cityId, int keMu, int type) {
    // The placeholders appear as type, ke_mu, cityId, while the Java parameters are declared as
    // (cityId, keMu, type). The bindings below follow the SQL order, so swapping them to match the
    // signature would silently filter on the wrong columns.
    final String _sql = "SELECT * FROM chapter WHERE type=? AND ke_mu=? AND cityId in(0,?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 receives type, matching the first placeholder, even though type is the last
    // parameter in the signature.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cityId);
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live count of wrong answers (right_or_wrong=0) for one type, ke_mu and city including shared
  // rows. Observers receive a new value after every change to `chapter`, whichever rows changed.
  @Override
  public LiveData<Integer> getRandomWrongNumber(int keMu, int cityId, int type) {
    // count(right_or_wrong) skips NULLs, but the filter right_or_wrong=0 already excludes them, so
    // it equals count(*) here. The bind order is type, cityId, keMu, unlike the parameter order
    // (keMu, cityId, type).
    final String _sql = "select count(right_or_wrong) from chapter where type=? AND cityId in(0,?) AND  ke_mu=? And right_or_wrong=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, keMu);
    // createLiveData re-runs the Callable whenever the "chapter" table is invalidated while the
    // LiveData is observed. The false flag means each re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same bound statement is queried on every refresh. That is why it is not released
        // after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count query always returns exactly one non-NULL row, so in practice the value is an
          // Integer such as 0 and never null. The null branches only guard the general cursor
          // shape.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is garbage collected. Releasing it any earlier
      // would break later refreshes of this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of answers marked right (right_or_wrong=1), using the same filters and the same
  // type, cityId, keMu binding order as getRandomWrongNumber.
  @Override
  public LiveData<Integer> getRandomCorrectNumber(int keMu, int cityId, int type) {
    final String _sql = "select count(right_or_wrong) from chapter where type=? AND cityId in(0,?) AND  ke_mu=? And right_or_wrong=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, keMu);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged rows whose subjectSort contains the given key. Unlike most reads here, this one has no
  // cityId filter, so rows of every city are included.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getRandomKeySort(int keMu, String key) {
    // trim(subjectSort)!='' drops rows where subjectSort is empty or only spaces. It also drops
    // rows where it is NULL, because NULL!='' is NULL, not true. The LIKE is a plain substring
    // test: key "5" matches "5", "15" and "5,6" alike.
    final String _sql = "SELECT  * FROM chapter WHERE trim(subjectSort)!='' And  subjectSort like '%' ||?|| '%' AND ke_mu=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as NULL, which makes the pattern NULL and yields no rows. An empty key
    // gives '%%', which matches every remaining row of that ke_mu.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Counts rows per ke_mu for the same key, again across every city. The binding order (key, then
  // keMu) follows the placeholders, not the parameter order.
  @Override
  public LiveData<Integer> getRandomKeyWrongNumber(int keMu, String key) {
    // Same subjectSort filter as getRandomKeySort, restricted to right_or_wrong=0. A null
    // key makes the LIKE NULL and the count 0.
    final String _sql = "select count(right_or_wrong) from chapter where trim(subjectSort)!='' AND subjectSort like '%'||?||'%' AND ke_mu=?  And right_or_wrong=0 ";
    // Two placeholders: index 1 is the key inside the LIKE pattern and index 2 is ke_mu.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    // Refreshes on any change to `chapter`, so an answer recorded for any row, even one outside
    // this key's filter, triggers a recount.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counterpart of getRandomKeyWrongNumber for right_or_wrong=1, with the same filters and binding
  // order. The sum of the two counts leaves out unanswered rows, whose right_or_wrong is NULL.
  @Override
  public LiveData<Integer> getRandomKeyCorrectNumber(int keMu, String key) {
    final String _sql = "select count(right_or_wrong) from chapter where trim(subjectSort)!='' AND subjectSort like '%'||?||'%' AND ke_mu=?  And right_or_wrong=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged rows of one ke_mu and city (plus shared rows) that have a non-blank img value.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getRandomImgSort(int keMu, int cityId) {
    // trim(img)!='' keeps only rows whose img has some non-space text. NULL and blank img are
    // excluded. A row with both img and gif set appears here and in getRandomGifSort as well, so
    // the two sets can overlap.
    final String _sql = "SELECT * FROM chapter WHERE ke_mu=? AND cityId in (0,?)  AND trim(img)!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live wrong-answer count over exactly the row set of getRandomImgSort. Its two arguments are
  // bound in the order keMu, cityId.
  @Override
  public LiveData<Integer> getRandomImgWrongNumber(int keMu, int cityId) {
    final String _sql = "select count(right_or_wrong) from chapter WHERE ke_mu=? AND cityId in (0,?)  AND trim(img)!=''  And right_or_wrong=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live right-answer count over the same img filter. Together with the wrong count, it gives the
  // answered rows of that set.
  @Override
  public LiveData<Integer> getRandomImgCorrectNumber(int keMu, int cityId) {
    final String _sql = "select count(right_or_wrong) from chapter WHERE ke_mu=? AND cityId in (0,?)  AND trim(img)!='' And right_or_wrong=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged rows of one ke_mu and city (plus shared rows) that have a non-blank gif value.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getRandomGifSort(int keMu, int cityId) {
    // The same shape as the img filter, but on gif. NULL and blank gif are excluded.
    final String _sql = "SELECT * FROM chapter WHERE ke_mu=? AND cityId in (0,?)  AND trim(gif)!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live count of wrong answers within the gif row set. It is re-run on any change to `chapter`.
  @Override
  public LiveData<Integer> getRandomGifWrongNumber(int keMu, int cityId) {
    final String _sql = "select count(right_or_wrong) from chapter WHERE ke_mu=? AND cityId in (0,?)  AND trim(gif)!=''  And right_or_wrong=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of right answers within the gif row set, with the same keMu, cityId binding order.
  @Override
  public LiveData<Integer> getRandomGifCorrectNumber(int keMu, int cityId) {
    final String _sql = "select count(right_or_wrong) from chapter WHERE ke_mu=? AND cityId in (0,?)  AND trim(gif)!='' And right_or_wrong=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged rows of one ke_mu and city (plus shared rows) that have neither gif nor img content.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getRandomTextSort(int keMu, int cityId) {
    // Both fields must trim to exactly ''. A row whose gif or img is NULL fails the = comparison
    // and is left out. Such a row therefore belongs to none of the text, img or gif sets. For
    // example, img '' with gif NULL matches none of the three filters.
    final String _sql = "SELECT * FROM chapter WHERE ke_mu=? AND cityId in (0,?) AND trim(gif)='' AND trim(img)=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live wrong-answer count over exactly the text row set above, so it carries the same exclusion
  // of NULL gif or img.
  @Override
  public LiveData<Integer> getRandomTextWrongNumber(int keMu, int cityId) {
    final String _sql = "select count(right_or_wrong) from chapter WHERE ke_mu=? AND cityId in (0,?) AND trim(gif)='' AND trim(img)=''  And right_or_wrong=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live right-answer count over the text row set, bound keMu then cityId.
  @Override
  public LiveData<Integer> getRandomTextCorrectNumber(int keMu, int cityId) {
    final String _sql = "select count(right_or_wrong) from chapter WHERE ke_mu=? AND cityId in (0,?) AND trim(gif)='' AND trim(img)='' And right_or_wrong=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged rows of one ke_mu for the city (plus shared rows) and a license type substring. Unlike
  // getRandomSort, these parameters are bound in the same order as the signature.
  @Override
  public DataSource.Factory<Integer, ChapterEntity> getDBAllByKeMu(int keMu, int cityId, String licenseType) {
    // Same city and LIKE rules as getChapterDetails but with no chapter filter. A null licenseType
    // makes it return no rows, and an empty one matches every non-NULL license_type.
    final String _sql = "select * from chapter where cityId in(0,?) AND  ke_mu=? And license_type like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 3;
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    return new DataSource.Factory<Integer, ChapterEntity>() {
      @Override
      public LimitOffsetDataSource<ChapterEntity> create() {
        return new LimitOffsetDataSource<ChapterEntity>(__db, _statement, false, "chapter") {
          @Override
          protected List<ChapterEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(cursor, "answer4");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(cursor, "explain");
            final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(cursor, "gif");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "license_type");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(cursor, "chapterType");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
            final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSort");
            final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(cursor, "ke_mu");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(cursor, "chapterString");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "user_answer");
            final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(cursor, "right_or_wrong");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(cursor, "collect");
            final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "user_update_time");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectTime");
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChapterEntity _item;
              final String _tmpQuestion;
              _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
              final String _tmpAnswer1;
              _tmpAnswer1 = cursor.getString(_cursorIndexOfAnswer1);
              final String _tmpAnswer2;
              _tmpAnswer2 = cursor.getString(_cursorIndexOfAnswer2);
              final String _tmpAnswer3;
              _tmpAnswer3 = cursor.getString(_cursorIndexOfAnswer3);
              final String _tmpAnswer4;
              _tmpAnswer4 = cursor.getString(_cursorIndexOfAnswer4);
              final String _tmpAnswer;
              _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
              final String _tmpExplain;
              _tmpExplain = cursor.getString(_cursorIndexOfExplain);
              final String _tmpGif;
              _tmpGif = cursor.getString(_cursorIndexOfGif);
              final String _tmpLicenseType;
              _tmpLicenseType = cursor.getString(_cursorIndexOfLicenseType);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpChapterType;
              _tmpChapterType = cursor.getString(_cursorIndexOfChapterType);
              final String _tmpChapterName;
              _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              final String _tmpQuestionKey;
              _tmpQuestionKey = cursor.getString(_cursorIndexOfQuestionKey);
              final String _tmpSubjectSort;
              _tmpSubjectSort = cursor.getString(_cursorIndexOfSubjectSort);
              final int _tmpKeMu;
              _tmpKeMu = cursor.getInt(_cursorIndexOfKeMu);
              final String _tmpImg;
              _tmpImg = cursor.getString(_cursorIndexOfImg);
              final int _tmpChapterId;
              _tmpChapterId = cursor.getInt(_cursorIndexOfChapterId);
              final String _tmpChapterString;
              _tmpChapterString = cursor.getString(_cursorIndexOfChapterString);
              final int _tmpCityId;
              _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
              final String _tmpUserAnswer;
              _tmpUserAnswer = cursor.getString(_cursorIndexOfUserAnswer);
              final Integer _tmpRightOrWrong;
              if (cursor.isNull(_cursorIndexOfRightOrWrong)) {
                _tmpRightOrWrong = null;
              } else {
                _tmpRightOrWrong = cursor.getInt(_cursorIndexOfRightOrWrong);
              }
              final Integer _tmpCollect;
              if (cursor.isNull(_cursorIndexOfCollect)) {
                _tmpCollect = null;
              } else {
                _tmpCollect = cursor.getInt(_cursorIndexOfCollect);
              }
              final Long _tmpUserUpdateTime;
              if (cursor.isNull(_cursorIndexOfUserUpdateTime)) {
                _tmpUserUpdateTime = null;
              } else {
                _tmpUserUpdateTime = cursor.getLong(_cursorIndexOfUserUpdateTime);
              }
              final Long _tmpCollectTime;
              if (cursor.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = cursor.getLong(_cursorIndexOfCollectTime);
              }
              _item = new ChapterEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Live count of wrong answers for one ke_mu, city and license type. It uses the same filters as
  // getDBAllByKeMu, so it counts within that paged set.
  @Override
  public LiveData<Integer> getWrongNumber(int keMu, int cityId, String licenseType) {
    // The order of the WHERE terms does not change the result. The binding order is fixed by the
    // placeholders: cityId, keMu, then licenseType inside the LIKE pattern.
    final String _sql = "select count(right_or_wrong) from chapter where cityId in(0,?) AND  ke_mu=? And right_or_wrong=0 And license_type like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 3;
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as getWrongNumber but for right_or_wrong=1. A null licenseType yields a count of 0, not
  // null.
  @Override
  public LiveData<Integer> getCorrectNumber(int keMu, int cityId, String licenseType) {
    final String _sql = "select count(right_or_wrong) from chapter where cityId in(0,?) AND  ke_mu=? And right_or_wrong=1 And license_type like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, keMu);
    _argIndex = 3;
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot blocking count returned as a plain int. It is not observed and does not update when
  // the table changes.
  @Override
  public int getDBAllByKeMuCount(int keMu) {
    // Counts every row of that ke_mu regardless of city and license type, so it can exceed what
    // getDBAllByKeMu shows for a given city. Count(ke_mu) and count(*) agree here, because ke_mu=?
    // already excludes NULL.
    final String _sql = "select Count(ke_mu) from chapter where ke_mu=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keMu);
    // Checked after binding but before querying. Calling this from inside a suspending transaction
    // throws before any database work is done.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count always yields one row. The 0 fallback only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight away, unlike the LiveData readers, because this statement is used for a
      // single query and never again.
      _statement.release();
    }
  }

  // Live count of all wrong answers in the table, with no ke_mu, city or license filter.
  // clearWrongQuestion brings it to 0.
  @Override
  public LiveData<Integer> getTotalWrongQuestion() {
    // No placeholders are used, so the statement is acquired with 0 arguments and needs no
    // binding.
    final String _sql = "select count(right_or_wrong) from chapter  where right_or_wrong=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live count of wrong answers whose user_update_time falls on the current day. The comparison
  // uses SQLite's UTC dates, not the device's local time zone.
  @Override
  public LiveData<Integer> getTodayWrongQuestion() {
    // user_update_time is treated as milliseconds: dividing by 1000 gives seconds for 'unixepoch',
    // and date() keeps only the day. Both sides are UTC, so near midnight local time a recent
    // answer can count as another day. Rows with NULL user_update_time give a NULL date and are
    // not counted.
    final String _sql = "select count(*) from chapter WHERE right_or_wrong=0 and date(datetime(user_update_time / 1000 , 'unixepoch')) = date('now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chapter"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one row, so this returns 0 rather than null when nothing
          // matches. The result refreshes on changes to `chapter`, but not when the day changes
          // with no writes.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
