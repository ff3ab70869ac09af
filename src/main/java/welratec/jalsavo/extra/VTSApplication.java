/*
 * Holds process-wide state as the Application: tag maps from numeric IDs to report or screen tags,
 * filter, spinner and tire brand lists that screens replace through setters, a list of registered
 * activities, and a shared VehicleMapWindow. At startup attachBaseContext applies the stored
 * language, then onCreate publishes the instance through Companion, fills the tag maps, enables
 * crash collection and applies the stored night mode. Other code reaches this state through
 * Companion.getInstance(), which returns null until onCreate has run. Getters hand out the live
 * collections, so callers see later in-place changes.
 */
package welratec.jalsavo.extra;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import validation.ForbiddenCharacters;

import app.filter.VehicleMapWindow;

import filter.FilterItem;

import welratec.jalsavo.models.FilterItems;
import welratec.jalsavo.models.RenameLabelModel;
import welratec.jalsavo.models.SpinnerItem;
import welratec.jalsavo.models.TireBrandFilterItem;
import welratec.jalsavo.models.VehicleData;

import app.date.AppPreferences;
import app.date.DashboardState;
import app.date.MapProvider;

public final class VTSApplication extends Application implements androidx.work.Configuration.Provider {
    /**
     * Set in onCreate through Companion.setInstance; null before that.
     */
    public static VTSApplication INSTANCE;
    public static final Companion Companion = new Companion();

    // Vehicle Data Helper
    private VehicleMapWindow dataHelper;
    /**
     * Remembers which activity built dataHelper so initDataHelper can tell when a different
     * activity calls.
     */
    private FragmentActivity dataHelperActivity;
    private LinkedHashMap<String, String> mainTags = new LinkedHashMap<>();   // Main Tags
    private LinkedHashMap<String, String> chartTags = new LinkedHashMap<>();   // Chart Tags
    private LinkedHashMap<String, String> addTags = new LinkedHashMap<>();   // Add Tags
    private ArrayList<FilterItems> filterItems = new ArrayList<>();
    private ArrayList<SpinnerItem> spinnerItems = new ArrayList<>();
    private ArrayList<TireBrandFilterItem> tireBrandFilters = new ArrayList<>();
    private ArrayList<FragmentActivity> activities = new ArrayList<>();
    private Hashtable<Integer, ArrayList<FilterItem>> summaryData = new Hashtable<>();
    /**
     * Keys and values of a Hashtable may not be null; put with either throws NullPointerException.
     */
    private Hashtable<String, Hashtable<String, String>> nestedData = new Hashtable<>();

