/*
 * Stores and reads download records of type MoviesDownloaded in a Room database table with twenty
 * columns. The constructor builds every write statement once: an insertion adapter, an update
 * adapter, a deletion adapter and several shared single-purpose UPDATE or DELETE statements. Each
 * of these binds absent reference fields as SQL NULL. Each public method opens a Sentry child span
 * when a parent span is active, runs its SQL, and finishes the span in a finally block. Writes run
 * inside a database transaction. Reads build a pooled query, map every cursor row back into a
 * MoviesDownloaded, then close the cursor and release the query. The download state enum is
 * written as text and read back through one shared converter instance.
 */
package ir.belvivia.garvino.workmanager.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import ir.garvino.android.data.response.DownloadStateEnum;
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO against the single RoomDatabase given at construction. Every adapter and
 * statement holder below is tied to that database and reused for the lifetime of the instance.
 */
@SuppressWarnings("unchecked")
public final class MovieDownloadedDao_Impl implements MovieDownloadedDao {
  /**
   * Database on which every transaction is begun and ended and every query is run. Each statement
   * holder is bound to it.
   */
  public final RoomDatabase __db;

  /**
   * Inserts a complete row, binding all twenty columns in the order its bind method numbers them.
   */
  public final EntityInsertionAdapter<MoviesDownloaded> __insertionAdapterOfMoviesDownloaded;

  /**
   * Deletes by the id column alone; no other field of the passed entity is read.
   */
  public final EntityDeletionOrUpdateAdapter<MoviesDownloaded> __deletionAdapterOfMoviesDownloaded;

  /**
   * Rewrites all twenty columns of the row whose id equals the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<MoviesDownloaded> __updateAdapterOfMoviesDownloaded;

  /**
   * Each SharedSQLiteStatement holds one SQL string. acquire hands out the cached compiled
   * statement, or a fresh one if another caller holds it. Every caller must release it afterwards,
   * which the methods here do in their finally blocks.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Sets only workManagerId on the row matching an id.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddWorkManagerID;

  /**
   * Deletes by id without needing a full entity, unlike the deletion adapter.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Stores a download enqueue number on the row matching an id. Later lookups and size updates key
   * on that number.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddDownloadEnqueueId;

  /**
   * Writes only the duration column of one row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDuration;

  /**
   * Writes only the totalDuration column of one row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTotalDuration;

  /**
   * Matches rows by downloadEnqueueId rather than by id, unlike the other update statements, so it
   * can change several rows at once.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;

  /**
   * Deletes every row belonging to one profile.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteProfileData;

  /**
   * Converts DownloadStateEnum to and from the text kept in the state column. Both bind methods,
   * updateState, the state-filtered query and every row mapping use it, so reads and writes agree
   * on the stored form.
   */
  public final TypeConverter __typeConverter = new TypeConverter();

