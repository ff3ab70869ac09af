/*
 * Maps `ObjectExpiryItem` rows of the `object_expiry` table to and from SQLite through Room. Reads
 * come back as `LiveData` that re-run their query whenever the table changes. Writes are suspend
 * functions that run off the main thread inside a transaction. `insertAll` uses the insertion
 * adapter and `deleteAll` uses the shared delete statement; both are built once in the constructor
 * and reused on every call. `replaceAll` wraps the interface's default body in one Room
 * transaction, so the steps it makes on this DAO commit or roll back together.
 */
package app.expiry;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.functions.Function1;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ObjectExpiryDaoImpl implements ObjectExpiryDao {
    /**
     * Database every query and write goes through; it also supplies the transactions and the
     * invalidation tracker that the `LiveData` queries rely on.
     */
    private final RoomDatabase __db;

    /**
     * Binds one entity per row into a compiled INSERT that it keeps and reuses across all items in
     * a batch.
     */
    private final EntityInsertionAdapter<ObjectExpiryItem> __insertionAdapterOfObjectExpiryItem;

    /**
     * Single compiled DELETE that callers must acquire and release around each use, so concurrent
     * callers do not share one statement at the same time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ObjectExpiryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfObjectExpiryItem = new EntityInsertionAdapter<ObjectExpiryItem>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row whose `id` already exists fail with a constraint error.
                // Inside `insertAll` that error skips `setTransactionSuccessful`, so the whole
                // batch rolls back.
                return "INSERT OR ABORT INTO `object_expiry` (`id`,`name`,`expiry_date`,`expiry_status`,`status`,`is_suspended`,`expire_day_count`,`sorting_status_code`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ObjectExpiryItem entity) {
                // Placeholder indexes 1 to 8 follow the column list in `createQuery` one for one;
                // reordering either side alone would write values into the wrong columns.
                statement.bindLong(1, entity.getVehicleId());
                if (entity.getVehicleNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVehicleNumber());
                }
                if (entity.getExpiryDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getExpiryDate());
                }
                statement.bindLong(4, entity.getExpiryStatus());
                if (entity.getStatusName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getStatusName());
                }
                // SQLite has no boolean type, so the suspended flag is stored as 1 or 0.
                final int _tmp = entity.isVehicleSuspended() ? 1 : 0;
                statement.bindLong(6, (long) _tmp);
                if (entity.getValidity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getValidity());
                }
                statement.bindLong(8, entity.getSortingStatusCode());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM object_expiry";
                return _query;
            }
        };
    }

    /**
     * All eight columns are ints, booleans or strings that SQLite stores directly, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object replaceAll(final ArrayList<ObjectExpiryItem> items,
            final Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a single transaction
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(Continuation<? super Unit> transactionContinuation) {
                        // The block receives the transaction's continuation instead of the outer
                        // one, so suspend calls the default body makes on this DAO run on the
                        // transaction's connection and join that transaction.
                        return ObjectExpiryDao.DefaultImpls.replaceAll(ObjectExpiryDaoImpl.this, items, transactionContinuation);
                    }
                }, continuation);
    }

    @Override
    public LiveData<ObjectExpiryItem> getById(final int id) {
        final String _sql = "SELECT * FROM object_expiry WHERE id=?";
        // Takes a pooled query with one argument slot; the slot is filled once here and reused on
        // every re-run of the `LiveData`.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The Callable runs again each time `object_expiry` is invalidated by a write, and
        // observers receive the fresh result. The `false` means it is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"object_expiry"}, false, new Callable<ObjectExpiryItem>() {
            @Override
            public ObjectExpiryItem call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name rather than by position, so the mapping
                    // survives a change of column order; a missing column throws instead of
                    // reading the wrong data.
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfExpiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_status");
                    final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfVehicleSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspended");
                    final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_day_count");
                    final int _cursorIndexOfSortingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_status_code");
                    final ObjectExpiryItem _result;
                    // Only the first row is read; `id` is used as the lookup key, so at most one
                    // row is expected.
                    if (_cursor.moveToFirst()) {
                        final int _tmpVehicleId;
                        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
                        final String _tmpVehicleNumber;
                        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                            _tmpVehicleNumber = null;
                        } else {
                            _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
                        }
                        final String _tmpExpiryDate;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmpExpiryDate = null;
                        } else {
                            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        final int _tmpExpiryStatus;
                        _tmpExpiryStatus = _cursor.getInt(_cursorIndexOfExpiryStatus);
                        final String _tmpStatusName;
                        if (_cursor.isNull(_cursorIndexOfStatusName)) {
                            _tmpStatusName = null;
                        } else {
                            _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
                        }
                        final boolean _tmpVehicleSuspended;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfVehicleSuspended);
                        // Any non-zero value reads as true, so a stored 2 would also count as
                        // suspended.
                        _tmpVehicleSuspended = _tmp != 0;
                        final String _tmpValidity;
                        if (_cursor.isNull(_cursorIndexOfValidity)) {
                            _tmpValidity = null;
                        } else {
                            _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
                        }
                        final int _tmpSortingStatusCode;
                        _tmpSortingStatusCode = _cursor.getInt(_cursorIndexOfSortingStatusCode);
                        _result = new ObjectExpiryItem(_tmpVehicleId,_tmpVehicleNumber,_tmpExpiryDate,_tmpExpiryStatus,_tmpStatusName,_tmpVehicleSuspended,_tmpValidity,_tmpSortingStatusCode);
                    } else {
                        // With no matching id the `LiveData` emits null rather than throwing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the Callable is garbage collected, because every
                // invalidation re-runs the same statement.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ObjectExpiryItem>> getAll() {
        final String _sql = "SELECT * FROM object_expiry";
        // This query has no placeholders, so it is acquired with zero argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"object_expiry"}, false, new Callable<List<ObjectExpiryItem>>() {
            @Override
            public List<ObjectExpiryItem> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfExpiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_status");
                    final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfVehicleSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "is_suspended");
                    final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_day_count");
                    final int _cursorIndexOfSortingStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_status_code");
                    // Pre-sizing to the cursor's row count avoids growing the list while rows are
                    // added; an empty table yields an empty list, not null.
                    final List<ObjectExpiryItem> _result = new ArrayList<ObjectExpiryItem>(_cursor.getCount());
                    // The cursor starts before the first row, so `moveToNext` visits every row,
                    // including the first.
                    while (_cursor.moveToNext()) {
                        final ObjectExpiryItem _item;
                        final int _tmpVehicleId;
                        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
                        final String _tmpVehicleNumber;
                        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                            _tmpVehicleNumber = null;
                        } else {
                            _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
                        }
                        final String _tmpExpiryDate;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmpExpiryDate = null;
                        } else {
                            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        final int _tmpExpiryStatus;
                        _tmpExpiryStatus = _cursor.getInt(_cursorIndexOfExpiryStatus);
                        final String _tmpStatusName;
                        if (_cursor.isNull(_cursorIndexOfStatusName)) {
                            _tmpStatusName = null;
                        } else {
                            _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
                        }
                        final boolean _tmpVehicleSuspended;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfVehicleSuspended);
                        _tmpVehicleSuspended = _tmp != 0;
                        final String _tmpValidity;
                        if (_cursor.isNull(_cursorIndexOfValidity)) {
                            _tmpValidity = null;
                        } else {
                            _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
                        }
                        final int _tmpSortingStatusCode;
                        _tmpSortingStatusCode = _cursor.getInt(_cursorIndexOfSortingStatusCode);
                        _item = new ObjectExpiryItem(_tmpVehicleId,_tmpVehicleNumber,_tmpExpiryDate,_tmpExpiryStatus,_tmpStatusName,_tmpVehicleSuspended,_tmpValidity,_tmpSortingStatusCode);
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

    @Override
    public Object deleteAll(final Continuation<? super Integer> continuation) {
        // The `true` argument runs the Callable on Room's transaction executor rather than the
        // caller's thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    Integer _result;
                    // Returns the number of rows removed, for example 3 when the table held three
                    // items and 0 when it was already empty.
                    _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Without `setTransactionSuccessful`, for example after an exception,
                    // `endTransaction` rolls back and no rows are deleted.
                    __db.endTransaction();
                    // Released after the transaction ends so the shared statement can be handed to
                    // the next caller.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final ArrayList<ObjectExpiryItem> items,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One transaction for the whole list makes the batch all-or-nothing and avoids a
                // separate commit per row.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfObjectExpiryItem.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
