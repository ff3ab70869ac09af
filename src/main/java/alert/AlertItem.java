/*
 * Describes one alert record read from JSON and turns it into table rows whose columns follow a
 * customized report layout. The nested companion builds the localized column headers from the
 * customized header list and stores them in the static headerItems list. getTableRowData later
 * reads that same list to pick and order this record's cell values, so createTitleItems must run
 * before rows are built; otherwise the list is empty and every record yields no cells. Columns and
 * cells are matched only by their string keys, which must agree between buildTitleItems and
 * buildRowItems.
 */
package alert;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.Header;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

/**
 * One alert as delivered under the JSON keys named in the SerializedName annotations, and also a
 * row source for the report table.
 */
public final class AlertItem implements Serializable, TableRowProvider {

    @SerializedName("vehicle_no")
    private final String vehicleNo;

    @SerializedName("alert_time")
    private final String alertTime;

    @SerializedName("alert_type")
    private final String alertType;

    @SerializedName("duration")
    private final String duration;

    @SerializedName("driver")
    private final String driver;

    @SerializedName("alert_id")
    private final String alertId;

    @SerializedName("company")
    private final String company;

    @SerializedName("location")
    private final String location;

    @SerializedName("comment")
    private final String comment;

    /**
     * Has a getter but no column in buildTitleItems or buildRowItems, so it never appears in the
     * table.
     */
    @SerializedName("status")
    private final String status;

    @SerializedName("alert_closure_by")
    private final String alertClosureBy;

    @SerializedName("alert_closure_time")
    private final String alertClosureTime;

    /**
     * Coordinates stay nested as lng and lat strings; no column or row key refers to them.
     */
    @SerializedName("latlng")
    private final LatLng2 latLng;

    @SerializedName("alert_info")
    private final String alertInfo;

    /**
     * Every field starts non-null: strings are empty and latLng holds two empty strings, so any
     * field not filled in later reads as "" instead of null.
     */
    public AlertItem() {
        alertClosureBy = "";
        alertTime = "";
        vehicleNo = "";
        alertType = "";
        duration = "";
        driver = "";
        alertId = "";
        company = "";
        location = "";
        comment = "";
        alertClosureTime = "";
        // Mask 3 has both bits 1 and 2 set, so the delegating constructor swaps both null
        // arguments for "" before the null checks run.
        latLng = new LatLng2(null, null, 3, null);
        alertInfo = "";
        status = "";
    }

    /**
     * Longitude and latitude kept as strings, in that constructor order (lng first, then lat).
     */
    public static final class LatLng2 {

        @SerializedName("lng")
        private final String lng;

        @SerializedName("lat")
        private final String lat;

        public LatLng2(String lng, String lat) {
            Intrinsics.checkNotNullParameter(lng, "lng");
            Intrinsics.checkNotNullParameter(lat, "lat");
            this.lng = lng;
            this.lat = lat;
        }

