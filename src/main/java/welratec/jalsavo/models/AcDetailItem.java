/*
 * Holds one row of an on/off detail report: a status, start and end times and locations with
 * coordinates, on and off durations, a show-path flag and start and end millis, filled by Gson
 * through the serialized names. The companion builds one class-wide column list from the user's
 * customized headers, and every instance's getTableRowData reads that same static list to choose
 * and order its cells. getTitleItems must therefore run before rows are rendered, and all rows
 * follow whichever column set was built last. The key constants link title columns, row cells and
 * header names.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable covers instance fields only, so a serialized item carries no column list; the
 * static alTitleItem stays with the class.
 */
public final class AcDetailItem implements TableRowProvider, Serializable {

    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances and starts empty, so getTableRowData returns an empty list until
     * getTitleItems has filled it. getTitleItems clears and refills this same object, so a list it
     * returned earlier changes too; setAlTitleItem instead swaps in another object.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Column keys, not JSON names: they must equal the Header names and are matched against
     * TitleItem and TableRowData keys. For example STATUS is "port_status" while the JSON field is
     * "status".
     */
    public static final String END_TIME = "end_time";
    public static final String OFF_DURATION = "off_duration";
    public static final String OFF_LOCATION = "off_location";
    public static final String ON_DURATION = "on_duration";
    public static final String ON_LOCATION = "on_location";
    public static final String SHOW_PATH = "show_path";
    public static final String START_TIME = "start_time";
    public static final String STATUS = "port_status";

