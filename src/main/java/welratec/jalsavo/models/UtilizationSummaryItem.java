/*
 * Holds one vehicle's utilization summary parsed from JSON and turns it into a row of table cells.
 * The columns and their order come from a title list held in a static field that all instances
 * share. Companion.getTitleItems fills that list from Header names, always with the tracking
 * device name column first. getTableRowData then picks this item's cells in that order by matching
 * key strings. Titles must be set before rows are built; while the list is empty, every row comes
 * out empty. Fields such as vehicleNo, lat, lng, duration and distanceUnit are never turned into
 * cells.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class UtilizationSummaryItem implements Serializable, TableRowProvider {
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * vehicleNo, duration and distanceUnit default to "--", while the other strings default to "".
     * The defaults hold until a value is set or parsed.
     */
    @SerializedName("vehicle_no")
    private String vehicleNo = "--";
    @SerializedName("tracking_device_name")
    private String trackingDeviceName = "";
    /**
     * Kept as a long; its cell is String.valueOf of it, so an unset value shows as "0".
     */
    @SerializedName("imei_no")
    private long imeiNo;
    @SerializedName("tracking_device_branch")
    private String trackingDeviceBranch = "";
    @SerializedName("total_engine_hours")
    private String totalEngineHours = "";
    /**
     * Read from the JSON key total_km, and its key constant CURRENT_GPS_DISTANCE uses that same
     * string.
     */
    @SerializedName("total_km")
    private double currentGpsDistance;
    @SerializedName("total_engine_hours_define")
    private String totalEngineHoursDefine = "";
    @SerializedName("total_gps_distance")
    private double totalGpsDistanceDefined;
    @SerializedName("location")
    private String currentLocation = "";
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("duration")
    private String duration = "--";
    @SerializedName("distance_unit")
    private String distanceUnit = "--";

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public final String getTrackingDeviceName() {
        return trackingDeviceName;
    }

    public final void setTrackingDeviceName(String trackingDeviceName) {
        this.trackingDeviceName = trackingDeviceName;
    }

    public final long getImeiNo() {
        return imeiNo;
    }

    public final void setImeiNo(long imeiNo) {
        this.imeiNo = imeiNo;
    }

    public final String getTrackingDeviceBranch() {
        return trackingDeviceBranch;
    }

    public final void setTrackingDeviceBranch(String trackingDeviceBranch) {
        this.trackingDeviceBranch = trackingDeviceBranch;
    }

    public final String getTotalEngineHours() {
        return totalEngineHours;
    }

    public final void setTotalEngineHours(String totalEngineHours) {
        this.totalEngineHours = totalEngineHours;
    }

    public final double getCurrentGpsDistance() {
        return currentGpsDistance;
    }

    public final void setCurrentGpsDistance(double currentGpsDistance) {
        this.currentGpsDistance = currentGpsDistance;
    }

    public final String getTotalEngineHoursDefine() {
        return totalEngineHoursDefine;
    }

    public final void setTotalEngineHoursDefine(String totalEngineHoursDefine) {
        this.totalEngineHoursDefine = totalEngineHoursDefine;
    }

    public final double getTotalGpsDistanceDefined() {
        return totalGpsDistanceDefined;
    }

    public final void setTotalGpsDistanceDefined(double totalGpsDistanceDefined) {
        this.totalGpsDistanceDefined = totalGpsDistanceDefined;
    }

    public final String getCurrentLocation() {
        return currentLocation;
    }

    public final void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public final double getLat() {
        return lat;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final double getLng() {
        return lng;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * Column keys shared by titles and cells. Apart from MAP, each matches the JSON name of the
     * field it shows. Cells and titles pair up only on exact string equality.
     */
    public static final String TRACKING_DEVICE_NAME = "tracking_device_name";
    public static final String IMEI = "imei_no";
    public static final String TRACKING_DEVICE_BRANCH = "tracking_device_branch";
    public static final String TOTAL_ENGINE_HOURS = "total_engine_hours";
    public static final String CURRENT_GPS_DISTANCE = "total_km";
    public static final String TOTAL_ENGINE_HOURS_DEFINED = "total_engine_hours_define";
    public static final String TOTAL_GPS_DISTANCE_DEFINED = "total_gps_distance";
    public static final String CURRENT_LOCATION = "location";
    public static final String MAP = "maplocation";
    /**
     * Static title list read by getTableRowData of every instance. getTitleItems clears and
     * refills the list object held here, and setAlTitleItem swaps in another list.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();


    /**
     * Single holder for the static title helpers, created through the marker constructor with
     * null.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // For each title key in order, adds the first cell with that key, so cells follow title
        // order and titles with no matching cell are dropped. A repeated title adds the same cell
        // object twice. Example: title keys [tracking_device_name, location, imei_no] give
        // trackingDeviceName, currentLocation and the IMEI text.
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        //First Get Titles
        List<String> namesWithKey = new ArrayList<>(alTitleItem.size());
        for (TitleItem it : alTitleItem) {
            namesWithKey.add(it.getKey());
        }
        //Table Row Items
        List<TableRowData> alTableRow = createTableRowData();
        //Name with keys
        List<String> alTableRowKey = new ArrayList<>(alTableRow.size());
        for (TableRowData it : alTableRow) {
            alTableRowKey.add(it.getKey());
        }
        for (String nameWithKey : namesWithKey) {
            if (alTableRowKey.contains(nameWithKey)) {
                final int indexOfTableRow = alTableRowKey.indexOf(nameWithKey);
                alTableRowData.add(alTableRow.get(indexOfTableRow));
            }
        }
        return alTableRowData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Doubles become text through String.valueOf without rounding, so 12.5 shows as "12.5" and
        // 3 as "3.0"; the trip summary instead formats its distance with two decimals. The map
        // cell always has empty text, and only its key ties it to the map column.
        ArrayList<TableRowData> alTableRowData = new ArrayList<>(Arrays.asList(
                new TableRowData(trackingDeviceName, null, TRACKING_DEVICE_NAME, 2, null),
                new TableRowData(String.valueOf(imeiNo), null, IMEI, 2, null),
                new TableRowData(trackingDeviceBranch, null, TRACKING_DEVICE_BRANCH, 2, null),
                new TableRowData(totalEngineHours, null, TOTAL_ENGINE_HOURS, 2, null),
                new TableRowData(String.valueOf(currentGpsDistance), null, CURRENT_GPS_DISTANCE, 2, null),
                new TableRowData(totalEngineHoursDefine, null, TOTAL_ENGINE_HOURS_DEFINED, 2, null),
                new TableRowData(String.valueOf(totalGpsDistanceDefined), null, TOTAL_GPS_DISTANCE_DEFINED, 2, null),
                new TableRowData(currentLocation, null, CURRENT_LOCATION, 2, null),
                new TableRowData("", null, MAP, 2, null)
        ));
        return alTableRowData;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static field initializer; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            // Replaces the static list itself, so a list passed here is the one that getTitleItems
            // later clears and refills.
            UtilizationSummaryItem.alTitleItem = arrayList;
        }

        /**
         * Catalog of every possible column, with localized labels from context; getTitleItems uses
         * it only to look up columns by key. IMEI is marked ColumnType.INT and both distance
         * columns ColumnType.DOUBLE. IMEI and location pass 200 where the others pass 0, and only
         * location passes Gravity.START.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            alTitleItem.add(new TitleItem(context.getString(R.string.tracking_device_name), 0, false, 0, TRACKING_DEVICE_NAME, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.imei_number), 200, false, 0, IMEI, ColumnType.INT, false, 76, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.tracking_device_branch), 0, false, 0, TRACKING_DEVICE_BRANCH, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_engine_hours), 0, false, 0, TOTAL_ENGINE_HOURS, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.current_gps_distance), 0, false, 0, CURRENT_GPS_DISTANCE, ColumnType.DOUBLE, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_engine_hours_defined_period), 0, false, 0, TOTAL_ENGINE_HOURS_DEFINED, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_gps_distance_defined_period), 0, false, 0, TOTAL_GPS_DISTANCE_DEFINED, ColumnType.DOUBLE, false, 78, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.current_location), 200, false, Gravity.START, CURRENT_LOCATION, null, false, 100, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.map), 0, false, 0, MAP, null, false, 110, null));
            return alTitleItem;
        }

        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clears the shared list in place, so a list returned by an earlier call changes too.
            alTitleItem.clear();
            // The tracking device name column always comes first, built with true and 46 instead
            // of the catalog's false and 110.
            alTitleItem.add(new TitleItem(context.getString(R.string.tracking_device_name), 0, false, 0, TRACKING_DEVICE_NAME, null, true, 46, null));
            List<String> alHeaderName = new ArrayList<>(alCustomizedReportItem.size());
            for (Header it : alCustomizedReportItem) {
                alHeaderName.add(it.getName());
            }
            // Drops only the first tracking_device_name header, so the forced first column is not
            // added again.
            alHeaderName.remove(TRACKING_DEVICE_NAME);
            ArrayList<TitleItem> alAllTitleItem = createTitleItem(context);
            List<String> alTitleName = new ArrayList<>(alAllTitleItem.size());
            for (TitleItem it : alAllTitleItem) {
                alTitleName.add(it.getKey());
            }
            // Adds catalog columns in header order; names not in the catalog are skipped, and
            // repeated names add the same TitleItem again. Example: headers [location,
            // tracking_device_name, imei_no] give the keys [tracking_device_name, location,
            // imei_no].
            for (String header : alHeaderName) {
                if (alTitleName.contains(header)) {
                    alTitleItem.add(alAllTitleItem.get(alTitleName.indexOf(header)));
                }
            }
            // Returns the shared static list, not a copy.
            return alTitleItem;
        }
    }
}
