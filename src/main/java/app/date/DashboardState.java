/*
 * Holds dashboard-wide state in static fields that last as long as the class stays loaded: the
 * widget list, loading flag, paging counts, selected vehicle, tire graph and table models, user
 * role, date filters and more. Code reads and writes it either through the static getters and
 * setters or through the accessor object, whose underscore-prefixed methods forward to the static
 * setters and whose getters forward to the static getters. The collections vehicleMap, tripPaths,
 * the date filter table and measurementPoints have no setter, so callers change them by mutating
 * the instance they get back. No value is reset except by an explicit setter call.
 */
package app.date;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import attachment.data.AttachmentDetail;
import app.expiry.ObjectExpiryItem;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.TireGraphModel;
import welratec.jalsavo.models.TripWisePlaybackItem;
import welratec.jalsavo.models.WidgetRightsItem;

public final class DashboardState {

    /**
     * Companion accessor; each setter is the property name with a leading "_".
     */
    public static final class DashboardStateAccessor {
        /**
         * Only DashboardState can construct it, and it does so once, for the accessor field.
         */
        private DashboardStateAccessor() {
        }

        public final void _widgetItems(ArrayList<AttachmentDetail> value) {
            // Rejects a null list with an exception before it reaches the static setter, which has
            // no null check of its own.
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            DashboardState.setWidgetItems(value);
        }

        public final void _loading(boolean value) {
            DashboardState.setLoading(value);
        }

        public final void _appId(int value) {
            DashboardState.setAppId(value);
        }

        public final void _pageCount(int value) {
            DashboardState.setPageCount(value);
        }

        public final void _firstLaunch(boolean value) {
            DashboardState.setFirstLaunch(value);
        }

        public final void _rowCount(int value) {
            DashboardState.setRowCount(value);
        }

        public final void _selectedVehicleId(int value) {
            DashboardState.setSelectedVehicleId(value);
        }

        /**
         * No null check here, unlike the list and string setters, so null can be stored and later
         * returned by getTireGraphModel.
         */
        public final void _tireGraphModel(TireGraphModel value) {
            DashboardState.setTireGraphModel(value);
        }

        public final void _table(Table value) {
            DashboardState.setTable(value);
        }

        public final void _privacyPolicyUrl(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            DashboardState.setPrivacyPolicyUrl(value);
        }

        public final void _userRole(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            DashboardState.setUserRole(value);
        }

        /**
         * Returns the live list, not a copy, so changes made through it are seen by every other
         * reader.
         */
        public final ArrayList<AttachmentDetail> getWidgetItems() {
            return DashboardState.getWidgetItems();
        }

        public final HashMap<Integer, ObjectExpiryItem> getVehicleMap() {
            return DashboardState.getVehicleMap();
        }

        public final boolean isLoading() {
            return DashboardState.isLoading();
        }

        public final int getAppId() {
            return DashboardState.getAppId();
        }

        public final int getPageCount() {
            return DashboardState.getPageCount();
        }

        public final ArrayList<TripWisePlaybackItem.Trip.Path> getTripPaths() {
            return DashboardState.getTripPaths();
        }

        public final boolean isFirstLaunch() {
            return DashboardState.isFirstLaunch();
        }

        public final int getRowCount() {
            return DashboardState.getRowCount();
        }

        public final int getSelectedVehicleId() {
            return DashboardState.getSelectedVehicleId();
        }

        public final TireGraphModel getTireGraphModel() {
            return DashboardState.getTireGraphModel();
        }

        public final Table getTable() {
            return DashboardState.getTable();
        }

        public final String getPrivacyPolicyUrl() {
            return DashboardState.getPrivacyPolicyUrl();
        }

        public final String getUserRole() {
            return DashboardState.getUserRole();
        }

        /**
         * Gives a typed view of the raw Hashtable that the static getter returns; it is the same
         * instance.
         */
        public final Hashtable<Integer, WidgetRightsItem.WidgetDateFilter> getDateFilters() {
            return DashboardState.getDateFilters();
        }
    }
    /**
     * Single shared instance; every method on it reads or writes the static fields of
     * DashboardState.
     */
    public static final DashboardStateAccessor accessor = new DashboardStateAccessor();

    /* -------------  ENUMS  ------------- */

