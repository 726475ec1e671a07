/*
 * Reads and writes the rows of T_TrafficManagementBureau through Room. The batch insert writes a
 * whole list inside one transaction. queryAll returns LiveData that reads every row again whenever
 * Room sees that table change. Both methods use the one RoomDatabase passed to the constructor,
 * and the INSERT they need is compiled by the adapter built there. Rows come back as
 * TrafficManagementBureauEntity objects whose id is set after construction, so a row that was read
 * keeps its key.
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

import com.rallaria.jiakaojiaxiaobaodian.room.entity.TrafficManagementBureauEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `T_TrafficManagementBureau` table, filled once from the
 * TrafficManagementBureau asset.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrafficManagementBureauDao_Impl implements TrafficManagementBureauDao {
  private final RoomDatabase __db;

  // Holds the compiled INSERT and the binding of one entity to its eight placeholders; insert
  // reuses it for every element of a list.
  private final EntityInsertionAdapter<TrafficManagementBureauEntity> __insertionAdapterOfTrafficManagementBureauEntity;

  public TrafficManagementBureauDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrafficManagementBureauEntity = new EntityInsertionAdapter<TrafficManagementBureauEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity gets a key chosen by the database,
        // while a nonzero id that already exists makes OR REPLACE overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `T_TrafficManagementBureau` (`province`,`carorg`,`lsprefix`,`lsnum`,`carorgstatus`,`frameno`,`engineno`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrafficManagementBureauEntity value) {
        // String columns bind NULL when the getter returns null, since bindString does not take a
        // null; the int columns below are primitives and bind directly.
        if (value.getProvince() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProvince());
        }
        if (value.getCarorg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCarorg());
        }
        if (value.getLsprefix() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLsprefix());
        }
        if (value.getLsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLsnum());
        }
        stmt.bindLong(5, value.getCarorgstatus());
        stmt.bindLong(6, value.getFrameno());
        stmt.bindLong(7, value.getEngineno());
        // The id is bound last to match the eighth placeholder, the one wrapped in nullif.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final List<TrafficManagementBureauEntity> trafficManagementBureauEntity) {
    // Room rejects this blocking call when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All elements go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole list, so a failure leaves no partial import
    // and an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrafficManagementBureauEntity.insert(trafficManagementBureauEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TrafficManagementBureauEntity>> queryAll() {
    final String _sql = "SELECT * FROM T_TrafficManagementBureau";
    // The statement has no arguments and is kept for the life of the LiveData, reused on every
    // re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, Room runs the callable off the main thread and runs it again
    // after each change to T_TrafficManagementBureau; false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"T_TrafficManagementBureau"}, false, new Callable<List<TrafficManagementBureauEntity>>() {
      @Override
      public List<TrafficManagementBureauEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCarorg = CursorUtil.getColumnIndexOrThrow(_cursor, "carorg");
          final int _cursorIndexOfLsprefix = CursorUtil.getColumnIndexOrThrow(_cursor, "lsprefix");
          final int _cursorIndexOfLsnum = CursorUtil.getColumnIndexOrThrow(_cursor, "lsnum");
          final int _cursorIndexOfCarorgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "carorgstatus");
          final int _cursorIndexOfFrameno = CursorUtil.getColumnIndexOrThrow(_cursor, "frameno");
          final int _cursorIndexOfEngineno = CursorUtil.getColumnIndexOrThrow(_cursor, "engineno");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized from the row count; an empty table yields an empty list, not
          // null.
          final List<TrafficManagementBureauEntity> _result = new ArrayList<TrafficManagementBureauEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCarorg;
            _tmpCarorg = _cursor.getString(_cursorIndexOfCarorg);
            final String _tmpLsprefix;
            _tmpLsprefix = _cursor.getString(_cursorIndexOfLsprefix);
            final String _tmpLsnum;
            _tmpLsnum = _cursor.getString(_cursorIndexOfLsnum);
            final int _tmpCarorgstatus;
            _tmpCarorgstatus = _cursor.getInt(_cursorIndexOfCarorgstatus);
            final int _tmpFrameno;
            _tmpFrameno = _cursor.getInt(_cursorIndexOfFrameno);
            final int _tmpEngineno;
            _tmpEngineno = _cursor.getInt(_cursorIndexOfEngineno);
            final TrafficManagementBureauEntity _item;
            _item = new TrafficManagementBureauEntity(_tmpProvince,_tmpCarorg,_tmpLsprefix,_tmpLsnum,_tmpCarorgstatus,_tmpFrameno,_tmpEngineno);
            final int _tmpId;
            // id is not a constructor argument, so it is read and set after the entity is built.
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
        // The pooled statement is returned only when the callable is collected, because every
        // re-run reuses it.
        _statement.release();
      }
    });
  }
}
