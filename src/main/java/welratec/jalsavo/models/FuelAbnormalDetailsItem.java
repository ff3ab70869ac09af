/*
 * Maps one fuel-abnormality trip record from Gson-annotated JSON fields and turns it into a row of
 * table cells whose columns follow a user-customized report layout. The companion builds the full
 * set of candidate column titles from Android string resources, then getTitleItems keeps only the
 * columns named in the customized header list and stores them in one static list that every
 * instance shares. getTableRowData reads that same static list to choose and order this record's
 * cells, so getTitleItems must run before rows are built. If it has not run, rows come back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import overview.table.ColumnType;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Column keys link three things: the title items, the row cells and, for some fields, the JSON
 * names. A column is only shown when a title item and a cell share the same key string.
 */
public final class FuelAbnormalDetailsItem implements Serializable, TableRowProvider {
    /**
     * Column keys that can appear in a customized header list. Several of them (start_time,
     * start_location, work_duration, total_load) also serve as JSON field names below. The others
     * differ from their JSON names: for example the driver column key is driver_name while the
     * JSON field is driver.
     */
    public static final String ACTUAL_DISTANCE_MILEAGE = "actual_distance_mileage";
    public static final String ACTUAL_DURATION_MILEAGE = "actual_duration_mileage";
    public static final String CHART = "fuel_chart_button";
    public static final String CONSUMPTION = "avg_speed";
    public static final String DISTANCE = "travel_km";
    public static final String DISTANCE_VARIATION_PERCENTAGE = "distance_mileage_variation";
    public static final String DRIVER_NAME = "driver_name";
    public static final String DURATION_VARIATION_PERCENTAGE = "duration_mileage_variation";
    public static final String END_LOCATION = "reach_location";
    public static final String END_TIME = "reach_time";
    public static final String IDLE = "idle_time";
    public static final String LOAD = "total_load";
    public static final String PLAYBACK = "preview";
    public static final String RUNNING = "travel_time";
    public static final String START_LOCATION = "start_location";
    public static final String START_TIME = "start_time";
    public static final String STOP = "park_duration";
    public static final String WORK_DURATION = "work_duration";
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so one column layout is shared by every instance and every table built from this
     * class. Java serialization skips static fields, so this list never travels with a serialized
     * item.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Raw distance from JSON. It is read back only through getDistance, which formats it as text.
     */
    @SerializedName(value = "distance")
    private double distance;

    /**
     * Gson uses the implicit no-arg constructor, so any key missing from the JSON keeps the
     * initializer value: an empty string here, and ltr or km for the units.
     */
    @SerializedName(value = START_TIME)
    private String startTime = "";

    @SerializedName(value = START_LOCATION)
    private String startLocation = "";

    @SerializedName(value = "end_time")
    private String endTime = "";

    @SerializedName(value = "end_location")
    private String endLocation = "";

    @SerializedName(value = "driver")
    private String driver = "";

    @SerializedName(value = WORK_DURATION)
    private String workHours = "";

    @SerializedName(value = "running")
    private String running = "";

    @SerializedName(value = "idle")
    private String idle = "";

    @SerializedName(value = "stop")
    private String stop = "";

    @SerializedName(value = "consumption")
    private double consumption;

    @SerializedName(value = LOAD)
    private double load;

    /**
     * Epoch-style millisecond bounds of the trip as sent by the server. None of the shown table
     * columns use them.
     */
    @SerializedName(value = "from_millis")
    private long fromMillis;

    @SerializedName(value = "to_millis")
    private long toMillis;

    @SerializedName(value = "trip_id")
    private int tripId;

    @SerializedName(value = "mileage_distance")
    private double mileageDistance;

    @SerializedName(value = "mileage_duration")
    private double mileageDuration;

    @SerializedName(value = "mileage_distance_variation")
    private double mileageDistanceVariation;

    @SerializedName(value = "mileage_duration_variation")
    private double mileageDurationVariation;

