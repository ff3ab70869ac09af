/*
 * Declares the app's Room database and keeps a single shared instance of it, built on first
 * request under a lock on the class. The build names the file "db_jalsavo", allows queries on the
 * main thread and registers four schema steps that upgrade an older file from version 1 through 5,
 * one version at a time. Room supplies the implementation of the abstract DAO accessors. Both the
 * static getDatabase and Companion.getDatabase reach the same build-once logic, and both return
 * the instance stored in the static field.
 */
package welratec.jalsavo.roomdatabase;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * The static getDatabase delegates to this one Companion object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Adds the api_log table. IF NOT EXISTS means a file that already has the table is left as it
     * is. After migrating, Room checks the schema against its entities, so these column types and
     * NOT NULL flags must match the entity exactly.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `time` TEXT NOT NULL, `time_millis` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `object_expiry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `expiry_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_suspended` INTEGER NOT NULL, `sorting_status_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `screen_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL)");
        }
    };

    /**
     * Unlike the other steps, the DROP has no IF EXISTS. A version-3 file must therefore contain
     * parking_object_detail, or the statement fails and the upgrade stops before the three new
     * tables are created.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("DROP TABLE parking_object_detail");
            database.execSQL("CREATE TABLE IF NOT EXISTS `payment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `payment_request_data` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_language` (`id` INTEGER NOT NULL, `google_code` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `report_customization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` INTEGER NOT NULL, `align` TEXT NOT NULL, `caption` TEXT NOT NULL, `display` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `printable` INTEGER NOT NULL, `propertyId` TEXT NOT NULL, `screenPropertyId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `showImage` INTEGER NOT NULL, `showable` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `sortWith` TEXT NOT NULL, `sortable` INTEGER NOT NULL, `tooltip` TEXT NOT NULL, `width` INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite rejects ADD COLUMN with NOT NULL unless a default is given. Every existing
            // object_expiry row therefore gets an empty string for expire_day_count.
            database.execSQL("ALTER TABLE `object_expiry` ADD COLUMN `expire_day_count` TEXT NOT NULL DEFAULT '' ");
        }
    };

    /**
     * These accessors hand the four steps to the builder in getDatabase.
     */
    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public static final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public static final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

    public static final AppDatabase getInstance() {
        return instance;
    }

    /**
     * Writes the shared field without taking the lock that getDatabase uses.
     */
    public static final void setInstance(AppDatabase appDatabase) {
        instance = appDatabase;
    }

    /**
     * Stays null until the first getDatabase call builds the database.
     */
    private static AppDatabase instance;

    /**
     * Static form of Companion.getDatabase, the way Kotlin callers reach it.
     */
    public static AppDatabase getDatabase(Application application) {
        return Companion.getDatabase(application);
    }

    public static final class Companion {

        public final AppDatabase getDatabase(Application application) {
            Intrinsics.checkNotNullParameter(application, "context");
            // Locking on the class makes the null check and the build one step, so two threads
            // calling at once cannot each build a database.
            synchronized (AppDatabase.class) {
                if (AppDatabase.getInstance() == null) {
                    Companion companion = Companion;
                    // The application context is used, so the database does not keep a
                    // shorter-lived context alive. Room chains the registered steps: a file at
                    // version 2 runs 2→3, then 3→4, then 4→5.
                    AppDatabase.setInstance((AppDatabase) Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "db_jalsavo").allowMainThreadQueries().addMigrations(AppDatabase.getMigration1To2(), AppDatabase.getMigration2To3(), AppDatabase.getMigration3To4(), AppDatabase.getMigration4To5()).build());
                }
                Unit unit = Unit.INSTANCE;
            }
            // The field is read again after the lock is released. checkNotNull throws only if the
            // field has been set back to null in the meantime.
            AppDatabase companion = AppDatabase.getInstance();
            Intrinsics.checkNotNull(companion);
            return companion;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only calls the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * Each accessor returns a DAO bound to this database. labelDao is typed as LabelRepository,
     * not as a DAO.
     */
    public abstract app.apilog.ApiLogDao apiLogDao();

    public abstract attachment.data.AttachmentDao attachmentDao();

    public abstract app.geofence.GeofenceDao geofenceDao();

    public abstract app.geofence.GeofencePointDao geofencePointDao();

    public abstract app.language.data.LanguageDao languageDao();

    public abstract app.expiry.ObjectExpiryDao objectExpiryDao();

    public abstract report.header.HeaderDao headerDao();

    public abstract app.report2.ReportViewModeDao reportViewModeDao();

    public abstract app.screenlabel.LabelRepository labelDao();
}