        /**
         * Each bit of mask replaces one argument with "": bit 1 replaces lng and bit 2 replaces
         * lat. For example, mask 1 with lat "12.5" gives lng "" and lat "12.5".
         */
        public LatLng2(String lng, String lat, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : lng, (mask & 2) != 0 ? "" : lat);
        }
    }

    public final String getAlertClosureBy() {
        return alertClosureBy;
    }

    public final String getAlertClosureTime() {
        return alertClosureTime;
    }

    public final String getAlertId() {
        return alertId;
    }

    public final String getAlertTime() {
        return alertTime;
    }

    public final String getAlertType() {
        return alertType;
    }

    /**
     * Holds the column-building logic. Its output lives in the static headerItems field, so one
     * layout is shared by every AlertItem at once.
     */
    public static final class Companion {
        private Companion() {
        }

        // Every column the report can show, with its report key
        private final ArrayList<TitleItem> buildTitleItems(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();

            String alertDateTime = context.getString(R.string.alert_date_time);
            Intrinsics.checkNotNullExpressionValue(alertDateTime, "context.getString(R.string.alert_date_time)");
            // The last string in each TitleItem is the report key. It must match the key of the
            // cell built in buildRowItems, because columns and cells are paired only by equal
            // keys.
            arrayList.add(new TitleItem(alertDateTime, 0, false, 0, "alert_date_time", null, false, 110, null));

            String object = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(object, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(object, 0, false, 0, "vehicle", null, false, 110, null));

            String driver = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(driver, "context.getString(R.string.driver)");
            arrayList.add(new TitleItem(driver, 0, false, 0, "driver_name", null, false, 110, null));

            String alertLabel = context.getString(R.string.alert);
            Intrinsics.checkNotNullExpressionValue(alertLabel, "context.getString(R.string.alert)");
            arrayList.add(new TitleItem(alertLabel, 0, false, 0, "alert", null, false, 110, null));

            String alertInfo = context.getString(R.string.alert_info);
            Intrinsics.checkNotNullExpressionValue(alertInfo, "context.getString(R.string.alert_info)");
            arrayList.add(new TitleItem(alertInfo, 0, false, 0, "alert_info", null, false, 110, null));

            String duration = context.getString(R.string.duraion);
            Intrinsics.checkNotNullExpressionValue(duration, "context.getString(R.string.duraion)");
            arrayList.add(new TitleItem(duration, 0, false, 0, "duration", null, false, 110, null));

            String location = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(location, "context.getString(R.string.location)");
            arrayList.add(new TitleItem(location, 0, false, 0, "location", null, false, 110, null));

            String alertClosureBy = context.getString(R.string.alert_closure_by);
            Intrinsics.checkNotNullExpressionValue(alertClosureBy, "context.getString(R.string.alert_closure_by)");
            arrayList.add(new TitleItem(alertClosureBy, 0, false, 0, "alert_closure_by", null, false, 110, null));

            String alertClosureTime = context.getString(R.string.alert_closure_time);
            Intrinsics.checkNotNullExpressionValue(alertClosureTime, "context.getString(R.string.alert_closure_time)");
            arrayList.add(new TitleItem(alertClosureTime, 0, false, 0, "alert_closure_time", null, false, 110, null));

            String comment = context.getString(R.string.comment);
            Intrinsics.checkNotNullExpressionValue(comment, "context.getString(R.string.comment)");
            arrayList.add(new TitleItem(comment, 0, false, 0, "comment", null, false, 110, null));

            return arrayList;
        }

        /**
         * Returns the shared static list itself. Clearing or adding through it changes what every
         * AlertItem's getTableRowData sees.
         */
        public final ArrayList<TitleItem> getTitleItems() {
            return headerItems;
        }

        /**
         * Rebuilds the shared column list: the date/time column comes first, then each header name
         * that matches a known key, in the order the headers were given.
         */
        public final ArrayList<TitleItem> createTitleItems(
                Context context,
                List<Header> alCustomizedReportItem
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");

            // 1) Clear old items
            getTitleItems().clear();

            // 2) Always add the mandatory date/time column
            ArrayList<TitleItem> titleItems = getTitleItems();
            String alertDateTime = context.getString(R.string.alert_date_time);
            Intrinsics.checkNotNullExpressionValue(alertDateTime, "context.getString(R.string.alert_date_time)");
            // Unlike the columns from buildTitleItems, this one passes true and 46 where the
            // others pass false and 110.
            titleItems.add(new TitleItem(alertDateTime, 0, false, 0, "alert_date_time", null, true, 46, null));

            // 3) Convert customized headers to their report-keys
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            // Each header's name is treated as a report key and compared with the TitleItem keys
            // below.
            for (Header header : alCustomizedReportItem) {
                list.add(header.getName());
            }
            // remove(Object) drops only the first "alert_date_time", so the column added above is
            // not repeated. A second copy in the headers would still match later and add it again.
            list.remove("alert_date_time");

            // 4) Build full localized title list
            ArrayList<TitleItem> draftList = buildTitleItems(context);

            // 5) Map full list to report-keys
            ArrayList<String> draftKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(draftList, 10));
            for (TitleItem item : draftList) {
                draftKeys.add(item.getKey());
            }

            // 6) Add only the selected ones, in the customized order
            for (String key : list) {
                // Names with no matching column are skipped. A name listed twice adds the same
                // TitleItem object twice.
                if (draftKeys.contains(key)) {
                    getTitleItems().add(draftList.get(draftKeys.indexOf(key)));
                }
            }

            // Example: headers [driver_name, alert_date_time, speed, location] give [driver_name,
            // speed, location] after the removal. The result is columns alert_date_time,
            // driver_name, location, because "speed" has no match.
            return getTitleItems();
        }
    }

    public final String getComment() {
        return comment;
    }

    public final String getDriver() {
        return driver;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getLocation() {
        return location;
    }

    public final String getStatus() {
        return status;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();

        // 1) customized title keys in display order
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headerItems, 10));
        for (TitleItem item : headerItems) {
            titleKeys.add(item.getKey());
        }

        // 2) all possible rows for this model
        ArrayList<TableRowData> allRows = buildRowItems();

        // Cell keys listed in parallel with allRows, so indexOf on a key gives the matching
        // TableRowData.
        ArrayList<String> allKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        for (TableRowData row : allRows) {
            allKeys.add(row.getKey());
        }

        // 3) pick rows in the order of titleKeys
        for (String key : titleKeys) {
            // Example: if headerItems holds alert_date_time then location, the row is alertTime
            // followed by location. The other eight cells are left out.
            if (allKeys.contains(key)) {
                rows.add(allRows.get(allKeys.indexOf(key)));
            }
        }

        return rows;
    }

    /**
     * One cell per column key from buildTitleItems, using the same ten keys. Status and latLng
     * have no cell.
     */
    private final ArrayList<TableRowData> buildRowItems() {
        return CollectionsKt.arrayListOf(
                new TableRowData(alertTime, null, "alert_date_time", 2, null),
                new TableRowData(vehicleNo, null, "vehicle", 2, null),
                new TableRowData(driver, null, "driver_name", 2, null),
                new TableRowData(alertType, null, "alert", 2, null),
                new TableRowData(alertInfo, null, "alert_info", 2, null),
                new TableRowData(duration, null, "duration", 2, null),
                new TableRowData(location, null, "location", 2, null),
                new TableRowData(alertClosureBy, null, "alert_closure_by", 2, null),
                new TableRowData(alertClosureTime, null, "alert_closure_time", 2, null),
                new TableRowData(comment, null, "comment", 2, null)
        );
    }

    /**
     * Static, so it is shared across all instances and outlives any single fragment. Its content
     * is whatever the last createTitleItems call left.
     */
    private static ArrayList<TitleItem> headerItems = new ArrayList<>();

    /**
     * Single companion instance that callers use to reach createTitleItems and getTitleItems.
     */
    public static final Companion Companion = new Companion();
}
