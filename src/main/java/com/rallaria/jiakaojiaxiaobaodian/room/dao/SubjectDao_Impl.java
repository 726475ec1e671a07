/*
 * Reads and writes the `subject` table of a Room database as SubjectEntity objects. Writes use an
 * insertion adapter, an update adapter keyed on id, and five reusable SQL statements that clear
 * collect flags or stored answers. Reads come back in three forms: paged DataSource factories,
 * LiveData counts that re-run when the table changes, or raw Cursors. Each write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls it back.
 * The database handle and the prepared statements are created once in the constructor and shared
 * by every call.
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

import com.rallaria.jiakaojiaxiaobaodian.room.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_Impl implements SubjectDao {
  // Database that every statement runs against. It also supplies the transaction calls and the
  // invalidation tracker behind the LiveData counts.
  private final RoomDatabase __db;

  // Holds the 25-column INSERT used by insertDBAll; it binds one entity at a time into the same
  // compiled statement.
  private final EntityInsertionAdapter<SubjectEntity> __insertionAdapterOfSubjectEntity;

  // Holds the UPDATE that rewrites every column of the row whose id matches the entity's id; used
  // by updateSubject.
  private final EntityDeletionOrUpdateAdapter<SubjectEntity> __updateAdapterOfSubjectEntity;

  // Sets collect and collectTime for one id. Like the statements below it, it is borrowed with
  // acquire and must be handed back with release, which each caller does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollect;

  // Clears the collect flag of one row; backs the suspending delete method.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Clears the collect flag on every row that has it set to 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollect;

  // Wipes stored answers only on rows marked wrong (right_or_wrong = 0).
  private final SharedSQLiteStatement __preparedStmtOfClearWrongQuestion;

  // Wipes stored answers on every row of one ke_mu value.
  private final SharedSQLiteStatement __preparedStmtOfClearUserData;

  // Builds the two entity adapters and the five shared statements. Each createQuery returns only
  // the SQL text; the wrapper prepares it against __db when the statement is first needed. Nothing
  // is read or written to the database here.
  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectEntity = new EntityInsertionAdapter<SubjectEntity>(__db) {
      // The SQL column list and the 25 placeholders must stay in the same order as the bind calls
      // below; adding a column means changing all three together.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh entity with id 0 gets its key from
        // the table, while any other id is stored as given. OR ABORT makes a constraint clash,
        // such as an id already present, throw and undo this statement.
        return "INSERT OR ABORT INTO `subject` (`id`,`question`,`answer1`,`answer2`,`answer3`,`answer4`,`answer`,`explain`,`gif`,`license_type`,`type`,`chapterType`,`chapterName`,`questionKey`,`subjectSort`,`ke_mu`,`img`,`chapter_id`,`chapterString`,`cityId`,`user_answer`,`right_or_wrong`,`collect`,`user_update_time`,`collectTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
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
        // type is bound as a number with no null branch, unlike the text columns around it.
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
        // These four numeric fields are checked against null, so an unanswered or never-collected
        // question stores NULL rather than 0; the read paths keep that difference.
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
    // Rewrites a whole row: every column, including ones the caller did not change, is overwritten
    // from the entity. Update only the fields you mean to by using the narrower statements below
    // instead.
    this.__updateAdapterOfSubjectEntity = new EntityDeletionOrUpdateAdapter<SubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: once in SET and once in WHERE. Both get the same value, so the row
        // keeps its key. An entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `subject` SET `id` = ?,`question` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`answer` = ?,`explain` = ?,`gif` = ?,`license_type` = ?,`type` = ?,`chapterType` = ?,`chapterName` = ?,`questionKey` = ?,`subjectSort` = ?,`ke_mu` = ?,`img` = ?,`chapter_id` = ?,`chapterString` = ?,`cityId` = ?,`user_answer` = ?,`right_or_wrong` = ?,`collect` = ?,`user_update_time` = ?,`collectTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        // Positions 1 to 25 mirror the insert binding exactly; only position 26, the WHERE key, is
        // extra.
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
        // Placeholder 26 is the WHERE id; it must be the same id bound at position 1 for the row
        // to be found and left with its key.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are collect, collectTime, id, in that order, matching the binds in
        // updateCollect.
        final String _query = "update subject set collect=?,collectTime=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is never removed; only its collect flag goes from 1 to 0. For id 7 with collect
        // 1 it becomes 0; if collect is already 0 or NULL, nothing changes.
        final String _query = "update subject set collect=0 where id=? and collect=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // collectTime is left as it was, so a row that is collected again later gets a new time
        // only through updateCollect.
        final String _query = "update subject set collect=0 where  collect=1";
        return _query;
      }
    };
    this.__preparedStmtOfClearWrongQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies across every ke_mu, city and license. Rows with right_or_wrong = 1 keep their
        // answers, and rows already NULL are untouched.
        final String _query = "update subject set right_or_wrong=null , user_answer=null where right_or_wrong=0";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike clearWrongQuestion, this resets correct and wrong answers alike, but only for the
        // one ke_mu bound as the sole placeholder.
        final String _query = "update subject set right_or_wrong=null, user_answer=null where ke_mu=?";
        return _query;
      }
    };
  }

  // The whole list goes in as one transaction. If any row aborts, the exception skips
  // setTransactionSuccessful, and endTransaction rolls back the rows already inserted. An empty
  // list commits an empty transaction.
  @Override
  public void insertDBAll(List<SubjectEntity> listEntity) {
    // Room throws here if this blocking call is made from a thread that is holding a suspending
    // transaction; blocking there could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectEntity.insert(listEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubject(SubjectEntity... subjectEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubjectEntity.handleMultiple(subjectEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollect(int collect, long collectTime, int id) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement must be released even on failure, which the finally block does after
    // ending the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, collect);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, collectTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCollect.release(_stmt);
    }
  }

  // Suspending version of a single-row update. CoroutinesRoom.execute with true runs the callable
  // on the database's transaction executor and resumes the continuation with Unit. The returned
  // Object is either that Unit or the coroutine-suspended marker.
  @Override
  public Object delete(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The transaction opens after binding, so an exception from executeUpdateDelete rolls the
        // change back before the statement is released.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCollect(Continuation<? super Unit> continuation) {
    // Same execute pattern as delete, with no parameters to bind. It flips every collected row
    // back in one statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
    }, continuation);
  }

  @Override
  public void clearWrongQuestion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWrongQuestion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWrongQuestion.release(_stmt);
    }
  }

  @Override
  public Object clearUserData(final int kemu, Continuation<? super Unit> continuation) {
    // Suspending reset of one ke_mu's answers. kemu is captured by the callable and bound when the
    // callable runs on the executor, not at the time of the call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, kemu);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearUserData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, SubjectEntity> getDBAll() {
    final String _sql = "select * from subject";
    // Zero bind arguments; the statement is shared by every source this factory creates and is not
    // released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SubjectEntity>() {
      @Override
      public LimitOffsetDataSource<SubjectEntity> create() {
        // false means pages are not read inside a transaction. "subject" is the table whose
        // changes invalidate the source.
        return new LimitOffsetDataSource<SubjectEntity>(__db, _statement, false, "subject") {
          @Override
          protected List<SubjectEntity> convertRows(Cursor cursor) {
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
            // The list is sized from the page cursor's row count, so one page yields at most that
            // many entities.
            final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpQuestion;
              // getString yields null for a NULL column, so the text fields pass through absent
              // values unchanged.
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
              // type, ke_mu, chapter_id and cityId are read with getInt and no isNull check,
              // unlike the four boxed columns further down.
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
              // The isNull check keeps a NULL right_or_wrong as null instead of reading it as 0,
              // which would mean a wrong answer.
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
              final SubjectEntity _item;
              // Argument order must match the SubjectEntity constructor: every column except id,
              // in table order.
              _item = new SubjectEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              // id is read last and set through the setter, because the constructor above has no
              // id parameter.
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Cursor getChapter(int kemu) {
    // Groups by chapterType and returns one row per chapter with columns type, num and name. For
    // example, three matching rows with chapterType "2" give one row with num 3. The cursor is
    // returned open, so the caller must close it.
    final String _sql = "select chapterType as type , count(*) as num , chapterName as name from subject where ke_mu=? and cityId=0  Group by chapterType ";
    // One argument, the ke_mu value. Only rows with cityId 0 are grouped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kemu);
    return __db.query(_statement);
  }

  @Override
  public DataSource.Factory<Integer, SubjectEntity> getDBAllByKeMu(int kemu, int cityId, String licenseType) {
    // This matches rows shared by all cities (cityId 0) plus rows for the given city. license_type
    // must contain licenseType as a substring; for example, with "C1", a row whose license_type is
    // "A1,C1" matches. A null licenseType makes the whole LIKE pattern NULL, so no row matches.
    final String _sql = "select * from subject where cityId in(0,?) AND  ke_mu=? And license_type like '%'||?||'%'";
    // Three placeholders, bound in the order they appear in the SQL: cityId, then ke_mu, then the
    // license text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // cityId fills the second slot of in(0, ?); passing 0 leaves only the shared rows.
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, kemu);
    _argIndex = 3;
    // Parameter 3 feeds the LIKE pattern; it is bound as NULL when licenseType is absent.
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    // Paged like getDBAll, but every source reruns the filtered query with the arguments bound
    // here. Changing the filter means calling this method again for a new factory.
    return new DataSource.Factory<Integer, SubjectEntity>() {
      @Override
      public LimitOffsetDataSource<SubjectEntity> create() {
        return new LimitOffsetDataSource<SubjectEntity>(__db, _statement, false, "subject") {
          @Override
          protected List<SubjectEntity> convertRows(Cursor cursor) {
            // Mapping matches getDBAll column for column; a column added to one copy must be added
            // to all three.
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
            final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              // NULL versus 0 matters here: getWrongNumber and getCorrectNumber count only rows
              // with 0 and 1, so unanswered rows must stay NULL.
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
              final SubjectEntity _item;
              // Same constructor order as getDBAll; id is applied afterwards through setId.
              _item = new SubjectEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getWrongNumber(int kemu, int cityId, String licenseType) {
    final String _sql = "select count(right_or_wrong) from subject where cityId in(0,?) AND  ke_mu=? And right_or_wrong=0 And license_type like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, kemu);
    _argIndex = 3;
    // A null licenseType binds NULL, which makes the LIKE pattern NULL and the count 0.
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    // Only the subject table is observed, and false means the query is not wrapped in a
    // transaction. The callable runs again for each invalidation while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subject"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns one row, so the null branches are only defensive fallbacks; in
          // practice the value is 0 or more.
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
  public LiveData<Integer> getCorrectNumber(int kemu, int cityId, String licenseType) {
    final String _sql = "select count(right_or_wrong) from subject where cityId in(0,?) AND  ke_mu=? And right_or_wrong=1 And license_type like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, kemu);
    _argIndex = 3;
    // As in getWrongNumber, a null licenseType yields a count of 0.
    if (licenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, licenseType);
    }
    // Observes the same subject table as getWrongNumber, so both counts refresh after the same
    // writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subject"}, false, new Callable<Integer>() {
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
  public int getDBAllByKeMuCount(int kemu) {
    final String _sql = "select Count(ke_mu) from subject where ke_mu=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kemu);
    // Checked after binding but before the query runs; the check throws without releasing the
    // statement.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty result falls back to 0, though COUNT always yields a row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in finally, because this query is used only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, SubjectEntity> getCollectAll() {
    final String _sql = "select *  from subject where collect=1  union select * from chapter where collect=1 order by collectTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SubjectEntity>() {
      @Override
      public LimitOffsetDataSource<SubjectEntity> create() {
        // Both table names are registered, so a change to either table invalidates the paged
        // source.
        return new LimitOffsetDataSource<SubjectEntity>(__db, _statement, false, "subject","chapter") {
          @Override
          protected List<SubjectEntity> convertRows(Cursor cursor) {
            // Rows from both tables are mapped by column name into SubjectEntity, so chapter rows
            // must expose the same column names as subject rows.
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
            final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final SubjectEntity _item;
              // Chapter rows and subject rows become the same entity type, so the list does not
              // record which table each item came from.
              _item = new SubjectEntity(_tmpQuestion,_tmpAnswer1,_tmpAnswer2,_tmpAnswer3,_tmpAnswer4,_tmpAnswer,_tmpExplain,_tmpGif,_tmpLicenseType,_tmpType,_tmpChapterType,_tmpChapterName,_tmpQuestionKey,_tmpSubjectSort,_tmpKeMu,_tmpImg,_tmpChapterId,_tmpChapterString,_tmpCityId,_tmpUserAnswer,_tmpRightOrWrong,_tmpCollect,_tmpUserUpdateTime,_tmpCollectTime);
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Cursor getWrongQuestionList() {
    final String _sql = "select chapterName as q,count(*) as c,chapterType as t from subject where right_or_wrong=0  union select chapterName as q,count(*) as c,chapterType as t from chapter where right_or_wrong=0 Group by chapterType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public LiveData<Integer> getTotalWrongQuestion() {
    final String _sql = "select count(id) from subject where right_or_wrong=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes when subject changes, for example right after clearWrongQuestion sets these rows
    // to NULL, which makes the count 0.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subject"}, false, new Callable<Integer>() {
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
  public LiveData<Integer> getTodayWrongQuestion() {
    final String _sql = "select count(*) from subject WHERE right_or_wrong=0 and date(datetime(user_update_time / 1000 , 'unixepoch')) = date('now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The count is recomputed only when the subject table is invalidated. If no write happens, the
    // value shown does not roll over to zero when the date changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subject"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns a single row, so the result is 0 when nothing matches rather than null.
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
}
