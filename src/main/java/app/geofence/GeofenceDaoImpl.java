/*
 * Implements GeofenceDao on a RoomDatabase, turning GeofenceDetail objects into geofence_detail
 * rows and back. Fixed SQL sits in shared statement holders built once in the constructor, and
 * each write acquires and releases one. The variable-length IN update is compiled anew on each
 * call. Blocking methods first assert they are not inside a suspending transaction, while the
 * Continuation methods hand their work to CoroutinesRoom.execute. Every write runs between
 * beginTransaction and endTransaction, so a failure before setTransactionSuccessful leaves the
 * table unchanged. observeAll re-runs its query whenever the invalidation tracker reports a change
 * to geofence_detail.
 */
package app.geofence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

public final class GeofenceDaoImpl implements GeofenceDao {
  /**
   * Supplies transactions, compiled statements and the invalidation tracker for every query in
   * this class.
   */
  private final RoomDatabase database;

  /**
   * Binds a GeofenceDetail to the seven-column INSERT OR REPLACE. A row that conflicts on a unique
   * key replaces the old row instead of failing the insert.
   */
  private final EntityInsertionAdapter<GeofenceDetail> geofenceInsertionAdapter;

  /**
   * Sets is_check on every row; its single parameter is bound on each call in updateAllChecks.
   */
  private final SharedSQLiteStatement updateCheckStatement;

