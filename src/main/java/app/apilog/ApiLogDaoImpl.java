/*
 * Implements the API log storage over a Room database, running each call through
 * CoroutinesRoom.execute so the caller's coroutine suspends until the database work finishes. The
 * constructor builds two reusable adapters: one binds all twelve columns of an entry into an
 * INSERT, the other binds only the id into a DELETE. insert and deleteAll run their adapter inside
 * an explicit transaction, while getUnsynced runs a cancellable read that maps each cursor row
 * into a new ApiLogEntry. Columns are bound and read in the same order as the INSERT column list,
 * so a new column has to be added to the query, the bind method and the read loop together.
 */
package app.apilog;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiLogDaoImpl implements ApiLogDao {

    /**
     * Returns an empty list because no type converters are needed: every column maps directly to
     * an int, long, String or 0/1 value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private final RoomDatabase database;
    private final EntityInsertionAdapter<ApiLogEntry> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ApiLogEntry> deletionAdapter;
    public ApiLogDaoImpl(RoomDatabase db) {
        database = db;
        // Built once in the constructor and reused by every insert call.
        insertionAdapter = new EntityInsertionAdapter<ApiLogEntry>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the database can assign the key; an
                // entry with id 0 gets a fresh id, while one with id 7 is written with id 7. OR
                // ABORT makes a constraint conflict fail the statement instead of replacing the
                // stored row.
                return "INSERT OR ABORT INTO `api_log` (`id`,`method`,`time`,`time_millis`,`user_id`,`project_id`,`package_name`,`app_version`,`manufacturer`,`model`,`api_level`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApiLogEntry apiLogEntry) {
                // Placeholder indexes are 1-based and follow the column list in createQuery: id is
                // 1 and is_sync is 12.
                statement.bindLong(1, (long) apiLogEntry.getId());
                // Each nullable text column is bound as SQL NULL when its value is null instead of
                // being passed to bindString.
                if (apiLogEntry.getMethod() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, apiLogEntry.getMethod());
                }
                if (apiLogEntry.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, apiLogEntry.getTime());
                }
                statement.bindLong(4, apiLogEntry.getTimeMillis());
                statement.bindLong(5, (long) apiLogEntry.getUserId());
                statement.bindLong(6, (long) apiLogEntry.getProjectId());
                if (apiLogEntry.getPackageName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, apiLogEntry.getPackageName());
                }
                if (apiLogEntry.getAppVersion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, apiLogEntry.getAppVersion());
                }
                if (apiLogEntry.getManufacturer() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, apiLogEntry.getManufacturer());
                }
                if (apiLogEntry.getModel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, apiLogEntry.getModel());
                }
                statement.bindLong(11, (long) apiLogEntry.getApiLevel());
                // The boolean is stored as 1 or 0; getUnsynced reads it back as true for any
                // non-zero value.
                statement.bindLong(12, apiLogEntry.isSync() ? 1 : 0);
            }
        };
        // Deletes match on id only, so an entry whose other fields differ from the stored row
        // still removes it, and an id not in the table deletes nothing.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<ApiLogEntry>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `api_log` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApiLogEntry apiLogEntry) {
                statement.bindLong(1, (long) apiLogEntry.getId());
            }
        };
    }

    @Override
    public Object deleteAll(final List<ApiLogEntry> list, Continuation<? super Integer> continuation) {
        // The true flag runs the work as a transaction, and the callable runs off the calling
        // thread while the coroutine suspends.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // All deletes share one transaction: if any of them throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls every delete back.
                database.beginTransaction();
                try {
                    // handleMultiple returns the total number of rows removed, so deleting three
                    // entries of which one is already gone yields 2, and an empty list yields 0.
                    int count = 0 + deletionAdapter.handleMultiple(list);
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final ApiLogEntry apiLogEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                // The single insert is wrapped the same way, so a failed insert leaves nothing
                // behind and its exception reaches the caller after endTransaction has run.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(apiLogEntry);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUnsynced(Continuation<? super List<ApiLogEntry>> continuation) {
        // Selects rows whose is_sync is 0, at most 500 per call and with no ORDER BY, so which 500
        // come back is not fixed; a caller wanting all of them has to repeat the call once the
        // returned rows are no longer unsynced. The 0 is the number of bind arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM api_log WHERE is_sync == 0 LIMIT 500", 0);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();

        return CoroutinesRoom.execute(
                database, false, cancellationSignal,
                new Callable<List<ApiLogEntry>>() {
                    @Override
                    public List<ApiLogEntry> call() {
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            // Column positions are looked up by name once, before the loop;
                            // getColumnIndexOrThrow throws if the result lacks any of these
                            // columns.
                            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "method");
                            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "time_millis");
                            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
                            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "app_version");
                            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "api_level");
                            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "is_sync");
                            // Pre-sized to the row count, which the LIMIT keeps at 500 or fewer.
                            List<ApiLogEntry> list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                ApiLogEntry apiLogEntry = new ApiLogEntry();
                                apiLogEntry.setId(cursor.getInt(columnIndex));
                                apiLogEntry.setMethod(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
                                apiLogEntry.setTime(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                                apiLogEntry.setTimeMillis(cursor.getLong(columnIndex4));
                                apiLogEntry.setUserId(cursor.getInt(columnIndex5));
                                apiLogEntry.setProjectId(cursor.getInt(columnIndex6));
                                apiLogEntry.setPackageName(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7));
                                apiLogEntry.setAppVersion(cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8));
                                apiLogEntry.setManufacturer(cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9));
                                apiLogEntry.setModel(cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10));
                                apiLogEntry.setApiLevel(cursor.getInt(columnIndex11));
                                // Any non-zero is_sync value reads as true, matching the 1 or 0
                                // written by insert.
                                apiLogEntry.setSync(cursor.getInt(columnIndex12) != 0);
                                list.add(apiLogEntry);
                            }
                            return list;
                        } finally {
                            // The cursor is closed and the query released even when mapping
                            // throws; release returns the RoomSQLiteQuery to Room's shared pool,
                            // so it must not be used after this.
                            cursor.close();
                            query.release();
                        }
                    }
                }, continuation);
    }
}
