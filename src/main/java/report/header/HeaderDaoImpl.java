/*
 * Stores report column headers in the report_customization table through Room. One
 * insert-or-replace adapter and one shared delete-by-screen statement are built in the constructor
 * and reused on every call. Reads, replaces and deletes each run through CoroutinesRoom.execute
 * and resume the continuation they are given. The insert binding and the cursor reader cover the
 * same nineteen columns: booleans are stored as 0 or 1 integers, and nullable strings are stored
 * as NULL. Replacing headers only overwrites rows whose keys conflict, so a screen's old rows not
 * in the new list stay unless deleteHeaders runs first.
 */
package report.header;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import welratec.jalsavo.models.Header;

public final class HeaderDaoImpl implements HeaderDao {
  /**
   * Database used both to run queries and to open the transactions around writes.
   */
  private final RoomDatabase database;

  /**
   * Writes a whole list of headers in one call, using createQuery for the SQL and bind for each
   * entity.
   */
  private final EntityInsertionAdapter<Header> headerInsertionAdapter;

  /**
   * Compiled once and shared; each delete acquires it, binds the screen id and releases it when
   * done.
   */
  private final SharedSQLiteStatement deleteByScreenIdStatement;

  public HeaderDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.headerInsertionAdapter = new EntityInsertionAdapter<Header>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a header with id 0 is inserted without an
        // explicit id; any other id overwrites the row that conflicts with it under OR REPLACE.
        return "INSERT OR REPLACE INTO `report_customization` (`id`,`screenId`,`align`,`caption`,`display`,`index`,`name`,`order`,`printable`,`propertyId`,`screenPropertyId`,`searchable`,`showImage`,`showable`,`sortIndex`,`sortWith`,`sortable`,`tooltip`,`width`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Header entity) {
        // Placeholder indexes 1 to 19 follow the column list in createQuery one to one, so adding
        // or moving a column means changing both places and the reader below.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getScreenId());
        // Nullable text fields are bound with bindNull rather than passing null to bindString,
        // which does not accept null.
        if (entity.getAlign() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAlign());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCaption());
        }
        // Booleans are stored as 1 for true and 0 for false; the reader maps any non-zero value
        // back to true.
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getIndex());
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        statement.bindLong(8, entity.getOrder());
        final int _tmp_1 = entity.getPrintable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getPropertyId() == null) {
          statement.bindNull(10);
        } else {
          // propertyId is bound as text, while screenPropertyId at index 11 is bound as a number.
          statement.bindString(10, entity.getPropertyId());
        }
        statement.bindLong(11, entity.getScreenPropertyId());
        final int _tmp_2 = entity.getSearchable() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getShowImage() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getShowable() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        statement.bindLong(15, entity.getSortIndex());
        if (entity.getSortWith() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSortWith());
        }
        final int _tmp_5 = entity.getSortable() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        if (entity.getTooltip() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTooltip());
        }
        // width is the last placeholder, index 19, matching the last column in the list.
        statement.bindLong(19, entity.getWidth());
      }
    };
    this.deleteByScreenIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_customization WHERE screenId=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed: every Header field bound here is an int, a boolean or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getHeadersByScreen(final int screenId,
      final Continuation<? super List<Header>> $completion) {
    final String _sql = "SELECT * FROM report_customization WHERE screenId =?";
    // Acquired with one argument slot for the screen id; it is released in the finally block after
    // the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, screenId);
    // The cancellation signal is handed to CoroutinesRoom.execute so the read can be cancelled
    // along with its coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Header>>() {
      @Override
      public List<Header> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Every column index is resolved once before the loop; a missing column throws here
          // instead of inside the row loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
          final int _cursorIndexOfAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "align");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfPrintable = CursorUtil.getColumnIndexOrThrow(_cursor, "printable");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfScreenPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenPropertyId");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfShowImage = CursorUtil.getColumnIndexOrThrow(_cursor, "showImage");
          final int _cursorIndexOfShowable = CursorUtil.getColumnIndexOrThrow(_cursor, "showable");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfSortWith = CursorUtil.getColumnIndexOrThrow(_cursor, "sortWith");
          final int _cursorIndexOfSortable = CursorUtil.getColumnIndexOrThrow(_cursor, "sortable");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          // The list is presized to the row count; with no rows for the screen the result is an
          // empty list, not null.
          final List<Header> _result = new ArrayList<Header>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Header _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpScreenId;
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpAlign;
            // Nullable text columns are checked with isNull first so a stored NULL comes back as
            // null.
            if (_cursor.isNull(_cursorIndexOfAlign)) {
              _tmpAlign = null;
            } else {
              _tmpAlign = _cursor.getString(_cursorIndexOfAlign);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            // Any non-zero stored value reads as true: 1 gives true, and 0 gives false.
            _tmpDisplay = _tmp != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpPrintable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrintable);
            _tmpPrintable = _tmp_1 != 0;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final int _tmpScreenPropertyId;
            _tmpScreenPropertyId = _cursor.getInt(_cursorIndexOfScreenPropertyId);
            final boolean _tmpSearchable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_2 != 0;
            final boolean _tmpShowImage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowImage);
            _tmpShowImage = _tmp_3 != 0;
            final boolean _tmpShowable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowable);
            _tmpShowable = _tmp_4 != 0;
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpSortWith;
            if (_cursor.isNull(_cursorIndexOfSortWith)) {
              _tmpSortWith = null;
            } else {
              _tmpSortWith = _cursor.getString(_cursorIndexOfSortWith);
            }
            final boolean _tmpSortable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSortable);
            _tmpSortable = _tmp_5 != 0;
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            // The constructor arguments follow the same field order as the insert binding, from id
            // through width.
            _item = new Header(_tmpId,_tmpScreenId,_tmpAlign,_tmpCaption,_tmpDisplay,_tmpIndex,_tmpName,_tmpOrder,_tmpPrintable,_tmpPropertyId,_tmpScreenPropertyId,_tmpSearchable,_tmpShowImage,_tmpShowable,_tmpSortIndex,_tmpSortWith,_tmpSortable,_tmpTooltip,_tmpWidth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception; the query object returns to Room's pool on release
          // and must not be used after it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceHeaders(final ArrayList<Header> headers,
      final Continuation<? super Unit> $completion) {
    // true runs the work in transaction mode; the explicit begin and end below still bracket the
    // insert.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All headers are written in one transaction: an exception skips setTransactionSuccessful,
        // so endTransaction rolls the whole batch back.
        database.beginTransaction();
        try {
          // Each header is inserted or replaces the row it conflicts with; an empty list writes
          // nothing and still commits.
          headerInsertionAdapter.insert(headers);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHeaders(final int screenId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts, and it is only
        // released after the transaction ends.
        final SupportSQLiteStatement _stmt = deleteByScreenIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, screenId);
        database.beginTransaction();
        try {
          // The count of deleted rows is ignored, so a screen with no stored headers deletes
          // nothing and completes normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Releasing in finally returns the shared statement even when the delete throws, so
          // later deletes can acquire it.
          deleteByScreenIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
