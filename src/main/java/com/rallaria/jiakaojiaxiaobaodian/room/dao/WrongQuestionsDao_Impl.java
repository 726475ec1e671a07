/*
 * Stores and reads the rows of T_WrongQuestions through Room in two styles. The writes (batch
 * insert, batch update by id, delete by id and clear) are suspending calls, and each runs one
 * transaction through CoroutinesRoom. The reads return LiveData that Room computes again whenever
 * T_WrongQuestions changes, so any write refreshes every observed list and count. The constructor
 * builds the compiled INSERT and UPDATE adapters and two reusable DELETE statements, all tied to
 * the one shared RoomDatabase. The reads cover one chapter's rows, a per-chapter summary, today's
 * rows, and counts of all rows, of one chapter's rows, of right answers and of today's rows.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallaria.jiakaojiaxiaobaodian.room.entity.WrongQuestionsEntity;
import com.rallaria.jiakaojiaxiaobaodian.model.ChapterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the wrong-question book, table `T_WrongQuestions`. Each wrong answer in practice
 * or the mock exam is a row (id 0 on insert, so every capture is a new row). A chapter of the
 * book is the set of rows with one chapterId. "Today" means userUpdateTime (milliseconds) falls
 * on the current UTC date, as in SubjectDao_Impl; redoing a row updates userUpdateTime and
 * rightOrWrong (1 right, 0 wrong).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WrongQuestionsDao_Impl implements WrongQuestionsDao {
  private final RoomDatabase __db;

  // Compiles the 25-column INSERT once and binds one entity per execution; only
  // insertWrongQuestions uses it.
  private final EntityInsertionAdapter<WrongQuestionsEntity> __insertionAdapterOfWrongQuestionsEntity;

  // Compiles the UPDATE keyed on id; only updates uses it.
  private final EntityDeletionOrUpdateAdapter<WrongQuestionsEntity> __updateAdapterOfWrongQuestionsEntity;

  // Reusable compiled DELETE of one id; every acquire must be paired with a release, which
  // deleteId does in its finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  // Reusable compiled DELETE of every row, used by clearTable.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Builds the four statement holders once, all on the given database; none runs any SQL until a
  // DAO method uses it.
  public WrongQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWrongQuestionsEntity = new EntityInsertionAdapter<WrongQuestionsEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list. The last one is id, wrapped in nullif, so an id
        // of 0 becomes NULL and the database picks a new key, while a nonzero id replaces the row
        // that already has it.
        return "INSERT OR REPLACE INTO `T_WrongQuestions` (`question`,`answer1`,`answer2`,`answer3`,`answer4`,`answer`,`explain`,`gif`,`licenseType`,`type`,`chapterType`,`chapterName`,`questionKey`,`subjectSort`,`keMu`,`img`,`chapterId`,`chapterString`,`cityId`,`userAnswer`,`rightOrWrong`,`collect`,`userUpdateTime`,`collectTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionsEntity value) {
        // Each nullable String or boxed field binds NULL when it is null, because bindString and
        // bindLong take no Java null. The primitive getters (type, keMu, chapterId, cityId and id)
        // are bound straight.
        if (value.getQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestion());
        }
        if (value.getAnswer1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer1());
        }
        if (value.getAnswer2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer2());
        }
        if (value.getAnswer3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer3());
        }
        if (value.getAnswer4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer4());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExplain());
        }
        if (value.getGif() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGif());
        }
        if (value.getLicenseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicenseType());
        }
        stmt.bindLong(10, value.getType());
        if (value.getChapterType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChapterType());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChapterName());
        }
        if (value.getQuestionKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionKey());
        }
        if (value.getSubjectSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubjectSort());
        }
        stmt.bindLong(15, value.getKeMu());
        if (value.getImg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImg());
        }
        stmt.bindLong(17, value.getChapterId());
        if (value.getChapterString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChapterString());
        }
        stmt.bindLong(19, value.getCityId());
        if (value.getUserAnswer() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserAnswer());
        }
        // rightOrWrong, collect, userUpdateTime and collectTime are boxed and may be null. A null
        // userUpdateTime stores NULL, and no today query matches a NULL.
        if (value.getRightOrWrong() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRightOrWrong());
        }
        if (value.getCollect() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCollect());
        }
        if (value.getUserUpdateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUserUpdateTime());
        }
        if (value.getCollectTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCollectTime());
        }
        // id is bound as its plain value here; nullif in the SQL does the step from 0 to NULL.
        stmt.bindLong(25, value.getId());
      }
    };
    // The update adapter's bind must fill the 26 placeholders of its SQL: the 25 columns, then the
    // WHERE key.
    this.__updateAdapterOfWrongQuestionsEntity = new EntityDeletionOrUpdateAdapter<WrongQuestionsEntity>(__db) {
      @Override
      public String createQuery() {
        // id is both a SET target and the WHERE key. An entity whose id matches no row changes
        // nothing, and OR REPLACE settles a constraint conflict by removing the clashing row.
        return "UPDATE OR REPLACE `T_WrongQuestions` SET `question` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`answer` = ?,`explain` = ?,`gif` = ?,`licenseType` = ?,`type` = ?,`chapterType` = ?,`chapterName` = ?,`questionKey` = ?,`subjectSort` = ?,`keMu` = ?,`img` = ?,`chapterId` = ?,`chapterString` = ?,`cityId` = ?,`userAnswer` = ?,`rightOrWrong` = ?,`collect` = ?,`userUpdateTime` = ?,`collectTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionsEntity value) {
        // Binds the same 25 values in the same order as the insert adapter; both must stay in step
        // with the column list when a field is added.
        if (value.getQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestion());
        }
        if (value.getAnswer1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer1());
        }
        if (value.getAnswer2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer2());
        }
        if (value.getAnswer3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer3());
        }
        if (value.getAnswer4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer4());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswer());
        }
        if (value.getExplain() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExplain());
        }
        if (value.getGif() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGif());
        }
        if (value.getLicenseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicenseType());
        }
        stmt.bindLong(10, value.getType());
        if (value.getChapterType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChapterType());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChapterName());
        }
        if (value.getQuestionKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionKey());
        }
        if (value.getSubjectSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubjectSort());
        }
        stmt.bindLong(15, value.getKeMu());
        if (value.getImg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImg());
        }
        stmt.bindLong(17, value.getChapterId());
        if (value.getChapterString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChapterString());
        }
        stmt.bindLong(19, value.getCityId());
        if (value.getUserAnswer() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserAnswer());
        }
        if (value.getRightOrWrong() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRightOrWrong());
        }
        if (value.getCollect() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCollect());
        }
        if (value.getUserUpdateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUserUpdateTime());
        }
        if (value.getCollectTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCollectTime());
        }
        stmt.bindLong(25, value.getId());
        // The id is bound a second time for WHERE `id` = ?, so the row is found by its own key and
        // keeps it.
        stmt.bindLong(26, value.getId());
      }
    };
    // A shared statement is compiled on its first acquire and reused after release; if it is still
    // held when another call acquires, a fresh one is compiled for that call instead.
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_WrongQuestions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM T_WrongQuestions";
        return _query;
      }
    };
  }

  @Override
  public Object insertWrongQuestions(final WrongQuestionsEntity[] wrongQuestionsEntity, final Continuation<? super Unit> continuation) {
    // true makes Room run the callable on its transaction executor, off the caller's thread; the
    // caller suspends until the callable returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array is inserted in one transaction: an exception skips
        // setTransactionSuccessful, so endTransaction rolls back every row of the array.
        __db.beginTransaction();
        try {
          // Each element with id 0 becomes its own new row; an empty array commits nothing.
          __insertionAdapterOfWrongQuestionsEntity.insert(wrongQuestionsEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteId(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound on the shared statement before the transaction starts. The release
        // in finally returns the statement for the next call even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // An id with no row deletes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          // Removes every row, so lists read from the table become empty and its counts drop to 0.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, as in deleteId, so a failed clear still frees the shared
          // statement.
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> queryAllSize() {
    // COUNT(*) always yields exactly one row with a non-null value, so for this query the result
    // is never null; an empty table gives 0.
    final String _sql = "SELECT COUNT(*) FROM T_WrongQuestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time T_WrongQuestions changes while observed, so the total
    // follows inserts, deletes and clears.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is closed in finally on every path, including a throw while reading.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only for a result with no rows, which yields null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // The statement lives as long as the callable and is released only when the callable is
        // collected, since every re-run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Object updates(final WrongQuestionsEntity[] wrongQuestions, final Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor like the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element within this transaction, so a failure
          // on any element rolls back the whole batch.
          __updateAdapterOfWrongQuestionsEntity.handleMultiple(wrongQuestions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<WrongQuestionsEntity>> queryKeySort(int chapterType) {
    // The list screen passes a chapter's key (ChapterModel.id = chapterId); its rows in capture
    // order.
    final String _sql = "SELECT * FROM T_WrongQuestions WHERE chapterId = ? ORDER BY id";
    // One argument is bound once, here, so this LiveData stays tied to the chapter it was created
    // for; another chapter needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterType);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<List<WrongQuestionsEntity>>() {
      @Override
      public List<WrongQuestionsEntity> call() throws Exception {
        // The same bound statement is reused on every re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row; a missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
          final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(_cursor, "gif");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKey");
          final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectSort");
          final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(_cursor, "keMu");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterString");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
          final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "rightOrWrong");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpdateTime");
          final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized from the cursor count; a chapter with no rows yields an empty list, never
          // null.
          final List<WrongQuestionsEntity> _result = new ArrayList<WrongQuestionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpQuestion;
            // getString yields null for a NULL column, while getInt on the primitive fields yields
            // 0, so a NULL survives only in the String and boxed fields.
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
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterString;
            _tmpChapterString = _cursor.getString(_cursorIndexOfChapterString);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpUserAnswer;
            _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
            final Integer _tmpRightOrWrong;
            // Boxed fields check isNull first so that a NULL column stays null instead of reading
            // as 0.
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
            final WrongQuestionsEntity _item;
            // The arguments follow the order of the entity's constructor: the first 24 columns go
            // in here, and id follows.
            _item = new WrongQuestionsEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
            final int _tmpId;
            // id is not a constructor argument, so it is set after the entity is built.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on collection; the chapter argument bound at creation stays on the
        // statement until then.
        _statement.release();
      }
    });
  }

  // Example: rows with chapterId 3, 3 and 7 give two models, (a name of chapter 3, "2", 3) and
  // (the name of chapter 7, "1", 7), in chapterId order. An empty table gives an empty list.
  @Override
  public LiveData<List<ChapterModel>> queryWrongQuestions() {
    // One row per chapter of the book: its name, its number of rows and its key.
    final String _sql = "SELECT chapterName AS name, COUNT(*) AS count, chapterId AS id FROM T_WrongQuestions GROUP BY chapterId ORDER BY chapterId";
    // GROUP BY makes chapterName a bare column, so if the rows of one chapter hold different
    // chapterName values, SQLite takes the name from one of those rows without saying which.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<List<ChapterModel>>() {
      @Override
      public List<ChapterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ChapterModel> _result = new ArrayList<ChapterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChapterModel _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCount;
            // The integer COUNT is read with getString, so SQLite hands it over as text, for
            // example 2 becomes "2", matching the String the ChapterModel constructor takes.
            _tmpCount = _cursor.getString(_cursorIndexOfCount);
            final Integer _tmpId;
            // The writes in this class always bind chapterId with bindLong, so they never store a
            // NULL key; the check still maps a NULL to null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new ChapterModel(_tmpName,_tmpCount,_tmpId);
            _result.add(_item);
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

  @Override
  public LiveData<List<WrongQuestionsEntity>> queryTodaySort() {
    // userUpdateTime is in milliseconds, so it is divided by 1000 before 'unixepoch', and the
    // integer division drops the remainder. date('now') is the current UTC date, so a row near
    // local midnight may count for a different day than the local clock shows. Example: 86399999
    // ms gives 86399 s, still the first UTC day, while 86400000 ms falls on the next. A NULL time
    // gives NULL and the row is left out. ORDER BY chapterId, id groups today's rows by chapter,
    // in key order within each.
    final String _sql = "SELECT * FROM T_WrongQuestions WHERE date(datetime(userUpdateTime / 1000 , 'unixepoch')) = date('now') ORDER BY chapterId, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again when T_WrongQuestions changes; nothing in it reacts to the date
    // turning over.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<List<WrongQuestionsEntity>>() {
      @Override
      public List<WrongQuestionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
          final int _cursorIndexOfGif = CursorUtil.getColumnIndexOrThrow(_cursor, "gif");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfQuestionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "questionKey");
          final int _cursorIndexOfSubjectSort = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectSort");
          final int _cursorIndexOfKeMu = CursorUtil.getColumnIndexOrThrow(_cursor, "keMu");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterString = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterString");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
          final int _cursorIndexOfRightOrWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "rightOrWrong");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final int _cursorIndexOfUserUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userUpdateTime");
          final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized from the cursor count; a day with no matching rows gives an empty list.
          final List<WrongQuestionsEntity> _result = new ArrayList<WrongQuestionsEntity>(_cursor.getCount());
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
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterString;
            _tmpChapterString = _cursor.getString(_cursorIndexOfChapterString);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpUserAnswer;
            _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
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
            final WrongQuestionsEntity _item;
            _item = new WrongQuestionsEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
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

  @Override
  public LiveData<Integer> queryWrongCount(int chapterType) {
    // Counts every row of one chapter whatever its rightOrWrong holds. Example: a chapter with 5
    // rows, 2 of them redone right, gives 5 here and 2 from queryRightCount.
    final String _sql = "SELECT COUNT(*) FROM T_WrongQuestions WHERE chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The chapter key is bound once, so this LiveData follows that chapter only.
    _statement.bindLong(_argIndex, chapterType);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<Integer> queryRightCount(int chapterType) {
    // Only rows whose rightOrWrong is exactly 1 are counted; rows holding 0 or NULL are left out.
    final String _sql = "SELECT COUNT(*) FROM T_WrongQuestions WHERE chapterId = ? AND rightOrWrong = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at creation, like the other chapter queries.
    _statement.bindLong(_argIndex, chapterType);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<Integer> queryTodayWrongCount() {
    // Counts today's rows whatever rightOrWrong holds, using the same UTC date test as
    // queryTodaySort.
    final String _sql = "SELECT COUNT(*) FROM T_WrongQuestions WHERE date(datetime(userUpdateTime / 1000 , 'unixepoch')) = date('now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<Integer> queryTodayRightCount() {
    // Counts today's rows last answered right; a row answered right on an earlier day and not
    // touched today is not counted.
    final String _sql = "SELECT COUNT(*) FROM T_WrongQuestions WHERE date(datetime(userUpdateTime / 1000 , 'unixepoch')) = date('now') AND rightOrWrong = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public LiveData<Integer> queryTodayWrongQuestions() {
    // The same SQL as queryTodayWrongCount: it counts every row whose userUpdateTime falls on the
    // current UTC date.
    final String _sql = "SELECT COUNT(*) FROM T_WrongQuestions WHERE date(datetime(userUpdateTime / 1000 , 'unixepoch')) = date('now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_WrongQuestions"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Released only when the callable is collected, as in the other LiveData reads.
        _statement.release();
      }
    });
  }
}