  /**
   * Clears the whole table in one statement; deleteAllGeofences uses it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Deletes the row whose geofence_id is bound in deleteById.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Only builds the insertion adapter and the shared statement holders; no SQL runs until a method
   * acquires one.
   */
  public GeofenceDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.geofenceInsertionAdapter = new EntityInsertionAdapter<GeofenceDetail>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence_detail` (`geofence_id`,`geo_name`,`geo_type`,`region`,`fill_color`,`stroke_color`,`is_check`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GeofenceDetail entity) {
        // Bind positions 1 to 7 follow the column list in the INSERT above. Reordering one side
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getGeofenceId());
        // Nullable text columns take the explicit bindNull branch, so null is never passed to
        // bindString.
        if (entity.getGeoName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGeoName());
        }
        statement.bindLong(3, entity.getGeoType());
        statement.bindDouble(4, entity.getRegion());
        if (entity.getFillColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFillColor());
        }
        if (entity.getStrokeColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStrokeColor());
        }
        // Booleans are stored as integers, true as 1 and false as 0, which matches the is_check =
        // 1 filter in the checked-row queries.
        final int _tmp = entity.isCheck() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.updateCheckStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE geofence_detail SET is_check = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofence_detail";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofence_detail WHERE geofence_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to int, double, String or a boolean
   * stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The caller suspends on the continuation instead of blocking. The transaction inside the
   * callable means a failed insert is rolled back.
   */
  @Override
  public Object insertGeofence(final GeofenceDetail geofence,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          geofenceInsertionAdapter.insert(geofence);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllGeofences(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction. It therefore goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<GeofenceDetail>> observeAll() {
    final String _sql = "SELECT * FROM geofence_detail";
    // Zero bind arguments, because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching geofence_detail makes the LiveData call call() again after any write to that table.
    // Observers thus see inserts, deletes and flag updates without polling. The false argument
    // keeps the read outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"geofence_detail"}, false, new Callable<List<GeofenceDetail>>() {
      @Override
      public List<GeofenceDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query. A renamed or missing column
          // throws here instead of reading the wrong field.
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_name");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_color");
          final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_color");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check");
          // The list is pre-sized to the row count. For an empty table the loop never runs and an
          // empty list is returned.
          final List<GeofenceDetail> _result = new ArrayList<GeofenceDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeofenceDetail _item;
            final int _tmpGeofenceId;
            _tmpGeofenceId = _cursor.getInt(_cursorIndexOfGeofenceId);
            final String _tmpGeoName;
            if (_cursor.isNull(_cursorIndexOfGeoName)) {
              _tmpGeoName = null;
            } else {
              _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            }
            final int _tmpGeoType;
            _tmpGeoType = _cursor.getInt(_cursorIndexOfGeoType);
            final double _tmpRegion;
            _tmpRegion = _cursor.getDouble(_cursorIndexOfRegion);
            final String _tmpFillColor;
            if (_cursor.isNull(_cursorIndexOfFillColor)) {
              _tmpFillColor = null;
            } else {
              _tmpFillColor = _cursor.getString(_cursorIndexOfFillColor);
            }
            final String _tmpStrokeColor;
            if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
              _tmpStrokeColor = null;
            } else {
              _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
            }
            final boolean _tmpIsCheck;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
            // Any nonzero stored value reads as true, so a row holding 2 still maps to a checked
            // geofence.
            _tmpIsCheck = _tmp != 0;
            // Argument order must match the GeofenceDetail constructor: id, name, type, region,
            // fill, stroke, flag.
            _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // The query is shared by every LiveData refresh, so it is released only when this callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of fetchCheckedGeofences: the same query, but it runs on the calling
   * thread and returns the list directly.
   */
  @Override
  public List<GeofenceDetail> getCheckedGeofences() {
    final String _sql = "SELECT  * FROM geofence_detail WHERE is_check = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made while a suspending transaction is open.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
      final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_name");
      final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_color");
      final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_color");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check");
      final List<GeofenceDetail> _result = new ArrayList<GeofenceDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeofenceDetail _item;
        final int _tmpGeofenceId;
        _tmpGeofenceId = _cursor.getInt(_cursorIndexOfGeofenceId);
        final String _tmpGeoName;
        if (_cursor.isNull(_cursorIndexOfGeoName)) {
          _tmpGeoName = null;
        } else {
          _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
        }
        final int _tmpGeoType;
        _tmpGeoType = _cursor.getInt(_cursorIndexOfGeoType);
        final double _tmpRegion;
        _tmpRegion = _cursor.getDouble(_cursorIndexOfRegion);
        final String _tmpFillColor;
        if (_cursor.isNull(_cursorIndexOfFillColor)) {
          _tmpFillColor = null;
        } else {
          _tmpFillColor = _cursor.getString(_cursorIndexOfFillColor);
        }
        final String _tmpStrokeColor;
        if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
          _tmpStrokeColor = null;
        } else {
          _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
        }
        final boolean _tmpIsCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp != 0;
        _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query serves one read only, so it is released as soon as the cursor closes, unlike the
      // long-lived one in observeAll.
      _statement.release();
    }
  }

  @Override
  public Object fetchCheckedGeofences(final Continuation<? super List<GeofenceDetail>> continuation) {
    final String _sql = "SELECT  * FROM geofence_detail WHERE is_check = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom abort the running query if the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction; the list is delivered through the
    // continuation.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GeofenceDetail>>() {
      @Override
      public List<GeofenceDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
          final int _cursorIndexOfGeoName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_name");
          final int _cursorIndexOfGeoType = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_type");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_color");
          final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_color");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "is_check");
          final List<GeofenceDetail> _result = new ArrayList<GeofenceDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeofenceDetail _item;
            final int _tmpGeofenceId;
            _tmpGeofenceId = _cursor.getInt(_cursorIndexOfGeofenceId);
            final String _tmpGeoName;
            if (_cursor.isNull(_cursorIndexOfGeoName)) {
              _tmpGeoName = null;
            } else {
              _tmpGeoName = _cursor.getString(_cursorIndexOfGeoName);
            }
            final int _tmpGeoType;
            _tmpGeoType = _cursor.getInt(_cursorIndexOfGeoType);
            final double _tmpRegion;
            _tmpRegion = _cursor.getDouble(_cursorIndexOfRegion);
            final String _tmpFillColor;
            if (_cursor.isNull(_cursorIndexOfFillColor)) {
              _tmpFillColor = null;
            } else {
              _tmpFillColor = _cursor.getString(_cursorIndexOfFillColor);
            }
            final String _tmpStrokeColor;
            if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
              _tmpStrokeColor = null;
            } else {
              _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
            }
            final boolean _tmpIsCheck;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp != 0;
            _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable because the statement must live until the query has
          // actually run on the executor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void updateAllChecks(final boolean isCheck) {
    // Same guard as the other blocking methods, against being called inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateCheckStatement.acquire();
    int _argIndex = 1;
    // The UPDATE has no WHERE clause, so every row takes this 1 or 0; an empty table simply
    // updates zero rows.
    final int _tmp = isCheck ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateCheckStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int geofenceId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // If no row has this geofence_id, the delete affects zero rows and completes without error.
    _stmt.bindLong(_argIndex, geofenceId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateChecksByIds(final boolean isCheck, final List<String> ids) {
    database.assertNotSuspendingTransaction();
    // The SQL is assembled on each call because the IN list needs one placeholder per id. Example:
    // ids ["3","7"] give UPDATE geofence_detail SET is_check = ? WHERE geofence_id IN (?,?). The
    // flag binds at index 1, "3" at 2 and "7" at 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE geofence_detail SET is_check = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE geofence_id IN (");
    final int _inputSize = ids.size();
    // One "?" placeholder per id, bound below from index 2
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly instead of through a shared holder, since its text changes with the number
    // of ids.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = isCheck ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (String _item : ids) {
      // A null id binds SQL NULL, and NULL compares equal to no geofence_id, so that entry matches
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
