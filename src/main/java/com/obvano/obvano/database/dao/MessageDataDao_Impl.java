/*
 * Room's implementation of MessageDataDao. insertAll binds seven columns inside a transaction;
 * deleteDraft acquires a shared compiled DELETE, binds the three keys, runs it in a transaction
 * and releases it; getDraftMessage maps the first matching row. Null-safe binding comes from
 * LoginDataDao_Impl.bindString.
 */
package com.obvano.obvano.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvano.obvano.model.DBModels.MessageDraftData;

/**
 * Room implementation of MessageDataDao, in the form Room generates. Every call must run off the
 * main thread. A draft with id 0 gets a new id on insert; a stored one replaces its row.
 */
public final class MessageDataDao_Impl implements MessageDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageDraftData> __insertionAdapterOfMessageDraftData;

  /**
   * One compiled DELETE reused across calls: acquire before use and release after, or later calls
   * cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraft;

  public MessageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDraftData = new EntityInsertionAdapter<MessageDraftData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL, and SQLite gives a NULL integer primary key the
        // next rowid. Example: id 0 is stored under a new id, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `message_draft_data` (`id`,`user_id`,`inmate_id`,`message_type`,`text`,`card_theme_id`,`selected_card_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDraftData value) {
        stmt.bindLong(1, value.getId());
        LoginDataDao_Impl.bindString(stmt, 2, value.getUser_id());
        LoginDataDao_Impl.bindString(stmt, 3, value.getInmate_id());
        LoginDataDao_Impl.bindString(stmt, 4, value.getMessage_type());
        LoginDataDao_Impl.bindString(stmt, 5, value.getText());
        LoginDataDao_Impl.bindString(stmt, 6, value.getCard_theme_id());
        LoginDataDao_Impl.bindString(stmt, 7, value.getSelected_card_id());
      }
    };
    this.__preparedStmtOfDeleteDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM message_draft_data WHERE user_id = ? AND inmate_id = ? AND message_type = ?";
      }
    };
  }

  @Override
  public void insertAll(final MessageDraftData... drafts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing here writes the new id back into the draft objects, so a saved instance still
      // holding id 0 inserts another row the next time it is saved.
      __insertionAdapterOfMessageDraftData.insert(drafts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDraft(final String userId, final String inmateId, final String messageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraft.acquire();
    // A null key binds NULL, and "= NULL" matches no row in SQL, so a null key deletes nothing;
    // the same holds for getDraftMessage, which then returns null.
    LoginDataDao_Impl.bindString(_stmt, 1, userId);
    LoginDataDao_Impl.bindString(_stmt, 2, inmateId);
    LoginDataDao_Impl.bindString(_stmt, 3, messageType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the statement returns for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteDraft.release(_stmt);
    }
  }

  @Override
  public MessageDraftData getDraftMessage(final String userId, final String inmateId, final String messageType) {
    // 3 is the number of placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM message_draft_data WHERE user_id = ? AND inmate_id = ? AND message_type = ? LIMIT 1", 3);
    LoginDataDao_Impl.bindString(_statement, 1, userId);
    LoginDataDao_Impl.bindString(_statement, 2, inmateId);
    LoginDataDao_Impl.bindString(_statement, 3, messageType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives null, meaning there is no saved draft for these keys.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final MessageDraftData _result = new MessageDraftData(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "user_id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "inmate_id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "message_type")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "text")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "card_theme_id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "selected_card_id")));
      // The constructor takes no id, so it is set afterwards; otherwise the returned draft would
      // keep 0 and saving it would insert a new row instead of replacing this one.
      _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
