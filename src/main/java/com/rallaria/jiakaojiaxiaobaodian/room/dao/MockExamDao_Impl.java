/*
 * Reads and writes quiz-question rows in the `mockExam` table through Room. Writes go through one
 * insertion adapter, built in the constructor, whose SQL and column binding are fixed there;
 * insertDBAll runs a whole batch inside a single transaction. Each of the three read methods picks
 * a random sample filtered by `type` and `ke_mu` and returns LiveData that runs the query again
 * whenever Room's invalidation tracker reports a change to `mockExam`. Each read maps every row to
 * a MockExamEntity by column name: the constructor takes 24 values, and the id is set afterwards.
 * The only shared state is the database handle and the adapter, both set once at construction.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallaria.jiakaojiaxiaobaodian.room.entity.MockExamEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MockExamDao on top of one RoomDatabase. Its instances hold no mutable state of their
 * own, so calls can be made in any order; the database must be open before the first call.
 */
@SuppressWarnings("unchecked")
public final class MockExamDao_Impl implements MockExamDao {
  /**
   * Database that every insert and query runs against. It also supplies the invalidation tracker
   * that drives the LiveData returned by the read methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. It turns each MockExamEntity into one execution of the
   * INSERT statement below.
   */
  private final EntityInsertionAdapter<MockExamEntity> __insertionAdapterOfMockExamEntity;

