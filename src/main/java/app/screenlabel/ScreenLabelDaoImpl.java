/*
 * Implements LabelRepository with Room against the screen_label table. The constructor builds an
 * insertion adapter and a shared delete statement once, and every call reuses them. Each method
 * takes a Continuation and runs its work through CoroutinesRoom or RoomDatabaseKt. Writes run
 * inside a transaction, so a failure leaves the table unchanged. replaceLabels delegates to the
 * repository's default implementation, running it inside withTransaction. Whatever that default
 * does through this DAO therefore commits or rolls back as one unit.
 */
package app.screenlabel;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScreenLabelDaoImpl implements LabelRepository {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LabelItem> __insertionAdapterOfLabelItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ScreenLabelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLabelItem = new EntityInsertionAdapter<LabelItem>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL. INSERT OR ABORT makes a conflicting row fail
                // the statement with an exception and not be silently skipped.
                return "INSERT OR ABORT INTO `screen_label` (`id`,`screen_id`,`label`,`value`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LabelItem entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getScreenId());
                // A null label or value is bound as SQL NULL, because bindString does not accept
                // null; reads map NULL back to null.
                if (entity.getLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLabel());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM screen_label";
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // The table uses only plain int and text columns, so no type converters are needed.
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public Object replaceLabels(final ArrayList<LabelItem> list,
            Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // LabelRepository.DefaultImpls.replaceLabels receives this DAO, so its calls on
                // the DAO join the surrounding transaction.
                return LabelRepository.DefaultImpls.replaceLabels(ScreenLabelDaoImpl.this, list, continuation);
            }
        }, continuation);
    }

    @Override
    public Object insertLabels(final ArrayList<LabelItem> list,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the list insert all-or-nothing. If one row
                // aborts, endTransaction runs without setTransactionSuccessful, and the rows
                // already inserted are rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLabelItem.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLabelsByScreenId(int screenId,
            Continuation<? super List<LabelItem>> continuation) {
        final String _sql = "SELECT * FROM screen_label WHERE screen_id= ?";
        // The pooled query takes one bind argument; it is released in the finally block so it
        // returns to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, screenId);
        // The cancellation signal lets Room stop the query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LabelItem>>() {
            @Override
            public List<LabelItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once before the loop; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    // No matching rows gives an empty list, never null.
                    final List<LabelItem> _result = new ArrayList<LabelItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LabelItem _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpScreenId;
                        _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _item = new LabelItem(_tmpId,_tmpScreenId,_tmpLabel,_tmpValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and statement are freed even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired per call and released after the transaction
                // ends, so concurrent callers cannot use the same compiled statement at once.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // Returns the number of rows deleted, 0 when the table was already empty.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }
}
