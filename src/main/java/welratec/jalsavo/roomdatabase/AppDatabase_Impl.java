/*
 * Room's database implementation for ten SQLite tables: it lazily builds nine DAO implementations
 * that all share this instance, and it supplies the open helper that creates, drops, opens and
 * checks the schema. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a
 * SupportSQLiteOpenHelper made by the configured factory. Room then drives that delegate's
 * callbacks as the database file is created, migrated or opened. onOpen stores the connection in
 * mDatabase and starts the invalidation tracker. The tracker's table list in
 * createInvalidationTracker names the same ten tables that createAllTables, dropAllTables,
 * clearAllTables and onValidateSchema handle, and any new table has to be added to all five. Any
 * thread may call the DAO getters, because each one builds its object at most once under this
 * instance's lock.
 */
package welratec.jalsavo.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.apilog.ApiLogDao;
import app.apilog.ApiLogDaoImpl;
import attachment.data.AttachmentDao;
import attachment.data.AttachmentDao_Impl;
import app.expiry.ObjectExpiryDao;
import app.expiry.ObjectExpiryDaoImpl;
import app.geofence.GeofenceDao;
import app.geofence.GeofenceDaoImpl;
import app.geofence.GeofencePointDao;
import app.geofence.GeofencePointDaoImpl;
import report.header.HeaderDao;
import report.header.HeaderDaoImpl;
import app.screenlabel.LabelRepository;
import app.screenlabel.ScreenLabelDaoImpl;
import app.language.data.LanguageDao;
import app.language.data.LanguageDaoImpl;
import app.report2.ReportViewModeDao;
import app.report2.ReportViewModeDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

