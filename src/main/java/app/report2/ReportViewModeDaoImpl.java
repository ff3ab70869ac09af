/*
 * Implements the report view mode DAO on Room. Inserts go through one shared insertion adapter
 * inside a transaction run by CoroutinesRoom. findById runs a one-row query on the calling thread.
 * Rows map the screen id to the id column and the report mode to report_mode.
 */
package app.report2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReportViewModeDaoImpl implements ReportViewModeDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<ReportViewMode> __insertionAdapterOfReportViewMode;

   public ReportViewModeDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // INSERT OR REPLACE means saving a mode for an existing id overwrites that row instead of
      // failing.
      this.__insertionAdapterOfReportViewMode = new EntityInsertionAdapter<ReportViewMode>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `report_view_mode` (`id`,`report_mode`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReportViewMode entity) {
            // Placeholders are 1-based: position 1 takes screenId for id, position 2 takes the
            // report mode.
            statement.bindLong(1, entity.getScreenId());
            statement.bindLong(2, entity.getReportMode());
         }
      };
   }

   /**
    * No type converters are needed because both columns are plain integers.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public ReportViewMode findById(int screenId) {
      // The pooled statement takes one argument and is returned to the pool in the finally block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM report_view_mode WHERE id=? LIMIT 1", 1);
      _statement.bindLong(1, screenId);
      // Fails when called from inside a suspending transaction, because this query runs blocking
      // on the caller's thread.
      __db.assertNotSuspendingTransaction();
      ReportViewMode _result = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfReportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "report_mode");
         // Leaves the result null when no row has that id.
         if (_cursor.moveToFirst()) {
            _result = new ReportViewMode();
            _result.setScreenId(_cursor.getInt(_cursorIndexOfScreenId));
            _result.setReportMode(_cursor.getInt(_cursorIndexOfReportMode));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
      return _result;
   }

   @Override
   public Object insertAll(List<ReportViewMode> reportViewMode, Continuation<? super Unit> continuation) {
      // The true flag runs the callable in Room's transaction context. endTransaction commits only
      // if setTransactionSuccessful was reached, so one failing row rolls back the whole list.
      return CoroutinesRoom.execute(
              this.__db,
              true,
              new Callable<Unit>() {
                 @Override
                 public Unit call() {
                    __db.beginTransaction();
                    try {
                       __insertionAdapterOfReportViewMode.insert(reportViewMode);
                       __db.setTransactionSuccessful();
                       return Unit.INSTANCE;
                    } finally {
                       __db.endTransaction();
                    }
                 }
              },
              continuation
      );
   }

   @Override
   public Object insert(ReportViewMode reportViewMode, Continuation<? super Unit> continuation) {
      // Same transaction pattern as insertAll, for a single row.
      return CoroutinesRoom.execute(
              this.__db,
              true,
              new Callable<Unit>() {
                 @Override
                 public Unit call() {
                    __db.beginTransaction();
                    try {
                       __insertionAdapterOfReportViewMode.insert(reportViewMode);
                       __db.setTransactionSuccessful();
                       return Unit.INSTANCE;
                    } finally {
                       __db.endTransaction();
                    }
                 }
              },
              continuation
      );
   }
}
