/*
 * Holds one vehicle's fuel-economy summary (distance, work hours, fuel levels, refills, drains,
 * consumption, mileage and load) mapped from JSON, and turns it into a table row whose columns a
 * customized report chooses. Companion.getTitleItems rebuilds the static alTitleItem list, shared
 * by every instance, from the report's header names. getTableRowData then picks this item's cells
 * by matching each title's key against the cell keys from createTableRowData. getTitleItems must
 * therefore run before any rows are built: while the list is empty every row is empty, and
 * rebuilding it changes the columns of all instances at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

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

import overview.table.ColumnType;
import overview.table.TableRowProvider;

public final class FuelEconomySummaryItem implements Serializable, TableRowProvider {

    /**
     * Column keys tie each title to its cell. They differ from the JSON names, for example refill
     * here against fill in the JSON. createTableRowData repeats them as literals, so a changed
     * value must be changed there too.
     */
    public static final String VEHICLE = "vehicle_no";

    public static final String DISTANCE = "distance";

    public static final String WORK_HOURS = "work_hour";

    public static final String START_FUEL = "start_fuel";

    public static final String AVG_SPEED = "avg_speed";

    public static final String MAX_SPEED = "max_speed";

    public static final String FILL = "refill";

    public static final String NO_FILL = "refill_count";

    public static final String DRAIN = "drain";

    public static final String NO_DRAIN = "drain_count";

    public static final String END_FUEL = "end_fuel";

    public static final String CONSUMPTION = "consumption";

    public static final String MILEAGE = "mileage";

    public static final String MILEAGE_DURATION = "mileage_duration";

    public static final String TOTAL_LOAD = "total_load";

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all instances with no synchronization; it starts empty and holds whatever the last
     * getTitleItems or setAlTitleItem call left.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("vehicle_no")
    private String vehicleNo = "";

    @SerializedName("vehicle_type")
    private String vehicleType = "";

    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * Raw distance; only the two-decimal text from getDistance reaches the table.
     */
    @SerializedName("distance")
    private double distance;

    /**
     * The "km" and "ltr" defaults stay when the JSON omits these keys; neither unit becomes a
     * table cell.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "km";

    @SerializedName("sped_unit")
    private String spedUnit = "";

    @SerializedName("start_level")
    private double startLevel;

    @SerializedName("fill")
    private double fill;

    @SerializedName("no_fill")
    private int noFill;

    @SerializedName("drain")
    private double drain;

    @SerializedName("no_drain")
    private int noDrain;

    @SerializedName("end_level")
    private double endLevel;

    @SerializedName("fuel_unit")
    private String fuelUnit = "ltr";

    /**
     * Work hours and both speeds are kept as text and passed to their cells unchanged.
     */
    @SerializedName("work_hours")
    private String workHours = "";

    @SerializedName("consumption")
    private double consumption;

    @SerializedName("mileage_distance")
    private double mileageDistance;

    @SerializedName("mileage_duration")
    private double mileageDuration;

    @SerializedName("total_load")
    private double totalLoad;

    @SerializedName("avg_speed")
    private String avgSpeed = "";

    @SerializedName("max_speed")
    private String maxSpeed = "";

    public final ArrayList<TableRowData> createTableRowData() {
        // Builds all fifteen cells in a fixed order, one per column key. Each passes null with
        // mask 2, so TableRowData uses its default for the second argument. Distance is the only
        // formatted value, through getDistance; the other numbers use String.valueOf, so a fill of
        // 40 shows as "40.0" and a refill count of 3 as "3". Vehicle type, id and the unit fields
        // are not cells.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicleNo, null, "vehicle_no", 2, null), new TableRowData(getDistance(), null, "distance", 2, null), new TableRowData(this.workHours, null, "work_hour", 2, null), new TableRowData(String.valueOf(this.startLevel), null, "start_fuel", 2, null), new TableRowData(this.avgSpeed, null, "avg_speed", 2, null), new TableRowData(this.maxSpeed, null, "max_speed", 2, null), new TableRowData(String.valueOf(this.fill), null, "refill", 2, null), new TableRowData(String.valueOf(this.noFill), null, "refill_count", 2, null), new TableRowData(String.valueOf(this.drain), null, "drain", 2, null), new TableRowData(String.valueOf(this.noDrain), null, "drain_count", 2, null), new TableRowData(String.valueOf(this.endLevel), null, "end_fuel", 2, null), new TableRowData(String.valueOf(this.consumption), null, "consumption", 2, null), new TableRowData(String.valueOf(this.mileageDistance), null, "mileage", 2, null), new TableRowData(String.valueOf(this.mileageDuration), null, "mileage_duration", 2, null), new TableRowData(String.valueOf(this.totalLoad), null, "total_load", 2, null)});
    }

    public final String getAvgSpeed() {
        return this.avgSpeed;
    }

    public final double getConsumption() {
        return this.consumption;
    }

    public final String getDistance() {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so
        // 3.14159 becomes "3.14" and 5 becomes "5.00".
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.distance)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final double getDrain() {
        return this.drain;
    }

    public final double getEndLevel() {
        return this.endLevel;
    }

    public final double getFill() {
        return this.fill;
    }

    public final String getFuelUnit() {
        return this.fuelUnit;
    }

    public final String getMaxSpeed() {
        return this.maxSpeed;
    }

    public final double getMileageDistance() {
        return this.mileageDistance;
    }

    public final double getMileageDuration() {
        return this.mileageDuration;
    }

    public final int getNoDrain() {
        return this.noDrain;
    }

    public final int getNoFill() {
        return this.noFill;
    }

    public final String getSpedUnit() {
        return this.spedUnit;
    }

    public final double getStartLevel() {
        return this.startLevel;
    }

    // Returns only the cells whose key is among the current title items, in title order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Example: if the shared titles have keys vehicle_no, consumption and distance, the result
        // is the vehicle number, consumption and formatted distance cells, in that order. A title
        // key with no cell is skipped. All fifteen cells are rebuilt on every call, and an empty
        // title list gives an empty row.
        ArrayList rows = new ArrayList();
        Iterable titleItems = alTitleItem;
        ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            titleKeys.add(((TitleItem) titleIterator.next()).getKey());
        }
        ArrayList<TableRowData> createTableRowData = createTableRowData();
        ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(createTableRowData, 10));
        Iterator rowIterator = createTableRowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        Iterator keyIterator = titleKeys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            // indexOf takes the first match. Cell keys are distinct, so a title key yields at most
            // one cell, but a key listed twice among the titles yields that cell twice.
            if (rowKeys.contains(key)) {
                rows.add(createTableRowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }

    public final double getTotalLoad() {
        return this.totalLoad;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final String getWorkHours() {
        return this.workHours;
    }

    public final void setAvgSpeed(String avgSpeed) {
        Intrinsics.checkNotNullParameter(avgSpeed, "<set-?>");
        this.avgSpeed = avgSpeed;
    }

    public final void setConsumption(double consumption) {
        this.consumption = consumption;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final void setDrain(double drain) {
        this.drain = drain;
    }

    public final void setEndLevel(double endLevel) {
        this.endLevel = endLevel;
    }

    public final void setFill(double fill) {
        this.fill = fill;
    }

    public final void setFuelUnit(String fuelUnit) {
        Intrinsics.checkNotNullParameter(fuelUnit, "<set-?>");
        this.fuelUnit = fuelUnit;
    }

    public final void setMaxSpeed(String maxSpeed) {
        Intrinsics.checkNotNullParameter(maxSpeed, "<set-?>");
        this.maxSpeed = maxSpeed;
    }

    public final void setMileageDistance(double mileageDistance) {
        this.mileageDistance = mileageDistance;
    }

    public final void setMileageDuration(double mileageDuration) {
        this.mileageDuration = mileageDuration;
    }

    public final void setNoDrain(int noDrain) {
        this.noDrain = noDrain;
    }

    public final void setNoFill(int noFill) {
        this.noFill = noFill;
    }

    public final void setSpedUnit(String spedUnit) {
        Intrinsics.checkNotNullParameter(spedUnit, "<set-?>");
        this.spedUnit = spedUnit;
    }

    public final void setStartLevel(double startLevel) {
        this.startLevel = startLevel;
    }

    public final void setTotalLoad(double totalLoad) {
        this.totalLoad = totalLoad;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }

    public final void setWorkHours(String workHours) {
        Intrinsics.checkNotNullParameter(workHours, "<set-?>");
        this.workHours = workHours;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new list of fifteen possible columns, one for each cell key and in the same
         * order as createTableRowData; getTitleItems picks from it by key. Titles come from the
         * given context's string resources, and widths are 80, 160 or 200 where a width is used.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            String vehicleKey = "vehicle_no";
            // Mask 110 sets bits 2, 4, 8, 32 and 64, so only the title and the key are used;
            // width, gravity, column type and both flags take TitleItem's defaults.
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, vehicleKey, (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            String distanceTitle = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.master_distance)");
            String distanceKey = FuelEconomySummaryItem.DISTANCE;
            ColumnType doubleType = ColumnType.DOUBLE;
            // Mask 76 sets bits 4, 8 and 64, so title, width, key and column type are used while
            // the first flag, gravity and the last flag take defaults; the middle columns repeat
            // this.
            titleItems.add(new TitleItem(distanceTitle, 80, false, 0, distanceKey, doubleType, false, 76, (DefaultConstructorMarker) null));
            String workHourTitle = context.getString(R.string.master_work_hour);
            Intrinsics.checkNotNullExpressionValue(workHourTitle, "context.getString(R.string.master_work_hour)");
            ColumnType stringType = ColumnType.STRING;
            // Work hours, average speed and max speed columns are typed STRING, like their text
            // fields; the other value columns are typed DOUBLE.
            titleItems.add(new TitleItem(workHourTitle, 80, false, 0, "work_hour", stringType, false, 76, (DefaultConstructorMarker) null));
            String startFuelTitle = context.getString(R.string.start_fuel_level);
            Intrinsics.checkNotNullExpressionValue(startFuelTitle, "context.getString(R.string.start_fuel_level)");
            titleItems.add(new TitleItem(startFuelTitle, 160, false, 0, FuelEconomySummaryItem.START_FUEL, doubleType, false, 76, (DefaultConstructorMarker) null));
            String avgSpeedTitle = context.getString(R.string.avg_speed);
            Intrinsics.checkNotNullExpressionValue(avgSpeedTitle, "context.getString(R.string.avg_speed)");
            titleItems.add(new TitleItem(avgSpeedTitle, 160, false, 0, FuelEconomySummaryItem.AVG_SPEED, stringType, false, 76, (DefaultConstructorMarker) null));
            String maxSpeedTitle = context.getString(R.string.max_speed);
            Intrinsics.checkNotNullExpressionValue(maxSpeedTitle, "context.getString(R.string.max_speed)");
            titleItems.add(new TitleItem(maxSpeedTitle, 80, false, 0, FuelEconomySummaryItem.MAX_SPEED, stringType, false, 76, (DefaultConstructorMarker) null));
            String fillTitle = context.getString(R.string.fill);
            Intrinsics.checkNotNullExpressionValue(fillTitle, "context.getString(R.string.fill)");
            titleItems.add(new TitleItem(fillTitle, 80, false, 0, FuelEconomySummaryItem.FILL, doubleType, false, 76, (DefaultConstructorMarker) null));
            String noFillTitle = context.getString(R.string.no_fill);
            Intrinsics.checkNotNullExpressionValue(noFillTitle, "context.getString(R.string.no_fill)");
            titleItems.add(new TitleItem(noFillTitle, 160, false, 0, FuelEconomySummaryItem.NO_FILL, doubleType, false, 76, (DefaultConstructorMarker) null));
            String drainTitle = context.getString(R.string.drain);
            Intrinsics.checkNotNullExpressionValue(drainTitle, "context.getString(R.string.drain)");
            titleItems.add(new TitleItem(drainTitle, 160, false, 0, FuelEconomySummaryItem.DRAIN, doubleType, false, 76, (DefaultConstructorMarker) null));
            String noDrainTitle = context.getString(R.string.no_of_drain);
            Intrinsics.checkNotNullExpressionValue(noDrainTitle, "context.getString(R.string.no_of_drain)");
            titleItems.add(new TitleItem(noDrainTitle, 160, false, 0, FuelEconomySummaryItem.NO_DRAIN, doubleType, false, 76, (DefaultConstructorMarker) null));
            String endFuelTitle = context.getString(R.string.end_fuel_level);
            Intrinsics.checkNotNullExpressionValue(endFuelTitle, "context.getString(R.string.end_fuel_level)");
            titleItems.add(new TitleItem(endFuelTitle, 160, false, 0, FuelEconomySummaryItem.END_FUEL, doubleType, false, 76, (DefaultConstructorMarker) null));
            String consumptionTitle = context.getString(R.string.consumption);
            Intrinsics.checkNotNullExpressionValue(consumptionTitle, "context.getString(R.string.consumption)");
            titleItems.add(new TitleItem(consumptionTitle, 160, false, 0, FuelEconomySummaryItem.CONSUMPTION, doubleType, false, 76, (DefaultConstructorMarker) null));
            String mileageDistanceTitle = context.getString(R.string.mileage_based_on_distance);
            Intrinsics.checkNotNullExpressionValue(mileageDistanceTitle, "context.getString(R.stri\u2026ileage_based_on_distance)");
            titleItems.add(new TitleItem(mileageDistanceTitle, 200, false, 0, FuelEconomySummaryItem.MILEAGE, doubleType, false, 76, (DefaultConstructorMarker) null));
            String mileageDurationTitle = context.getString(R.string.mileage_based_on_duration);
            Intrinsics.checkNotNullExpressionValue(mileageDurationTitle, "context.getString(R.stri\u2026ileage_based_on_duration)");
            titleItems.add(new TitleItem(mileageDurationTitle, 200, false, 0, FuelEconomySummaryItem.MILEAGE_DURATION, doubleType, false, 76, (DefaultConstructorMarker) null));
            String totalLoadTitle = context.getString(R.string.total_load_label);
            Intrinsics.checkNotNullExpressionValue(totalLoadTitle, "context.getString(R.string.total_load_label)");
            String totalLoadKey = FuelEconomySummaryItem.TOTAL_LOAD;
            // Mask 78 adds bit 2 to 76, so the width argument 0 is ignored and TitleItem's default
            // width applies to the load column.
            titleItems.add(new TitleItem(totalLoadTitle, 0, false, 0, totalLoadKey, doubleType, false, 78, (DefaultConstructorMarker) null));
            return titleItems;
        }

        /**
         * Returns the shared list itself, so changes made by a caller change the columns that
         * every row uses.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return FuelEconomySummaryItem.alTitleItem;
        }

        // The vehicle column always comes first; the others follow the order of the customized report
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Example: headers named distance, vehicle_no, speed and consumption give vehicle,
            // distance and consumption. The vehicle name is removed so that it is not added twice,
            // and speed is dropped because no column has that key. An empty header list gives the
            // vehicle column alone.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears in place rather than making a new list, so any reference taken earlier from
            // getAlTitleItem or this method sees the new columns.
            getAlTitleItem().clear();
            String vehicleKey = FuelEconomySummaryItem.VEHICLE;
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // Mask 46 sets bits 2, 4, 8 and 32, so the title, the key and the final flag true are
            // used, while the column type takes its default. This is the only column in the file
            // that passes true.
            alTitleItem.add(new TitleItem(string, 0, false, 0, vehicleKey, (ColumnType) null, true, 46, (DefaultConstructorMarker) null));
            Iterable<Header> headers = alCustomizedReportItem;
            ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
            for (Header header : headers) {
                headerNames.add(header.getName());
            }
            // ArrayList.remove with an object drops only the first vehicle_no. A second one among
            // the headers would pass through and add the vehicle column from createTitleItem
            // again.
            headerNames.remove(vehicleKey);
            ArrayList<TitleItem> createTitleItem = createTitleItem(context);
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(createTitleItem, 10));
            for (TitleItem titleItem : createTitleItem) {
                titleKeys.add(titleItem.getKey());
            }
            Iterator nameIterator = headerNames.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                if (titleKeys.contains(name)) {
                    // Header order decides column order, and a repeated header name adds the same
                    // TitleItem object twice.
                    getAlTitleItem().add(createTitleItem.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list outright; rows built afterwards follow the new titles, and no
         * key is checked against the cells.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            FuelEconomySummaryItem.alTitleItem = arrayList;
        }

        /**
         * Synthetic constructor used by the static Companion field; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