/**
 * mDatabase and mCallbacks, plus the beginTransaction, setTransactionSuccessful, endTransaction
 * and assertNotMainThread calls used below, are inherited from AppDatabase and its Room base class
 * rather than declared here.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter. The fields are volatile, so
   * a thread that reads a non-null reference outside the lock also sees a fully constructed DAO.
   * This field is typed LabelRepository but holds a ScreenLabelDaoImpl.
   */
  private volatile LabelRepository labelRepository;

  private volatile LanguageDao languageDao;

  private volatile HeaderDao headerDao;

  private volatile GeofenceDao geofenceDao;

  private volatile GeofencePointDao geofencePointDao;

  private volatile AttachmentDao attachmentDao;

  private volatile ReportViewModeDao reportViewModeDao;

  private volatile ApiLogDao apiLogDao;

  private volatile ObjectExpiryDao objectExpiryDao;

  /**
   * Double-checked lazy creation. The first null test skips the lock once the DAO exists. The
   * second test, inside synchronized(this), stops two racing threads from each building one.
   * Example: threads A and B both see null at the first check; A takes the lock and builds
   * ApiLogDaoImpl; B then enters, finds it non-null and returns A's object.
   */
  @Override
  public ApiLogDao apiLogDao() {
    if (apiLogDao != null) {
      return apiLogDao;
    } else {
      synchronized(this) {
        if(apiLogDao == null) {
          apiLogDao = new ApiLogDaoImpl(this);
        }
        return apiLogDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as apiLogDao. Passing this gives AttachmentDao_Impl the
   * shared database, so its queries and transactions run on the same connection pool and
   * invalidation tracker as the other DAOs.
   */
  @Override
  public AttachmentDao attachmentDao() {
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new AttachmentDao_Impl(this);
        }
        return attachmentDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern. Every later call returns the GeofenceDaoImpl
   * created on the first call, for the life of this database object.
   */
  @Override
  public GeofenceDao geofenceDao() {
    if (geofenceDao != null) {
      return geofenceDao;
    } else {
      synchronized(this) {
        if(geofenceDao == null) {
          geofenceDao = new GeofenceDaoImpl(this);
        }
        return geofenceDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern, building GeofencePointDaoImpl over this database.
   */
  @Override
  public GeofencePointDao geofencePointDao() {
    if (geofencePointDao != null) {
      return geofencePointDao;
    } else {
      synchronized(this) {
        if(geofencePointDao == null) {
          geofencePointDao = new GeofencePointDaoImpl(this);
        }
        return geofencePointDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern, building LanguageDaoImpl over this database.
   */
  @Override
  public LanguageDao languageDao() {
    if (languageDao != null) {
      return languageDao;
    } else {
      synchronized(this) {
        if(languageDao == null) {
          languageDao = new LanguageDaoImpl(this);
        }
        return languageDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern, building ObjectExpiryDaoImpl over this database.
   */
  @Override
  public ObjectExpiryDao objectExpiryDao() {
    if (objectExpiryDao != null) {
      return objectExpiryDao;
    } else {
      synchronized(this) {
        if(objectExpiryDao == null) {
          objectExpiryDao = new ObjectExpiryDaoImpl(this);
        }
        return objectExpiryDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern, building HeaderDaoImpl over this database.
   */
  @Override
  public HeaderDao headerDao() {
    if (headerDao != null) {
      return headerDao;
    } else {
      synchronized(this) {
        if(headerDao == null) {
          headerDao = new HeaderDaoImpl(this);
        }
        return headerDao;
      }
    }
  }

  /**
   * Uses the same lazy single-instance pattern, building ReportViewModeDaoImpl over this database.
   */
  @Override
  public ReportViewModeDao reportViewModeDao() {
    if (reportViewModeDao != null) {
      return reportViewModeDao;
    } else {
      synchronized(this) {
        if(reportViewModeDao == null) {
          reportViewModeDao = new ReportViewModeDaoImpl(this);
        }
        return reportViewModeDao;
      }
    }
  }

  /**
   * Returns the LabelRepository interface backed by ScreenLabelDaoImpl. getRequiredTypeConverters
   * registers that implementation's converters under LabelRepository.class, which matches this
   * return type.
   */
  @Override
  public LabelRepository labelDao() {
    if (labelRepository != null) {
      return labelRepository;
    } else {
      synchronized(this) {
        if(labelRepository == null) {
          labelRepository = new ScreenLabelDaoImpl(this);
        }
        return labelRepository;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // The DELETE statements sit between super.beginTransaction() and super.setTransactionSuccessful(), and super.endTransaction() runs in finally, so
    // that call happens even if a DELETE throws.
    super.assertNotMainThread();
    // getWritableDatabase opens the file on first use. That runs the delegate's create, migrate
    // and open callbacks before any DELETE here.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through Room's wrapper rather than on _db, so Room's invalidation
      // tracking sees it and observers of these tables can be told about the deletions once it
      // ends.
      super.beginTransaction();
      // onValidateSchema declares no foreign keys for any table, so the order of these DELETEs has
      // no constraint effect. Each statement empties its whole table. For AUTOINCREMENT tables
      // such as geofence_point, SQLite keeps its stored counter, so new rows continue numbering
      // after the highest id ever used instead of restarting at 1.
      _db.execSQL("DELETE FROM `geofence_detail`");
      _db.execSQL("DELETE FROM `geofence_point`");
      _db.execSQL("DELETE FROM `attachment_detail`");
      _db.execSQL("DELETE FROM `report_view_mode`");
      _db.execSQL("DELETE FROM `api_log`");
      _db.execSQL("DELETE FROM `object_expiry`");
      _db.execSQL("DELETE FROM `screen_label`");
      _db.execSQL("DELETE FROM `user_language`");
      _db.execSQL("DELETE FROM `payment_detail`");
      _db.execSQL("DELETE FROM `report_customization`");
      // This line is reached only if all ten DELETEs succeeded. If one throws, the transaction is
      // never marked successful, and endTransaction rolls back every deletion made so far.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so committed changes in the
      // write-ahead log are copied back into the main file. Its cursor is closed at once because
      // only the side effect is wanted. This runs in finally, so it also happens after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. VACUUM therefore runs only when _db.inTransaction()
      // returns false. When it returns true, the rows are still gone but the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the pages freed by the DELETEs are returned and the file can
        // shrink.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are watched for changes. A table left out would still work for
    // queries, but observers reading it would not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "geofence_detail","geofence_point","attachment_detail","report_view_mode","api_log","object_expiry","screen_label","user_language","payment_detail","report_customization");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the Delegate is the schema version. When a file stored at another version is
    // opened, Room looks for migrations to version 6 and, if it finds none, falls back to
    // dropAllTables and createAllTables where the builder allows it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The first statement in createAllTables creates every table on a fresh database. IF NOT EXISTS lets the
        // statements run again without failing when a table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_detail` (`geofence_id` INTEGER NOT NULL, `geo_name` TEXT NOT NULL, `geo_type` INTEGER NOT NULL, `region` REAL NOT NULL, `fill_color` TEXT NOT NULL, `stroke_color` TEXT NOT NULL, `is_check` INTEGER NOT NULL, PRIMARY KEY(`geofence_id`))");
        // geofence_id here is a plain column with no foreign key, so removing a geofence_detail
        // row does not remove its points.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geofence_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicle_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_document_type` INTEGER NOT NULL, `document_name` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL, `attachment_issue_date` TEXT NOT NULL, `attachment_expire_date` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_view_mode` (`id` INTEGER NOT NULL, `report_mode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `time` TEXT NOT NULL, `time_millis` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `object_expiry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `expiry_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_suspended` INTEGER NOT NULL, `expire_day_count` TEXT NOT NULL, `sorting_status_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_language` (`id` INTEGER NOT NULL, `google_code` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `payment_request_data` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        // The column names index and order are SQL keywords. They work only because every
        // statement quotes names in backticks, and any hand-written query on this table must quote
        // them too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_customization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` INTEGER NOT NULL, `align` TEXT NOT NULL, `caption` TEXT NOT NULL, `display` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `printable` INTEGER NOT NULL, `propertyId` TEXT NOT NULL, `screenPropertyId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `showImage` INTEGER NOT NULL, `showable` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `sortWith` TEXT NOT NULL, `sortable` INTEGER NOT NULL, `tooltip` TEXT NOT NULL, `width` INTEGER NOT NULL)");
        // Room keeps its bookkeeping in room_master_table, created alongside the app tables so
        // that every new file gets it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row that is overwritten rather than added
        // to. The hash stored here is the same string passed first to RoomOpenHelper below; on
        // later opens Room compares the two to notice a schema change made without a version
        // change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af908345ba2c799cbf0aef4cb776c5c5')");
      }

      // Drops every table, then forwards to each callback in mCallbacks. mCallbacks may be null, so it is checked
      // before the loop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Every table created in createAllTables must be dropped here too. A missing drop would leave a stale
        // table that blocks the next CREATE IF NOT EXISTS from changing its shape.
        db.execSQL("DROP TABLE IF EXISTS `geofence_detail`");
        db.execSQL("DROP TABLE IF EXISTS `geofence_point`");
        db.execSQL("DROP TABLE IF EXISTS `attachment_detail`");
        db.execSQL("DROP TABLE IF EXISTS `report_view_mode`");
        db.execSQL("DROP TABLE IF EXISTS `api_log`");
        db.execSQL("DROP TABLE IF EXISTS `object_expiry`");
        db.execSQL("DROP TABLE IF EXISTS `screen_label`");
        db.execSQL("DROP TABLE IF EXISTS `user_language`");
        db.execSQL("DROP TABLE IF EXISTS `payment_detail`");
        db.execSQL("DROP TABLE IF EXISTS `report_customization`");
        // onDestructiveMigration tells the builder's callbacks that all data was dropped, after
        // the drops above have run.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only the callbacks in mCallbacks, in list order. mCallbacks may be null, so the loop is guarded.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // RoomOpenHelper calls onCreate after createAllTables on a new file, so these
            // callbacks already see every table and can seed rows.
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The opened database is stored in the outer instance's field mDatabase before internalInitInvalidationTracker(db) and the
      // callbacks run. Code reached from them can then use this instance's database.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        // internalInitInvalidationTracker prepares this connection for the tracker set up in
        // createInvalidationTracker, so writes to the listed tables can be detected from here on.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs DBUtil.dropFtsSyncTriggers on the connection. onPostMigrate does nothing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any Room FTS sync triggers before migration statements run.
        // createInvalidationTracker lists no FTS shadow tables, so this only clears such triggers
        // if the file holds any.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity 7 matches the number of columns put below. In each Column, true
        // marks NOT NULL, the fourth argument is the column's place in the primary key (1 for
        // geofence_id, 0 for the rest), and null means no default value.
        final HashMap<String, TableInfo.Column> _columnsGeofenceDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsGeofenceDetail.put("geofence_id", new TableInfo.Column("geofence_id", "INTEGER", true, 1, null, 1));
        _columnsGeofenceDetail.put("geo_name", new TableInfo.Column("geo_name", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("geo_type", new TableInfo.Column("geo_type", "INTEGER", true, 0, null, 1));
        _columnsGeofenceDetail.put("region", new TableInfo.Column("region", "REAL", true, 0, null, 1));
        _columnsGeofenceDetail.put("fill_color", new TableInfo.Column("fill_color", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("stroke_color", new TableInfo.Column("stroke_color", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("is_check", new TableInfo.Column("is_check", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceDetail = new TableInfo("geofence_detail", _columnsGeofenceDetail, _foreignKeysGeofenceDetail, _indicesGeofenceDetail);
        // TableInfo.read takes the columns, foreign keys and indices from the file itself. A
        // missing table reads back with no columns, so it fails the comparison as well.
        final TableInfo _existingGeofenceDetail = TableInfo.read(db, "geofence_detail");
        // Example: if a migration left geofence_detail without is_check, the read TableInfo has
        // six columns against the expected seven. equals is then false, and the invalid result
        // carries both descriptions so the log shows exactly which column differs.
        if (!_infoGeofenceDetail.equals(_existingGeofenceDetail)) {
          // The message names the table and the entity class it maps to, followed by the expected
          // and found table descriptions.
          return new RoomOpenHelper.ValidationResult(false, "geofence_detail(welratec.jalsavo.roomdatabase.geofencedetail.GeofenceDetail).\n"
                  + " Expected:\n" + _infoGeofenceDetail + "\n"
                  + " Found:\n" + _existingGeofenceDetail);
        }
        // Same check for geofence_point: four NOT NULL columns with id as the only primary key
        // column.
        final HashMap<String, TableInfo.Column> _columnsGeofencePoint = new HashMap<String, TableInfo.Column>(4);
        _columnsGeofencePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeofencePoint.put("geofence_id", new TableInfo.Column("geofence_id", "INTEGER", true, 0, null, 1));
        _columnsGeofencePoint.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsGeofencePoint.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofencePoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofencePoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofencePoint = new TableInfo("geofence_point", _columnsGeofencePoint, _foreignKeysGeofencePoint, _indicesGeofencePoint);
        final TableInfo _existingGeofencePoint = TableInfo.read(db, "geofence_point");
        if (!_infoGeofencePoint.equals(_existingGeofencePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_point(welratec.jalsavo.roomdatabase.geofencedetail.GeofencePoint).\n"
                  + " Expected:\n" + _infoGeofencePoint + "\n"
                  + " Found:\n" + _existingGeofencePoint);
        }
        // Same check for attachment_detail. Its twelve columns must match the CREATE statement in
        // createAllTables in name, type and nullability, or every open after a migration fails
        // here.
        final HashMap<String, TableInfo.Column> _columnsAttachmentDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsAttachmentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttachmentDetail.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_type", new TableInfo.Column("attachment_type", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_document_type", new TableInfo.Column("attachment_document_type", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("document_name", new TableInfo.Column("document_name", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_path", new TableInfo.Column("attachment_path", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_issue_date", new TableInfo.Column("attachment_issue_date", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_expire_date", new TableInfo.Column("attachment_expire_date", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentDetail = new TableInfo("attachment_detail", _columnsAttachmentDetail, _foreignKeysAttachmentDetail, _indicesAttachmentDetail);
        final TableInfo _existingAttachmentDetail = TableInfo.read(db, "attachment_detail");
        if (!_infoAttachmentDetail.equals(_existingAttachmentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_detail(welratec.jalsavo.roomdatabase.attachement.AttachmentItem).\n"
                  + " Expected:\n" + _infoAttachmentDetail + "\n"
                  + " Found:\n" + _existingAttachmentDetail);
        }
        // Same check for report_view_mode, a two-column table keyed on id.
        final HashMap<String, TableInfo.Column> _columnsReportViewMode = new HashMap<String, TableInfo.Column>(2);
        _columnsReportViewMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReportViewMode.put("report_mode", new TableInfo.Column("report_mode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportViewMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportViewMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportViewMode = new TableInfo("report_view_mode", _columnsReportViewMode, _foreignKeysReportViewMode, _indicesReportViewMode);
        final TableInfo _existingReportViewMode = TableInfo.read(db, "report_view_mode");
        if (!_infoReportViewMode.equals(_existingReportViewMode)) {
          return new RoomOpenHelper.ValidationResult(false, "report_view_mode(welratec.jalsavo.roomdatabase.reportview.ReportViewMode).\n"
                  + " Expected:\n" + _infoReportViewMode + "\n"
                  + " Found:\n" + _existingReportViewMode);
        }
        // Same check for api_log: twelve columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsApiLog = new HashMap<String, TableInfo.Column>(12);
        _columnsApiLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsApiLog.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("time_millis", new TableInfo.Column("time_millis", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("api_level", new TableInfo.Column("api_level", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiLog = new TableInfo("api_log", _columnsApiLog, _foreignKeysApiLog, _indicesApiLog);
        final TableInfo _existingApiLog = TableInfo.read(db, "api_log");
        if (!_infoApiLog.equals(_existingApiLog)) {
          return new RoomOpenHelper.ValidationResult(false, "api_log(welratec.jalsavo.roomdatabase.apilog.ApiLogItem).\n"
                  + " Expected:\n" + _infoApiLog + "\n"
                  + " Found:\n" + _existingApiLog);
        }
        // Same check for object_expiry. expire_day_count is declared TEXT here and in the CREATE
        // statement, and the two have to change together.
        final HashMap<String, TableInfo.Column> _columnsObjectExpiry = new HashMap<String, TableInfo.Column>(8);
        _columnsObjectExpiry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsObjectExpiry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("expiry_status", new TableInfo.Column("expiry_status", "INTEGER", true, 0, null, 1));
        _columnsObjectExpiry.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("is_suspended", new TableInfo.Column("is_suspended", "INTEGER", true, 0, null, 1));
        _columnsObjectExpiry.put("expire_day_count", new TableInfo.Column("expire_day_count", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("sorting_status_code", new TableInfo.Column("sorting_status_code", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObjectExpiry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObjectExpiry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObjectExpiry = new TableInfo("object_expiry", _columnsObjectExpiry, _foreignKeysObjectExpiry, _indicesObjectExpiry);
        final TableInfo _existingObjectExpiry = TableInfo.read(db, "object_expiry");
        if (!_infoObjectExpiry.equals(_existingObjectExpiry)) {
          return new RoomOpenHelper.ValidationResult(false, "object_expiry(welratec.jalsavo.roomdatabase.expiredobjects.ObjectExpiryItem).\n"
                  + " Expected:\n" + _infoObjectExpiry + "\n"
                  + " Found:\n" + _existingObjectExpiry);
        }
        // Same check for screen_label: four columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsScreenLabel = new HashMap<String, TableInfo.Column>(4);
        _columnsScreenLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScreenLabel.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 0, null, 1));
        _columnsScreenLabel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsScreenLabel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenLabel = new TableInfo("screen_label", _columnsScreenLabel, _foreignKeysScreenLabel, _indicesScreenLabel);
        final TableInfo _existingScreenLabel = TableInfo.read(db, "screen_label");
        if (!_infoScreenLabel.equals(_existingScreenLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_label(welratec.jalsavo.roomdatabase.screenlabel.ScreenLabelItem).\n"
                  + " Expected:\n" + _infoScreenLabel + "\n"
                  + " Found:\n" + _existingScreenLabel);
        }
        // Same check for user_language: four TEXT and INTEGER columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsUserLanguage = new HashMap<String, TableInfo.Column>(4);
        _columnsUserLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserLanguage.put("google_code", new TableInfo.Column("google_code", "TEXT", true, 0, null, 1));
        _columnsUserLanguage.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsUserLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLanguage = new TableInfo("user_language", _columnsUserLanguage, _foreignKeysUserLanguage, _indicesUserLanguage);
        final TableInfo _existingUserLanguage = TableInfo.read(db, "user_language");
        if (!_infoUserLanguage.equals(_existingUserLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "user_language(welratec.jalsavo.roomdatabase.language.LanguageItem).\n"
                  + " Expected:\n" + _infoUserLanguage + "\n"
                  + " Found:\n" + _existingUserLanguage);
        }
        // Same check for payment_detail. The column is userId here, not user_id as in api_log, and
        // the comparison uses names exactly as written.
        final HashMap<String, TableInfo.Column> _columnsPaymentDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPaymentDetail.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsPaymentDetail.put("payment_request_data", new TableInfo.Column("payment_request_data", "TEXT", true, 0, null, 1));
        _columnsPaymentDetail.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentDetail = new TableInfo("payment_detail", _columnsPaymentDetail, _foreignKeysPaymentDetail, _indicesPaymentDetail);
        final TableInfo _existingPaymentDetail = TableInfo.read(db, "payment_detail");
        if (!_infoPaymentDetail.equals(_existingPaymentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_detail(welratec.jalsavo.roomdatabase.payment.PaymentItem).\n"
                  + " Expected:\n" + _infoPaymentDetail + "\n"
                  + " Found:\n" + _existingPaymentDetail);
        }
        // Same check for report_customization, whose nineteen columns include the keyword-named
        // index and order. The message below names an entity class whose name differs from the
        // table name.
        final HashMap<String, TableInfo.Column> _columnsReportCustomization = new HashMap<String, TableInfo.Column>(19);
        _columnsReportCustomization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReportCustomization.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("align", new TableInfo.Column("align", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("printable", new TableInfo.Column("printable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("screenPropertyId", new TableInfo.Column("screenPropertyId", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("searchable", new TableInfo.Column("searchable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("showImage", new TableInfo.Column("showImage", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("showable", new TableInfo.Column("showable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("sortWith", new TableInfo.Column("sortWith", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("sortable", new TableInfo.Column("sortable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("tooltip", new TableInfo.Column("tooltip", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportCustomization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportCustomization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCustomization = new TableInfo("report_customization", _columnsReportCustomization, _foreignKeysReportCustomization, _indicesReportCustomization);
        final TableInfo _existingReportCustomization = TableInfo.read(db, "report_customization");
        if (!_infoReportCustomization.equals(_existingReportCustomization)) {
          return new RoomOpenHelper.ValidationResult(false, "report_customization(welratec.jalsavo.models.Header).\n"
                  + " Expected:\n" + _infoReportCustomization + "\n"
                  + " Found:\n" + _existingReportCustomization);
        }
        // This is reached only when all ten tables matched. A valid result with no message lets
        // the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af908345ba2c799cbf0aef4cb776c5c5", "cbdc788cfab24338038f3b8a2bf59508");
    // The SQLite configuration takes its inputs from the configuration fields context and name plus the
    // open callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the builder's configuration, so this delegate works with
    // whichever SupportSQLiteOpenHelper implementation that factory supplies. A null name gives an
    // in-memory database, as with the framework helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments returns an empty list, so no automatic migrations exist.
    // Version changes rely on migrations registered in the builder or on its destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set is built on each call, because no automatic migrations need specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converters its implementation reports. HeaderDao is the DAO of
   * report_customization.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The keys are the DAO interface types returned by the getters above, paired with the
    // converter classes each implementation reports. Room compares these with the converters given
    // to the builder. payment_detail has no DAO getter here, so nothing is registered for it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeofencePointDao.class, GeofencePointDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportViewModeDao.class, ReportViewModeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApiLogDao.class, ApiLogDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ObjectExpiryDao.class, ObjectExpiryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LabelRepository.class, ScreenLabelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HeaderDao.class, HeaderDaoImpl.getRequiredConverters());
    // The map holds nine entries, one per DAO getter.
    return _typeConvertersMap;
  }
}