    /**
     * Initialize tag maps
     */
    private void initTagMaps() {
        // LinkedHashMap keeps insertion order, so callers iterating these maps see tags in the
        // order they are put below.
        mainTags = new LinkedHashMap<>();
        addTags = new LinkedHashMap<>();
        mainTags = new LinkedHashMap<>();

        // Two literals are compared ignoring case; "jalsavo" and "vor" differ, so the result is
        // false and the else branch runs.
        if (StringsKt.equals("jalsavo", "vor", true)) {
            DashboardState.setAppId(47);
            mainTags.put("1228", "TravelTag");
            mainTags.put("1217", "StoppageTag");
            mainTags.put("2737", "brinoLinTag");
            mainTags.put("2738", "rentTag");
            mainTags.put("2741", "vehicleUtilizationTag");
        } else {
            mainTags.put("2326", "ALertTag");
            mainTags.put("1228", "TravelTag");
            mainTags.put("1374", "TripTag");
            mainTags.put("3287", "FuelTripTag");
            mainTags.put("1217", "StoppageTag");
            mainTags.put("1611", "TemperatureTag");
            mainTags.put("1246", "IdleTag");
            mainTags.put("2891", "EfficiencyTag");
            mainTags.put("1328", "InactiveTag");
            mainTags.put("1285", "DigitalPortTag");
            mainTags.put("1288", "SystemLogTag");
            mainTags.put("1865", "RPMTag");
            mainTags.put("1864", "RPMStatusTag");
            mainTags.put("2316", "PoiTag");
            mainTags.put("2317", "GeofenceReportTag");
            mainTags.put("1259", "SpeedVsDistanceTag");
            mainTags.put("1785", "RFIDTag");
            mainTags.put("2205", "BelroTecTag");
            mainTags.put("1443", "IxneTixTag");
            mainTags.put("1970", "FuelUsageTag");
            mainTags.put("2459", "CreditReportTag");
            mainTags.put("2450", "DebitReportTag");
            mainTags.put("2671", "TireEventReportTag");
            mainTags.put("1760", "LanraRioReportTag");
            mainTags.put("1427", "IgnitionReportTag");
            mainTags.put("1429", "AcReportTag");
            mainTags.put("1361", "AcMisusedReportTag");
            mainTags.put("1397", "AnalogDataReportTag");
            mainTags.put("2329", "DriverAlertReportTag");
            mainTags.put("1244", "SmsEmailReportTag");
            mainTags.put("1447", "AlvaTecReportTag");
            mainTags.put("2576", "FenlaBexReportTag");
            mainTags.put("2678", "EngineTemperatureReportTag");
            mainTags.put("2680", "AlternatorVoltageReportTag");
            mainTags.put("2811", "ecoDrivingSummaryTag");
            mainTags.put("2831", "adasReportTag");
            mainTags.put("2927", "vehicleTireTag");
            mainTags.put("3455", "FuelConsumptionSummaryTag");
            mainTags.put("2903", "FuelFillDrainSummaryTag");
            mainTags.put("3471", "WorkHourVsFuelMileage");
            mainTags.put("3030", "ExpenseSummaryTag");
            mainTags.put("3031", "VehicleCostSummaryTag");
            mainTags.put("3213", "SubTypeTag");
            // Keys are strings, so a leading-zero ID such as "0000" stays distinct from "0".
            mainTags.put("0000", "expiryObjectTag");
            mainTags.put("3230", "violationSummaryReportTag");
            mainTags.put("3229", "elockStatusSummaryReportTag");
            mainTags.put("3026", "reminderStatusReport");
            mainTags.put("3232", "lockUnlockTag");
            mainTags.put("2818", "Payment");
            mainTags.put("3363", "object_adas_dms_tag");
            mainTags.put("3366", "driver_adas_dms_tag");
            mainTags.put("2670", "alert_status");
            mainTags.put("3465", "toll_information");
            // chartTags is filled only in this branch and is not reset above, so a second call
            // would put onto the existing map.
            chartTags.put("3513", "tire_chart");
            chartTags.put("3547", "load_sensor_chart");
            // A second put with an existing key overwrites the value and keeps the key's first
            // insertion position, so the order stays unchanged.
            mainTags.put("3465", "toll_information");
            mainTags.put("3036", "fuel_economy_summery");
            mainTags.put("3459", "fuel_abnormal_summery");
            mainTags.put("3508", "battery_temperature_tag");
            mainTags.put("3506", "TripEvSummaryData");
            mainTags.put("3512", "objectChargingPatternData");
            mainTags.put("3514", "batteryChargeDischargeData");
            mainTags.put("3516", "batteryFaultSummaryData");
            mainTags.put("3463", "evParameterStatus");
            mainTags.put("3539", "loadingUnloadingSummary");
            mainTags.put("3544", "sendCommandReport");
            mainTags.put("3236", "raldeViaSummaryTag");
            mainTags.put("3263", "job_summary");
            mainTags.put("3240", "objectSummaryData");
            addTags.put("2436", "Recharge");
            addTags.put("2436", "Recharge");
            addTags.put("2253", "addObjectTag");
            addTags.put("3194", "GeoFenceTag");
            addTags.put("3193", "AddPoiTag");
            addTags.put("2258", "AddAlertTag");
            addTags.put("3023", "addExpenseTag");
            addTags.put("2745", "addScheduleCommandTag");
            addTags.put("008800", "parkingTag");
            addTags.put("001110", "maintenanceDetailTag");
            addTags.put("2910", "announcementDetailTag");
            addTags.put("3021", "reminderOverviewTag");
            // This entry maps "9999" to an empty tag string.
            addTags.put("9999", "");
        }
    }

    /**
     * Sets the flags on each list entry and each of its vehicles in place, so every holder of the
     * list sees the change.
     */
    private void markCompanyAndVehicles() {
        for (FilterItems item : filterItems) {
            item.setCompany(true);
            for (VehicleData vehicleData : item.getVehicleData()) {
                vehicleData.setVehicle(true);
            }
        }
    }

    /** WorkManager starts on its first use with its default configuration (ApiLogWorker). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // A Builder with no settings applied yields the library defaults.
        return new androidx.work.Configuration.Builder().build();
    }

    public final ArrayList<FragmentActivity> getActivities() {
        return activities;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration newOverride = new Configuration();
        // Reads the preference from newBase because this application's own base context is not yet
        // attached at this point.
        newOverride.setLocale(Locale.forLanguageTag(AppPreferences.factory.getInstance(newBase).getAppLanguage()));
        // Wrapping the base context with an override configuration makes resources resolve in the
        // stored language.
        super.attachBaseContext(newBase.createConfigurationContext(newOverride));
        // Runs after super.attachBaseContext so this object already has a base context when
        // MultiDex installs.
        MultiDex.install(this);
    }

    public final ArrayList<FilterItems> getFilterItems() {
        return filterItems;
    }

    public final ArrayList<SpinnerItem> getSpinnerItems() {
        return spinnerItems;
    }

    public final LinkedHashMap<String, String> getChartTags() {
        return chartTags;
    }

    /**
     * Returns the filter items with every company and vehicle marked
     */
    public final ArrayList<FilterItems> getMarkedFilterItems() {
        markCompanyAndVehicles();
        // Returns the same list instance, now with every company and vehicle flagged.
        return filterItems;
    }