    public enum DeviceType {
        /**
         * Each constant carries a lower-case string that getValue returns, such as dashcam for
         * DASHCAM.
         */
        DASHCAM("dashcam"), MDVR("mdvr");

        private String value;

        DeviceType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Replaced as a whole by setWidgetItems; starts as an empty list rather than null.
     */
    private static ArrayList<AttachmentDetail> widgetItems = new ArrayList<>(); // Widget List
    private static boolean loading;  // Loader
    /**
     * Has no setter; callers fill it through the map returned by getVehicleMap.
     */
    private static HashMap<Integer, ObjectExpiryItem> vehicleMap = new HashMap<>();
    /** The points of an area measurement, cleared before the measurement screen opens. */
    public static ArrayList<LatLng> measurementPoints = new ArrayList<>();
    /** Set when live tracking asks the next screen to open location sharing. */
    public static boolean openShareLocation;
    /**
     * Both comparisons are between fixed strings that differ, so the expression yields 37;
     * setAppId can replace it later.
     */
    private static int appId =
            Intrinsics.areEqual("fleetapp", "partnerapp") ? 59 : Intrinsics.areEqual("fleetapp", "Waste") ? 46 : 37; // AppId
    private static int pageCount; // PageCount
    /**
     * Like vehicleMap, it changes only when the list returned by getTripPaths is mutated.
     */
    private static ArrayList<TripWisePlaybackItem.Trip.Path> tripPaths = new ArrayList<>();
    /**
     * Starts true and stays true until setFirstLaunch(false) is called.
     */
    private static boolean firstLaunch = true; // FirstLaunch
    private static int rowCount;// RowCount
    /**
     * Starts at -1 until setSelectedVehicleId stores another id.
     */
    private static int selectedVehicleId = -1; // SelectedVehicleId
    /**
     * This and table stay null until their setters run, so their getters can return null.
     */
    private static TireGraphModel tireGraphModel;
    private static Table table;
    private static String privacyPolicyUrl = "https://tracking.example/privacy_policy.html"; // PrivacyPolicy
    private static String userRole = "admin";
    /* --------------------------------------------------
     * Date filter state
     * -------------------------------------------------- */
    private static final Hashtable<Integer, WidgetRightsItem.WidgetDateFilter> dashboardDateFilters = new Hashtable<>();

    public static ArrayList<AttachmentDetail> getWidgetItems() {
        return widgetItems;
    }

    public static void setWidgetItems(ArrayList<AttachmentDetail> items) {
        widgetItems = items;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static void setLoading(boolean value) {
        loading = value;
    }

    public static HashMap<Integer, ObjectExpiryItem> getVehicleMap() {
        return vehicleMap;
    }

    public static int getAppId() {
        return appId;
    }

    public static void setAppId(int value) {
        appId = value;
    }

    public static int getPageCount() {
        return pageCount;
    }

    public static void setPageCount(int value) {
        pageCount = value;
    }

    public static ArrayList<TripWisePlaybackItem.Trip.Path> getTripPaths() {
        return tripPaths;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    public static void setFirstLaunch(boolean value) {
        firstLaunch = value;
    }

    public static int getRowCount() {
        return rowCount;
    }

    public static void setRowCount(int value) {
        rowCount = value;
    }

    public static int getSelectedVehicleId() {
        return selectedVehicleId;
    }

    public static void setSelectedVehicleId(int value) {
        selectedVehicleId = value;
    }

    public static TireGraphModel getTireGraphModel() {
        return tireGraphModel;
    }

    public static void setTireGraphModel(TireGraphModel tireGraphModel) {
        DashboardState.tireGraphModel = tireGraphModel;
    }

    public static Table getTable() {
        return table;
    }

    public static void setTable(Table table) {
        DashboardState.table = table;
    }

    public static String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    /**
     * No null check here; only the accessor's _privacyPolicyUrl rejects null.
     */
    public static void setPrivacyPolicyUrl(String url) {
        privacyPolicyUrl = url;
    }

    public static String getUserRole() {
        return userRole;
    }

    public static void setUserRole(String role) {
        userRole = role;
    }

    /**
     * Returns the same Hashtable each time; being a Hashtable it synchronizes each call and
     * rejects null keys and null values with a NullPointerException.
     */
    public static Hashtable getDateFilters() {
        return dashboardDateFilters;
    }
}
