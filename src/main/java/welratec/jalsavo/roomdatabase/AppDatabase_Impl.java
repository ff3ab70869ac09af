package welratec.jalsavo.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.apilog.ApiLogDao;
import app.apilog.ApiLogDaoImpl;
import attachment.data.AttachmentDao;
import attachment.data.AttachmentDao_Impl;
import customization.ReportCustomizationDao;
import customization.ReportCustomizationDaoImpl;
import app.expiry.ObjectExpiryDao;
import app.expiry.ObjectExpiryDaoImpl;
import app.geofence.GeofenceDao;
import app.geofence.GeofenceDaoImpl;
import app.geofence.GeofencePointDao;
import app.geofence.GeofencePointDaoImpl;
import report.header.HeaderDao;
import report.header.HeaderDaoImpl;
import label.LabelRepository;
import label.LabelRepositoryImpl;
import app.language.data.LanguageDao;
import app.language.data.LanguageDaoImpl;
import app.report2.ReportViewModeDao;
import app.report2.ReportViewModeDaoImpl;

import g1.g_2;
import g1.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for ten tables. Each DAO is built lazily and cached in a volatile
 * field, so every caller shares one instance per database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Fields are volatile so the unlocked first read in each getter sees a fully built DAO published
   * by another thread. Without volatile, the double-checked locking below could hand out a partly
   * constructed object.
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
   * Each getter uses double-checked locking. The fast path skips the lock once the field is set.
   * Inside the lock the null test repeats, so two racing threads still create only one instance.
   */
  @Override
  public ApiLogDao getApiLogDao() {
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

  @Override
  public AttachmentDao getObjectExpiryDao() {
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

  @Override
  public GeofenceDao getPaymentDetailDao() {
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

  @Override
  public GeofencePointDao getUserLanguageDao() {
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

  @Override
  public LanguageDao getLanguageDao() {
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

  @Override
  public ObjectExpiryDao getVehicleDao() {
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

  @Override
  public HeaderDao getDashboardDao() {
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

  @Override
  public ReportViewModeDao getSettingsDao() {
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

  @Override
  public LabelRepository getLabelDao() {
    if (labelRepository != null) {
      return labelRepository;
    } else {
      synchronized(this) {
        if(labelRepository == null) {
          labelRepository = new LabelRepositoryImpl(this);
        }
        return labelRepository;
      }
    }
  }

  /**
   * Empties every table listed in the schema, then reclaims file space.
   */
  @Override
  public void f() {
    // The DELETE statements sit between super.e() and super.F(), and super.j() runs in finally, so
    // that call happens even if a DELETE throws.
    super.c();
    final g_2 _db = super.o().J();
    try {
      super.e();
      // The DELETE order follows the CREATE order. No table declares a foreign key, so the order
      // carries no constraint. Any table added to the schema must also be added here, or it
      // survives the wipe.
      _db.o("DELETE FROM `geofence_detail`");
      _db.o("DELETE FROM `geofence_point`");
      _db.o("DELETE FROM `attachment_detail`");
      _db.o("DELETE FROM `report_view_mode`");
      _db.o("DELETE FROM `api_log`");
      _db.o("DELETE FROM `object_expiry`");
      _db.o("DELETE FROM `screen_label`");
      _db.o("DELETE FROM `user_language`");
      _db.o("DELETE FROM `payment_detail`");
      _db.o("DELETE FROM `report_customization`");
      super.F();
    } finally {
      super.j();
      // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM.
      // Otherwise the deleted pages can still sit in the WAL file. The returned cursor is closed
      // at once because only the side effect is wanted.
      _db.K("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. VACUUM therefore runs only when _db.b0()
      // returns false. When it returns true, the rows are still gone but the file is not
      // compacted.
      if (!_db.b0()) {
        _db.o("VACUUM");
      }
    }
  }

  /**
   * Registers the ten observed table names for change notification. No shadow tables or views
   * exist, so both maps are empty. The list must match the CREATE statements exactly, or observers
   * of a missing table are never notified.
   */
  @Override
  protected InvalidationTracker h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "geofence_detail","geofence_point","attachment_detail","report_view_mode","api_log","object_expiry","screen_label","user_language","payment_detail","report_customization");
  }

  /**
   * Builds the open helper that creates, validates and, on version change, drops and recreates the
   * schema. The result is handed to the factory held in the configuration.
   */
  @Override
  protected h_2 i(DatabaseConfiguration configuration) {
    // 6 is the schema version given to RoomOpenHelper. Changing any CREATE statement or column
    // definition below needs a matching version bump and identity hash, or existing installs fail
    // validation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void a(g_2 db) {
        // The first statement in a creates every table on a fresh database. IF NOT EXISTS lets the
        // statements run again without failing when a table is already there.
        db.o("CREATE TABLE IF NOT EXISTS `geofence_detail` (`geofence_id` INTEGER NOT NULL, `geo_name` TEXT NOT NULL, `geo_type` INTEGER NOT NULL, `region` REAL NOT NULL, `fill_color` TEXT NOT NULL, `stroke_color` TEXT NOT NULL, `is_check` INTEGER NOT NULL, PRIMARY KEY(`geofence_id`))");
        // geofence_point only stores geofence_id as a plain INTEGER. No foreign key ties it to
        // geofence_detail, so points are not removed when their geofence is.
        db.o("CREATE TABLE IF NOT EXISTS `geofence_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geofence_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        db.o("CREATE TABLE IF NOT EXISTS `attachment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicle_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_document_type` INTEGER NOT NULL, `document_name` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL, `attachment_issue_date` TEXT NOT NULL, `attachment_expire_date` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        db.o("CREATE TABLE IF NOT EXISTS `report_view_mode` (`id` INTEGER NOT NULL, `report_mode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `time` TEXT NOT NULL, `time_millis` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        db.o("CREATE TABLE IF NOT EXISTS `object_expiry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `expiry_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_suspended` INTEGER NOT NULL, `expire_day_count` TEXT NOT NULL, `sorting_status_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `screen_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL)");
        db.o("CREATE TABLE IF NOT EXISTS `user_language` (`id` INTEGER NOT NULL, `google_code` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `payment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `payment_request_data` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        // The backquotes around `index` and `order` are required because both are SQL keywords.
        // Without them this CREATE fails.
        db.o("CREATE TABLE IF NOT EXISTS `report_customization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` INTEGER NOT NULL, `align` TEXT NOT NULL, `caption` TEXT NOT NULL, `display` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `printable` INTEGER NOT NULL, `propertyId` TEXT NOT NULL, `screenPropertyId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `showImage` INTEGER NOT NULL, `showable` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `sortWith` TEXT NOT NULL, `sortable` INTEGER NOT NULL, `tooltip` TEXT NOT NULL, `width` INTEGER NOT NULL)");
        // Room reads room_master_table on open to compare the stored identity hash with the one
        // this class was built with.
        db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper at the end of this
        // method. INSERT OR REPLACE keeps a single row under the fixed id, so re-running creation
        // updates that row instead of adding another.
        db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af908345ba2c799cbf0aef4cb776c5c5')");
      }

      // Drops every table, then forwards to each callback in h. h may be null, so it is checked
      // before the loop.
      @Override
      public void b(g_2 db) {
        // Every table created in a must be dropped here too. A missing drop would leave a stale
        // table that blocks the next CREATE IF NOT EXISTS from changing its shape.
        db.o("DROP TABLE IF EXISTS `geofence_detail`");
        db.o("DROP TABLE IF EXISTS `geofence_point`");
        db.o("DROP TABLE IF EXISTS `attachment_detail`");
        db.o("DROP TABLE IF EXISTS `report_view_mode`");
        db.o("DROP TABLE IF EXISTS `api_log`");
        db.o("DROP TABLE IF EXISTS `object_expiry`");
        db.o("DROP TABLE IF EXISTS `screen_label`");
        db.o("DROP TABLE IF EXISTS `user_language`");
        db.o("DROP TABLE IF EXISTS `payment_detail`");
        db.o("DROP TABLE IF EXISTS `report_customization`");
        if (h != null) {
          final int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).b(db);
          }
        }
      }

      // Runs only the callbacks in h, in list order. h may be null, so the loop is guarded.
      @Override
      protected void c(g_2 db) {
        if (h != null) {
          final int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).a(db);
          }
        }
      }

      // The opened database is stored in the outer instance's field a before y(db) and the
      // callbacks run. Code reached from them can then use this instance's database.
      @Override
      public void d(g_2 db) {
        AppDatabase_Impl.this.a = db;
        y(db);
        if (h != null) {
          final int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      // Runs f1.c_2.b on the connection. e does nothing.
      @Override
      public void f(g_2 db) {
        f1.c_2.b(db);
      }

      // Compares each expected table definition with the table as it exists on disk. It returns at
      // the first mismatch, so later tables are not checked once one fails. The failure message
      // names the table, the entity class, and the expected and found definitions.
      @Override
      protected RoomOpenHelper.ValidationResult g(g_2 db) {
        // Each map is sized to the exact column count of its CREATE statement. Only INTEGER, TEXT
        // and REAL appear, and every column is NOT NULL, which matches the true third argument.
        final HashMap<String, f1.g_2.a_2> _columnsGeofenceDetail = new HashMap<String, f1.g_2.a_2>(7);
        // Of the geofence_detail columns, only geofence_id gets 1 in the fourth argument, and it
        // is the one column named in PRIMARY KEY in the CREATE statement. All other columns get 0.
        _columnsGeofenceDetail.put("geofence_id", new f1.g_2.a_2("geofence_id", "INTEGER", true, 1, null, 1));
        _columnsGeofenceDetail.put("geo_name", new f1.g_2.a_2("geo_name", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("geo_type", new f1.g_2.a_2("geo_type", "INTEGER", true, 0, null, 1));
        _columnsGeofenceDetail.put("region", new f1.g_2.a_2("region", "REAL", true, 0, null, 1));
        _columnsGeofenceDetail.put("fill_color", new f1.g_2.a_2("fill_color", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("stroke_color", new f1.g_2.a_2("stroke_color", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("is_check", new f1.g_2.a_2("is_check", "INTEGER", true, 0, null, 1));
        // The foreign key and index sets are empty for every table, matching CREATE statements
        // that declare neither. Adding an index to a CREATE without adding it here makes
        // validation fail.
        final HashSet<f1.g_2.b_2> _foreignKeysGeofenceDetail = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesGeofenceDetail = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoGeofenceDetail = new f1.g_2("geofence_detail", _columnsGeofenceDetail, _foreignKeysGeofenceDetail, _indicesGeofenceDetail);
        final f1.g_2 _existingGeofenceDetail = f1.g_2.a(db, "geofence_detail");
        // Any difference in column name, type, nullability or key flag makes the equality test
        // false, and the open is rejected.
        if (!_infoGeofenceDetail.equals(_existingGeofenceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_detail(welratec.jalsavo.roomdatabase.geofencedetail.GeofenceDetail).\n"
                  + " Expected:\n" + _infoGeofenceDetail + "\n"
                  + " Found:\n" + _existingGeofenceDetail);
        }
        // For tables whose id is INTEGER PRIMARY KEY AUTOINCREMENT, id is likewise the only column
        // with 1 in the fourth argument.
        final HashMap<String, f1.g_2.a_2> _columnsGeofencePoint = new HashMap<String, f1.g_2.a_2>(4);
        _columnsGeofencePoint.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGeofencePoint.put("geofence_id", new f1.g_2.a_2("geofence_id", "INTEGER", true, 0, null, 1));
        _columnsGeofencePoint.put("lat", new f1.g_2.a_2("lat", "REAL", true, 0, null, 1));
        _columnsGeofencePoint.put("lng", new f1.g_2.a_2("lng", "REAL", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysGeofencePoint = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesGeofencePoint = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoGeofencePoint = new f1.g_2("geofence_point", _columnsGeofencePoint, _foreignKeysGeofencePoint, _indicesGeofencePoint);
        final f1.g_2 _existingGeofencePoint = f1.g_2.a(db, "geofence_point");
        if (!_infoGeofencePoint.equals(_existingGeofencePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_point(welratec.jalsavo.roomdatabase.geofencedetail.GeofencePoint).\n"
                  + " Expected:\n" + _infoGeofencePoint + "\n"
                  + " Found:\n" + _existingGeofencePoint);
        }
        final HashMap<String, f1.g_2.a_2> _columnsAttachmentDetail = new HashMap<String, f1.g_2.a_2>(12);
        _columnsAttachmentDetail.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAttachmentDetail.put("vehicle_id", new f1.g_2.a_2("vehicle_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("company_id", new f1.g_2.a_2("company_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_id", new f1.g_2.a_2("attachment_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_type", new f1.g_2.a_2("attachment_type", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_document_type", new f1.g_2.a_2("attachment_document_type", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("document_name", new f1.g_2.a_2("document_name", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_name", new f1.g_2.a_2("attachment_name", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_path", new f1.g_2.a_2("attachment_path", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_issue_date", new f1.g_2.a_2("attachment_issue_date", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_expire_date", new f1.g_2.a_2("attachment_expire_date", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("is_sync", new f1.g_2.a_2("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysAttachmentDetail = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesAttachmentDetail = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoAttachmentDetail = new f1.g_2("attachment_detail", _columnsAttachmentDetail, _foreignKeysAttachmentDetail, _indicesAttachmentDetail);
        final f1.g_2 _existingAttachmentDetail = f1.g_2.a(db, "attachment_detail");
        if (!_infoAttachmentDetail.equals(_existingAttachmentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_detail(welratec.jalsavo.roomdatabase.attachement.AttachmentItem).\n"
                  + " Expected:\n" + _infoAttachmentDetail + "\n"
                  + " Found:\n" + _existingAttachmentDetail);
        }
        // report_view_mode keeps the caller's id as its key, as geofence_detail does with
        // geofence_id.
        final HashMap<String, f1.g_2.a_2> _columnsReportViewMode = new HashMap<String, f1.g_2.a_2>(2);
        _columnsReportViewMode.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReportViewMode.put("report_mode", new f1.g_2.a_2("report_mode", "INTEGER", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysReportViewMode = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesReportViewMode = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoReportViewMode = new f1.g_2("report_view_mode", _columnsReportViewMode, _foreignKeysReportViewMode, _indicesReportViewMode);
        final f1.g_2 _existingReportViewMode = f1.g_2.a(db, "report_view_mode");
        if (!_infoReportViewMode.equals(_existingReportViewMode)) {
          return new RoomOpenHelper.ValidationResult(false, "report_view_mode(welratec.jalsavo.roomdatabase.reportview.ReportViewMode).\n"
                  + " Expected:\n" + _infoReportViewMode + "\n"
                  + " Found:\n" + _existingReportViewMode);
        }
        final HashMap<String, f1.g_2.a_2> _columnsApiLog = new HashMap<String, f1.g_2.a_2>(12);
        _columnsApiLog.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsApiLog.put("method", new f1.g_2.a_2("method", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("time", new f1.g_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("time_millis", new f1.g_2.a_2("time_millis", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("user_id", new f1.g_2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("project_id", new f1.g_2.a_2("project_id", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("package_name", new f1.g_2.a_2("package_name", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("app_version", new f1.g_2.a_2("app_version", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("manufacturer", new f1.g_2.a_2("manufacturer", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("model", new f1.g_2.a_2("model", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("api_level", new f1.g_2.a_2("api_level", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("is_sync", new f1.g_2.a_2("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysApiLog = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesApiLog = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoApiLog = new f1.g_2("api_log", _columnsApiLog, _foreignKeysApiLog, _indicesApiLog);
        final f1.g_2 _existingApiLog = f1.g_2.a(db, "api_log");
        if (!_infoApiLog.equals(_existingApiLog)) {
          return new RoomOpenHelper.ValidationResult(false, "api_log(welratec.jalsavo.roomdatabase.apilog.ApiLogItem).\n"
                  + " Expected:\n" + _infoApiLog + "\n"
                  + " Found:\n" + _existingApiLog);
        }
        final HashMap<String, f1.g_2.a_2> _columnsObjectExpiry = new HashMap<String, f1.g_2.a_2>(8);
        _columnsObjectExpiry.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsObjectExpiry.put("name", new f1.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("expiry_date", new f1.g_2.a_2("expiry_date", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("expiry_status", new f1.g_2.a_2("expiry_status", "INTEGER", true, 0, null, 1));
        _columnsObjectExpiry.put("status", new f1.g_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("is_suspended", new f1.g_2.a_2("is_suspended", "INTEGER", true, 0, null, 1));
        _columnsObjectExpiry.put("expire_day_count", new f1.g_2.a_2("expire_day_count", "TEXT", true, 0, null, 1));
        _columnsObjectExpiry.put("sorting_status_code", new f1.g_2.a_2("sorting_status_code", "INTEGER", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysObjectExpiry = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesObjectExpiry = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoObjectExpiry = new f1.g_2("object_expiry", _columnsObjectExpiry, _foreignKeysObjectExpiry, _indicesObjectExpiry);
        final f1.g_2 _existingObjectExpiry = f1.g_2.a(db, "object_expiry");
        if (!_infoObjectExpiry.equals(_existingObjectExpiry)) {
          return new RoomOpenHelper.ValidationResult(false, "object_expiry(welratec.jalsavo.roomdatabase.expiredobjects.ObjectExpiryItem).\n"
                  + " Expected:\n" + _infoObjectExpiry + "\n"
                  + " Found:\n" + _existingObjectExpiry);
        }
        final HashMap<String, f1.g_2.a_2> _columnsScreenLabel = new HashMap<String, f1.g_2.a_2>(4);
        _columnsScreenLabel.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsScreenLabel.put("screen_id", new f1.g_2.a_2("screen_id", "INTEGER", true, 0, null, 1));
        _columnsScreenLabel.put("label", new f1.g_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsScreenLabel.put("value", new f1.g_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysScreenLabel = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesScreenLabel = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoScreenLabel = new f1.g_2("screen_label", _columnsScreenLabel, _foreignKeysScreenLabel, _indicesScreenLabel);
        final f1.g_2 _existingScreenLabel = f1.g_2.a(db, "screen_label");
        if (!_infoScreenLabel.equals(_existingScreenLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_label(welratec.jalsavo.roomdatabase.screenlabel.ScreenLabelItem).\n"
                  + " Expected:\n" + _infoScreenLabel + "\n"
                  + " Found:\n" + _existingScreenLabel);
        }
        final HashMap<String, f1.g_2.a_2> _columnsUserLanguage = new HashMap<String, f1.g_2.a_2>(4);
        _columnsUserLanguage.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserLanguage.put("google_code", new f1.g_2.a_2("google_code", "TEXT", true, 0, null, 1));
        _columnsUserLanguage.put("code", new f1.g_2.a_2("code", "TEXT", true, 0, null, 1));
        _columnsUserLanguage.put("name", new f1.g_2.a_2("name", "TEXT", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysUserLanguage = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesUserLanguage = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoUserLanguage = new f1.g_2("user_language", _columnsUserLanguage, _foreignKeysUserLanguage, _indicesUserLanguage);
        final f1.g_2 _existingUserLanguage = f1.g_2.a(db, "user_language");
        if (!_infoUserLanguage.equals(_existingUserLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "user_language(welratec.jalsavo.roomdatabase.language.LanguageItem).\n"
                  + " Expected:\n" + _infoUserLanguage + "\n"
                  + " Found:\n" + _existingUserLanguage);
        }
        final HashMap<String, f1.g_2.a_2> _columnsPaymentDetail = new HashMap<String, f1.g_2.a_2>(4);
        _columnsPaymentDetail.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPaymentDetail.put("userId", new f1.g_2.a_2("userId", "INTEGER", true, 0, null, 1));
        _columnsPaymentDetail.put("payment_request_data", new f1.g_2.a_2("payment_request_data", "TEXT", true, 0, null, 1));
        _columnsPaymentDetail.put("is_sync", new f1.g_2.a_2("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysPaymentDetail = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesPaymentDetail = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoPaymentDetail = new f1.g_2("payment_detail", _columnsPaymentDetail, _foreignKeysPaymentDetail, _indicesPaymentDetail);
        final f1.g_2 _existingPaymentDetail = f1.g_2.a(db, "payment_detail");
        if (!_infoPaymentDetail.equals(_existingPaymentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_detail(welratec.jalsavo.roomdatabase.payment.PaymentItem).\n"
                  + " Expected:\n" + _infoPaymentDetail + "\n"
                  + " Found:\n" + _existingPaymentDetail);
        }
        // 19 columns, the same count and names as the report_customization CREATE, including the
        // keyword names index and order.
        final HashMap<String, f1.g_2.a_2> _columnsReportCustomization = new HashMap<String, f1.g_2.a_2>(19);
        _columnsReportCustomization.put("id", new f1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReportCustomization.put("screenId", new f1.g_2.a_2("screenId", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("align", new f1.g_2.a_2("align", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("caption", new f1.g_2.a_2("caption", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("display", new f1.g_2.a_2("display", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("index", new f1.g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("name", new f1.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("order", new f1.g_2.a_2("order", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("printable", new f1.g_2.a_2("printable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("propertyId", new f1.g_2.a_2("propertyId", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("screenPropertyId", new f1.g_2.a_2("screenPropertyId", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("searchable", new f1.g_2.a_2("searchable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("showImage", new f1.g_2.a_2("showImage", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("showable", new f1.g_2.a_2("showable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("sortIndex", new f1.g_2.a_2("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("sortWith", new f1.g_2.a_2("sortWith", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("sortable", new f1.g_2.a_2("sortable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("tooltip", new f1.g_2.a_2("tooltip", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("width", new f1.g_2.a_2("width", "INTEGER", true, 0, null, 1));
        final HashSet<f1.g_2.b_2> _foreignKeysReportCustomization = new HashSet<f1.g_2.b_2>(0);
        final HashSet<f1.g_2.d_2> _indicesReportCustomization = new HashSet<f1.g_2.d_2>(0);
        final f1.g_2 _infoReportCustomization = new f1.g_2("report_customization", _columnsReportCustomization, _foreignKeysReportCustomization, _indicesReportCustomization);
        final f1.g_2 _existingReportCustomization = f1.g_2.a(db, "report_customization");
        if (!_infoReportCustomization.equals(_existingReportCustomization)) {
          return new RoomOpenHelper.ValidationResult(false, "report_customization(welratec.jalsavo.models.Header).\n"
                  + " Expected:\n" + _infoReportCustomization + "\n"
                  + " Found:\n" + _existingReportCustomization);
        }
        // Reached only when all ten tables matched. The null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af908345ba2c799cbf0aef4cb776c5c5", "cbdc788cfab24338038f3b8a2bf59508");
    // The SQLite configuration takes its inputs from the configuration fields b and c plus the
    // open callback built above.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    return configuration.a.a(_sqliteConfig);
  }

  /**
   * No automatic migrations are registered, so the list is empty and the map argument is not read.
   */
  @Override
  public List<e1.b_2> k(
      Map<Class<? extends e1.a_2>, e1.a_2> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * An empty set, consistent with the empty migration list above.
   */
  @Override
  public Set<Class<? extends e1.a_2>> q() {
    final Set<Class<? extends e1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends e1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converters its implementation reports. ReportCustomizationDao
   * and HeaderDao are listed here, though no getter in this class returns a
   * ReportCustomizationDao.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GeofencePointDao.class, GeofencePointDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportViewModeDao.class, ReportViewModeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApiLogDao.class, ApiLogDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ObjectExpiryDao.class, ObjectExpiryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LabelRepository.class, LabelRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReportCustomizationDao.class, ReportCustomizationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HeaderDao.class, HeaderDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
