/*
 * Stores and reads license_Type rows through Room: insert writes a whole list in one transaction,
 * and queryAll returns LiveData of every row, re-read whenever the table changes. The query has no
 * ORDER BY, so rows come in whatever order SQLite returns them.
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

import com.rallaria.jiakaojiaxiaobaodian.room.entity.LicenseTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `license_Type` table, filled once from the LicenseType asset.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LicenseTypeDao_Impl implements LicenseTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LicenseTypeEntity> __insertionAdapterOfLicenseTypeEntity;

  public LicenseTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseTypeEntity = new EntityInsertionAdapter<LicenseTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an entity overwrite the row with the same id, and nullif turns id 0 into
        // NULL so a key is assigned. Inserting the same list twice therefore keeps one copy of
        // each row with a fixed id, while entities with id 0 are added anew every time.
        return "INSERT OR REPLACE INTO `license_Type` (`code`,`name`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseTypeEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final List<LicenseTypeEntity> licenseTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Wrapped in a transaction so the list is stored all together; an exception before
    // setTransactionSuccessful rolls every row back.
    try {
      __insertionAdapterOfLicenseTypeEntity.insert(licenseTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LicenseTypeEntity>> queryAll() {
    final String _sql = "SELECT * FROM license_Type";
    // Reused for every re-run of the query and released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever license_Type changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"license_Type"}, false, new Callable<List<LicenseTypeEntity>>() {
      @Override
      public List<LicenseTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<LicenseTypeEntity> _result = new ArrayList<LicenseTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final LicenseTypeEntity _item;
            // Code and name go to the constructor; the id is set afterwards.
            _item = new LicenseTypeEntity(_tmpCode,_tmpName);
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
}
