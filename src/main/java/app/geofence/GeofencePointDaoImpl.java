/*
 * Stores geofence points in the geofence_point table through Room. Inserts and the delete-all run
 * as suspending calls inside a transaction via CoroutinesRoom. The lookup by geofence id runs
 * synchronously on the calling thread and maps each cursor row into a GeofencePoint. The insert
 * adapter and the delete statement are built once in the constructor and reused by every call.
 */
package app.geofence;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GeofencePointDaoImpl implements GeofencePointDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<GeofencePoint> __insertionAdapterOfGeofencePoint;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public GeofencePointDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      // Because of OR REPLACE, a point whose nonzero id already exists, say 5, overwrites stored
      // row 5 instead of failing.
      this.__insertionAdapterOfGeofencePoint = new EntityInsertionAdapter<GeofencePoint>(__db) {
         @Override
         public String createQuery() {
            // an id of 0 lets SQLite assign a new row id
            return "INSERT OR REPLACE INTO `geofence_point` (`id`,`geofence_id`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, GeofencePoint point) {
            // Binding order must match the column list in createQuery: id, geofence_id, lat, lng.
            statement.bindLong(1, point.getId());
            statement.bindLong(2, point.getGeoFenceId());
            statement.bindDouble(3, point.getLat());
            statement.bindDouble(4, point.getLng());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM geofence_point";
         }
      };
   }

   /**
    * No type converters are needed, since every column maps to a primitive.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is acquired per call and released in finally, so it stays
            // reusable even when the delete throws.
            SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
            __db.beginTransaction();

            Unit result;
            try {
               statement.executeUpdateDelete();
               // Without this mark, endTransaction rolls the delete back.
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteAll.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(final ArrayList<GeofencePoint> geofencePoints, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            __db.beginTransaction();

            Unit result;
            try {
               // The whole list goes in one transaction; if any row throws,
               // setTransactionSuccessful is skipped and endTransaction rolls back every row of
               // the batch.
               __insertionAdapterOfGeofencePoint.insert(geofencePoints);
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public List<GeofencePoint> getPointsByGeofenceId(int geofenceId) {
      // IN with a single bound value matches rows whose geofence_id equals geofenceId.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM geofence_point WHERE geofence_id IN (?)", 1);
      query.bindLong(1, geofenceId);
      // This read blocks, so it refuses to run inside a suspending Room transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      List<GeofencePoint> points;
      try {
         // Each lookup throws if that column is absent from the result set.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int geofenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geofence_id");
         int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
         int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
         // Presized to the row count; no matching rows gives an empty list, never null.
         points = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            GeofencePoint point = new GeofencePoint(cursor.getInt(idIndex), cursor.getInt(geofenceIdIndex), cursor.getDouble(latIndex), cursor.getDouble(lngIndex));
            points.add(point);
         }
      } finally {
         // The cursor is closed and the pooled query released even when mapping a row fails.
         cursor.close();
         query.release();
      }

      return points;
   }
}
