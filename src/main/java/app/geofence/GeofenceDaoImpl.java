package app.geofence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.i0_2;

import d1.h_2;
import d1.m_2;
import d1.n_2;

import g1.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GeofenceDaoImpl implements GeofenceDao {
  private final i0_2 database;

  private final h_2<GeofenceDetail> geofenceInsertionAdapter;

  private final n_2 updateCheckStatement;

  private final n_2 deleteAllStatement;

  private final n_2 deleteByIdStatement;

  public GeofenceDaoImpl(final i0_2 database) {
    this.database = database;
    // INSERT OR REPLACE: a row with the same geofence_id is overwritten, not duplicated.
    this.geofenceInsertionAdapter = new h_2<GeofenceDetail>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `geofence_detail` (`geofence_id`,`geo_name`,`geo_type`,`region`,`fill_color`,`stroke_color`,`is_check`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement,
          final GeofenceDetail entity) {
        statement.C(1, entity.getGeofenceId());
        // NULL is bound when a getter returns null, although the entity's constructor rejects null
        // strings.
        if (entity.getGeoName() == null) {
          statement.Y(2);
        } else {
          statement.p(2, entity.getGeoName());
        }
        statement.C(3, entity.getGeoType());
        statement.v(4, entity.getRegion());
        if (entity.getFillColor() == null) {
          statement.Y(5);
        } else {
          statement.p(5, entity.getFillColor());
        }
        if (entity.getStrokeColor() == null) {
          statement.Y(6);
        } else {
          statement.p(6, entity.getStrokeColor());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the queries below filter on
        // is_check = 1.
        final int _tmp = entity.isCheck() ? 1 : 0;
        statement.C(7, _tmp);
      }
    };
    this.updateCheckStatement = new n_2(database) {
      @Override
      public String d() {
        final String _query = "UPDATE geofence_detail SET is_check = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new n_2(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM geofence_detail";
        return _query;
      }
    };
    this.deleteByIdStatement = new n_2(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM geofence_detail WHERE geofence_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertGeofence(final GeofenceDetail geofence,
      final Continuation<? super Unit> continuation) {
    // Runs in a transaction; the end call in finally rolls back unless the success mark was
    // reached.
    return d1.f_2.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.e();
        try {
          geofenceInsertionAdapter.i(geofence);
          database.F();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllGeofences(final Continuation<? super Unit> continuation) {
    return d1.f_2.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared prepared statement is acquired before the transaction and released only in
        // finally, so it cannot leak if execution throws.
        final k_2 _stmt = deleteAllStatement.a();
        database.e();
        try {
          _stmt.t();
          database.F();
          return Unit.INSTANCE;
        } finally {
          database.j();
          deleteAllStatement.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<GeofenceDetail>> observeAll() {
    final String _sql = "SELECT * FROM geofence_detail";
    final m_2 _statement = m_2.e(_sql, 0);
    // Watches the geofence_detail table, so the query runs again after every write to it.
    return database.n().e(new String[] {"geofence_detail"}, false, new Callable<List<GeofenceDetail>>() {
      @Override
      public List<GeofenceDetail> call() throws Exception {
        final Cursor _cursor = f1.c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfGeofenceId = f1.b_2.e(_cursor, "geofence_id");
          final int _cursorIndexOfGeoName = f1.b_2.e(_cursor, "geo_name");
          final int _cursorIndexOfGeoType = f1.b_2.e(_cursor, "geo_type");
          final int _cursorIndexOfRegion = f1.b_2.e(_cursor, "region");
          final int _cursorIndexOfFillColor = f1.b_2.e(_cursor, "fill_color");
          final int _cursorIndexOfStrokeColor = f1.b_2.e(_cursor, "stroke_color");
          final int _cursorIndexOfIsCheck = f1.b_2.e(_cursor, "is_check");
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
            // Any nonzero value counts as checked.
            _tmpIsCheck = _tmp != 0;
            // A NULL text column reaches the constructor as null and throws there.
            _item = new GeofenceDetail(_tmpGeofenceId,_tmpGeoName,_tmpGeoType,_tmpRegion,_tmpFillColor,_tmpStrokeColor,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every LiveData refresh, so it is released only when this callable is collected
      @Override
      protected void finalize() {
        _statement.z();
      }
    });
  }

  @Override
  public List<GeofenceDetail> getCheckedGeofences() {
    final String _sql = "SELECT  * FROM geofence_detail WHERE is_check = 1";
    final m_2 _statement = m_2.e(_sql, 0);
    // Guards against running this blocking query on the main thread.
    database.d();
    final Cursor _cursor = f1.c_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfGeofenceId = f1.b_2.e(_cursor, "geofence_id");
      final int _cursorIndexOfGeoName = f1.b_2.e(_cursor, "geo_name");
      final int _cursorIndexOfGeoType = f1.b_2.e(_cursor, "geo_type");
      final int _cursorIndexOfRegion = f1.b_2.e(_cursor, "region");
      final int _cursorIndexOfFillColor = f1.b_2.e(_cursor, "fill_color");
      final int _cursorIndexOfStrokeColor = f1.b_2.e(_cursor, "stroke_color");
      final int _cursorIndexOfIsCheck = f1.b_2.e(_cursor, "is_check");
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
      // The statement is used once, so it is released together with the cursor.
      _statement.z();
    }
  }

  @Override
  public Object fetchCheckedGeofences(final Continuation<? super List<GeofenceDetail>> continuation) {
    final String _sql = "SELECT  * FROM geofence_detail WHERE is_check = 1";
    final m_2 _statement = m_2.e(_sql, 0);
    // The signal lets cancelling the coroutine stop the running query.
    final CancellationSignal _cancellationSignal = f1.c_2.a();
    return d1.f_2.a(database, false, _cancellationSignal, new Callable<List<GeofenceDetail>>() {
      @Override
      public List<GeofenceDetail> call() throws Exception {
        final Cursor _cursor = f1.c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfGeofenceId = f1.b_2.e(_cursor, "geofence_id");
          final int _cursorIndexOfGeoName = f1.b_2.e(_cursor, "geo_name");
          final int _cursorIndexOfGeoType = f1.b_2.e(_cursor, "geo_type");
          final int _cursorIndexOfRegion = f1.b_2.e(_cursor, "region");
          final int _cursorIndexOfFillColor = f1.b_2.e(_cursor, "fill_color");
          final int _cursorIndexOfStrokeColor = f1.b_2.e(_cursor, "stroke_color");
          final int _cursorIndexOfIsCheck = f1.b_2.e(_cursor, "is_check");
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
          _statement.z();
        }
      }
    }, continuation);
  }

  @Override
  public void updateAllChecks(final boolean isCheck) {
    // The main-thread guard runs before the shared statement is acquired, so a violation leaves
    // nothing to release.
    database.d();
    final k_2 _stmt = updateCheckStatement.a();
    int _argIndex = 1;
    final int _tmp = isCheck ? 1 : 0;
    // Index 1 is the only placeholder; the update has no WHERE clause, so it affects every row.
    _stmt.C(_argIndex, _tmp);
    database.e();
    try {
      _stmt.t();
      database.F();
    } finally {
      database.j();
      updateCheckStatement.f(_stmt);
    }
  }

  @Override
  public void deleteById(final int geofenceId) {
    database.d();
    final k_2 _stmt = deleteByIdStatement.a();
    int _argIndex = 1;
    // Deleting an id that does not exist changes no rows and does not throw.
    _stmt.C(_argIndex, geofenceId);
    database.e();
    try {
      _stmt.t();
      database.F();
    } finally {
      database.j();
      deleteByIdStatement.f(_stmt);
    }
  }

  @Override
  public void updateChecksByIds(final boolean isCheck, final List<String> ids) {
    // Builds the SQL for each call because the number of placeholders depends on ids.size(); for
    // example, three ids give "IN (?,?,?)".
    database.d();
    final StringBuilder _stringBuilder = f1.f_2.b();
    _stringBuilder.append("UPDATE geofence_detail SET is_check = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE geofence_id IN (");
    final int _inputSize = ids.size();
    // One "?" placeholder per id, bound below from index 2
    f1.f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call and not pooled, so there is nothing to release in
    // finally.
    final k_2 _stmt = database.g(_sql);
    int _argIndex = 1;
    final int _tmp = isCheck ? 1 : 0;
    _stmt.C(_argIndex, _tmp);
    // Index 1 holds isCheck, so the ids are bound from index 2 to size+1.
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.Y(_argIndex);
      } else {
        _stmt.p(_argIndex, _item);
      }
      _argIndex++;
    }
    database.e();
    try {
      _stmt.t();
      database.F();
    } finally {
      database.j();
    }
  }
}