  /**
   * The adapter captures the same database handle, so inserts and queries always target one
   * database.
   */
  public MockExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMockExamEntity = new EntityInsertionAdapter<MockExamEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 25 columns, and the bind indexes below follow this order exactly (1 = id, 25 =
        // collectTime), so adding or moving a column means renumbering every bind call. OR ABORT
        // makes a constraint violation throw instead of being ignored or replaced. nullif(?, 0)
        // turns an id of 0 into NULL: id 0 becomes NULL and id 7 stays 7.
        return "INSERT OR ABORT INTO `mockExam` (`id`,`question`,`answer1`,`answer2`,`answer3`,`answer4`,`answer`,`explain`,`gif`,`license_type`,`type`,`chapterType`,`chapterName`,`questionKey`,`subjectSort`,`ke_mu`,`img`,`chapter_id`,`chapterString`,`cityId`,`user_answer`,`right_or_wrong`,`collect`,`user_update_time`,`collectTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MockExamEntity value) {
        // The id is a primitive, so it is bound directly with no null check; nullif in the SQL
        // handles the 0 case.
        stmt.bindLong(1, value.getId());
        // Text fields may be null. A null is written as SQL NULL through bindNull rather than
        // passed to bindString. The same pattern repeats for every String column up to index 21.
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
        // `type` is a primitive int widened to long, so it can never be NULL in the row. The read
        // queries filter on this value (1, 2 or 3).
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
        // `ke_mu` is also a primitive and is always bound. The read queries select 1 or 4 here.
        stmt.bindLong(16, value.getKeMu());
        if (value.getImg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImg());
        }
        // The chapter id and, below, the city id are primitives bound without a null check.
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
        // The last four fields are boxed Integer/Long. Checking for null before bindLong is
        // required, because unboxing a null would throw NullPointerException in the middle of the
        // batch.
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
  }

  /**
   * Inserts every entity in list order within one transaction, so a failure on any row leaves none
   * of the batch stored.
   */
  @Override
  public void insertDBAll(final List<MockExamEntity> mockExamEntities) {
    // Room's guard that this blocking transaction is not started from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row violates a constraint (OR ABORT), the exception leaves this block before
      // setTransactionSuccessful runs.
      __insertionAdapterOfMockExamEntity.insert(mockExamEntities);
      // Marks the transaction for commit. Without this call, endTransaction would roll back every
      // row just inserted.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns up to 100 random rows with type 1 or 2 and ke_mu 1. If only 60 rows match, the list
   * holds those 60 in random order; if none match, it is empty.
   */
  @Override
  public LiveData<List<MockExamEntity>> getSubjectOne() {
    // ORDER BY RANDOM() shuffles the matching rows on every run, and LIMIT then keeps the first
    // 100. Each time the query runs again, observers get a fresh sample.
    final String _sql = "SELECT * FROM  mockExam where type in(1,2) and ke_mu=1 ORDER BY RANDOM() LIMIT 100";
    // The query has no placeholders, hence 0 arguments. The statement is held for the LiveData's
    // lifetime and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the `mockExam` table (not in a transaction). Any write to it, including
    // insertDBAll, invalidates the data and makes the callable run again, which re-shuffles the
    // sample.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mockExam"}, false, new Callable<List<MockExamEntity>>() {
      @Override
      public List<MockExamEntity> call() throws Exception {
        // Runs the shared statement each time the LiveData refreshes. The cursor is closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, by name, before the loop. They throw at
          // once if a column is missing, rather than reading the wrong column. SELECT * returns
          // all 25.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
          final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(_cursor, "gif");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKey");
          final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectSort");
          final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(_cursor, "ke_mu");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterString");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "user_answer");
          final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "right_or_wrong");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_time");
          final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
          // The list is sized from the cursor's row count, which is at most 100 here because of
          // the LIMIT.
          final List<MockExamEntity> _result = new ArrayList<MockExamEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists. An empty result skips the loop and returns an empty list.
          while(_cursor.moveToNext()) {
            final String _tmpQuestion;
            // String columns are read straight into locals with no isNull check, unlike the boxed
            // fields further down.
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpAnswer1;
            _tmpAnswer1 = _cursor.getString(_cursorIndexOfAnswer1);
            final String _tmpAnswer2;
            _tmpAnswer2 = _cursor.getString(_cursorIndexOfAnswer2);
            final String _tmpAnswer3;
            _tmpAnswer3 = _cursor.getString(_cursorIndexOfAnswer3);
            final String _tmpAnswer4;
            _tmpAnswer4 = _cursor.getString(_cursorIndexOfAnswer4);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpExplain;
            _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
            final String _tmpGif;
            _tmpGif = _cursor.getString(_cursorIndexOfGif);
            final String _tmpLicenseType;
            _tmpLicenseType = _cursor.getString(_cursorIndexOfLicenseType);
            final int _tmpType;
            // Primitive int columns (type, ke_mu, chapter_id, cityId) are read with getInt and
            // passed to the constructor as plain ints.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpChapterType;
            _tmpChapterType = _cursor.getString(_cursorIndexOfChapterType);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final String _tmpQuestionKey;
            _tmpQuestionKey = _cursor.getString(_cursorIndexOfQuestionKey);
            final String _tmpSubjectSort;
            _tmpSubjectSort = _cursor.getString(_cursorIndexOfSubjectSort);
            final int _tmpKeMu;
            _tmpKeMu = _cursor.getInt(_cursorIndexOfKeMu);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            final int _tmpChapter_id;
            _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterString;
            _tmpChapterString = _cursor.getString(_cursorIndexOfChapterString);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpUserAnswer;
            _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
            // The boxed columns are tested with isNull first, so a NULL stays null in the entity
            // instead of being turned into a number.
            final Integer _tmpRightOrWrong;
            if (_cursor.isNull(_cursorIndexOfRightOrWrong)) {
              _tmpRightOrWrong = null;
            } else {
              _tmpRightOrWrong = _cursor.getInt(_cursorIndexOfRightOrWrong);
            }
            final Integer _tmpCollect;
            if (_cursor.isNull(_cursorIndexOfCollect)) {
              _tmpCollect = null;
            } else {
              _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
            }
            final Long _tmpUserUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUserUpdateTime)) {
              _tmpUserUpdateTime = null;
            } else {
              _tmpUserUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
            }
            final Long _tmpCollectTime;
            if (_cursor.isNull(_cursorIndexOfCollectTime)) {
              _tmpCollectTime = null;
            } else {
              _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
            }
            // The constructor takes the 24 non-id values in this exact order, so the argument
            // order must stay in step with MockExamEntity's constructor.
            _result.add(new MockExamEntity(_tmpQuestion, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpAnswer, _tmpExplain, _tmpGif, _tmpLicenseType, _tmpType, _tmpChapterType, _tmpChapterName, _tmpQuestionKey, _tmpSubjectSort, _tmpKeMu, _tmpImg, _tmpChapter_id, _tmpChapterString, _tmpCityId, _tmpUserAnswer, _tmpRightOrWrong, _tmpCollect, _tmpUserUpdateTime, _tmpCollectTime));
            // The id is not a constructor argument. It is set on the element just added, read as
            // an int from the `id` column.
            _result.get(_result.size() - 1).setId(_cursor.getInt(_cursorIndexOfId));
          }
          return _result;
        } finally {
          // Closes the cursor even when a column lookup or a read throws, so each refresh releases
          // its cursor.
          _cursor.close();
        }
      }

      // The callable may run many times, so the pooled statement must live as long as it does. It
      // is returned to Room's pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getSubjectOne, but it samples up to 40 rows with type 1 or 2 and ke_mu 4.
   */
  @Override
  public LiveData<List<MockExamEntity>> getSubjectFour1() {
    // With, for example, 25 matching rows, the result has all 25 in random order; with 500, a
    // random 40 of them.
    final String _sql = "SELECT * FROM  mockExam where type in(1,2) and ke_mu=4 ORDER BY RANDOM() LIMIT 40";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A separate LiveData from getSubjectFour2's, with its own random draw. Because the type
    // filters (1,2 versus 3) do not overlap, the two lists can never contain the same row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mockExam"}, false, new Callable<List<MockExamEntity>>() {
      @Override
      public List<MockExamEntity> call() throws Exception {
        // Each refresh queries again, so the 40 rows change after any write to `mockExam`.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name against the SELECT * result, so the positions stay right even if the
          // table's column order changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
          final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(_cursor, "gif");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKey");
          final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectSort");
          final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(_cursor, "ke_mu");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterString");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "user_answer");
          final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "right_or_wrong");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_time");
          final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
          // Capacity is taken from the cursor and can be at most 40 here.
          final List<MockExamEntity> _result = new ArrayList<MockExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpAnswer1;
            _tmpAnswer1 = _cursor.getString(_cursorIndexOfAnswer1);
            final String _tmpAnswer2;
            _tmpAnswer2 = _cursor.getString(_cursorIndexOfAnswer2);
            final String _tmpAnswer3;
            _tmpAnswer3 = _cursor.getString(_cursorIndexOfAnswer3);
            final String _tmpAnswer4;
            _tmpAnswer4 = _cursor.getString(_cursorIndexOfAnswer4);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpExplain;
            _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
            final String _tmpGif;
            _tmpGif = _cursor.getString(_cursorIndexOfGif);
            final String _tmpLicenseType;
            _tmpLicenseType = _cursor.getString(_cursorIndexOfLicenseType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpChapterType;
            _tmpChapterType = _cursor.getString(_cursorIndexOfChapterType);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final String _tmpQuestionKey;
            _tmpQuestionKey = _cursor.getString(_cursorIndexOfQuestionKey);
            final String _tmpSubjectSort;
            _tmpSubjectSort = _cursor.getString(_cursorIndexOfSubjectSort);
            final int _tmpKeMu;
            _tmpKeMu = _cursor.getInt(_cursorIndexOfKeMu);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            final int _tmpChapter_id;
            _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterString;
            _tmpChapterString = _cursor.getString(_cursorIndexOfChapterString);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpUserAnswer;
            _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
            // NULL in right_or_wrong, collect, user_update_time or collectTime maps to a null
            // field rather than 0.
            final Integer _tmpRightOrWrong;
            if (_cursor.isNull(_cursorIndexOfRightOrWrong)) {
              _tmpRightOrWrong = null;
            } else {
              _tmpRightOrWrong = _cursor.getInt(_cursorIndexOfRightOrWrong);
            }
            final Integer _tmpCollect;
            if (_cursor.isNull(_cursorIndexOfCollect)) {
              _tmpCollect = null;
            } else {
              _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
            }
            final Long _tmpUserUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUserUpdateTime)) {
              _tmpUserUpdateTime = null;
            } else {
              _tmpUserUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
            }
            final Long _tmpCollectTime;
            if (_cursor.isNull(_cursorIndexOfCollectTime)) {
              _tmpCollectTime = null;
            } else {
              _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
            }
            // Same 24-argument order as in getSubjectOne, with the id excluded.
            _result.add(new MockExamEntity(_tmpQuestion, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpAnswer, _tmpExplain, _tmpGif, _tmpLicenseType, _tmpType, _tmpChapterType, _tmpChapterName, _tmpQuestionKey, _tmpSubjectSort, _tmpKeMu, _tmpImg, _tmpChapter_id, _tmpChapterString, _tmpCityId, _tmpUserAnswer, _tmpRightOrWrong, _tmpCollect, _tmpUserUpdateTime, _tmpCollectTime));
            // The id is attached after construction, taken from the same cursor row.
            _result.get(_result.size() - 1).setId(_cursor.getInt(_cursorIndexOfId));
          }
          return _result;
        } finally {
          // Released on every exit path of this refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Ties the pooled statement's release to the callable's collection.
        _statement.release();
      }
    });
  }

  /**
   * Samples up to 10 rows with type 3 and ke_mu 4. Together with getSubjectFour1 this gives at
   * most 40 + 10 = 50 distinct rows.
   */
  @Override
  public LiveData<List<MockExamEntity>> getSubjectFour2() {
    // in(3) selects exactly type 3, so this set never overlaps the type 1/2 sample.
    final String _sql = "SELECT * FROM  mockExam where type in(3) and ke_mu=4 ORDER BY RANDOM() LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also invalidated by any change to `mockExam`, so its 10 rows are redrawn independently of
    // the other queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mockExam"}, false, new Callable<List<MockExamEntity>>() {
      @Override
      public List<MockExamEntity> call() throws Exception {
        // Each run opens a new cursor on the shared, pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
          final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(_cursor, "gif");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKey");
          final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectSort");
          final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(_cursor, "ke_mu");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterString");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "user_answer");
          final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "right_or_wrong");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_time");
          final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
          // Capacity comes from the cursor's count, which is at most 10 because of LIMIT.
          final List<MockExamEntity> _result = new ArrayList<MockExamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpAnswer1;
            _tmpAnswer1 = _cursor.getString(_cursorIndexOfAnswer1);
            final String _tmpAnswer2;
            _tmpAnswer2 = _cursor.getString(_cursorIndexOfAnswer2);
            final String _tmpAnswer3;
            _tmpAnswer3 = _cursor.getString(_cursorIndexOfAnswer3);
            final String _tmpAnswer4;
            _tmpAnswer4 = _cursor.getString(_cursorIndexOfAnswer4);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpExplain;
            _tmpExplain = _cursor.getString(_cursorIndexOfExplain);
            final String _tmpGif;
            _tmpGif = _cursor.getString(_cursorIndexOfGif);
            final String _tmpLicenseType;
            _tmpLicenseType = _cursor.getString(_cursorIndexOfLicenseType);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpChapterType;
            _tmpChapterType = _cursor.getString(_cursorIndexOfChapterType);
            final String _tmpChapterName;
            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            final String _tmpQuestionKey;
            _tmpQuestionKey = _cursor.getString(_cursorIndexOfQuestionKey);
            final String _tmpSubjectSort;
            _tmpSubjectSort = _cursor.getString(_cursorIndexOfSubjectSort);
            final int _tmpKeMu;
            _tmpKeMu = _cursor.getInt(_cursorIndexOfKeMu);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            final int _tmpChapter_id;
            _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterString;
            _tmpChapterString = _cursor.getString(_cursorIndexOfChapterString);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpUserAnswer;
            _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
            final Integer _tmpRightOrWrong;
            // Boxed fields keep SQL NULL as null. Primitive fields above have no such check.
            if (_cursor.isNull(_cursorIndexOfRightOrWrong)) {
              _tmpRightOrWrong = null;
            } else {
              _tmpRightOrWrong = _cursor.getInt(_cursorIndexOfRightOrWrong);
            }
            final Integer _tmpCollect;
            if (_cursor.isNull(_cursorIndexOfCollect)) {
              _tmpCollect = null;
            } else {
              _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
            }
            final Long _tmpUserUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUserUpdateTime)) {
              _tmpUserUpdateTime = null;
            } else {
              _tmpUserUpdateTime = _cursor.getLong(_cursorIndexOfUserUpdateTime);
            }
            final Long _tmpCollectTime;
            if (_cursor.isNull(_cursorIndexOfCollectTime)) {
              _tmpCollectTime = null;
            } else {
              _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
            }
            // Builds the entity from the 24 non-id values, in the constructor's order.
            _result.add(new MockExamEntity(_tmpQuestion, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpAnswer, _tmpExplain, _tmpGif, _tmpLicenseType, _tmpType, _tmpChapterType, _tmpChapterName, _tmpQuestionKey, _tmpSubjectSort, _tmpKeMu, _tmpImg, _tmpChapter_id, _tmpChapterString, _tmpCityId, _tmpUserAnswer, _tmpRightOrWrong, _tmpCollect, _tmpUserUpdateTime, _tmpCollectTime));
            // Sets the id from the `id` column on the entity just appended.
            _result.get(_result.size() - 1).setId(_cursor.getInt(_cursorIndexOfId));
          }
          return _result;
        } finally {
          // The cursor is closed before the list is handed to observers.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees this query's pooled statement once its callable is unreachable.
        _statement.release();
      }
    });
  }
}