  /**
   * Only builds the statement holders. Each holder compiles its SQL lazily from createQuery on
   * first acquire, so constructing the DAO touches no tables.
   */
  public MovieDownloadedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoviesDownloaded = new EntityInsertionAdapter<MoviesDownloaded>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders map one-to-one, in order, to the twenty listed columns. OR ABORT
        // makes a constraint conflict, such as a repeated unique value, fail the statement and
        // throw rather than replace the existing row.
        return "INSERT OR ABORT INTO `MoviesDownloaded` (`id`,`videoId`,`videoFileId`,`title`,`quality`,`size`,`path`,`image`,`deeplink`,`expireDate`,`time`,`state`,`selected`,`workManagerId`,`downloadUrl`,`updateTimeStamp`,`downloadEnqueueId`,`duration`,`totalDuration`,`profileId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesDownloaded value) {
        // A null id is stored as SQL NULL. Equality lookups by id can never find such a row,
        // because NULL = NULL is not true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getVideoFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoFileId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuality());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSize());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeeplink());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpireDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        // The enum is converted to text first. If the converter returns null, the state column
        // receives SQL NULL.
        final String _tmp = __typeConverter.fromDownloadStateEnum(value.getState());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // selected is a primitive int and is always bound as an integer, never as NULL.
        stmt.bindLong(13, value.getSelected());
        if (value.getWorkManagerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWorkManagerId());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadUrl());
        }
        // updateTimeStamp is also primitive and always bound. getMovies orders its result on this
        // value.
        stmt.bindLong(16, value.getUpdateTimeStamp());
        // The Long fields at positions 17 to 19 are boxed, so each is null-checked before binding.
        // A null value becomes SQL NULL instead of raising an unboxing exception.
        if (value.getDownloadEnqueueId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDownloadEnqueueId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDuration());
        }
        if (value.getTotalDuration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTotalDuration());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProfileId());
        }
      }
    };
    this.__deletionAdapterOfMoviesDownloaded = new EntityDeletionOrUpdateAdapter<MoviesDownloaded>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound. A null id binds NULL, which equals no row, so the delete
        // then removes nothing.
        return "DELETE FROM `MoviesDownloaded` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesDownloaded value) {
        // Same null rule as the insert: an absent id becomes NULL here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMoviesDownloaded = new EntityDeletionOrUpdateAdapter<MoviesDownloaded>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET placeholders are followed by a twenty-first in the WHERE clause. Both id
        // slots receive the entity's id, so this never changes a row's id and only touches the row
        // already holding it.
        return "UPDATE OR ABORT `MoviesDownloaded` SET `id` = ?,`videoId` = ?,`videoFileId` = ?,`title` = ?,`quality` = ?,`size` = ?,`path` = ?,`image` = ?,`deeplink` = ?,`expireDate` = ?,`time` = ?,`state` = ?,`selected` = ?,`workManagerId` = ?,`downloadUrl` = ?,`updateTimeStamp` = ?,`downloadEnqueueId` = ?,`duration` = ?,`totalDuration` = ?,`profileId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesDownloaded value) {
        // Positions 1 to 20 mirror the insertion adapter exactly. Any column added to one bind
        // method has to be added to both.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getVideoFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoFileId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuality());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSize());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeeplink());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpireDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        // The state is converted with the same converter as on insert, so an updated row reads
        // back identically.
        final String _tmp = __typeConverter.fromDownloadStateEnum(value.getState());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.getSelected());
        if (value.getWorkManagerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWorkManagerId());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadUrl());
        }
        stmt.bindLong(16, value.getUpdateTimeStamp());
        if (value.getDownloadEnqueueId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDownloadEnqueueId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDuration());
        }
        if (value.getTotalDuration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTotalDuration());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProfileId());
        }
        // Position 21 feeds the WHERE clause and must carry the same id as position 1.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 takes the converted state text and parameter 2 the row id.
        final String _query = "UPDATE MoviesDownloaded SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddWorkManagerID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new workManagerId and parameter 2 the row id.
        final String _query = "UPDATE MoviesDownloaded SET workManagerId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case SQL behaves the same. It removes at most the rows whose id equals the single
        // argument.
        final String _query = "delete from MoviesDownloaded where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfAddDownloadEnqueueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the enqueue number and parameter 2 the row id.
        final String _query = "UPDATE MoviesDownloaded SET downloadEnqueueId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to parameter 1 clears the duration.
        final String _query = "UPDATE MoviesDownloaded SET duration = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works like the duration statement, but targets totalDuration.
        final String _query = "UPDATE MoviesDownloaded SET totalDuration = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keys on downloadEnqueueId, so every row sharing that number receives the same size.
        final String _query = "UPDATE MoviesDownloaded SET size = ? WHERE downloadEnqueueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfileData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single statement clears a whole profile, however many rows it owns.
        final String _query = "delete from MoviesDownloaded where profileId =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one record inside a transaction. If the insert throws, for example on a conflict,
   * setTransactionSuccessful is skipped and endTransaction rolls back. The span is still finished,
   * but without an OK status.
   */
  @Override
  public void insertToDatabase(final MoviesDownloaded moviesDownloaded) {
    // getSpan returns the span active on the current scope, or null. A child span is opened only
    // when a parent exists, and every later use of _sentry_span is null-guarded, so tracing is
    // optional.
    final ISpan _sentry_tracer = Sentry.getSpan();
    // The operation tag marks the child as a Room SQL call. Its description is the DAO interface
    // name, which all methods here share.
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // Throws if a suspending transaction is open, because this blocking call must not run
    // alongside it. It runs before beginTransaction, so nothing needs rolling back if it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires, binds and executes its compiled insert and releases it again on its
      // own.
      __insertionAdapterOfMoviesDownloaded.insert(moviesDownloaded);
      // Must follow the insert and precede endTransaction. Without it, endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        // The status is set only after success. A failed call leaves the span with no status set.
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. The span is
      // finished afterwards, so its duration includes the commit.
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Rewrites every column of the row whose id equals the entity's id. If no row has that id,
   * nothing changes and no error is raised, because the affected-row count from handle is
   * discarded.
   */
  @Override
  public void updateMovie(final MoviesDownloaded moviesDownloaded) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter's bind method and executes the UPDATE
      // OR ABORT.
      __updateAdapterOfMoviesDownloaded.handle(moviesDownloaded);
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Changes only the state column of one row. The statement is acquired and bound before the
   * transaction begins. It is released last in the finally block, so it goes back to its holder
   * whether the update succeeds or throws.
   */
  @Override
  public void updateState(final String movieId, final DownloadStateEnum state) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    // acquire must always be paired with the release at the end of the finally block. Otherwise
    // the cached statement stays marked as taken and every later call compiles a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    // The enum becomes its stored text here. A null from the converter binds NULL and so clears
    // the state.
    final String _tmp = __typeConverter.fromDownloadStateEnum(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Parameters follow the order in the SQL: the new value first, then the id in the WHERE
    // clause.
    _argIndex = 2;
    if (movieId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, movieId);
    }
    __db.beginTransaction();
    try {
      // Returns the affected row count, which is ignored. An id that matches nothing is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      // Runs whether or not the update threw, so the transaction never stays open on this thread.
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      // Comes last so the shared compiled statement is available again for the next updateState
      // call.
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given id through the shared statement, so only the key is needed and
   * not a full entity. A null id binds NULL and deletes nothing.
   */
  @Override
  public void deleteById(final String id) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // A delete that matches no row raises no error; the count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Stores a download's enqueue number on the row with the given id. The primitive long is bound
   * directly, with no null branch. getMovieByDownloadId and updateFileSize later locate the row by
   * this number.
   */
  @Override
  public void addDownloadEnqueueId(final String id, final long downloadEnqueueId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddDownloadEnqueueId.acquire();
    int _argIndex = 1;
    // Position 1 is the new value and position 2 the id, matching the SET-then-WHERE order of the
    // SQL.
    _stmt.bindLong(_argIndex, downloadEnqueueId);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // An unknown id changes nothing and is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      __preparedStmtOfAddDownloadEnqueueId.release(_stmt);
    }
  }

  /**
   * Writes the duration of one row. A null Long binds NULL, and getDuration and the row mappers
   * then return null rather than 0.
   */
  @Override
  public void updateDuration(final String id, final Long duration) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuration.acquire();
    int _argIndex = 1;
    // The boxed parameter is null-checked first, because unboxing a null Long would throw.
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, duration);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The single-column update leaves every other column of the row as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      __preparedStmtOfUpdateDuration.release(_stmt);
    }
  }

  /**
   * Follows the same flow as updateDuration, but for totalDuration. Passing null clears the
   * column.
   */
  @Override
  public void updateTotalDuration(final String id, final Long totalDuration) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalDuration.acquire();
    int _argIndex = 1;
    // Same null guard as for duration: NULL is bound instead of unboxing.
    if (totalDuration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, totalDuration);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      __preparedStmtOfUpdateTotalDuration.release(_stmt);
    }
  }

  /**
   * Sets the size of every row whose downloadEnqueueId equals the argument. A number shared by two
   * rows updates both, and a number never stored updates none. Both arguments are primitives, so
   * nothing here binds NULL.
   */
  @Override
  public void updateFileSize(final long downloadEnqueueId, final long fileSize) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSize.acquire();
    int _argIndex = 1;
    // fileSize is bound as an integer. The mappers read size with getString, which turns a stored
    // integer into its decimal text, so 1048576 comes back as the string 1048576.
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 2;
    // The second parameter belongs to the WHERE clause on downloadEnqueueId.
    _stmt.bindLong(_argIndex, downloadEnqueueId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      __preparedStmtOfUpdateFileSize.release(_stmt);
    }
  }

  /**
   * Removes every row of one profile in one statement and transaction. A null profileId binds NULL
   * and removes nothing, not even rows whose profileId column is NULL.
   */
  @Override
  public void deleteProfileData(final String profileId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileData.acquire();
    int _argIndex = 1;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      // Every matching row is deleted in the same transaction, so either all of them go or, if the
      // call throws, none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if(_sentry_span !=null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      __preparedStmtOfDeleteProfileData.release(_stmt);
    }
  }

  /**
   * Reports whether any row has the given id. Read methods like this one run without an explicit
   * transaction and finish their span without setting a status.
   */
  @Override
  public boolean isMovieIsExist(final String id) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // EXISTS yields one row holding 1 or 0, so only column 0 is read.
    final String _sql = "SELECT EXISTS(SELECT * FROM MoviesDownloaded WHERE id = ?)";
    // Takes a pooled query object sized for one argument. The count must match the placeholders,
    // and the release in finally returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Asserted after binding but before running the query, so the query never runs inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no in-memory copy of the cursor and pass no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero integer counts as true. With EXISTS that means 1 when a row with the id is
        // present.
        _result = _tmp != 0;
      } else {
        // Fallback for an empty cursor, treated as the row not existing.
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the query that produced it is released.
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Returns every stored record, newest updateTimeStamp first. Rows stamped 300, 100 and 200 come
   * back in the order 300, 200, 100. An empty table yields an empty list, never null.
   */
  @Override
  public List<MoviesDownloaded> getMovies() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    final String _sql = "SELECT * FROM MoviesDownloaded ORDER BY updateTimeStamp DESC";
    // Zero arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A column missing from the
      // result throws here instead of reading from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      // Sized to the row count up front, so the list does not grow while it fills.
      final List<MoviesDownloaded> _result = new ArrayList<MoviesDownloaded>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row 0, and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final MoviesDownloaded _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        // State text becomes an enum again through the converter used for writing.
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp);
        final int _tmpSelected;
        // getInt returns 0 for a NULL selected column, so a missing value and 0 cannot be told
        // apart.
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        // A NULL timestamp would likewise read as 0.
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        // getLong would return 0 for NULL, so isNull is checked first to keep an absent value as a
        // null Long.
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        // Constructor arguments follow the column order of the insert statement, with the
        // converted state in twelfth place.
        _item = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      // Returns the query object to Room's pool only after the cursor built from it is closed.
      _statement.release();
    }
  }

  /**
   * Lists records matching both a videoId and a profileId. If either argument is null it binds
   * NULL, the equality fails for every row, and the result is an empty list.
   */
  @Override
  public List<MoviesDownloaded> getProfileDownloadVideoById(final String videoId,
      final String profileId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // Both conditions must hold. There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM MoviesDownloaded WHERE videoId=? and profileId=?";
    // Two arguments, matching the two placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      // Empty when no row matches both values; the list itself is never null.
      final List<MoviesDownloaded> _result = new ArrayList<MoviesDownloaded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesDownloaded _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        // The converter maps each row's state text back to the enum.
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Lists the records of one video that are in a given download state. The state is converted to
   * its stored text before binding, so rows match by exact text equality on that column.
   */
  @Override
  public List<MoviesDownloaded> getVideoDownloadedByVideoId(final String videoId,
      final DownloadStateEnum state) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    final String _sql = "SELECT * FROM MoviesDownloaded WHERE videoId=?  AND state =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    _argIndex = 2;
    // The name _tmp is taken here, which is why the per-row state text further down is called
    // _tmp_1.
    final String _tmp = __typeConverter.fromDownloadStateEnum(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // As in the other reads, the check comes after binding and before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final List<MoviesDownloaded> _result = new ArrayList<MoviesDownloaded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesDownloaded _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp_1;
        // Holds the per-row state text under a distinct name, because _tmp already holds the bound
        // state filter.
        _tmp_1 = _cursor.getString(_cursorIndexOfState);
        // Every returned row should convert back to the requested state, since the filter compared
        // the same text.
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp_1);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Looks up the record that carries a given download enqueue number. Only the first row is read:
   * if several rows share the number, the rest are ignored, and if none do, null is returned.
   */
  @Override
  public MoviesDownloaded getMovieByDownloadId(final long downloadEnqueueId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    final String _sql = "SELECT * FROM MoviesDownloaded where downloadEnqueueId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer with no null branch, since the parameter is a primitive long.
    _statement.bindLong(_argIndex, downloadEnqueueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final MoviesDownloaded _result;
      // moveToFirst returns false on an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
      } else {
        // A missing match gives null rather than an exception, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Returns the duration column of one row. The result is null both when no row has the id and
   * when the row's duration is NULL, so callers cannot tell those cases apart from the result
   * alone.
   */
  @Override
  public Long getDuration(final String id) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // Selects a single column, so the cursor is read at position 0 with no name lookup.
    final String _sql = "SELECT duration FROM MoviesDownloaded WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // isNull keeps a NULL duration from turning into 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // No matching row also yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Lists all records of one profile in no set order. The result is an empty list when none match,
   * including when profileId is null.
   */
  @Override
  public List<MoviesDownloaded> getMoviesByProfileId(final String profileId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // The same filter as deleteProfileData, so this returns exactly the rows that call would
    // remove.
    final String _sql = "SELECT * FROM MoviesDownloaded where profileId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      // Sized from getCount, which walks the full result once before the loop starts.
      final List<MoviesDownloaded> _result = new ArrayList<MoviesDownloaded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesDownloaded _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Finds the record for one video and one of its files. The first matching row wins, and null is
   * returned when none match or either argument is null.
   */
  @Override
  public MoviesDownloaded getMovieByVideoAndFileId(final String videoId, final String videoFileId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // There is no ORDER BY, so if several rows share the pair, which one comes first is not
    // defined by this query.
    final String _sql = "SELECT * from MoviesDownloaded where videoId=? and videoFileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    _argIndex = 2;
    if (videoFileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoFileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final MoviesDownloaded _result;
      // Only the first row is mapped; extra matches are not read.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
      } else {
        // The null result here also covers null arguments, which bind NULL and match no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Lists every record whose path equals the argument exactly. Several records can share one path,
   * and a null path matches nothing.
   */
  @Override
  public List<MoviesDownloaded> getMoviesByPath(final String path) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer !=null ? _sentry_tracer.startChild("db.sql.room","ir.belvivia.garvino.workmanager.data.database.MovieDownloadedDao") : null;
    // Exact text comparison, so paths that differ only in case or in a trailing separator count as
    // different.
    final String _sql = "SELECT * from MoviesDownloaded where path=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfWorkManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManagerId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimeStamp");
      final int _cursorIndexOfDownloadEnqueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEnqueueId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      // Empty when no row has this path; the list is never null.
      final List<MoviesDownloaded> _result = new ArrayList<MoviesDownloaded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoviesDownloaded _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final String _tmpVideoFileId;
        _tmpVideoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDeeplink;
        _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final DownloadStateEnum _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        // The same state conversion as in the other row mappers, so all read methods produce
        // identical entities for the same row.
        _tmpState = __typeConverter.toDownloadStateEnum(_tmp);
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        final String _tmpWorkManagerId;
        _tmpWorkManagerId = _cursor.getString(_cursorIndexOfWorkManagerId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final long _tmpUpdateTimeStamp;
        _tmpUpdateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        final Long _tmpDownloadEnqueueId;
        if (_cursor.isNull(_cursorIndexOfDownloadEnqueueId)) {
          _tmpDownloadEnqueueId = null;
        } else {
          _tmpDownloadEnqueueId = _cursor.getLong(_cursorIndexOfDownloadEnqueueId);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Long _tmpTotalDuration;
        if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
          _tmpTotalDuration = null;
        } else {
          _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
        }
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item = new MoviesDownloaded(_tmpId,_tmpVideoId,_tmpVideoFileId,_tmpTitle,_tmpQuality,_tmpSize,_tmpPath,_tmpImage,_tmpDeeplink,_tmpExpireDate,_tmpTime,_tmpState,_tmpSelected,_tmpWorkManagerId,_tmpDownloadUrl,_tmpUpdateTimeStamp,_tmpDownloadEnqueueId,_tmpDuration,_tmpTotalDuration,_tmpProfileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here ends the cursor's use before the span is finished and the query is returned
      // to the pool.
      _cursor.close();
      if(_sentry_span !=null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }
}
