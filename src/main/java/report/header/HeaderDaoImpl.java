package report.header;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import welratec.jalsavo.models.Header;

/**
 * Room data access for the report_customization table, which holds the column headers of each
 * report screen.
 */
public final class HeaderDaoImpl implements HeaderDao {
  private final i0_2 database;

  private final h_2<Header> headerInsertionAdapter;

  private final n_2 deleteByScreenIdStatement;

  public HeaderDaoImpl(final i0_2 database) {
    this.database = database;
    this.headerInsertionAdapter = new h_2<Header>(database) {
      @Override
      public String d() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key; any nonzero id
        // replaces the row that has that id.
        return "INSERT OR REPLACE INTO `report_customization` (`id`,`screenId`,`align`,`caption`,`display`,`index`,`name`,`order`,`printable`,`propertyId`,`screenPropertyId`,`searchable`,`showImage`,`showable`,`sortIndex`,`sortWith`,`sortable`,`tooltip`,`width`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final Header entity) {
        // Binding indexes start at 1 and must follow the column order of the INSERT above: id is 1
        // and width is 19.
        statement.C(1, entity.getId());
        statement.C(2, entity.getScreenId());
        // Nullable text fields bind SQL NULL instead of a string.
        if (entity.getAlign() == null) {
          statement.Y(3);
        } else {
          statement.p(3, entity.getAlign());
        }
        if (entity.getCaption() == null) {
          statement.Y(4);
        } else {
          statement.p(4, entity.getCaption());
        }
        // Booleans are stored as 1 or 0, since SQLite has no boolean type.
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.C(5, _tmp);
        statement.C(6, entity.getIndex());
        if (entity.getName() == null) {
          statement.Y(7);
        } else {
          statement.p(7, entity.getName());
        }
        statement.C(8, entity.getOrder());
        final int _tmp_1 = entity.getPrintable() ? 1 : 0;
        statement.C(9, _tmp_1);
        if (entity.getPropertyId() == null) {
          statement.Y(10);
        } else {
          statement.p(10, entity.getPropertyId());
        }
        statement.C(11, entity.getScreenPropertyId());
        final int _tmp_2 = entity.getSearchable() ? 1 : 0;
        statement.C(12, _tmp_2);
        final int _tmp_3 = entity.getShowImage() ? 1 : 0;
        statement.C(13, _tmp_3);
        final int _tmp_4 = entity.getShowable() ? 1 : 0;
        statement.C(14, _tmp_4);
        statement.C(15, entity.getSortIndex());
        if (entity.getSortWith() == null) {
          statement.Y(16);
        } else {
          statement.p(16, entity.getSortWith());
        }
        final int _tmp_5 = entity.getSortable() ? 1 : 0;
        statement.C(17, _tmp_5);
        if (entity.getTooltip() == null) {
          statement.Y(18);
        } else {
          statement.p(18, entity.getTooltip());
        }
        statement.C(19, entity.getWidth());
      }
    };
    this.deleteByScreenIdStatement = new n_2(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM report_customization WHERE screenId=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getHeadersByScreen(final int screenId,
      final Continuation<? super List<Header>> $completion) {
    final String _sql = "SELECT * FROM report_customization WHERE screenId =?";
    // Argument count 1 matches the single placeholder in the query.
    final m_2 _statement = m_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.C(_argIndex, screenId);
    final CancellationSignal _cancellationSignal = c_2.a();
    // The query runs off the calling thread and can be cancelled through the signal.
    return f_2.a(database, false, _cancellationSignal, new Callable<List<Header>>() {
      @Override
      public List<Header> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, instead of for every
          // row.
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfScreenId = b_2.e(_cursor, "screenId");
          final int _cursorIndexOfAlign = b_2.e(_cursor, "align");
          final int _cursorIndexOfCaption = b_2.e(_cursor, "caption");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfIndex = b_2.e(_cursor, "index");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfOrder = b_2.e(_cursor, "order");
          final int _cursorIndexOfPrintable = b_2.e(_cursor, "printable");
          final int _cursorIndexOfPropertyId = b_2.e(_cursor, "propertyId");
          final int _cursorIndexOfScreenPropertyId = b_2.e(_cursor, "screenPropertyId");
          final int _cursorIndexOfSearchable = b_2.e(_cursor, "searchable");
          final int _cursorIndexOfShowImage = b_2.e(_cursor, "showImage");
          final int _cursorIndexOfShowable = b_2.e(_cursor, "showable");
          final int _cursorIndexOfSortIndex = b_2.e(_cursor, "sortIndex");
          final int _cursorIndexOfSortWith = b_2.e(_cursor, "sortWith");
          final int _cursorIndexOfSortable = b_2.e(_cursor, "sortable");
          final int _cursorIndexOfTooltip = b_2.e(_cursor, "tooltip");
          final int _cursorIndexOfWidth = b_2.e(_cursor, "width");
          // Sized from the row count; if there are no rows an empty list is returned, never null.
          final List<Header> _result = new ArrayList<Header>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Header _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpScreenId;
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId);
            final String _tmpAlign;
            // Nullable text columns are checked with isNull first so SQL NULL becomes a Java null.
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
            // Any nonzero stored value reads back as true.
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
            // Constructor arguments follow the same field order as the insert bindings.
            _item = new Header(_tmpId,_tmpScreenId,_tmpAlign,_tmpCaption,_tmpDisplay,_tmpIndex,_tmpName,_tmpOrder,_tmpPrintable,_tmpPropertyId,_tmpScreenPropertyId,_tmpSearchable,_tmpShowImage,_tmpShowable,_tmpSortIndex,_tmpSortWith,_tmpSortable,_tmpTooltip,_tmpWidth);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.z();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceHeaders(final ArrayList<Header> headers,
      final Continuation<? super Unit> $completion) {
    return f_2.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All headers are inserted in one transaction: either every row is written or none are.
        database.e();
        try {
          headerInsertionAdapter.h(headers);
          // Only after this call does the transaction end with a commit; if the insert throws,
          // ending it rolls everything back.
          database.F();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHeaders(final int screenId,
      final Continuation<? super Unit> $completion) {
    // The second argument true marks this as a write transaction.
    return f_2.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The prepared statement is borrowed and given back in finally, so it can be reused by the
        // next delete.
        final k_2 _stmt = deleteByScreenIdStatement.a();
        int _argIndex = 1;
        // Binds the screen id to the single placeholder of the DELETE.
        _stmt.C(_argIndex, screenId);
        database.e();
        try {
          _stmt.t();
          database.F();
          return Unit.INSTANCE;
        } finally {
          database.j();
          deleteByScreenIdStatement.f(_stmt);
        }
      }
    }, $completion);
  }
}
