/*
 * Runs the SQL behind ScoreDao. insertScore and clearScore are suspend functions executed through
 * CoroutinesRoom. The history, highest, lowest and average queries are LiveData that Room re-reads
 * whenever score changes, so all four refresh after each insert or clear.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallaria.jiakaojiaxiaobaodian.room.entity.ScoreEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `score` table: one row per submitted mock exam (score, timeConsuming and
 * operatingTime in milliseconds). The statistics are LiveData over the whole table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoreDao_Impl implements ScoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScoreEntity> __insertionAdapterOfScoreEntity;

  // One compiled DELETE, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearScore;

  public ScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoreEntity = new EntityInsertionAdapter<ScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the row with the same id, and nullif turns id 0 into NULL so a new
        // key is assigned. For example, an entity with id 0 adds a row, while one read back with
        // id 4 replaces row 4.
        return "INSERT OR REPLACE INTO `score` (`score`,`timeConsuming`,`operatingTime`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreEntity value) {
        // All four values are primitives, so no NULL is ever bound.
        stmt.bindLong(1, value.getScore());
        stmt.bindLong(2, value.getTimeConsuming());
        stmt.bindLong(3, value.getOperatingTime());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfClearScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM score";
        return _query;
      }
    };
  }

  @Override
  public Object insertScore(final ScoreEntity[] scoreEntity, final Continuation<? super Unit> continuation) {
    // With true, CoroutinesRoom runs the callable on Room's transaction dispatcher rather than on
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScoreEntity.insert(scoreEntity);
          // Marked successful only after every entity is inserted, so a failure part way through
          // rolls the whole array back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearScore(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable and released in finally, so the shared statement is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearScore.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearScore.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ScoreEntity>> queryHistoryScore() {
    // Sorted by id, highest first, so the list order follows the keys rather than operatingTime.
    final String _sql = "SELECT * FROM score ORDER BY id DESC";
    // No arguments to bind; the same statement serves every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-read on a background executor each time score changes while the LiveData is observed,
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"score"}, false, new Callable<List<ScoreEntity>>() {
      @Override
      public List<ScoreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTimeConsuming = CursorUtil.getColumnIndexOrThrow(_cursor, "timeConsuming");
          final int _cursorIndexOfOperatingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operatingTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ScoreEntity> _result = new ArrayList<ScoreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final long _tmpTimeConsuming;
            _tmpTimeConsuming = _cursor.getLong(_cursorIndexOfTimeConsuming);
            final long _tmpOperatingTime;
            _tmpOperatingTime = _cursor.getLong(_cursorIndexOfOperatingTime);
            final ScoreEntity _item;
            // The three values go to the constructor; the id is set afterwards from its column.
            _item = new ScoreEntity(_tmpScore,_tmpTimeConsuming,_tmpOperatingTime);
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
        // Releasing in finalize keeps the statement for the LiveData's whole life; it is freed
        // only once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> queryHighestScore() {
    // MAX, MIN and AVG give NULL on an empty table, so the LiveData then holds null.
    final String _sql = "Select MAX(score) From score";
    // With scores 72, 88 and 95 the result is 95.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"score"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate over the table yields exactly one row, so moveToFirst succeeds. The
          // isNull check turns the empty-table NULL into a null Integer instead of reading it with
          // getInt.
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
  public LiveData<Integer> queryLowestScore() {
    final String _sql = "Select MIN(score) From score";
    // With scores 72, 88 and 95 the result is 72.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"score"}, false, new Callable<Integer>() {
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
              // A non-null value is read with getInt; the scores are stored as whole numbers, so
              // MAX and MIN lose nothing here.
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
  public LiveData<Integer> queryAverageScore() {
    // AVG is a real number; getInt drops the fraction, so 90, 95 and 96 give 93.
    final String _sql = "Select AVG(score) From score";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"score"}, false, new Callable<Integer>() {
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
}
