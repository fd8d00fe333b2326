/*
 * Stores and reads DownloadItem rows in an SQLite table through Room, implementing DownloadDao
 * with fixed SQL strings and positional parameters. The constructor prepares one adapter for each
 * whole-entity write and one shared statement for each targeted UPDATE or DELETE. Write methods
 * acquire a statement, bind arguments, run it inside a transaction and release it. Read methods
 * borrow a pooled query, walk a cursor and copy each row into a new DownloadItem. Every method
 * first opens a child of the current Sentry span, when one exists, and finishes it in a finally
 * block after the database work, while DownloadEnum values cross into and out of the table as
 * strings through one shared TypeConverter.
 */
package com.pelbebex.downloadmanager.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem;
import com.pelbebex.downloadmanager.data.enums.DownloadEnum;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread and opens its own short transaction for
 * writes, so two calls from a caller are never grouped into one commit by this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Database that owns the connection, transactions and statement cache; each adapter and shared
  // statement below is bound to it.
  public final RoomDatabase __db;

  // Writes a full DownloadItem; the column list in its SQL and the bind positions 1 to 17 must
  // stay in the same order.
  public final EntityInsertionAdapter __insertionAdapterOfDownloadItem;

  // Deletes by primary key only; every other field of the passed entity is ignored.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadItem;

  // Rewrites all 17 columns of the row whose id matches the entity's id.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadItem;

  // Each shared statement holds one fixed SQL string; acquire() hands out a reusable compiled
  // statement and release() must follow so the next caller can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Sets state and androidDMEnqueueId in one UPDATE, so both change in the same commit.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStateAndAddDownloadId;

  public final SharedSQLiteStatement __preparedStmtOfAddWorkManagerID;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Takes no arguments and removes every row in the table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public final SharedSQLiteStatement __preparedStmtOfAddDownloadEnqueueId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFilePathAndState;

  // Maps DownloadEnum to and from its stored string; the binders and the row readers share it, so
  // writes and reads use the same mapping.
  public final TypeConverter __typeConverter = new TypeConverter();

  // Only builds adapter objects and SQL strings; no statement is executed while constructing.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadItem = new EntityInsertionAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite assign the key when id is the
        // table's integer primary key. An item with id 0 gets a new key; an item with id 5 keeps
        // 5, and if row 5 already exists OR ABORT throws and the insert is undone.
        return "INSERT OR ABORT INTO `DownloadItem` (`id`,`url`,`state`,`updateTimeStamp`,`workManagerTag`,`androidDMEnqueueId`,`progress`,`notificationIconId`,`fileName`,`path`,`tempPath`,`title`,`body`,`pause`,`resume`,`cancel`,`deepLink`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        // Position 1 feeds the nullif above, so leaving the id at 0 is what asks the database to
        // assign one.
        stmt.bindLong(1, value.getId());
        // Nullable fields take the bindNull branch, since bindString rejects a null argument and
        // unboxing a null Long for bindLong would throw NullPointerException.
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        // State is stored as the converter's string; a null result is written as SQL NULL.
        final String _tmp = __typeConverter.fromDownloadStateEnum(value.getState());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // No null branch here: this column is always written as an integer.
        stmt.bindLong(4, value.getUpdateTimeStamp());
        if (value.getWorkManagerTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkManagerTag());
        }
        if (value.getAndroidDMEnqueueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAndroidDMEnqueueId());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProgress());
        }
        // Written with bindLong but read back with getInt, so only values within int range come
        // back unchanged.
        stmt.bindLong(8, value.getNotificationIconId());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath());
        }
        if (value.getTempPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTempPath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBody());
        }
        if (value.getPause() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPause());
        }
        if (value.getResume() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResume());
        }
        if (value.getCancel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancel());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeepLink());
        }
      }
    };
    // Matching is on id alone; deleting an item whose id has no row changes nothing and raises no
    // error.
    this.__deletionAdapterOfDownloadItem = new EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadItem = new EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
      @Override
      public String createQuery() {
        // SET id = ? rewrites the key with the same value that is bound again at position 18 for
        // the WHERE clause, so the row keeps its id. An item with id 7 updates row 7, and nothing
        // changes if row 7 is absent; OR ABORT makes a constraint violation throw and undo the
        // statement.
        return "UPDATE OR ABORT `DownloadItem` SET `id` = ?,`url` = ?,`state` = ?,`updateTimeStamp` = ?,`workManagerTag` = ?,`androidDMEnqueueId` = ?,`progress` = ?,`notificationIconId` = ?,`fileName` = ?,`path` = ?,`tempPath` = ?,`title` = ?,`body` = ?,`pause` = ?,`resume` = ?,`cancel` = ?,`deepLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadItem value) {
        // Positions 1 to 17 mirror the insert binder exactly, so a column added to one binder has
        // to be added to both.
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        final String _tmp = __typeConverter.fromDownloadStateEnum(value.getState());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getUpdateTimeStamp());
        if (value.getWorkManagerTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkManagerTag());
        }
        if (value.getAndroidDMEnqueueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAndroidDMEnqueueId());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProgress());
        }
        stmt.bindLong(8, value.getNotificationIconId());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPath());
        }
        if (value.getTempPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTempPath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBody());
        }
        if (value.getPause() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPause());
        }
        if (value.getResume() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResume());
        }
        if (value.getCancel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancel());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeepLink());
        }
        // Position 18 is the WHERE key; it repeats the id bound at position 1.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the state string and 2 is the id; updateState binds them in this order.
        final String _query = "UPDATE DownloadItem SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateAndAddDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is state, enqueue id, then row id.
        final String _query = "UPDATE DownloadItem SET state = ? , androidDMEnqueueId = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddWorkManagerID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DownloadItem SET workManagerTag = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a raw id, so callers need no loaded
        // entity.
        final String _query = "delete from DownloadItem where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM DownloadItem";
        return _query;
      }
    };
    this.__preparedStmtOfAddDownloadEnqueueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DownloadItem SET androidDMEnqueueId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Progress is written exactly as given; the statement applies no range check.
        final String _query = "UPDATE DownloadItem SET progress = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilePathAndState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is path, state, then row id.
        final String _query = "UPDATE DownloadItem SET path = ?, state = ?  where id = ?";
        return _query;
      }
    };
  }

  // Inserts the item in its own transaction and returns the row id from insertAndReturnId: for an
  // item with id 0 that is the key SQLite chose, otherwise the item's own id.
  @Override
  public long insertItem(final DownloadItem Item) {
    // getSpan() returns the active span or null; with none, no child is created and every later
    // span call is skipped by its null check.
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        // Operation and description are the same strings in every method of this class.
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    // Room checks that this blocking call is not made from inside a coroutine's suspending
    // transaction, throwing before any transaction starts if it is.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction, everything done in the transaction
    // is rolled back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDownloadItem.insertAndReturnId(Item);
      // Reached only if the insert did not throw; a constraint failure under OR ABORT skips this
      // line, so the finally rolls back and the span ends without an OK status.
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      // endTransaction commits or rolls back before the span is finished, so the span's duration
      // includes the commit; the span is finished whether or not the insert threw.
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
    }
  }

  @Override
  public void deleteItem(final DownloadItem Item) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadItem.handle(Item);
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);;
      }
    } finally {
      __db.endTransaction();
        if (databaseSpan!=null){
            databaseSpan.finish();
        }
    }
  }

  @Override
  public void updateItem(final DownloadItem Item) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadItem.handle(Item);
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
    }
  }

  @Override
  public void updateState(final long id, final DownloadEnum downloadStateEnum) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the release in finally
    // returns it for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    final String _tmp = __typeConverter.fromDownloadStateEnum(downloadStateEnum);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an id with no row is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
      // Released last, after the transaction has ended and the span has finished.
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void updateStateAndAddDownloadId(final long id, final DownloadEnum downloadStateEnum,
      final long androidDMEnqueueId) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateAndAddDownloadId.acquire();
    int _argIndex = 1;
    final String _tmp = __typeConverter.fromDownloadStateEnum(downloadStateEnum);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // androidDMEnqueueId is a primitive here, so this path always stores a number, never NULL,
    // unlike the entity binders.
    _stmt.bindLong(_argIndex, androidDMEnqueueId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
      __preparedStmtOfUpdateStateAndAddDownloadId.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllItems() {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);;
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  public void updateProgress(final long id, final long progress) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  @Override
  public void updateFilePathAndState(final long id, final String filePath,
      final DownloadEnum downloadStateEnum) {
    ISpan span = Sentry.getSpan();
    ISpan databaseSpan=null;
    if (span!=null){
        databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilePathAndState.acquire();
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 2;
    final String _tmp = __typeConverter.fromDownloadStateEnum(downloadStateEnum);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (databaseSpan!=null){
          databaseSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (databaseSpan!=null){
          databaseSpan.finish();
      }
      __preparedStmtOfUpdateFilePathAndState.release(_stmt);
    }
  }

  @Override
  public boolean isItemExist(final long id) {
        ISpan span = Sentry.getSpan();
        ISpan databaseSpan=null;
        if (span!=null){
             databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
        }
    // EXISTS yields one row holding 1 or 0. For id 4 with a matching row the cursor holds 1 and
    // the method returns true; with no match it holds 0 and returns false.
    final String _sql = "SELECT EXISTS(SELECT * FROM DownloadItem WHERE id = ?)";
    // Borrows a pooled query object sized for one argument; release() in finally hands it back
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Reads run without an explicit transaction; false skips copying the cursor and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An EXISTS query always returns a row, but an empty cursor would still be read as
        // "absent".
        _result = false;
      }
      return _result;
    } finally {
      // Cleanup order is cursor, then span, then pooled query, whether or not reading threw.
      _cursor.close();
        if (databaseSpan!=null){
            databaseSpan.finish();
        }
      _statement.release();
    }
  }

  @Override
  public DownloadItem isItemExistByUrl(final String url) {

          ISpan span = Sentry.getSpan();
          ISpan databaseSpan=null;
          if (span!=null){
              databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
          }
    // With no ORDER BY, SQLite decides which row comes first when several share a url. A null url
    // binds NULL, and url = NULL matches no row, so the method returns null.
    final String _sql = "SELECT * FROM DownloadItem WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfWorkManagerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerTag");
      final int _cursorIndexOfAndroidDMEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDMEnqueueId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfNotificationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIconId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
      final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      final DownloadItem _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadItem();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        // The stored string goes back through the same converter the binders use.
        _result.setState(__typeConverter.toDownloadStateEnum(_tmp));
        _result.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        _result.setWorkManagerTag(_cursor.getString(_cursorIndexOfWorkManagerTag));
        final Long _tmp_1;
        // isNull is checked so a NULL enqueue id becomes a null Long instead of whatever getLong
        // reports for NULL.
        if (_cursor.isNull(_cursorIndexOfAndroidDMEnqueueId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAndroidDMEnqueueId);
        }
        _result.setAndroidDMEnqueueId(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmp_2);
        _result.setNotificationIconId(_cursor.getInt(_cursorIndexOfNotificationIconId));
        _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setTempPath(_cursor.getString(_cursorIndexOfTempPath));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setBody(_cursor.getString(_cursorIndexOfBody));
        _result.setPause(_cursor.getString(_cursorIndexOfPause));
        _result.setResume(_cursor.getString(_cursorIndexOfResume));
        _result.setCancel(_cursor.getString(_cursorIndexOfCancel));
        _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
      } else {
        // No matching row yields null, not an empty item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
        if (databaseSpan!=null){
            databaseSpan.finish();
        }
      _statement.release();
    }
  }

  @Override
  public DownloadItem getItemById(final long id) {
        ISpan span = Sentry.getSpan();
        ISpan databaseSpan=null;
        if (span!=null){
            databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
        }
    final String _sql = "SELECT * FROM DownloadItem WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfWorkManagerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerTag");
      final int _cursorIndexOfAndroidDMEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDMEnqueueId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfNotificationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIconId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
      final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      final DownloadItem _result;
      // Only the first row is read; moveToFirst returns false on an empty cursor, which sends
      // control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new DownloadItem();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _result.setState(__typeConverter.toDownloadStateEnum(_tmp));
        _result.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        _result.setWorkManagerTag(_cursor.getString(_cursorIndexOfWorkManagerTag));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAndroidDMEnqueueId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAndroidDMEnqueueId);
        }
        _result.setAndroidDMEnqueueId(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfProgress);
        }
        _result.setProgress(_tmp_2);
        _result.setNotificationIconId(_cursor.getInt(_cursorIndexOfNotificationIconId));
        _result.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setTempPath(_cursor.getString(_cursorIndexOfTempPath));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setBody(_cursor.getString(_cursorIndexOfBody));
        _result.setPause(_cursor.getString(_cursorIndexOfPause));
        _result.setResume(_cursor.getString(_cursorIndexOfResume));
        _result.setCancel(_cursor.getString(_cursorIndexOfCancel));
        _result.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
        if (databaseSpan!=null){
            databaseSpan.finish();
        }
      _statement.release();
    }
  }

  @Override
  public List getItems() {
        ISpan span = Sentry.getSpan();
        ISpan databaseSpan=null;
        if (span!=null){
            databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
        }
    // SQLite chooses the order among rows with equal updateTimeStamp.
    final String _sql = "SELECT * FROM DownloadItem ORDER BY updateTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfWorkManagerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerTag");
      final int _cursorIndexOfAndroidDMEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDMEnqueueId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfNotificationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIconId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
      final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      // Sized from getCount so the list never has to grow; each cursor row becomes one new
      // DownloadItem appended in cursor order.
      final List _result = new ArrayList(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final DownloadItem _item;
        _item = new DownloadItem();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _item.setState(__typeConverter.toDownloadStateEnum(_tmp));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        _item.setWorkManagerTag(_cursor.getString(_cursorIndexOfWorkManagerTag));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAndroidDMEnqueueId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAndroidDMEnqueueId);
        }
        _item.setAndroidDMEnqueueId(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfProgress);
        }
        _item.setProgress(_tmp_2);
        _item.setNotificationIconId(_cursor.getInt(_cursorIndexOfNotificationIconId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setTempPath(_cursor.getString(_cursorIndexOfTempPath));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBody(_cursor.getString(_cursorIndexOfBody));
        _item.setPause(_cursor.getString(_cursorIndexOfPause));
        _item.setResume(_cursor.getString(_cursorIndexOfResume));
        _item.setCancel(_cursor.getString(_cursorIndexOfCancel));
        _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
        if (databaseSpan!=null){
            databaseSpan.finish();
        }
      _statement.release();
    }
  }

  @Override
  public List getItemDownloadedByState(final DownloadEnum downloadStateEnum) {

      ISpan span = Sentry.getSpan();
      ISpan databaseSpan=null;
      if (span!=null){
          databaseSpan = span.startChild("db.sql.room","com.pelbebex.downloadmanager.data.database.DownloadDao");
      }
    final String _sql = "SELECT * FROM DownloadItem WHERE state =? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state goes through the same mapping used for writes, so it matches stored strings
    // exactly. A null converter result binds NULL, and state = NULL matches nothing, giving an
    // empty list.
    final String _tmp = __typeConverter.fromDownloadStateEnum(downloadStateEnum);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfWorkManagerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerTag");
      final int _cursorIndexOfAndroidDMEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidDMEnqueueId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfNotificationIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIconId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTempPath = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
      final int _cursorIndexOfResume = CursorUtil.getColumnIndexOrThrow(_cursor, "resume");
      final int _cursorIndexOfCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
      final List _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadItem _item;
        _item = new DownloadItem();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        // A separate local is needed because _tmp already holds the bound argument string in this
        // method.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfState);
        _item.setState(__typeConverter.toDownloadStateEnum(_tmp_1));
        _item.setUpdateTimeStamp(_cursor.getLong(_cursorIndexOfUpdateTimeStamp));
        _item.setWorkManagerTag(_cursor.getString(_cursorIndexOfWorkManagerTag));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAndroidDMEnqueueId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAndroidDMEnqueueId);
        }
        _item.setAndroidDMEnqueueId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfProgress);
        }
        _item.setProgress(_tmp_3);
        _item.setNotificationIconId(_cursor.getInt(_cursorIndexOfNotificationIconId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setTempPath(_cursor.getString(_cursorIndexOfTempPath));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBody(_cursor.getString(_cursorIndexOfBody));
        _item.setPause(_cursor.getString(_cursorIndexOfPause));
        _item.setResume(_cursor.getString(_cursorIndexOfResume));
        _item.setCancel(_cursor.getString(_cursorIndexOfCancel));
        _item.setDeepLink(_cursor.getString(_cursorIndexOfDeepLink));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other reads: cursor, then span, then pooled query.
      _cursor.close();
        if (databaseSpan!=null){
            databaseSpan.finish();
        }
      _statement.release();
    }
  }
}
