/*
 * Implements the language data access on a Room database against the user_language table. Writes
 * go through an insertion adapter whose statement replaces any conflicting row. insertAll wraps
 * the whole batch in one transaction run by CoroutinesRoom, so the suspending caller resumes only
 * after the batch is done. Reads build a LiveData from the invalidation tracker; each change to
 * user_language re-runs the shared query and maps the cursor rows into fresh entities.
 */
package app.language.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LanguageDaoImpl implements LanguageDao {
   private final RoomDatabase db;
   private final EntityInsertionAdapter<LanguageEntity> insertionAdapter;

   public LanguageDaoImpl(RoomDatabase database) {
      this.db = database;
      // Values are bound in the order of the column list in createQuery, so indices 1 to 4 are id,
      // google_code, code and name; changing one side means changing the other.
      this.insertionAdapter = new EntityInsertionAdapter<LanguageEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `user_language` (`id`,`google_code`,`code`,`name`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, LanguageEntity entity) {
            statement.bindLong(1, entity.getId());
            // A null field is bound explicitly as SQL NULL instead of going through bindString;
            // the same check repeats for columns 3 and 4.
            if (entity.getGoogleCode() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getGoogleCode());
            }

            if (entity.getCode() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getCode());
            }

            if (entity.getName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getName());
            }
         }
      };
   }

   /**
    * No type converters are needed because every column maps to an int or a String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertAll(final ArrayList<LanguageEntity> languages, Continuation<? super Unit> continuation) {
      // The true flag runs the callable as transactional work off the calling thread, and the
      // continuation resumes with Unit once it returns.
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            LanguageDaoImpl.this.db.beginTransaction();

            Unit result;
            try {
               LanguageDaoImpl.this.insertionAdapter.insert(languages);
               // Without this mark, endTransaction rolls back, so an exception thrown by insert
               // discards the whole batch rather than leaving part of it written.
               LanguageDaoImpl.this.db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               LanguageDaoImpl.this.db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public LiveData<List<LanguageEntity>> observeAll() {
      // The query has no bind arguments, hence 0; it is acquired once per LiveData and reused on
      // every recompute.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_language", 0);
      // Watching user_language means any write to that table, including insertAll, triggers a new
      // call(); false means the read itself is not wrapped in a transaction.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"user_language"}, false, new Callable<List<LanguageEntity>>() {
         @Override
         protected void finalize() {
            query.release();
         }

         @Override
         public List<LanguageEntity> call() {
            Cursor cursor = DBUtil.query(LanguageDaoImpl.this.db, query, false, null);
            List<LanguageEntity> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int googleCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "google_code");
               int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               // Presized to the row count; an empty table yields an empty list, not null.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  LanguageEntity entity = new LanguageEntity();
                  entity.setId(cursor.getInt(idIndex));
                  entity.setGoogleCode(cursor.isNull(googleCodeIndex) ? null : cursor.getString(googleCodeIndex));
                  entity.setCode(cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex));
                  entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                  list.add(entity);
               }
            } finally {
               // Closed in finally, so a missing column that throws from getColumnIndexOrThrow
               // still releases the cursor.
               cursor.close();
            }

            return list;
         }
      });
   }
}
