/*
 * Holds one day's fuel-economy figures as a Gson-mapped, Serializable record and turns them into
 * cells for a configurable report table. A class-wide list of column titles decides which cells a
 * row shows. Companion.getTitleItems rebuilds that list from a set of report headers, choosing
 * among the titles that createTitleItem defines, and each instance's getTableRowData then picks
 * its own cells by matching keys against it. Because the title list is static and starts empty,
 * getTitleItems (or setAlTitleItem) has to run before rows are read, or every row comes back
 * empty. The list is shared by all instances, so rebuilding it changes the columns of every row at
 * once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.ColumnType;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

/**
 * Each instance is one table row; the column key constants below link its cells to the title
 * items, and they differ from the JSON names used on the fields.
 */
public final class FuelEconomyDetailsItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Static and shared by all rows, so neither Java serialization nor Gson's default settings
     * write it with an instance; it stays empty until the companion fills or replaces it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Column keys; each appears once in createTableRowData and once in createTitleItem, so a
     * renamed key must match in both places and in the header names passed to getTitleItems.
     */
    public static final String DATE = "for_date";
    public static final String START_LOCATION = "start_location";
    public static final String START_FUEL = "start_fuel";
    public static final String FILL = "refill";
    public static final String DRAIN = "drain";
    public static final String END_FUEL = "end_fuel";
    public static final String END_LOCATION = "end_location";
    public static final String DISTANCE = "distance";
    public static final String WORK_HOURS = "work_hour";
    public static final String CONSUMPTION = "consumption";
    public static final String MILEAGE = "mileage";
    public static final String MILEAGE_VARIATION = "mileage_var";
    public static final String MILEAGE_DURATION = "mileage_hour";
    public static final String MILEAGE_DURATION_VARIATION = "mileage_var_hour";
    public static final String APPROX_LOAD = "day_load";

    /**
     * JSON names come from these annotations, not from the column keys: the day text arrives as
     * "date" but its column key is "for_date".
     */
    @SerializedName("from_millis")
    private long fromMillis;
    @SerializedName("to_millis")
    private long toMillis;
    /**
     * Text fields start as empty strings and their setters reject null, so createTableRowData can
     * call toString on them when the object was built through its constructor and setters.
     */
    @SerializedName("date")
    private String date = "";
    @SerializedName("start_location")
    private String startLocation = "";
    @SerializedName("start_level")
    private double startLevel;
    @SerializedName("fill")
    private double fill;
    @SerializedName("drain")
    private double drain;
    @SerializedName("end_level")
    private double endLevel;
    @SerializedName("end_location")
    private String endLocation = "";
    @SerializedName("distance")
    private double distance;
    @SerializedName("work_hours")
    private String workHours = "";
    @SerializedName("consumption")
    private double consumption;
    @SerializedName("mileage_distance")
    private double mileageDistance;
    @SerializedName("mileage_distance_variation")
    private String mileageDistanceVariation = "";
    @SerializedName("mileage_duration")
    private double mileageDuration;
    @SerializedName("mileage_duration_variation")
    private String mileageDurationVariation = "";
    @SerializedName("day_load")
    private double approxLoad;

    /**
     * Defaults to "ltr", and distanceUnit to "km", unless the source data or a setter supplies
     * another value; neither unit, nor fromMillis or toMillis, is placed in any table cell.
     */
    @SerializedName("fuel_unit")
    private String fuelUnit = "ltr";

    @SerializedName("distance_unit")
    private String distanceUnit = "km";

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        // Kotlin's null check throws at once on a null argument, keeping the string field
        // non-null; every other String setter here does the same.
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final String getStartLocation() {
        return startLocation;
    }

    public final void setStartLocation(String startLocation) {
        Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
        this.startLocation = startLocation;
    }

    public final double getStartLevel() {
        return startLevel;
    }

    public final void setStartLevel(double startLevel) {
        this.startLevel = startLevel;
    }

    public final double getFill() {
        return fill;
    }

    public final void setFill(double fill) {
        this.fill = fill;
    }

    public final double getDrain() {
        return drain;
    }

    public final void setDrain(double drain) {
        this.drain = drain;
    }

    public final double getEndLevel() {
        return endLevel;
    }

    public final void setEndLevel(double endLevel) {
        this.endLevel = endLevel;
    }

    public final String getEndLocation() {
        return endLocation;
    }

    public final void setEndLocation(String endLocation) {
        Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
        this.endLocation = endLocation;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final String getWorkHours() {
        return workHours;
    }

    public final void setWorkHours(String workHours) {
        Intrinsics.checkNotNullParameter(workHours, "<set-?>");
        this.workHours = workHours;
    }

    public final double getConsumption() {
        return consumption;
    }

    public final void setConsumption(double consumption) {
        this.consumption = consumption;
    }

    public final double getMileageDistance() {
        return mileageDistance;
    }

    public final void setMileageDistance(double mileageDistance) {
        this.mileageDistance = mileageDistance;
    }

    public final String getMileageDistanceVariation() {
        return mileageDistanceVariation;
    }

    public final void setMileageDistanceVariation(String mileageDistanceVariation) {
        Intrinsics.checkNotNullParameter(mileageDistanceVariation, "<set-?>");
        this.mileageDistanceVariation = mileageDistanceVariation;
    }

    public final double getMileageDuration() {
        return mileageDuration;
    }

    public final void setMileageDuration(double mileageDuration) {
        this.mileageDuration = mileageDuration;
    }

    public final String getMileageDurationVariation() {
        return mileageDurationVariation;
    }

    public final void setMileageDurationVariation(String mileageDurationVariation) {
        Intrinsics.checkNotNullParameter(mileageDurationVariation, "<set-?>");
        this.mileageDurationVariation = mileageDurationVariation;
    }

    public final double getApproxLoad() {
        return approxLoad;
    }

    public final void setApproxLoad(double approxLoad) {
        this.approxLoad = approxLoad;
    }

    public final long getFromMillis() {
        return fromMillis;
    }

    public final void setFromMillis(long fromMillis) {
        this.fromMillis = fromMillis;
    }

    public final long getToMillis() {
        return toMillis;
    }

    public final void setToMillis(long toMillis) {
        this.toMillis = toMillis;
    }

    public final String getFuelUnit() {
        return fuelUnit;
    }

    public final void setFuelUnit(String fuelUnit) {
        Intrinsics.checkNotNullParameter(fuelUnit, "<set-?>");
        this.fuelUnit = fuelUnit;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    /**
     * Builds all fifteen cells fresh on each call, one per column key in the same order as
     * createTitleItem; numbers go through String.valueOf, so a distance of 12.5 becomes "12.5" and
     * a start level of 40 becomes "40.0".
     */
    public final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(date.toString(), null, DATE, 2, null), new TableRowData(startLocation.toString(), null, START_LOCATION, 2, null), new TableRowData(String.valueOf(startLevel), null, START_FUEL, 2, null), new TableRowData(String.valueOf(fill), null, FILL, 2, null), new TableRowData(String.valueOf(drain), null, DRAIN, 2, null), new TableRowData(String.valueOf(endLevel), null, END_FUEL, 2, null), new TableRowData(endLocation.toString(), null, END_LOCATION, 2, null), new TableRowData(String.valueOf(distance), null, DISTANCE, 2, null), new TableRowData(workHours.toString(), null, WORK_HOURS, 2, null), new TableRowData(String.valueOf(consumption), null, CONSUMPTION, 2, null), new TableRowData(String.valueOf(mileageDistance), null, MILEAGE, 2, null), new TableRowData(mileageDistanceVariation.toString(), null, MILEAGE_VARIATION, 2, null), new TableRowData(String.valueOf(mileageDuration), null, MILEAGE_DURATION, 2, null), new TableRowData(mileageDurationVariation.toString(), null, MILEAGE_DURATION_VARIATION, 2, null), new TableRowData(String.valueOf(approxLoad), null, APPROX_LOAD, 2, null));
    }

    // Returns the row cells whose key matches a selected title column, in title order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> result = new ArrayList<>();
        // Title keys are gathered first so that the output follows the order of the shared title
        // list, not the field order of createTableRowData.
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }
        // A new cell list is built per call, so field changes made through the setters show up the
        // next time the row is read.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData row : rowData) {
            rowKeys.add(row.getKey());
        }
        // A title key with no cell is skipped, and a key listed twice yields its cell twice; for
        // titles keyed [for_date, distance, xyz] the result is the date cell, then the distance
        // cell. An empty title list gives an empty row.
        for (String str : titleKeys) {
            if (rowKeys.contains(str)) {
                // indexOf finds the first cell with the key; each key occurs once in
                // createTableRowData, so that is the only match.
                result.add(rowData.get(rowKeys.indexOf(str)));
            }
        }
        return result;
    }


    /**
     * Access point for the shared title list and the title builders, reached through the static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the Companion field passes null for the
         * marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list object itself, so references taken earlier from getAlTitleItem
         * keep pointing to the old list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }


        /**
         * Defines every available column title, with labels read from the given context's string
         * resources so they follow its locale; getTitleItems picks from this list by key.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String str = context.getString(R.string.master_date);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.master_date)");
            arrayList.add(new TitleItem(str, 80, false, 0, DATE, null, false, 108, null));
            String str2 = context.getString(R.string.master_start_location);
            Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.master_start_location)");
            // The two location columns pass GravityCompat.START, and the distance column passes
            // GravityCompat.END, where the others pass 0. Numeric fuel and mileage columns are
            // tagged ColumnType.DOUBLE and work hours ColumnType.STRING, while the text, date and
            // distance columns have no type.
            arrayList.add(new TitleItem(str2, 200, false, GravityCompat.START, START_LOCATION, null, false, 100, null));
            String str3 = context.getString(R.string.start_fuel_level);
            Intrinsics.checkNotNullExpressionValue(str3, "context.getString(R.string.start_fuel_level)");
            arrayList.add(new TitleItem(str3, 160, false, 0, START_FUEL, ColumnType.DOUBLE, false, 76, null));
            String str4 = context.getString(R.string.fill);
            Intrinsics.checkNotNullExpressionValue(str4, "context.getString(R.string.fill)");
            arrayList.add(new TitleItem(str4, 80, false, 0, FILL, ColumnType.DOUBLE, false, 76, null));
            String str5 = context.getString(R.string.drain);
            Intrinsics.checkNotNullExpressionValue(str5, "context.getString(R.string.drain)");
            arrayList.add(new TitleItem(str5, 160, false, 0, DRAIN, ColumnType.DOUBLE, false, 76, null));
            String str6 = context.getString(R.string.end_fuel_level);
            Intrinsics.checkNotNullExpressionValue(str6, "context.getString(R.string.end_fuel_level)");
            arrayList.add(new TitleItem(str6, 160, false, 0, END_FUEL, ColumnType.DOUBLE, false, 76, null));
            String str7 = context.getString(R.string.master_end_location);
            Intrinsics.checkNotNullExpressionValue(str7, "context.getString(R.string.master_end_location)");
            arrayList.add(new TitleItem(str7, 200, false, GravityCompat.START, END_LOCATION, null, false, 100, null));
            String str8 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(str8, "context.getString(R.string.master_distance)");
            arrayList.add(new TitleItem(str8, 160, false, GravityCompat.END, DISTANCE, null, false, 100, null));
            String str9 = context.getString(R.string.master_work_hour);
            Intrinsics.checkNotNullExpressionValue(str9, "context.getString(R.string.master_work_hour)");
            arrayList.add(new TitleItem(str9, 80, false, 0, WORK_HOURS, ColumnType.STRING, false, 76, null));
            String str10 = context.getString(R.string.consumption);
            Intrinsics.checkNotNullExpressionValue(str10, "context.getString(R.string.consumption)");
            arrayList.add(new TitleItem(str10, 160, false, 0, CONSUMPTION, ColumnType.DOUBLE, false, 76, null));
            String str11 = context.getString(R.string.mileage_based_on_distance);
            Intrinsics.checkNotNullExpressionValue(str11, "context.getString(R.stri…ileage_based_on_distance)");
            arrayList.add(new TitleItem(str11, 200, false, 0, MILEAGE, ColumnType.DOUBLE, false, 76, null));
            String str12 = context.getString(R.string.table_distance_mileage_variation);
            Intrinsics.checkNotNullExpressionValue(str12, "context.getString(R.stri…stance_mileage_variation)");
            arrayList.add(new TitleItem(str12, 200, false, 0, MILEAGE_VARIATION, ColumnType.DOUBLE, false, 76, null));
            String str13 = context.getString(R.string.mileage_based_on_duration);
            Intrinsics.checkNotNullExpressionValue(str13, "context.getString(R.stri…ileage_based_on_duration)");
            arrayList.add(new TitleItem(str13, 200, false, 0, MILEAGE_DURATION, ColumnType.DOUBLE, false, 76, null));
            String str14 = context.getString(R.string.table_duration_mileage_variation);
            Intrinsics.checkNotNullExpressionValue(str14, "context.getString(R.stri…ration_mileage_variation)");
            arrayList.add(new TitleItem(str14, 200, false, 0, MILEAGE_DURATION_VARIATION, ColumnType.DOUBLE, false, 76, null));
            String str15 = context.getString(R.string.approx_load_label);
            Intrinsics.checkNotNullExpressionValue(str15, "context.getString(R.string.approx_load_label)");
            // Keys in this list must stay unique, because getTitleItems takes the first title
            // whose key matches a header.
            arrayList.add(new TitleItem(str15, 0, false, 0, APPROX_LOAD, ColumnType.DOUBLE, false, 78, null));
            // A new list is built on every call, so callers may change it without touching the
            // shared list.
            return arrayList;
        }


        // Rebuilds the shared title list: the date column first, then the customized columns in their given order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears the shared list in place, so every existing row and every holder of the list
            // see the new columns.
            getAlTitleItem().clear();
            // This local shares the name of the static field and refers to the same list object,
            // which is also what the method returns.
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_date)");
            // The date title is built here with its own arguments, separate from the date entry in
            // createTitleItem, and is always added, even when the header list is empty.
            alTitleItem.add(new TitleItem(string, 0, false, 0, FuelEconomyDetailsItem.DATE, null, false, 110, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // Removes only the first "for_date" header so the date column is not added twice;
            // List.remove with a String argument removes by value and does nothing when the value
            // is absent.
            headerNames.remove(FuelEconomyDetailsItem.DATE);
            // Titles are rebuilt from resources on each call, so a changed locale is picked up.
            ArrayList<TitleItem> arrayListCreateTitleItem = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayListCreateTitleItem, 10));
            for (TitleItem titleItem : arrayListCreateTitleItem) {
                titleKeys.add(titleItem.getKey());
            }
            // Keeps the headers' order; names with no matching title are dropped, and repeated
            // names add the same title object again. For headers [distance, for_date, refill] the
            // list becomes date, distance, fill.
            for (String str : headerNames) {
                if (titleKeys.contains(str)) {
                    alTitleItem.add(arrayListCreateTitleItem.get(titleKeys.indexOf(str)));
                }
            }
            // Returns the shared list itself, not a copy.
            return alTitleItem;
        }

    }
}
