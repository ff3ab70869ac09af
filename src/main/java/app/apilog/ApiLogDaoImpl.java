package app.apilog;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import core.Unit;

import coroutine.Continuation;

import dbutil.CursorColumns;
import dbutil.QueryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import persistence.DeletionAdapter;
import persistence.InsertionAdapter;
import persistence.PooledQuery;
import persistence.RoomCoroutines;

import sqlite.SqlStatement;

/**
 * Room-style DAO for the api_log table; every write runs in its own transaction.
 */
public final class ApiLogDaoImpl implements ApiLogDao {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private final RoomDatabase database;
    private final InsertionAdapter<ApiLogEntry> insertionAdapter;
    private final DeletionAdapter<ApiLogEntry> deletionAdapter;
    public ApiLogDaoImpl(RoomDatabase db) {
        database = db;
        insertionAdapter = new InsertionAdapter<ApiLogEntry>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns a new row id; ABORT fails
                // the insert on any constraint conflict.
                return "INSERT OR ABORT INTO `api_log` (`id`,`method`,`time`,`time_millis`,`user_id`,`project_id`,`package_name`,`app_version`,`manufacturer`,`model`,`api_level`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, ApiLogEntry apiLogEntry) {
                // Binding order must match the column list in the insert statement.
                statement.bindLong(1, (long) apiLogEntry.getId());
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
                // Stored as 1 or 0 because SQLite has no boolean type.
                statement.bindLong(12, apiLogEntry.isSync() ? 1 : 0);
            }
        };
        deletionAdapter = new DeletionAdapter<ApiLogEntry>(db) {
            @Override
            public String createQuery() {
                // Rows are matched by id only; entries whose id was never assigned (0) match
                // nothing.
                return "DELETE FROM `api_log` WHERE `id` = ?";
            }

            @Override
            public void bind(SqlStatement statement, ApiLogEntry apiLogEntry) {
                statement.bindLong(1, (long) apiLogEntry.getId());
            }
        };
    }

    @Override
    public Object deleteAll(final List<ApiLogEntry> list, Continuation<? super Integer> continuation) {
        return RoomCoroutines.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.beginTransaction();
                try {
                    // One delete per entry, all in one transaction, so either all are removed or
                    // none.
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
        return RoomCoroutines.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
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
        // At most 500 unsynced rows per call, in no fixed order since there is no ORDER BY.
        final PooledQuery query = PooledQuery.acquire("SELECT * FROM api_log WHERE is_sync == 0 LIMIT 500", 0);
        CancellationSignal cancellationSignal = QueryUtil.createCancellationSignal();

        return RoomCoroutines.executeCancellable(
                database, false, cancellationSignal,
                new Callable<List<ApiLogEntry>>() {
                    @Override
                    public List<ApiLogEntry> call() {
                        // Runs in the database's own thread and may be cancelled through the
                        // signal.
                        Cursor cursor = QueryUtil.query(database, query, false, null);
                        try {
                            int columnIndex = CursorColumns.indexOf(cursor, "id");
                            int columnIndex2 = CursorColumns.indexOf(cursor, "method");
                            int columnIndex3 = CursorColumns.indexOf(cursor, "time");
                            int columnIndex4 = CursorColumns.indexOf(cursor, "time_millis");
                            int columnIndex5 = CursorColumns.indexOf(cursor, "user_id");
                            int columnIndex6 = CursorColumns.indexOf(cursor, "project_id");
                            int columnIndex7 = CursorColumns.indexOf(cursor, "package_name");
                            int columnIndex8 = CursorColumns.indexOf(cursor, "app_version");
                            int columnIndex9 = CursorColumns.indexOf(cursor, "manufacturer");
                            int columnIndex10 = CursorColumns.indexOf(cursor, "model");
                            int columnIndex11 = CursorColumns.indexOf(cursor, "api_level");
                            int columnIndex12 = CursorColumns.indexOf(cursor, "is_sync");
                            // The cursor count sizes the list up front; an empty table gives an
                            // empty list.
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
                                apiLogEntry.setSync(cursor.getInt(columnIndex12) != 0);
                                list.add(apiLogEntry);
                            }
                            return list;
                        } finally {
                            // Closed and released even on failure so the pooled query can be
                            // reused.
                            cursor.close();
                            query.release();
                        }
                    }
                }, continuation);
    }
}
