/*
 * Room's implementation of LoginDataDao for user_login_data. Inserts bind all eight columns into
 * INSERT OR REPLACE, deletes bind only the id, and getAll maps the first cursor row to a
 * UserDBData. Both writes run inside a transaction that is ended in finally, so an exception rolls
 * them back. MessageDataDao_Impl reuses bindString for null-safe binding.
 */
package com.obvano.obvano.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvano.obvano.model.DBModels.UserDBData;

/**
 * Room implementation of LoginDataDao, in the form Room generates. Every call must run off the
 * main thread.
 */
public final class LoginDataDao_Impl implements LoginDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDBData> __insertionAdapterOfUserDBData;

  private final EntityDeletionOrUpdateAdapter<UserDBData> __deletionAdapterOfUserDBData;

  public LoginDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the column order of the query, so bind must fill them in
    // that same order.
    this.__insertionAdapterOfUserDBData = new EntityInsertionAdapter<UserDBData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row with the same id before inserting, which is how a fresh login
        // overwrites the stored user.
        return "INSERT OR REPLACE INTO `user_login_data` (`id`,`firstName`,`middleName`,`lastName`,`email`,`mobile_number`,`photo`,`token`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDBData value) {
        // id is a primitive int, so it is never null and needs no null check.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getFirstName());
        bindString(stmt, 3, value.getMiddleName());
        bindString(stmt, 4, value.getLastName());
        bindString(stmt, 5, value.getEmail());
        bindString(stmt, 6, value.getMobile_number());
        bindString(stmt, 7, value.getPhoto());
        bindString(stmt, 8, value.getToken());
      }
    };
    // Matches on id alone; the other fields of the passed object play no part in the delete.
    this.__deletionAdapterOfUserDBData = new EntityDeletionOrUpdateAdapter<UserDBData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_login_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDBData value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * A null String has to be bound with bindNull instead of bindString, so nullable columns go
   * through here. Package-level and static so MessageDataDao_Impl can use it.
   */
  static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final UserDBData... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDBData.insert(users);
      // Marked successful only once every row is inserted; if one insert throws, endTransaction in
      // finally rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDBData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserDBData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserDBData getAll() {
    // Zero arguments to bind; the statement goes back to Room's pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_login_data LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null, which MainActivity shows as a guest.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, so a missing column throws instead of reading the wrong one;
      // the argument order must match the UserDBData constructor.
      return new UserDBData(
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "firstName")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "middleName")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastName")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "photo")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token")));
    } finally {
      // Closed and released even when mapping throws, so neither the cursor nor the pooled query
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
