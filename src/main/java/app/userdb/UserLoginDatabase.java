/*
 * Stores saved login usernames and passwords in one SQLite table created at schema version 1. Each
 * public method opens a writable connection into the shared database field, does its work and
 * closes it again. Calls on one instance should not overlap, since a close acts on whatever
 * connection the field then holds. saveUser inserts a row for a new username or updates the
 * password of the first row already holding it. getUsers reads all rows back as LoginCredentials,
 * and clearUsers deletes them.
 */
package app.userdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.LoginCredentials;

public final class UserLoginDatabase extends SQLiteOpenHelper {

    public static final Companion Companion = new Companion(null);
    private static final String dbName = "userLoginTrackzee.DB";
    private static final String tableName = "tblUserData";
    private SQLiteDatabase database;

    public UserLoginDatabase(Context context) {
        super(context, dbName, null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Requires openDatabase to have run first; with the field still null the null check throws.
     */
    private final void closeDatabase() {
        SQLiteDatabase db = this.database;
        Intrinsics.checkNotNull(db);
        db.close();
    }

    private final void openDatabase() {
        this.database = getWritableDatabase();
    }

    public final void clearUsers() {
        // Failures are logged and swallowed, so callers cannot tell whether the rows were removed.
        try {
            Log.e("DatabaseHelper", "deleteNotification");
            openDatabase();
            SQLiteDatabase db = this.database;
            Intrinsics.checkNotNull(db);
            db.execSQL("delete from " + tableName);
            closeDatabase();
        } catch (Exception e) {
            Log.e("Error in deleteRecord", "" + e.getMessage());
            e.printStackTrace();
        }
    }

    public final ArrayList<LoginCredentials> getUsers() {
        openDatabase();
        ArrayList<LoginCredentials> users = new ArrayList<>();
        try {
            SQLiteDatabase db = this.database;
            Intrinsics.checkNotNull(db);
            Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);
            // Walks the rows from first to past-last. With an empty table, moveToFirst leaves the
            // cursor after the last row and the loop body never runs, giving an empty list.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int i = cursor.getInt(cursor.getColumnIndex("id"));
                String userName = cursor.getString(cursor.getColumnIndex("username"));
                String password = cursor.getString(cursor.getColumnIndex("password"));
                // The integer primary key becomes a string for LoginCredentials, e.g. 7 becomes
                // "7".
                String id = String.valueOf(i);
                Intrinsics.checkNotNullExpressionValue(userName, "userName");
                Intrinsics.checkNotNullExpressionValue(password, "password");
                users.add(new LoginCredentials(id, userName, password));
                cursor.moveToNext();
            }
            cursor.close();
            closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    public final void saveUser(String userName, String password) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        openDatabase();
        SQLiteDatabase db = this.database;
        Intrinsics.checkNotNull(db);
        String table = tableName;
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id FROM ");
        sb.append(table);
        sb.append(" where username = ?");
        // Looks up existing rows by username with a bound argument. The password is always
        // written, and the username only when a new row is inserted.
        Cursor cursor = db.rawQuery(sb.toString(), new String[]{userName});
        if (cursor != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("password", password);
            if (cursor.getCount() == 0) {
                contentValues.put("username", userName);
                SQLiteDatabase insertDb = this.database;
                Intrinsics.checkNotNull(insertDb);
                insertDb.insert(table, null, contentValues);
            } else {
                // If several rows share the username, only the first one's password is updated;
                // for example, a row with id 3 is matched by the where argument "3".
                cursor.moveToFirst();
                int i = cursor.getInt(0);
                SQLiteDatabase updateDb = this.database;
                Intrinsics.checkNotNull(updateDb);
                updateDb.update(table, contentValues, "id =?", new String[]{"" + i});
            }
            cursor.close();
        }
        closeDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // id is an autoincrement key, so SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + tableName + " (id integer primary key autoincrement, username TEXT , password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
