/*
 * A concrete Room database backs AppDatabase, declaring schema version 3 with two tables,
 * user_login_data and message_draft_data. createOpenHelper sets up a RoomOpenHelper whose delegate
 * creates or drops the tables, records an identity hash in room_master_table, and runs registered
 * callbacks on create and open. After a migration, the delegate checks that each table's columns
 * match the expected layout. The invalidation tracker watches both tables, clearAllTables empties
 * them in one transaction, and each DAO getter hands out a single lazily built instance.
 */
package com.obvano.obvano.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obvano.obvano.database.dao.LoginDataDao;
import com.obvano.obvano.database.dao.LoginDataDao_Impl;
import com.obvano.obvano.database.dao.MessageDataDao;
import com.obvano.obvano.database.dao.MessageDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so a DAO assigned under the lock is seen by threads that read it without locking.
   */
  private volatile LoginDataDao _loginDataDao;

  private volatile MessageDataDao _messageDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) sets the schema version; the first string after the delegate is the identity
    // hash also written into room_master_table, which RoomOpenHelper compares on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user_login_data's INTEGER id has no AUTOINCREMENT, so callers supply it;
        // message_draft_data's id is assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_login_data` (`id` INTEGER NOT NULL, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `email` TEXT, `mobile_number` TEXT, `photo` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_draft_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `inmate_id` TEXT, `message_type` TEXT, `text` TEXT, `card_theme_id` TEXT, `selected_card_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Storing the hash lets a later open tell whether the file's schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d4a0b9180635a80143442e3771d130a5\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `user_login_data`");
        _db.execSQL("DROP TABLE IF EXISTS `message_draft_data`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker set up before user onOpen
        // callbacks run, so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserLoginData = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, not-null flag and primary-key position; id is the only
        // not-null column and sits at key position 1.
        _columnsUserLoginData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserLoginData.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUserLoginData.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0));
        _columnsUserLoginData.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsUserLoginData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserLoginData.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0));
        _columnsUserLoginData.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsUserLoginData.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLoginData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLoginData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLoginData = new TableInfo("user_login_data", _columnsUserLoginData, _foreignKeysUserLoginData, _indicesUserLoginData);
        final TableInfo _existingUserLoginData = TableInfo.read(_db, "user_login_data");
        // TableInfo equality covers columns, foreign keys and indices, and both sets here are
        // empty, so any extra key or index on disk also fails the check.
        if (! _infoUserLoginData.equals(_existingUserLoginData)) {
          throw new IllegalStateException("Migration didn't properly handle user_login_data(com.obvano.obvano.model.DBModels.UserDBData).\n"
                  + " Expected:\n" + _infoUserLoginData + "\n"
                  + " Found:\n" + _existingUserLoginData);
        }
        // Same check for message_draft_data, whose id is likewise the single primary-key column.
        final HashMap<String, TableInfo.Column> _columnsMessageDraftData = new HashMap<String, TableInfo.Column>(7);
        _columnsMessageDraftData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessageDraftData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsMessageDraftData.put("inmate_id", new TableInfo.Column("inmate_id", "TEXT", false, 0));
        _columnsMessageDraftData.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0));
        _columnsMessageDraftData.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsMessageDraftData.put("card_theme_id", new TableInfo.Column("card_theme_id", "TEXT", false, 0));
        _columnsMessageDraftData.put("selected_card_id", new TableInfo.Column("selected_card_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDraftData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageDraftData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageDraftData = new TableInfo("message_draft_data", _columnsMessageDraftData, _foreignKeysMessageDraftData, _indicesMessageDraftData);
        final TableInfo _existingMessageDraftData = TableInfo.read(_db, "message_draft_data");
        if (! _infoMessageDraftData.equals(_existingMessageDraftData)) {
          throw new IllegalStateException("Migration didn't properly handle message_draft_data(com.obvano.obvano.model.DBModels.MessageDraftData).\n"
                  + " Expected:\n" + _infoMessageDraftData + "\n"
                  + " Found:\n" + _existingMessageDraftData);
        }
      }
    }, "d4a0b9180635a80143442e3771d130a5", "2f00b94c8509542366a3b08aa1784e5b");
    // The file name comes from the configuration, which is the name passed to
    // Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these two tables notify observers that registered for them.
    return new InvalidationTracker(this, "user_login_data","message_draft_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_login_data`");
      _db.execSQL("DELETE FROM `message_draft_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends so committed deletions reach the main
      // file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginDataDao loginDataDao() {
    // Double-checked locking: the unlocked read serves the common case, and the locked re-check
    // keeps two threads from each building a DAO.
    if (_loginDataDao != null) {
      return _loginDataDao;
    } else {
      synchronized(this) {
        if(_loginDataDao == null) {
          _loginDataDao = new LoginDataDao_Impl(this);
        }
        return _loginDataDao;
      }
    }
  }

  @Override
  public MessageDataDao messageDataDao() {
    // Same lazy, locked creation as loginDataDao, guarded by the same monitor.
    if (_messageDataDao != null) {
      return _messageDataDao;
    } else {
      synchronized(this) {
        if(_messageDataDao == null) {
          _messageDataDao = new MessageDataDao_Impl(this);
        }
        return _messageDataDao;
      }
    }
  }
}
