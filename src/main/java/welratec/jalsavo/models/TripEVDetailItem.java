/*
 * Holds one trip row of an EV trip report, filled by Gson from JSON keys and shown as table cells
 * through TableRowProvider. The companion builds a fixed catalog of column titles keyed by the
 * same string constants. getTitleItems then filters that catalog against a caller's header list
 * into one static list that every instance shares. getTableRowData reads that static list to pick
 * and order this row's cells, so getTitleItems must run before rows are rendered; while the list
 * is empty, every row yields no cells. Titles and cells are matched only by key string, so a key
 * added to one catalog must also be added to the other to show.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Instances are Serializable, but the shared title list is static, so it never travels with a
 * serialized row.
 */
public final class TripEVDetailItem implements Serializable, TableRowProvider {

    /**
     * Each serialized name equals the column key constant of the same field, so one string names
     * both the JSON field and its table column. Fields absent from the JSON keep their
     * empty-string default, because Gson runs the implicit no-argument constructor before it fills
     * fields.
     */
    @SerializedName("start_time")
    private String startTime = "";
    @SerializedName("start_location")
    private String startLocation = "";
    @SerializedName("start_coordinate")
    private String startCoordinates = "";
    @SerializedName("start_soc")
    private String startSoc = "";

    @SerializedName("reach_time")
    private String endTime = "";
    @SerializedName("reach_location")
    private String endLocation = "";
    @SerializedName("reach_coordinate")
    private String endCoordinates = "";
    @SerializedName("end_soc")
    private String endSoc = "";

    /**
     * Read under the key travel_km through DISTANCE; like the two speed fields, it stays 0.0 when
     * the key is absent.
     */
    @SerializedName(DISTANCE)
    private double distance;

    /**
     * Durations arrive as strings and are shown as received, with no parsing.
     */
    @SerializedName(RUNNING)
    private String running = "";
    @SerializedName(IDLE)
    private String idle = "";
    @SerializedName(STOP)
    private String stop = "";

    @SerializedName(INACTIVE)
    private String inactive = "";

    @SerializedName(AVG_SPEED)
    private double avgSpeed;
    @SerializedName(MAX_SPEED)
    private double maxSpeed;
    @SerializedName(ALERTS)
    private String alerts = "";

    @SerializedName(PLAYBACK)
    private String playBack = "";

    /**
     * Builds one cell for each of the 17 columns, each tagged with the key constant its title also
     * uses, so getTableRowData can pair them. The list is rebuilt on every call, so field changes
     * show in the next render. Doubles become text by string concatenation: a distance of 12.5
     * gives "12.5" and 3.0 gives "3.0", not the two-decimal form of getDistance.
     */
    private ArrayList<TableRowData> createTableRowData() {
        // This order does not decide what is shown, because getTitleItems orders titles by the
        // caller's headers and getTableRowData follows the titles.
        return CollectionsKt.arrayListOf(new TableRowData[]{
                new TableRowData(startTime, null, START_TIME, 2, null),
                new TableRowData(startLocation, null, START_LOCATION, 2, null),
                new TableRowData(startCoordinates, null, START_COORDINATES, 2, null),
                new TableRowData(startSoc, null, START_SOC, 2, null),
                new TableRowData(endTime, null, END_TIME, 2, null),
                new TableRowData(endLocation, null, END_LOCATION, 2, null),
                new TableRowData(endCoordinates, null, END_COORDINATES, 2, null),
                new TableRowData(endSoc, null, END_SOC, 2, null),
                new TableRowData(distance + "", null, DISTANCE, 2, null),
                new TableRowData(running, null, RUNNING, 2, null),
                new TableRowData(idle, null, IDLE, 2, null),
                new TableRowData(stop, null, STOP, 2, null),
                new TableRowData(inactive, null, INACTIVE, 2, null),
                new TableRowData(avgSpeed + "", null, AVG_SPEED, 2, null),
                new TableRowData(maxSpeed + "", null, MAX_SPEED, 2, null),
                new TableRowData(alerts, null, ALERTS, 2, null),
                new TableRowData("", null, PLAYBACK, 2, null)
        });

    }

