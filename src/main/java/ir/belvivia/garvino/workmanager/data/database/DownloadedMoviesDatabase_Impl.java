/*
 * Opens the SQLite file behind DownloadedMoviesDatabase and holds its one table, MoviesDownloaded.
 * createOpenHelper hands Room's open helper a delegate that creates, drops and checks that table
 * and runs the registered callbacks; the helper decides which of these run when the file is
 * opened, created or upgraded. createInvalidationTracker watches the same table so observers hear
 * about writes. movieDownloadedDao builds the DAO once on first use, and clearAllTables empties
 * the table off the main thread.
 */
package ir.belvivia.garvino.workmanager.data.database;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for DownloadedMoviesDatabase (version 16), in the form Room's code
 * generator gives it. The table matches what MovieDownloadedDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedMoviesDatabase_Impl extends DownloadedMoviesDatabase {
  // Volatile so a DAO built on one thread is seen fully by others in the unlocked fast path of
  // movieDownloadedDao.
  private volatile MovieDownloadedDao _movieDownloadedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version becomes the open helper's version, which the file's stored version is
    // compared against to choose between creating and upgrading.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must agree with onValidateSchema below, or
        // validation rejects the table this creates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MoviesDownloaded` (`id` TEXT NOT NULL, `videoId` TEXT NOT NULL, `videoFileId` TEXT, `title` TEXT, `quality` TEXT, `size` TEXT, `path` TEXT, `image` TEXT, `deeplink` TEXT, `expireDate` TEXT, `time` TEXT, `state` TEXT NOT NULL, `selected` INTEGER NOT NULL, `workManagerId` TEXT, `downloadUrl` TEXT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `downloadEnqueueId` INTEGER, `duration` INTEGER, `totalDuration` INTEGER, `profileId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row, so writing it again replaces it
        // rather than adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3f0b6d2c4a1e9f7b5d3c1a0e8f6d4b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; callbacks hear of the destructive migration
        // afterwards, once the data is gone.
        db.execSQL("DROP TABLE IF EXISTS `MoviesDownloaded`");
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
        // mDatabase is set and the invalidation tracker initialised before the user onOpen
        // callbacks run.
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
        // Room's FTS sync triggers are removed before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape, one entry per column. The Column arguments are name, type affinity, NOT
        // NULL, primary-key position (1 only for id, 0 elsewhere) and default (none).
        final HashMap<String, TableInfo.Column> _columnsMoviesDownloaded = new HashMap<String, TableInfo.Column>(20);
        _columnsMoviesDownloaded.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("videoFileId", new TableInfo.Column("videoFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("workManagerId", new TableInfo.Column("workManagerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("downloadEnqueueId", new TableInfo.Column("downloadEnqueueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("totalDuration", new TableInfo.Column("totalDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoviesDownloaded.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoviesDownloaded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoviesDownloaded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoviesDownloaded = new TableInfo("MoviesDownloaded", _columnsMoviesDownloaded, _foreignKeysMoviesDownloaded, _indicesMoviesDownloaded);
        final TableInfo _existingMoviesDownloaded = TableInfo.read(db, "MoviesDownloaded");
        // Any difference makes validation fail, and Room reports it with this message listing the
        // expected and found shapes.
        if (!_infoMoviesDownloaded.equals(_existingMoviesDownloaded)) {
          return new RoomOpenHelper.ValidationResult(false, "MoviesDownloaded(ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded).\n"
                  + " Expected:\n" + _infoMoviesDownloaded + "\n"
                  + " Found:\n" + _existingMoviesDownloaded);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e3f0b6d2c4a1e9f7b5d3c1a0e8f6d4b", "2d4f6b8a0c1e3f5a7b9d1c3e5f7a9b0d");
    // The helper gets the configured file name (null gives an in-memory database) and the
    // RoomOpenHelper as its callback, and is built by the configuration's open-helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker follows MoviesDownloaded by its own name only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MoviesDownloaded");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the database was built to allow it, since the work below
    // blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally rolls the delete back if setTransactionSuccessful was not
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MoviesDownloaded`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file, and VACUUM then shrinks it.
      // VACUUM is skipped while an outer transaction is open, because SQLite refuses it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MovieDownloadedDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections stay empty.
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
  public MovieDownloadedDao movieDownloadedDao() {
    // Double-checked creation: the first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads that both saw null from building two instances.
    if (_movieDownloadedDao != null) {
      return _movieDownloadedDao;
    } else {
      synchronized(this) {
        if(_movieDownloadedDao == null) {
          _movieDownloadedDao = new MovieDownloadedDao_Impl(this);
        }
        return _movieDownloadedDao;
      }
    }
  }
}