    @SerializedName(value = "fuel_unit")
    private String fuelUnit = "ltr";

    @SerializedName(value = "distance_unit")
    private String distanceUnit = "km";

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
        return Companion.getTitleItems(context, alCustomizedReportItem);
    }

    /**
     * Holds the column-layout helpers, which work on the static alTitleItem list of the outer
     * class.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry used to create the single Companion instance. It only delegates to the
         * private constructor and ignores the marker argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh list of every column the table can show, each time it is called, with
         * labels read from the Context's string resources. Its key order only sets which item
         * indexOf finds. It does not set the display order, because getTitleItems reorders columns
         * to match the customized list.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_start_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_start_time)");
            arrayList.add(new TitleItem(string, 120, false, 0, START_TIME, null, false, 108, null));
            String string2 = context.getString(R.string.master_start_location);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_start_location)");
            arrayList.add(new TitleItem(string2, 160, false, 0, START_LOCATION, null, false, 108, null));
            String string3 = context.getString(R.string.end_time);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.end_time)");
            arrayList.add(new TitleItem(string3, 120, false, 0, END_TIME, null, false, 108, null));
            String string4 = context.getString(R.string.master_end_location);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_end_location)");
            arrayList.add(new TitleItem(string4, 160, false, 0, END_LOCATION, null, false, 108, null));
            String string5 = context.getString(R.string.master_driver);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_driver)");
            arrayList.add(new TitleItem(string5, 160, false, 0, DRIVER_NAME, null, false, 108, null));
            String string6 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.master_distance)");
            // Distance is the only title given ColumnType.DOUBLE. Every other title passes null
            // for that argument.
            arrayList.add(new TitleItem(string6, 80, false, 0, DISTANCE, ColumnType.DOUBLE, false, 76, null));
            String string7 = context.getString(R.string.master_working_duration);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri\u2026.master_working_duration)");
            arrayList.add(new TitleItem(string7, 160, false, 0, WORK_DURATION, null, false, 108, null));
            String string8 = context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.running)");
            arrayList.add(new TitleItem(string8, 80, false, 0, RUNNING, null, false, 108, null));
            String string9 = context.getString(R.string.master_idle);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.master_idle)");
            arrayList.add(new TitleItem(string9, 80, false, 0, IDLE, null, false, 108, null));
            String string10 = context.getString(R.string.master_stop);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.master_stop)");
            arrayList.add(new TitleItem(string10, 80, false, 0, STOP, null, false, 108, null));
            String string11 = context.getString(R.string.consumption);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.consumption)");
            arrayList.add(new TitleItem(string11, 160, false, 0, CONSUMPTION, null, false, 108, null));
            String string12 = context.getString(R.string.table_actual_mileage_distance);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.stri\u2026_actual_mileage_distance)");
            arrayList.add(new TitleItem(string12, 200, false, 0, ACTUAL_DISTANCE_MILEAGE, null, false, 108, null));
            String string13 = context.getString(R.string.table_actual_mileage_duration);
            Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.stri\u2026_actual_mileage_duration)");
            arrayList.add(new TitleItem(string13, 200, false, 0, ACTUAL_DURATION_MILEAGE, null, false, 108, null));
            String string14 = context.getString(R.string.table_variation_distance);
            Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.stri\u2026table_variation_distance)");
            arrayList.add(new TitleItem(string14, 200, false, 0, DISTANCE_VARIATION_PERCENTAGE, null, false, 108, null));
            String string15 = context.getString(R.string.table_variation_duration);
            Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.stri\u2026table_variation_duration)");
            arrayList.add(new TitleItem(string15, 200, false, 0, DURATION_VARIATION_PERCENTAGE, null, false, 108, null));
            String string16 = context.getString(R.string.playback);
            Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.playback)");
            arrayList.add(new TitleItem(string16, 80, false, 0, PLAYBACK, null, false, 108, null));
            String string17 = context.getString(R.string.table_chart);
            Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.table_chart)");
            arrayList.add(new TitleItem(string17, 80, false, 0, CHART, null, false, 108, null));
            String string18 = context.getString(R.string.load_label);
            Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.string.load_label)");
            // Load comes last. Its title is built with different constructor arguments from the
            // rest.
            arrayList.add(new TitleItem(string18, 0, false, 0, LOAD, null, false, 110, null));
            return arrayList;
        }

        /**
         * Returns the shared static list itself, not a copy, so later calls to getTitleItems
         * change what earlier callers hold.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return FuelAbnormalDetailsItem.alTitleItem;
        }

        // Start time always comes first; the other columns follow in the order of the customized report.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the shared list before refilling it, so repeated calls do not pile up
            // columns. This also drops whatever layout any other caller was using.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_start_time);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_start_time)");
            // This start-time title is built with different arguments from the one in
            // createTitleItem. It is added first whether or not the customized list names
            // start_time.
            alTitleItem.add(new TitleItem(string, 0, false, 0, START_TIME, null, true, 46, null));
            // Collects the header names in their given order. Sizing falls back to 10 only when
            // the input is not a Collection.
            ArrayList customizedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                customizedKeys.add(it.next().getName());
            }
            // Removes start_time so the forced first column is not added a second time.
            // ArrayList.remove(Object) drops only the first match, so a start_time listed twice
            // would still add a second start-time column.
            customizedKeys.remove(START_TIME);
            // Parallel lists: titleKeys.get(i) is the key of allTitleItems.get(i), which lets
            // indexOf turn a key into its title item.
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> titleIterator = allTitleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            Iterator keyIterator = customizedKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // Keys with no matching title are skipped silently. Duplicate keys add the same
                // TitleItem object twice. Example: headers [driver_name, start_time, travel_km,
                // xyz] become [driver_name, travel_km, xyz] after the removal, so the columns are
                // start time, driver, distance, and xyz is dropped.
                if (titleKeys.contains(key)) {
                    getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(key)));
                }
            }
            // With an empty customized list, the result holds only the start-time column.
            return getAlTitleItem();
        }

        /**
         * Replaces the shared layout for all instances. Null is rejected with an exception by the
         * Kotlin null check.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            FuelAbnormalDetailsItem.alTitleItem = arrayList;
        }
    }

    /**
     * The String setters below reject null through Kotlin's null check. The numeric setters accept
     * any value.
     */
    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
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

    public final String getEndLocation() {
        return this.endLocation;
    }

    public final void setEndLocation(String endLocation) {
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final void setDriver(String driver) {
        Intrinsics.checkNotNullParameter(driver, "<set-?>");
        this.driver = driver;
    }

    public final String getWorkHours() {
        return this.workHours;
    }

    public final void setWorkHours(String workHours) {
        Intrinsics.checkNotNullParameter(workHours, "<set-?>");
        this.workHours = workHours;
    }

    public final String getRunning() {
        return this.running;
    }

    public final void setRunning(String running) {
        Intrinsics.checkNotNullParameter(running, "<set-?>");
        this.running = running;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final void setIdle(String idle) {
        Intrinsics.checkNotNullParameter(idle, "<set-?>");
        this.idle = idle;
    }

    public final String getStop() {
        return this.stop;
    }

    public final void setStop(String stop) {
        Intrinsics.checkNotNullParameter(stop, "<set-?>");
        this.stop = stop;
    }

    public final double getLoad() {
        return this.load;
    }

    public final void setLoad(double load) {
        this.load = load;
    }

    public final long getFromMillis() {
        return this.fromMillis;
    }

    public final void setFromMillis(long fromMillis) {
        this.fromMillis = fromMillis;
    }

    public final long getToMillis() {
        return this.toMillis;
    }

    public final void setToMillis(long toMillis) {
        this.toMillis = toMillis;
    }

    public final int getTripId() {
        return this.tripId;
    }

    public final void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public final double getMileageDistance() {
        return this.mileageDistance;
    }

    public final void setMileageDistance(double mileageDistance) {
        this.mileageDistance = mileageDistance;
    }

    public final double getMileageDuration() {
        return this.mileageDuration;
    }

    public final void setMileageDuration(double mileageDuration) {
        this.mileageDuration = mileageDuration;
    }

    public final double getMileageDistanceVariation() {
        return this.mileageDistanceVariation;
    }

    public final void setMileageDistanceVariation(double mileageDistanceVariation) {
        this.mileageDistanceVariation = mileageDistanceVariation;
    }

    public final double getMileageDurationVariation() {
        return this.mileageDurationVariation;
    }

    public final void setMileageDurationVariation(double mileageDurationVariation) {
        this.mileageDurationVariation = mileageDurationVariation;
    }

    public final String getFuelUnit() {
        return this.fuelUnit;
    }

    public final void setFuelUnit(String fuelUnit) {
        Intrinsics.checkNotNullParameter(fuelUnit, "<set-?>");
        this.fuelUnit = fuelUnit;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    /**
     * Formats the distance with two decimals using the English locale, so the separator is always
     * a dot. For example, 3.14159 becomes "3.14" and 5.0 becomes "5.00". Other numeric cells use
     * String.valueOf, so they are not padded in this way.
     */
    public final String getDistance() {
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.distance)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final double getConsumption() {
        return this.consumption;
    }

    public final void setConsumption(double consumption) {
        this.consumption = consumption;
    }

    // Returns the cells of the currently selected columns, in the order of the title items.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        // Reads the static layout that getTitleItems last filled. If no layout was filled, the
        // loop below finds no keys and the row is empty.
        Iterable iterable = alTitleItem;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        // Builds every cell for this record, then keeps only those whose keys appear in the
        // layout. This is why the cell order in createTableRowData does not matter.
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        Iterator<TableRowData> rowIterator = allRows.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(rowIterator.next().getKey());
        }
        // Walks the title keys so the cells come out in column order. A title key with no matching
        // cell is left out, which would shift later cells under the wrong headings. A duplicated
        // title key repeats the same cell.
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (rowKeys.contains(key)) {
                rows.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    /**
     * Creates one cell per known column key, built from the current field values each time it is
     * called. Numeric fields use Java's default double text, so 7.5 gives "7.5" and 0.0 gives
     * "0.0". The playback and chart cells always carry empty text, and the consumption value sits
     * under the avg_speed key.
     */
    public final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.startTime, null, START_TIME, 2, null), new TableRowData(this.startLocation, null, START_LOCATION, 2, null), new TableRowData(this.endLocation, null, END_LOCATION, 2, null), new TableRowData(this.endTime, null, END_TIME, 2, null), new TableRowData(this.driver, null, DRIVER_NAME, 2, null), new TableRowData(getDistance(), null, DISTANCE, 2, null), new TableRowData(this.workHours, null, WORK_DURATION, 2, null), new TableRowData(this.running, null, RUNNING, 2, null), new TableRowData(this.idle, null, IDLE, 2, null), new TableRowData(this.stop, null, STOP, 2, null), new TableRowData(String.valueOf(this.consumption), null, CONSUMPTION, 2, null), new TableRowData(String.valueOf(this.mileageDistance), null, ACTUAL_DISTANCE_MILEAGE, 2, null), new TableRowData(String.valueOf(this.mileageDuration), null, ACTUAL_DURATION_MILEAGE, 2, null), new TableRowData(String.valueOf(this.mileageDistanceVariation), null, DISTANCE_VARIATION_PERCENTAGE, 2, null), new TableRowData(String.valueOf(this.mileageDurationVariation), null, DURATION_VARIATION_PERCENTAGE, 2, null), new TableRowData("", null, PLAYBACK, 2, null), new TableRowData("", null, CHART, 2, null), new TableRowData(String.valueOf(this.load), null, LOAD, 2, null));
    }
}
