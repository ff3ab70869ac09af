/*
 * Models one lock's status row from JSON: vehicle name, last report date and time, location with
 * coordinates, battery percentage and an int lock status. The companion's getTitleItems rebuilds a
 * static column list from the report headers, and getTableRowData orders this row's cells by that
 * list, so getTitleItems must run first. getPosition turns the coordinates into a map LatLng.
 * isExpand holds view state that has no serialized name.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import overview.table.TableRowProvider;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class ElockStatusItem implements Serializable, TableRowProvider {

    @SerializedName("location")
    private String location = "";

    @SerializedName("vehicle_name")
    private String vehicleName = "";

    @SerializedName("battery_status")
    private String batteryStatus = "";

    /**
     * date and time have no initial value and stay null until set or parsed. Their getters throw
     * while null, and createTableRowData calls both for every row, so a row missing either cannot
     * be built.
     */
    @SerializedName("date")
    public String date;

    @SerializedName("time")
    public String time;

    @SerializedName("battery_status_percentage")
    private String batteryStatusPercentage = "";

    @SerializedName("lock_status")
    private int lockStatus;

    /**
     * Expanded flag for the view. Without a serialized name, Gson maps it only by its field name;
     * it starts false.
     */
    private boolean isExpand;

    /**
     * Coordinates are 0.0 when absent, and getPosition and the maps link then use them as given.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all instances and the companion. getTitleItems refills this object in place, so
     * lists handed out earlier change with it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        /**
         * Selects columns the same way as the efficiency report: a fixed first column keyed
         * object, then catalog columns in header order, with unknown names skipped and duplicated
         * names repeated. Example: headers object, battery_sts, speed, lock_status give the first
         * column, battery status, then lock status.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            // The leading column's label comes from master_inactive_order, not from the object
            // string the catalog uses. Its seventh argument is true where catalog entries pass
            // false.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_inactive_order), 0, false, 0, "object", null, true, 46, null));
            ArrayList keyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
            while (headerIterator.hasNext()) {
                keyList.add(headerIterator.next().getName());
            }
            // Only the first object header is removed; a second one would also add the catalog's
            // object column.
            keyList.remove("object");
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList titleKeyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeyList.add(titleIterator.next().getKey());
            }
            for (String key : (ArrayList<String>) keyList) {
                if (titleKeyList.contains(key)) {
                    getAlTitleItem().add(titleItems.get(titleKeyList.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Each key here equals a cell key in createTableRowData, which lets getTableRowData place
         * every selected column; a new column needs both.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitle = new ArrayList<>();
            String string = context.getString(R.string.object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.`object`)");
            alTitle.add(new TitleItem(string, 80, false, 0, ElockStatusItem.VEHICLE, null, false, 108, null));
            String string2 = context.getString(R.string.last_data_received_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri….last_data_received_time)");
            alTitle.add(new TitleItem(string2, 200, false, 0, ElockStatusItem.TIME, null, false, 108, null));
            String string3 = context.getString(R.string.current_location);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.current_location)");
            alTitle.add(new TitleItem(string3, 200, false, Gravity.END, ElockStatusItem.LOCATION, null, false, 100, null));
            String string4 = context.getString(R.string.battery_status);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.battery_status)");
            alTitle.add(new TitleItem(string4, 0, false, 0, ElockStatusItem.BATTERY_STATUS, null, false, 110, null));
            String string5 = context.getString(R.string.lock_status);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.lock_status)");
            alTitle.add(new TitleItem(string5, 80, false, Gravity.CENTER, ElockStatusItem.LOCK_STATUS, null, false, 100, null));
            return alTitle;
        }
    }

    public final String getBatteryStatus() {
        return this.batteryStatus;
    }

    public final String getBatteryStatusPercentage() {
        return this.batteryStatusPercentage;
    }

    /**
     * Throws through Intrinsics when date is null instead of returning null.
     */
    public final String getDate() {
        String string = this.date;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("date");
        return null;
    }

    public final double getLat() {
        return this.lat;
    }

    public final String getLocation() {
        return this.location;
    }

    public final int getLockStatus() {
        return this.lockStatus;
    }

    public final double getLon() {
        return this.lon;
    }

    public final String getTime() {
        String string = this.time;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("time");
        return null;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setBatteryStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.batteryStatus = str;
    }

    public final void setBatteryStatusPercentage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.batteryStatusPercentage = str;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.date = str;
    }

    public final void setExpand(boolean z) {
        this.isExpand = z;
    }

    public final void setLat(double d) {
        this.lat = d;
    }

    public final void setLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.location = str;
    }

    public final void setLockStatus(int i) {
        this.lockStatus = i;
    }

    public final void setLon(double d) {
        this.lon = d;
    }

    public final void setTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.time = str;
    }

    public final void setVehicleName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleName = str;
    }

    /**
     * Creates a new LatLng on each call from the current lat and lon.
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lon);
    }

    /**
     * Builds all five cells whichever columns are selected, so the date and time getters run every
     * time.
     */
    private final ArrayList<TableRowData> createTableRowData() {

        // The time cell joins date and time with one space. The location cell also carries the
        // link buildMapsUrl makes from the location text and coordinates. The battery cell appends
        // " % ", so "80" shows as "80 % ", and lock status is the int as text, so 1 becomes "1".
        return CollectionsKt.arrayListOf(
                new TableRowData(this.vehicleName, null, VEHICLE, 2, null),
                new TableRowData(getDate() + " " + getTime(), null, TIME, 2, null),
                new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lon)), LOCATION),
                new TableRowData(this.batteryStatusPercentage + " % ", null, BATTERY_STATUS, 2, null),
                new TableRowData(String.valueOf(this.lockStatus), null, LOCK_STATUS, 2, null)
        );
    }

    // Returns the row cells in the order of the current title items.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList res = new ArrayList<>();
        Iterable titleItems = alTitleItem;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (Object titleItem : titleItems) {
            titleKeys.add(((TitleItem) titleItem).getKey());
        }
        ArrayList tableRowItem = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableRowItem, 10));
        for (Object rowItem : tableRowItem) {
            rowKeys.add(((TableRowData) rowItem).getKey());
        }
        // Example: titles object, lock_status give the vehicle-name cell, then the lock-status
        // text. A title whose key has no cell adds nothing.
        for (String key : (ArrayList<String>) titleKeys) {
            if (rowKeys.contains(key)) {
                res.add(tableRowItem.get(rowKeys.indexOf(key)));
            }
        }
        return res;
    }

    /**
     * These are column keys matched against Header names, not the JSON names; battery_sts and
     * last_data_received_time are not serialized fields.
     */
    public static final String VEHICLE = "object";
    public static final String TIME = "last_data_received_time";
    public static final String LOCATION = "current_location";
    public static final String BATTERY_STATUS = "battery_sts";
    public static final String LOCK_STATUS = "lock_status";
}
