package app.geofence;

import android.database.Cursor;

import androidx.room.i0_2;

import d1.f_2;
import d1.h_2;
import d1.m_2;
import d1.n_2;

import f1.b_2;
import f1.c_2;

import g1.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import tc.v_2;
import wc.d_2;

public final class GeofencePointDaoImpl implements GeofencePointDao {
   private final i0_2 __db;
   private final h_2<GeofencePoint> __insertionAdapterOfGeofencePoint;
   private final n_2 __preparedStmtOfDeleteAll;

   public GeofencePointDaoImpl(final i0_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfGeofencePoint = new h_2<GeofencePoint>(__db) {
         @Override
         public String d() {
            // an id of 0 lets SQLite assign a new row id
            return "INSERT OR REPLACE INTO `geofence_point` (`id`,`geofence_id`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void g(k_2 statement, GeofencePoint point) {
            statement.C(1, point.getId());
            statement.C(2, point.getGeofenceId());
            statement.v(3, point.getLat());
            statement.v(4, point.getLng());
         }
      };
      this.__preparedStmtOfDeleteAll = new n_2(__db) {
         @Override
         public String d() {
            return "DELETE FROM geofence_point";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   @Override
   public Object deleteAll(d_2<? super v_2> continuation) {
      return f_2.b(this.__db, true, new Callable<v_2>() {
         @Override
         public v_2 call() {
            k_2 statement = __preparedStmtOfDeleteAll.a();
            // Opens a transaction. The delete only sticks if the transaction is marked successful
            // before it ends.
            __db.e();

            v_2 result;
            try {
               statement.t();
               __db.F();
               result = v_2.a;
            } finally {
               __db.j();
               // Hands the statement back for reuse whether or not the delete succeeded.
               __preparedStmtOfDeleteAll.f(statement);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(final ArrayList<GeofencePoint> geofencePoints, d_2<? super v_2> continuation) {
      return f_2.b(this.__db, true, new Callable<v_2>() {
         @Override
         public v_2 call() {
            // A failure partway through the list ends the transaction unmarked, so no points from
            // this call are kept.
            __db.e();

            v_2 result;
            try {
               __insertionAdapterOfGeofencePoint.h(geofencePoints);
               __db.F();
               result = v_2.a;
            } finally {
               __db.j();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public List<GeofencePoint> getPointsByGeofenceId(int geofenceId) {
      // Binds one id, so the IN clause matches a single geofence. An unknown id gives an empty
      // list.
      m_2 query = m_2.e("SELECT * FROM geofence_point WHERE geofence_id IN (?)", 1);
      query.C(1, geofenceId);
      // Checks that this call is allowed on the current thread before the blocking read.
      this.__db.d();
      Cursor cursor = c_2.c(this.__db, query, false, null);

      List<GeofencePoint> points;
      try {
         int idIndex = b_2.e(cursor, "id");
         int geofenceIdIndex = b_2.e(cursor, "geofence_id");
         int latIndex = b_2.e(cursor, "lat");
         int lngIndex = b_2.e(cursor, "lng");
         // The row count sizes the list once, since every row becomes one point.
         points = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            // Columns are read by the indexes looked up by name, so column order in the table does
            // not matter.
            GeofencePoint point = new GeofencePoint(cursor.getInt(idIndex), cursor.getInt(geofenceIdIndex), cursor.getDouble(latIndex), cursor.getDouble(lngIndex));
            points.add(point);
         }
      } finally {
         // Closes the cursor and releases the query even if reading a row throws.
         cursor.close();
         query.z();
      }

      return points;
   }
}
