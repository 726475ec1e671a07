/*
 * Runs the SQL behind CommonProblemDao. The constructor prepares the insert, delete and update
 * adapters and a shared clear statement, all tied to one database. Each write method wraps its
 * work in a transaction, so a batch of entities is stored together or not at all.
 * queryCommonProblem returns LiveData that re-reads the table whenever it changes.
 */
package com.rallaria.jiakaojiaxiaobaodian.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallaria.jiakaojiaxiaobaodian.room.entity.CommonProblemEntity;

import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `common_problem` table (CommonProblemEntity: title, description, id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonProblemDao_Impl implements CommonProblemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommonProblemEntity> __insertionAdapterOfCommonProblemEntity;

  private final EntityDeletionOrUpdateAdapter<CommonProblemEntity> __deletionAdapterOfCommonProblemEntity;

  private final EntityDeletionOrUpdateAdapter<CommonProblemEntity> __updateAdapterOfCommonProblemEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearCommonProblem;

  public CommonProblemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonProblemEntity = new EntityInsertionAdapter<CommonProblemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips an entity whose id already exists instead of overwriting it, and nullif
        // turns id 0 into NULL so the database assigns the key. For example, id 0 gets a new key,
        // id 7 is stored as 7, and a second entity with id 7 is dropped silently.
        return "INSERT OR IGNORE INTO `common_problem` (`title`,`description`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProblemEntity value) {
        // Title and description may be null and then bind as NULL; the id is a primitive and is
        // bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfCommonProblemEntity = new EntityDeletionOrUpdateAdapter<CommonProblemEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, so the other fields of a passed entity play no part.
        return "DELETE FROM `common_problem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProblemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCommonProblemEntity = new EntityDeletionOrUpdateAdapter<CommonProblemEntity>(__db) {
      @Override
      public String createQuery() {
        // A row whose update breaks a constraint is skipped rather than failing the whole call.
        return "UPDATE OR IGNORE `common_problem` SET `title` = ?,`description` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonProblemEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // The id fills both the SET and the WHERE, so the key of a matched row stays the same; an
        // entity whose id is not in the table updates nothing.
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfClearCommonProblem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM common_problem";
        return _query;
      }
    };
  }

  @Override
  public void insertCommonProblem(final CommonProblemEntity... commonProblemEntity) {
    // Room throws here if this blocking call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonProblemEntity.insert(commonProblemEntity);
      // Without this mark endTransaction rolls back, so an exception on any entity undoes the
      // whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCommonProblem(final CommonProblemEntity... commonProblemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handleMultiple returns is dropped; entities absent from the
      // table change nothing.
      __deletionAdapterOfCommonProblemEntity.handleMultiple(commonProblemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCommonProblem(final CommonProblemEntity... commonProblemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommonProblemEntity.handleMultiple(commonProblemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCommonProblem() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the one compiled statement is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCommonProblem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCommonProblem.release(_stmt);
    }
  }

  @Override
  public void deleteForIdCommonProblem(final Integer... id) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per id: three ids give "... IN (?,?,?)"; a null id matches no row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM common_problem WHERE id IN (");
    final int _inputSize = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the number of placeholders follows the number of ids. Zero
    // ids give IN (), which SQLite accepts and which deletes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CommonProblemEntity>> queryCommonProblem() {
    final String _sql = "SELECT * FROM common_problem ORDER BY id DESC";
    // No arguments to bind; the statement is reused by every re-run of the query and released only
    // when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again on a background executor each time common_problem changes while the
    // LiveData is observed; false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"common_problem"}, false, new Callable<List<CommonProblemEntity>>() {
      @Override
      public List<CommonProblemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<CommonProblemEntity> _result = new ArrayList<CommonProblemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final CommonProblemEntity _item;
            // The constructor takes only title and description, so the id is set afterwards from
            // its own column.
            _item = new CommonProblemEntity(_tmpTitle,_tmpDescription);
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