    public final Hashtable<Integer, ArrayList<FilterItem>> getSummaryData() {
        return summaryData;
    }

    public final Hashtable<String, Hashtable<String, String>> getNestedData() {
        return nestedData;
    }

    public final MapProvider getMapProvider() {
        // A new AppPreferences is made per call, so the current stored selection is read each
        // time.
        return new AppPreferences(this).getSelectedMapProvider();
    }

    public final VehicleMapWindow getDataHelper() {
        return dataHelper;
    }

    public final LinkedHashMap<String, String> getMainTags2() {
        return mainTags;
    }

    public final LinkedHashMap<String, String> getAddTags() {
        return addTags;
    }

    public final ArrayList<TireBrandFilterItem> getTireBrandFilters() {
        return tireBrandFilters;
    }

    /**
     * Initialize data helper
     *
     * @param context passed by activity
     */
    public final void initDataHelper(FragmentActivity context) {
        // The helper is rebuilt when a different activity calls, so it uses that activity's context.
        if (dataHelper == null || dataHelperActivity != context) {
            // The check compares references, so the helper is rebuilt only for a different
            // activity object.
            dataHelper = new VehicleMapWindow(context);
            dataHelperActivity = context;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first so code run during the following steps can reach the instance through
        // Companion.
        Companion.setInstance(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Tags must be filled here, before any screen reads getMainTags2, getAddTags or
        // getChartTags.
        initTagMaps();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        updateNightMode();
    }

    /**
     * Register Activity in list
     * @param activity passed current activity to save in list
     */
    public final void registerActivity(FragmentActivity activity) {
        // No duplicate check: registering the same activity twice adds two entries.
        activities.add(activity);
    }

    /**
     * Save filter data
     *
     * @param alFilterData list that replaces the current filter data
     */
    public final void setFilterItems(ArrayList<FilterItems> alFilterData) {
        // Stores the caller's list itself, not a copy.
        filterItems = alFilterData;
    }

    /**
     * Save rename labels data
     *
     * @param alLabel labels to apply by name
     */
    public final void setRenameLabels(ArrayList<RenameLabelModel> alLabel) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        for (RenameLabelModel label : alLabel) {
            // A later label with the same name overwrites an earlier one; a null name or value
            // throws NullPointerException because the table is a Hashtable.
            hashtable.put(label.getName(), label.getValue());
        }
        ForbiddenCharacters.INSTANCE.setLables(hashtable);
    }

    /**
     * Save spinner data
     *
     * @param alMaintenanceData list that replaces the current spinner data
     */
    public final void setSpinnerItems(ArrayList<SpinnerItem> alMaintenanceData) {
        this.spinnerItems = alMaintenanceData;
    }

    /**
     * Save tire brand filter data
     *
     * @param alTireBrandFilterData list that replaces the current tire brand filter data
     */
    public final void setTireBrandFilters(ArrayList<TireBrandFilterItem> alTireBrandFilterData) {
        this.tireBrandFilters = alTireBrandFilterData;
    }

    public final void updateTimeZone() {
        // Goes through Companion, so this needs onCreate to have run first.
        String value = AppPreferences.factory.getInstance(Companion.getInstance()).getTimeZone();
        // TimeZone.getTimeZone falls back to GMT when the stored ID is not recognised.
        TimeZone currentSystemTimeZone = TimeZone.getTimeZone(value);
        // Changes the JVM default, so all later date formatting that uses the default zone follows
        // it.
        TimeZone.setDefault(currentSystemTimeZone);
    }

    public final void updateNightMode() {
        // setDefaultNightMode applies app-wide, so this switches every AppCompat activity, not
        // only the caller.
        if (AppPreferences.factory.getInstance(this).isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); //night mode enabled
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); //night mode disabled
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Reads are synchronized while setInstance is not, so the lock only orders concurrent
         * readers.
         */
        public final synchronized VTSApplication getInstance() {
            return VTSApplication.INSTANCE;
        }

        public final void setInstance(VTSApplication instance) {
            VTSApplication.INSTANCE = instance;
        }
    }
}