    /**
     * Formats with two decimals under an English locale, so the separator is always a dot whatever
     * the device locale; for example, 3.14159 gives "3.14" and 5.0 gives "5.00". The distance cell
     * in createTableRowData does not use this form.
     */
    public final String getDistance() {
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1));
        // String.format does not return null, so this check only backs the non-null return
        // contract.
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    /**
     * Maps the shared titles to their keys and the freshly built cells to theirs, then walks the
     * title keys and takes the cell with each key. Output follows title order, and a title key
     * with no cell is skipped. For example, titles keyed start_time, travel_km and alert give the
     * start time, the distance as text and the alerts string, in that order.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> alSelectedItemData = new ArrayList<>();
        Iterable titleItems = alTitleItem;
        // collectionSizeOrDefault presizes the list to the title count, and uses 10 only for an
        // iterable that is not a Collection.
        ArrayList<String> titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (Object titleObject : titleItems) {
            TitleItem titleItem = (TitleItem) titleObject;
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<String> alSelectedItem = titleKeys;
        // A new cell list is built here for each call, so the returned cells are never shared
        // between calls.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> alAllData = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator iterator = rowData.iterator();
        while (iterator.hasNext()) {
            TableRowData cell = (TableRowData) iterator.next();
            alAllData.add(cell.getKey());
        }
        // Keep only the cells whose key has a selected title, in title order
        for (String str : alSelectedItem) {
            // indexOf returns the first cell with the key. A key listed twice among the titles
            // therefore adds the same cell object twice.
            if (alAllData.contains(str)) {
                alSelectedItemData.add(rowData.get(alAllData.indexOf(str)));
            }
        }
        return alSelectedItemData;
    }

    public final String getStartTime() {
        return this.startTime;

    }

    /**
     * checkNotNullParameter makes this setter throw on null. Gson fills fields by reflection and
     * never calls these setters.
     */
    public final void setStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startTime = str;

    }

    public final String getStartLocation() {
        return this.startLocation;

    }

    public final void setStartLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startLocation = str;

    }

    public final String getStartCoordinates() {
        return this.startCoordinates;

    }

    public final void setStartCoordinates(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startCoordinates = str;

    }

    public final String getStartSoc() {
        return this.startSoc;

    }

    public final void setStartSoc(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startSoc = str;

    }

    public final String getEndTime() {
        return this.endTime;

    }

    public final void setEndTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endTime = str;

    }

    public final String getEndLocation() {
        return this.endLocation;

    }

    public final void setEndLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endLocation = str;

    }

    public final String getEndCoordinates() {
        return this.endCoordinates;

    }

    public final void setEndCoordinates(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endCoordinates = str;

    }

    public final String getEndSoc() {
        return this.endSoc;

    }

    public final void setEndSoc(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endSoc = str;

    }

    public final String getRunning() {
        return this.running;

    }

    public final void setRunning(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.running = str;

    }

    public final String getIdle() {
        return this.idle;

    }

    public final void setIdle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.idle = str;

    }

    public final String getStop() {
        return this.stop;

    }

    public final void setStop(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.stop = str;

    }

    public final String getInactive() {
        return this.inactive;

    }

    public final void setInactive(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.inactive = str;

    }

    public final double getAvgSpeed() {
        return this.avgSpeed;

    }

    /**
     * The double setters carry no null check, because a primitive cannot be null.
     */
    public final void setAvgSpeed(double d) {
        this.avgSpeed = d;

    }

    public final double getMaxSpeed() {
        return this.maxSpeed;

    }

    public final void setMaxSpeed(double d) {
        this.maxSpeed = d;

    }

    public final String getAlerts() {
        return this.alerts;

    }

    public final void setAlerts(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.alerts = str;

    }

    public final String getPlayBack() {
        return this.playBack;

    }

    public final void setPlayBack(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.playBack = str;

    }


    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        // Delegates to the single Companion instance, so it clears and refills the same shared
        // list as a direct companion call.
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Has no state of its own; it builds the title catalog and reads and writes the outer static
     * alTitleItem directly.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The static initializer calls this public constructor, passing null for the marker.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the full catalog of 17 titles anew on each call, with labels read from string
         * resources through the given Context and each title keyed by one column constant. Only
         * the distance, average speed and maximum speed titles carry ColumnType.DOUBLE. Only the
         * alert title carries ColumnType.INT together with GravityCompat.END; the other titles
         * pass null for the type.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String string = context.getString(R.string.start_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.start_time)");
            titleItems.add(new TitleItem(string, 0, false, 0, START_TIME, null, false, 110, null));
            String string2 = context.getString(R.string.master_start_location);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_start_location)");
            titleItems.add(new TitleItem(string2, 200, false, 0, START_LOCATION, null, false, 108, null));
            String string3 = context.getString(R.string.start_coordinates);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.start_coordinates)");
            titleItems.add(new TitleItem(string3, 0, false, 0, START_COORDINATES, null, false, 110, null));
            String string4 = context.getString(R.string.start_soc);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.start_soc)");
            titleItems.add(new TitleItem(string4, 0, false, 0, START_SOC, null, false, 110, null));
            String string5 = context.getString(R.string.end_time);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.end_time)");
            titleItems.add(new TitleItem(string5, 0, false, 0, END_TIME, null, false, 110, null));
            String string6 = context.getString(R.string.master_end_location);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_end_location)");
            titleItems.add(new TitleItem(string6, 200, false, 0, END_LOCATION, null, false, 108, null));
            String string7 = context.getString(R.string.end_coordinates);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.end_coordinates)");
            titleItems.add(new TitleItem(string7, 0, false, 0, END_COORDINATES, null, false, 110, null));
            String string8 = context.getString(R.string.end_soc);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.end_soc)");
            titleItems.add(new TitleItem(string8, 0, false, 0, END_SOC, null, false, 110, null));
            String string9 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.master_distance)");
            ColumnType doubleType = ColumnType.DOUBLE;
            titleItems.add(new TitleItem(string9, 80, false, 0, DISTANCE, doubleType, false, 76, null));
            String string10 = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.running)");
            titleItems.add(new TitleItem(string10, 0, false, 0, RUNNING, null, false, 110, null));
            String string11 = context.getString(R.string.idle);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.idle)");
            titleItems.add(new TitleItem(string11, 0, false, 0, IDLE, null, false, 110, null));
            String string12 = context.getString(R.string.stop);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.stop)");
            titleItems.add(new TitleItem(string12, 120, false, 0, STOP, null, false, 108, null));
            String string13 = context.getString(R.string.inactive);
            Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.inactive)");
            titleItems.add(new TitleItem(string13, 0, false, 0, INACTIVE, null, false, 110, null));
            String string14 = context.getString(R.string.avg_speed);
            Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.avg_speed)");
            titleItems.add(new TitleItem(string14, 120, false, 0, AVG_SPEED, doubleType, false, 76, null));
            String string15 = context.getString(R.string.max_speed);
            Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.max_speed)");
            titleItems.add(new TitleItem(string15, 120, false, 0, MAX_SPEED, doubleType, false, 76, null));
            String string16 = context.getString(R.string.playback);
            Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.playback)");
            titleItems.add(new TitleItem(string16, 80, false, 0, PLAYBACK, null, false, 108, null));
            String string17 = context.getString(R.string.master_alert);
            Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.master_alert)");
            titleItems.add(new TitleItem(string17, 80, false, GravityCompat.END, ALERTS, ColumnType.INT, false, 68, null));
            return titleItems;
        }

        /**
         * Returns the live static list, not a copy, so a caller that edits it changes what every
         * row's getTableRowData selects.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return TripEVDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared title list from the caller's headers. It clears the list, puts the
         * start time title first, then appends the catalog title for each header name in header
         * order, skipping names with no catalog key. For example, headers named travel_km,
         * start_time, foo and alert yield start_time, travel_km, alert: start_time is dropped from
         * the names and foo matches no key. It returns the shared list itself, so a later call
         * refills the list an earlier caller still holds.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first makes each call replace the earlier selection rather than append to
            // it. It also empties, in place, any list installed through setAlTitleItem.
            getAlTitleItem().clear();
            String string = context.getString(R.string.start_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.start_time)");
            // Added whether or not the headers name it, and built with true where the catalog's
            // start time title has false.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, START_TIME, null, true, 46, null));
            Iterable headers = alCustomizedReportItem;
            ArrayList<String> headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
            Iterator it = headers.iterator();
            while (it.hasNext()) {
                Object headerObject = it.next();
                Header header = (Header) headerObject;
                headerNames.add(header.getName());
            }
            ArrayList<String> alSelectedItem = headerNames;
            // ArrayList.remove(Object) drops only the first start_time name, so the fixed first
            // column is not repeated once. A second start_time name in the headers would still
            // append the catalog's start time title.
            alSelectedItem.remove(START_TIME);
            // This local is the freshly built catalog and shadows the static field, which this
            // method reaches only through getAlTitleItem.
            ArrayList<TitleItem> alTitleItem = createTitleItem(context);
            Iterable allTitles = alTitleItem;
            ArrayList<String> titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitles, 10));
            for (Object titleObject : allTitles) {
                TitleItem titleItem = (TitleItem) titleObject;
                titleKeys.add(titleItem.getKey());
            }
            ArrayList<String> alAllItem = titleKeys;
            for (String str : alSelectedItem) {
                // Matching uses String.equals, so it is exact and case-sensitive: "Alert" would
                // not match the key "alert".
                if (alAllItem.contains(str)) {
                    getAlTitleItem().add(alTitleItem.get(alAllItem.indexOf(str)));
                }
            }
            // Header names that occur twice add the same catalog title twice, and getTableRowData
            // then repeats that cell.
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list outright; rows read the new list from then on, and the next
         * getTitleItems call clears it in place.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            TripEVDetailItem.alTitleItem = arrayList;
        }
    }

    static {
        Companion = new Companion(null);
        // The shared selection starts empty, so getTableRowData returns no cells until
        // getTitleItems or setAlTitleItem supplies titles.
        alTitleItem = new ArrayList();
    }

    /**
     * Each key constant serves as a Gson field name, a TitleItem key and a TableRowData key, and
     * header names given to getTitleItems must use the same strings. Renaming one therefore
     * changes both the expected JSON key and the column match.
     */
    public static final String START_TIME = "start_time";
    public static final String START_LOCATION = "start_location";
    public static final String START_COORDINATES = "start_coordinate";
    public static final String START_SOC = "start_soc";
    public static final String END_TIME = "reach_time";
    public static final String END_LOCATION = "reach_location";
    public static final String END_COORDINATES = "reach_coordinate";
    public static final String END_SOC = "end_soc";
    /**
     * Several keys differ from their constant names: DISTANCE is travel_km, RUNNING travel_time,
     * IDLE idle_time, STOP park_duration and ALERTS alert.
     */
    public static final String DISTANCE = "travel_km";
    public static final String RUNNING = "travel_time";
    public static final String IDLE = "idle_time";
    public static final String STOP = "park_duration";
    public static final String INACTIVE = "inactive";
    public static final String AVG_SPEED = "avg_speed";
    public static final String MAX_SPEED = "max_speed";
    public static final String ALERTS = "alert";
    public static final String PLAYBACK = "playback";
    public static final Companion Companion;
    /**
     * Static, so one selection applies to every row at once; getTitleItems fills it in place and
     * setAlTitleItem replaces it.
     */
    private static ArrayList<TitleItem> alTitleItem;

}