    /**
     * Coordinates stay 0.0 when never set; each pair goes with its location text into
     * buildMapsUrl.
     */
    @SerializedName("end_lat")
    private double endLat;
    @SerializedName("end_lng")
    private double endLng;
    /**
     * String fields start as "--", so a cell has that placeholder text whenever nothing assigns
     * the field.
     */
    @SerializedName("end_location")
    private String endLocation = "--";
    @SerializedName("end_time")
    private String endTime = "--";
    /**
     * Has no serialized name or column; it is read and written only through isExpand and
     * setExpand.
     */
    private boolean isExpand;
    @Expose
    @SerializedName("show_path")
    private boolean isShowPath;
    @SerializedName("off_duration")
    private String offDuration = "--";
    @SerializedName("on_duration")
    private String onDuration = "--";
    /**
     * Read from "end_millis"; like startMillis it has no column and never reaches the table.
     */
    @Expose
    @SerializedName("end_millis")
    private long reachMillis;
    @SerializedName("start_lat")
    private double startLat;
    @SerializedName("start_lng")
    private double startLng;
    @SerializedName("start_location")
    private String startLocation = "--";
    @Expose
    @SerializedName("start_millis")
    private long startMillis;
    @SerializedName("start_time")
    private String startTime = "--";
    @SerializedName("status")
    private String status = "--";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AcDetailItem.alTitleItem;
        }

        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            AcDetailItem.alTitleItem = list;
        }

        /**
         * Rebuilds the shared title list: the status column first, then the
         * customized columns that this report knows, in the customized order.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first is needed because the list is shared: without it each call would
            // append a second status column and repeat the customized ones.
            getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = getAlTitleItem();
            String string = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            // The status column is always added first, whatever the customized list holds, and
            // with a true flag where the catalogue's status entry uses false.
            titleItems.add(new TitleItem(string, 0, false, 0, AcDetailItem.STATUS, null, true, 46, null));
            ArrayList<String> customizedKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                customizedKeyList.add(header.getName());
            }
            // Dropping the status key stops a second status column. remove(Object) removes only
            // the first match, so a header list naming "port_status" twice still adds one more
            // status column.
            customizedKeyList.remove(AcDetailItem.STATUS);
            // The catalogue is built anew on each call, so labels come from the context's current
            // resources.
            ArrayList<TitleItem> alTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItems, 10));
            for (TitleItem titleItem : alTitleItems) {
                titleKeys.add(titleItem.getKey());
            }
            // Example: header names ["end_time", "port_status", "start_time", "foo"] become
            // ["end_time", "start_time", "foo"] after the removal, giving columns status, end
            // time, start time; "foo" has no catalogue entry and is skipped.
            for (String key : customizedKeyList) {
                // Unknown keys are skipped silently. A key other than status that appears twice
                // adds the same TitleItem object twice, since indexOf returns the first match.
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(alTitleItems.get(titleKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Lists every column this report can show, paired with its key; its order does not decide
         * the output, because getTitleItems walks the customized list instead.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            list.add(new TitleItem(string, 0, false, 0, AcDetailItem.STATUS, null, false, 110, null));
            String string2 = context.getString(R.string.master_start_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_start_time)");
            list.add(new TitleItem(string2, 200, false, 0, AcDetailItem.START_TIME, null, false, 108, null));
            String string3 = context.getString(R.string.master_start_location);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_start_location)");
            list.add(new TitleItem(string3, 230, false, 0, AcDetailItem.ON_LOCATION, null, false, 108, null));
            String string4 = context.getString(R.string.end_time);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.end_time)");
            list.add(new TitleItem(string4, 200, false, 0, AcDetailItem.END_TIME, null, false, 108, null));
            String string5 = context.getString(R.string.master_end_location);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_end_location)");
            list.add(new TitleItem(string5, 230, false, 0, AcDetailItem.OFF_LOCATION, null, false, 108, null));
            String string6 = context.getString(R.string.on_duration);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.on_duration)");
            list.add(new TitleItem(string6, 0, false, 0, AcDetailItem.ON_DURATION, null, false, 110, null));
            String string7 = context.getString(R.string.off_duration);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.off_duration)");
            list.add(new TitleItem(string7, 0, false, 0, AcDetailItem.OFF_DURATION, null, false, 110, null));
            String string8 = context.getString(R.string.show_path);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.show_path)");
            list.add(new TitleItem(string8, 80, false, 0, AcDetailItem.SHOW_PATH, null, false, 108, null));
            return list;
        }
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final double getStartLng() {
        return this.startLng;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }

    public final void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final double getEndLat() {
        return this.endLat;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final double getEndLng() {
        return this.endLng;
    }

    public final void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final void setEndLocation(String endLocation) {
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public final String getOnDuration() {
        return this.onDuration;
    }

    public final void setOnDuration(String onDuration) {
        Intrinsics.checkNotNullParameter(onDuration, "<set-?>");
        this.onDuration = onDuration;
    }

    public final String getOffDuration() {
        return this.offDuration;
    }

    public final void setOffDuration(String offDuration) {
        Intrinsics.checkNotNullParameter(offDuration, "<set-?>");
        this.offDuration = offDuration;
    }

    public final boolean isShowPath() {
        return this.isShowPath;
    }

    public final void setShowPath(boolean isShowPath) {
        this.isShowPath = isShowPath;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public final long getReachMillis() {
        return this.reachMillis;
    }

    public final void setReachMillis(long reachMillis) {
        this.reachMillis = reachMillis;
    }

    /**
     * Returns the cells whose key is one of the current title columns, in title order.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        // Reads the static list at call time, so rows built before and after another getTitleItems
        // call can have different cells.
        Iterable<TitleItem> titleItems = alTitleItem;
        ArrayList<String> customizedKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            customizedKeyList.add(titleItem.getKey());
        }
        // Cells are rebuilt on each call, so they reflect the current field values.
        ArrayList<TableRowData> allRowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRowData, 10));
        Iterator<TableRowData> iterator = allRowData.iterator();
        while (iterator.hasNext()) {
            rowKeys.add(iterator.next().getKey());
        }
        // Walks title keys, not cells, so the cells come out in column order. A title key with no
        // matching cell is skipped, which makes the row shorter than the title list.
        for (String key : customizedKeyList) {
            if (rowKeys.contains(key)) {
                rowData.add(allRowData.get(rowKeys.indexOf(key)));
            }
        }
        return rowData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Only the two location cells carry a link, built by buildMapsUrl from the location text
        // and its coordinates; the other cells pass null. The show-path flag shows as "true" or
        // "false".
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.status, null, STATUS, 2, null), new TableRowData(this.startTime, null, START_TIME, 2, null), new TableRowData(this.startLocation, AppUtils.Companion.buildMapsUrl(this.startLocation, Double.valueOf(this.startLat), Double.valueOf(this.startLng)), ON_LOCATION), new TableRowData(this.endTime, null, END_TIME, 2, null), new TableRowData(this.endLocation, AppUtils.Companion.buildMapsUrl(this.endLocation, Double.valueOf(this.endLat), Double.valueOf(this.endLng)), OFF_LOCATION), new TableRowData(this.onDuration, null, ON_DURATION, 2, null), new TableRowData(this.offDuration, null, OFF_DURATION, 2, null), new TableRowData(String.valueOf(this.isShowPath), null, SHOW_PATH, 2, null)});
    }
}
