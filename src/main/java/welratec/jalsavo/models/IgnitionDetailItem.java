/*
 * Models one ignition on/off interval for a detail report, filled from JSON through the Gson field
 * names. It holds start and end times, places, coordinates, and on, off, running and idle
 * durations. The companion turns the user's customized report headers into an ordered list of
 * title columns, kept in a static list that all instances share. getTableRowData on each item
 * builds every cell and keeps those whose key is among those titles, in title order. So
 * getTitleItems must run first, and all rows follow the last column set it built. The two location
 * cells also carry a map link made from their coordinates.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IgnitionDetailItem implements TableRowProvider, Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance: getTitleItems clears and refills it, setAlTitleItem replaces it,
     * and getTableRowData reads it. It stays empty until built, and until then rows have no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Column keys. A title and a cell line up only when they use the same key, so renaming one
     * side hides that column.
     */
    public static final String DURATION = "duration";
    public static final String DURATION_OFF = "duration_off";
    public static final String DURATION_ON = "duration_on";
    public static final String END_TIME = "end_time";
    public static final String IDLE_DURATION = "idle_duration";
    public static final String OFF_LOCATION = "off_location";
    public static final String ON_LOCATION = "on_location";
    public static final String SHOW_PATH = "show_path";
    public static final String START_TIME = "start_time";
    public static final String STATUS = "port_status";

    /**
     * Coordinates feed only the map links of the two location cells; they have no columns of their
     * own.
     */
    @SerializedName("end_lat")
    private double endLat;

    @SerializedName("end_lng")
    private double endLng;

    /**
     * String fields start as "--", which is the text a cell shows when nothing has replaced it.
     */
    @SerializedName("end_location")
    private String endLocation = "--";

    @SerializedName("end_time")
    private String endTime = "--";

    @SerializedName("idle")
    private String idle = "--";

    /**
     * Read and written only through isExpand and setExpand; no cell shows it.
     */
    private boolean isExpand;

    /**
     * Read from show_path and shown in the show-path column as the text "true" or "false".
     */
    @Expose
    @SerializedName("show_path")
    private boolean isShowPath;

    @SerializedName("off_duration")
    private String offDuration = "--";

    @SerializedName("on_duration")
    private String onDuration = "--";

    /**
     * Filled from the JSON key end_millis; it is the end counterpart of startMillis.
     */
    @SerializedName("end_millis")
    @Expose
    private long reachMillis;

    @SerializedName("running")
    private String running = "--";

    @SerializedName("start_lat")
    private double startLat;

    @SerializedName("start_lng")
    private double startLng;

    @SerializedName("start_location")
    private String startLocation = "--";

    @SerializedName("start_millis")
    @Expose
    private long startMillis;

    @SerializedName("start_time")
    private String startTime = "--";

    @SerializedName("status")
    private String status = "--";

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only constructor callable from outside, used by the static Companion field; its
         * argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Catalogue of all ten columns this report can show, one per key constant, rebuilt with
         * localized titles on each call; getTitleItems picks from it by key. Location columns
         * align to the start and the status column is centred. Its status entry is used only if a
         * second STATUS name survives in the headers.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String string = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            titleItems.add(new TitleItem(string, 80, false, Gravity.CENTER_HORIZONTAL, IgnitionDetailItem.STATUS, null, false, 100, null));
            String string2 = context.getString(R.string.master_start_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_start_time)");
            titleItems.add(new TitleItem(string2, 200, false, 0, IgnitionDetailItem.START_TIME, null, false, 108, null));
            String string3 = context.getString(R.string.master_start_location);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_start_location)");
            titleItems.add(new TitleItem(string3, 200, false, Gravity.START, IgnitionDetailItem.ON_LOCATION, null, false, 100, null));
            String string4 = context.getString(R.string.end_time);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.end_time)");
            titleItems.add(new TitleItem(string4, 200, false, 0, IgnitionDetailItem.END_TIME, null, false, 108, null));
            String string5 = context.getString(R.string.master_end_location);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_end_location)");
            titleItems.add(new TitleItem(string5, 200, false, Gravity.START, IgnitionDetailItem.OFF_LOCATION, null, false, 100, null));
            String string6 = context.getString(R.string.on_duration);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.on_duration)");
            titleItems.add(new TitleItem(string6, 0, false, 0, IgnitionDetailItem.DURATION_ON, null, false, 110, null));
            String string7 = context.getString(R.string.off_duration);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.off_duration)");
            titleItems.add(new TitleItem(string7, 0, false, 0, IgnitionDetailItem.DURATION_OFF, null, false, 110, null));
            String string8 = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.running)");
            titleItems.add(new TitleItem(string8, 0, false, 0, IgnitionDetailItem.DURATION, null, false, 110, null));
            String string9 = context.getString(R.string.idle);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.idle)");
            titleItems.add(new TitleItem(string9, 0, false, 0, IgnitionDetailItem.IDLE_DURATION, null, false, 110, null));
            String string10 = context.getString(R.string.show_path);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.show_path)");
            titleItems.add(new TitleItem(string10, 80, false, 0, IgnitionDetailItem.SHOW_PATH, null, false, 108, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return IgnitionDetailItem.alTitleItem;
        }

        // The status column always comes first; the other columns follow in the customized report's order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place also rebuilds the list for anyone holding the previous result.
            getAlTitleItem().clear();
            ArrayList<TitleItem> orderCustomizedReport = getAlTitleItem();
            String string = context.getString(R.string.status);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.status)");
            // Status always leads, built with its own arguments rather than taken from the
            // catalogue.
            orderCustomizedReport.add(new TitleItem(string, 0, false, 0, IgnitionDetailItem.STATUS, null, true, 46, null));
            ArrayList<String> listName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header next : alCustomizedReportItem) {
                listName.add(next.getName());
            }
            // Drops only the first STATUS name, so the fixed column is not repeated; a second one
            // would still match below.
            listName.remove(IgnitionDetailItem.STATUS);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList<String> listFabName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem it : titleItems) {
                listFabName.add(it.getKey());
            }
            // Columns follow header order; unknown names are skipped, and repeated names add the
            // same TitleItem again. Example: headers [end_time, port_status, show_path, speed]
            // give status, end time, then show path.
            for (String name : listName) {
                if (listFabName.contains(name)) {
                    getAlTitleItem().add(titleItems.get(listFabName.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            IgnitionDetailItem.alTitleItem = alTitleItem;
        }
    }

    public final double getEndLat() {
        return this.endLat;
    }

    public final double getEndLng() {
        return this.endLng;
    }

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final String getOffDuration() {
        return this.offDuration;
    }

    public final String getOnDuration() {
        return this.onDuration;
    }

    public final long getReachMillis() {
        return this.reachMillis;
    }

    public final String getRunning() {
        return this.running;
    }

    public final double getStartLat() {
        return this.startLat;
    }

    public final double getStartLng() {
        return this.startLng;
    }

    public final String getStartLocation() {
        return this.startLocation;
    }

    public final long getStartMillis() {
        return this.startMillis;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getStatus() {
        return this.status;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Builds all ten cells, then walks the shared titles and keeps each one whose key has a
        // cell. With titles [port_status, on_location] the row is the status cell, then the start
        // location cell with its map link. Titles with no matching cell are skipped, and an empty
        // title list yields an empty row.
        ArrayList<TableRowData> alData = new ArrayList<>();
        ArrayList<String> alFabTitleField = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem it : alTitleItem) {
            alFabTitleField.add(it.getKey());
        }
        ArrayList<TableRowData> intermediateDataList = createTableRowData();
        ArrayList<String> alLFabDataField = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intermediateDataList, 10));
        for (TableRowData it : intermediateDataList) {
            alLFabDataField.add(it.getKey());
        }
        for (String fabDataField : alFabTitleField) {
            if (alLFabDataField.contains(fabDataField)) {
                alData.add(intermediateDataList.get(alLFabDataField.indexOf(fabDataField)));
            }
        }
        return alData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // The location cells pass a map link built by AppUtils from the place text and its
        // latitude and longitude; all other cells pass null there. The literal keys equal
        // END_TIME, DURATION_ON, DURATION_OFF and SHOW_PATH. The show-path cell holds "true" or
        // "false".
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.status, null, STATUS, 2, null), new TableRowData(this.startTime, null, START_TIME, 2, null), new TableRowData(this.startLocation, AppUtils.Companion.buildMapsUrl(this.startLocation, Double.valueOf(this.startLat), Double.valueOf(this.startLng)), ON_LOCATION), new TableRowData(this.endTime, null, "end_time", 2, null), new TableRowData(this.endLocation, AppUtils.Companion.buildMapsUrl(this.endLocation, Double.valueOf(this.endLat), Double.valueOf(this.endLng)), OFF_LOCATION), new TableRowData(this.onDuration, null, "duration_on", 2, null), new TableRowData(this.offDuration, null, "duration_off", 2, null), new TableRowData(this.running, null, DURATION, 2, null), new TableRowData(this.idle, null, IDLE_DURATION, 2, null), new TableRowData(String.valueOf(this.isShowPath), null, "show_path", 2, null)});
    }

    /**
     * Expansion flag with no cell; setExpand is its only writer.
     */
    public final boolean isExpand() {
        return this.isExpand;
    }

    public final boolean isShowPath() {
        return this.isShowPath;
    }

    public final void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public final void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public final void setEndLocation(String endLocation) {
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public final void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setIdle(String idle) {
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        this.idle = idle;
    }

    public final void setOffDuration(String offDuration) {
        Intrinsics.checkNotNullParameter(offDuration, "<set-?>");
        this.offDuration = offDuration;
    }

    public final void setOnDuration(String onDuration) {
        Intrinsics.checkNotNullParameter(onDuration, "<set-?>");
        this.onDuration = onDuration;
    }

    public final void setReachMillis(long reachMillis) {
        this.reachMillis = reachMillis;
    }

    public final void setRunning(String running) {
        Intrinsics.checkNotNullParameter(running, "<set-?>");
        this.running = running;
    }

    public final void setShowPath(boolean isShowPath) {
        this.isShowPath = isShowPath;
    }

    public final void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public final void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public final void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public final void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
