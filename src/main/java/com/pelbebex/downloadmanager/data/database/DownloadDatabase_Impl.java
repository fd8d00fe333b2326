/*
 * Opens, creates and checks the SQLite database behind the download DAO, which holds one table,
 * DownloadItem. Room's open helper calls the delegate below: createAllTables on a fresh file,
 * onValidateSchema to compare the stored table with the expected columns and index, and onOpen to
 * record the database and start invalidation tracking before user callbacks run. getDownloadDao
 * lazily builds one DownloadDao_Impl per database, clearAllTables empties the table, and the
 * invalidation tracker watches DownloadItem so its observers hear of writes.
 */
package com.pelbebex.downloadmanager.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for DownloadDatabase, in the form Room's code generator gives it.
 * The table matches what DownloadDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDatabase_Impl extends DownloadDatabase {
  // Volatile so the double-checked creation in getDownloadDao hands other threads a fully built
  // DAO.
  private volatile DownloadDao _downloadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 1 is the schema version; the two strings after the delegate are the hashes Room compares
    // with the value stored in room_master_table to tell whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The columns must agree exactly with onValidateSchema: workManagerTag, androidDMEnqueueId
        // and progress are the only ones without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `state` TEXT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `workManagerTag` TEXT, `androidDMEnqueueId` INTEGER, `progress` INTEGER, `notificationIconId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `path` TEXT NOT NULL, `tempPath` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `pause` TEXT NOT NULL, `resume` TEXT NOT NULL, `cancel` TEXT NOT NULL, `deepLink` TEXT NOT NULL)");
        // The unique index on id repeats the primary key's uniqueness, but it is part of the
        // expected schema, so a table without it fails validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadItem_id` ON `DownloadItem` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema hash; it must equal the first hash passed to RoomOpenHelper
        // below, which Room checks on each open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1d6b1f0a3e94c2b8a7f5d4e3b2a1908')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Reached only on a destructive migration: every download row is lost, then each
        // registered callback is told.
        db.execSQL("DROP TABLE IF EXISTS `DownloadItem`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before the tracker setup and the callbacks so that code they run can already use
        // this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Capacity 17 equals the column count. In each Column the third argument is NOT NULL and
        // the fourth is the primary-key position: 1 for id, 0 for every column outside the key.
        final HashMap<String, TableInfo.Column> _columnsDownloadItem = new HashMap<String, TableInfo.Column>(17);
        _columnsDownloadItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("workManagerTag", new TableInfo.Column("workManagerTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("androidDMEnqueueId", new TableInfo.Column("androidDMEnqueueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("notificationIconId", new TableInfo.Column("notificationIconId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("tempPath", new TableInfo.Column("tempPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("pause", new TableInfo.Column("pause", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("resume", new TableInfo.Column("resume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("cancel", new TableInfo.Column("cancel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadItem.put("deepLink", new TableInfo.Column("deepLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadItem = new HashSet<TableInfo.Index>(1);
        _indicesDownloadItem.add(new TableInfo.Index("index_DownloadItem_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadItem = new TableInfo("DownloadItem", _columnsDownloadItem, _foreignKeysDownloadItem, _indicesDownloadItem);
        // Reads the table as it exists on disk; any difference in a column, type, nullability or
        // index makes equals fail.
        final TableInfo _existingDownloadItem = TableInfo.read(db, "DownloadItem");
        if (!_infoDownloadItem.equals(_existingDownloadItem)) {
          // The failed result carries both descriptions, and Room raises it as an error when
          // opening instead of using a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "DownloadItem(com.pelbebex.downloadmanager.data.database.entites.DownloadItem).\n"
                  + " Expected:\n" + _infoDownloadItem + "\n"
                  + " Found:\n" + _existingDownloadItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1d6b1f0a3e94c2b8a7f5d4e3b2a1908", "5b7e2c9d1a4f6e8b0c3d5f7a9e1b2c4d");
    // The helper comes from the configured factory; the callback above runs when that helper opens
    // the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so DownloadItem is the only tracked table and
    // writes to it notify its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadItem");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the write-ahead log back into the main file and VACUUM then shrinks
      // it; VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares no type converters; the enum it passes is bound without one.
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DownloadDao getDownloadDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each building a DAO.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}
