/*
 * Represents one RFID tag reading (vehicle, tag, holder, time, location text and coordinates, step
 * in/out) and renders it as a table row whose columns follow a user's customized report headers.
 * The companion builds the column titles from those headers into one static list that every
 * instance shares. getTableRowData reads that list to pick and order this item's cells, so
 * getTitleItems must run before rows are built, and rebuilding the titles changes the rows of
 * every item. Column keys link the two sides: each title and each cell carries one of the string
 * constants at the end.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

/**
 * Implements TableRowProvider so a generic table can ask each item for its row cells.
 */
public final class RFIDDataItem implements TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    /**
     * millis, vehicleId and driver are parsed but never turned into table cells.
     */
    @SerializedName("millis")
    @Expose
    private long millis;
    /**
     * This static column list is written by Companion.getTitleItems and read by every instance's
     * getTableRowData. It starts empty, so rows are empty until the titles are built.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("step_in_out")
    @Expose
    private String stepInOut = "";
    @SerializedName("location")
    @Expose
    private String location = "";
    @SerializedName("time")
    @Expose
    private String time = "";
    @SerializedName("allocated_to")
    @Expose
    private String allocatedTo = "";
    @SerializedName("rfid_tag")
    @Expose
    private String rfidTag = "";
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber = "";
    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId = "";
    @SerializedName("driver")
    @Expose
    private String driver = "";

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the full catalogue of six columns in a fixed order. Each column is keyed by the
         * same string used in createTableRowData, and getTitleItems picks from this catalogue by
         * key.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, "vehicle_info", null, false, 110, null));
            String string2 = context.getString(R.string.master_rfid_tag);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_rfid_tag)");
            arrayList.add(new TitleItem(string2, 0, false, 0, "rfid_tag", null, false, 110, null));
            String string3 = context.getString(R.string.master_allocated_to);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_allocated_to)");
            arrayList.add(new TitleItem(string3, 0, false, 0, "allocated_to", null, false, 110, null));
            String string4 = context.getString(R.string.master_time);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_time)");
            arrayList.add(new TitleItem(string4, 0, false, 0, "time", null, false, 110, null));
            String string5 = context.getString(R.string.master_location);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_location)");
            arrayList.add(new TitleItem(string5, 200, false, 0, "location", null, false, 108, null));
            String string6 = context.getString(R.string.master_step_in_out);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_step_in_out)");
            arrayList.add(new TitleItem(string6, 0, false, 0, "step_in_out", null, false, 110, null));
            return arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return RFIDDataItem.alTitleItem;
        }

        /**
         * Rebuilds the shared column list in place and returns that same list, not a copy. The
         * object column always comes first; then each header name is kept, in header order, only
         * if it matches a catalogue key. For example, headers [time, vehicle_info, location,
         * speed] give [vehicle_info, time, location]: vehicle_info is not repeated, and speed has
         * no column.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // The list is cleared rather than replaced, so any holder of a list returned earlier
            // sees the new columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // This column is added unconditionally, so the object column is present even when the
            // header list is empty. It is built separately from the catalogue's vehicle_info entry
            // and passes true and 46 where that entry passes false and 110.
            alTitleItem.add(new TitleItem(string, 0, false, 0, "vehicle_info", null, true, 46, null));
            ArrayList customizedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                customizedKeys.add(it.next().getName());
            }
            // remove(Object) drops only the first vehicle_info name, so a header list that names
            // it twice still adds a second object column.
            customizedKeys.remove("vehicle_info");
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // Unknown names are skipped silently, and a name repeated in the headers adds its
            // column again.
            Iterator keyIterator = customizedKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            RFIDDataItem.alTitleItem = arrayList;
        }
    }

    /**
     * Builds one cell per catalogue column, keyed to match createTitleItem. Only the location cell
     * carries a link, which is built from the location text and the lat/lng coordinates.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        arrayList.add(new TableRowData(this.vehicleNumber, null, "vehicle_info", 2, null));
        arrayList.add(new TableRowData(this.rfidTag, null, "rfid_tag", 2, null));
        arrayList.add(new TableRowData(this.allocatedTo, null, "allocated_to", 2, null));
        arrayList.add(new TableRowData(this.time, null, "time", 2, null));
        arrayList.add(new TableRowData(this.location, AppUtils.Companion.buildMapsUrl(this.location, Double.valueOf(this.lat), Double.valueOf(this.lng)), "location"));
        arrayList.add(new TableRowData(this.stepInOut, null, "step_in_out", 2, null));
        return arrayList;
    }

    public final String getAllocatedTo() {
        return this.allocatedTo;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final long getMillis() {
        return this.millis;
    }

    public final String getRfidTag() {
        return this.rfidTag;
    }

    public final String getStepInOut() {
        return this.stepInOut;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Walks the shared title keys in order and takes the cell with the same key, so cells line
        // up one-to-one with the header row. A title key with no matching cell is skipped, which
        // would shift every later cell one column left.
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(it.next().getKey());
        }
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final void setAllocatedTo(String allocatedTo) {
        Intrinsics.checkNotNullParameter(allocatedTo, "<set-?>");
        this.allocatedTo = allocatedTo;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setMillis(long millis) {
        this.millis = millis;
    }

    public final void setRfidTag(String rfidTag) {
        Intrinsics.checkNotNullParameter(rfidTag, "<set-?>");
        this.rfidTag = rfidTag;
    }

    public final void setStepInOut(String stepInOut) {
        Intrinsics.checkNotNullParameter(stepInOut, "<set-?>");
        this.stepInOut = stepInOut;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setVehicleId(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "<set-?>");
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        Intrinsics.checkNotNullParameter(vehicleNumber, "<set-?>");
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * These column keys are shared by titles, cells and customized header names. The companion and
     * createTableRowData repeat them as literals, so changing a constant means changing those
     * literals too.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String RFID_TAG = "rfid_tag";
    public static final String ALLOCATED_TO = "allocated_to";
    public static final String TIME = "time";
    public static final String LOCATION = "location";
    public static final String STEP_IN_OUT = "step_in_out";
}
