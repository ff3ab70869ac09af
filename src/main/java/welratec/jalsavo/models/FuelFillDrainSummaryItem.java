/*
 * Describes one vehicle's fuel fill/drain summary row, read from JSON through Gson names, and
 * turns it into table cells for whichever columns were picked. Companion.getTitleItems rebuilds
 * the static column list: a fixed object column first, then each known column named by the
 * customized report headers, in header order. getTableRowData then reads that same static list and
 * returns this item's cells in column order, matching cells to columns by key strings. Every
 * instance shares the column list, so getTitleItems must run before rows are built, and its last
 * call decides the columns for all rows.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class FuelFillDrainSummaryItem implements TableRowProvider, Serializable {
    /**
     * These strings are the keys that join cells to columns, and most of them also name the JSON
     * fields below; a column and a cell match only when both carry the same constant.
     */
    public static final String DATE_OF_INSTALLATION = "date_of_installation";
    public static final String DISTANCE = "distance";
    public static final String DRAIN = "drain";
    public static final String FILL = "fill";
    public static final String FUEL_CONSUMED = "fuel_consumed";
    public static final String FUEL_MILEAGE = "fuel_mileage";
    public static final String IDLE = "idle";
    public static final String LAST_FUEL_LEVEL = "last_fuel_level";
    public static final String PIN = "pin";
    public static final String RUNNING = "running";
    public static final String SENSOR = "sensor_imei";
    public static final String SENSOR_BRAND = "sensor_brand";
    public static final String SENSOR_MODEL = "sensor_model";
    public static final String SENSOR_TYPE = "sensor_type";
    public static final String START_FUEL_LITER = "start_fuel_lit";
    public static final String VEHICLE = "vehicle_id";

    @SerializedName(DRAIN)
    private final String drain;

    @SerializedName(FILL)
    private final String fill;

    @SerializedName(IDLE)
    private final String idle;

    @SerializedName(LAST_FUEL_LEVEL)
    private final String lastFuelLevel;

    @SerializedName(RUNNING)
    private final String running;

    @SerializedName(SENSOR_BRAND)
    private final String sensorBrand;

    @SerializedName(SENSOR_MODEL)
    private final String sensorModel;

    /**
     * This JSON name is not the SENSOR_TYPE string; cells and columns still match on the
     * SENSOR_TYPE constant, so only parsing depends on this literal.
     */
    @SerializedName("sensor_model_type")
    private final String sensorType;

    @SerializedName(SENSOR)
    private final String sensor;

    @SerializedName(PIN)
    private final String pin;

    @SerializedName(DATE_OF_INSTALLATION)
    private final String dateOfInstallation;

    @SerializedName(START_FUEL_LITER)
    private final String startFuelLiter;

    @SerializedName("vehicle_number")
    private final String vehicleNumber;

    /**
     * The numeric fields get no constructor default and stay 0 or 0.0 when the JSON omits them.
     */
    @SerializedName(VEHICLE)
    private int vehicleId;

    @SerializedName(DISTANCE)
    private double distance;

    @SerializedName(FUEL_CONSUMED)
    private double fuelConsumed;

    @SerializedName(FUEL_MILEAGE)
    private double fuelMileage;

    /**
     * Column list shared by all instances and left out of serialization because it is static;
     * getTitleItems clears and refills it in place and getTableRowData reads it, so while it is
     * empty every row comes out with no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final Companion Companion = new Companion(null);
    /**
     * Gson can run this no-argument constructor, so text fields missing from the JSON keep these
     * defaults: empty strings, and "0.0" for the start fuel litres.
     */
    public FuelFillDrainSummaryItem() {
        this.running = "";
        this.idle = "";
        this.vehicleNumber = "";
        this.fill = "";
        this.drain = "";
        this.lastFuelLevel = "";
        this.sensorBrand = "";
        this.sensorModel = "";
        this.sensorType = "";
        this.sensor = "";
        this.pin = "";
        this.dateOfInstallation = "";
        this.startFuelLiter = "0.0";
    }

    /**
     * Builds one cell per column key, each tagged with the constant its column uses, and makes new
     * cells on every call; numbers become text with String.valueOf, so a distance of 12.5 shows as
     * "12.5" and an unset one as "0.0".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        // The first cell shows vehicleNumber but is keyed by VEHICLE, which is what lets it fill
        // the object column.
        return CollectionsKt.arrayListOf(new TableRowData(vehicleNumber, null, FuelFillDrainSummaryItem.VEHICLE, 2, null),
                new TableRowData(running, null, FuelFillDrainSummaryItem.RUNNING, 2, null),
                new TableRowData(idle, null, FuelFillDrainSummaryItem.IDLE, 2, null),
                new TableRowData(String.valueOf(distance), null, FuelFillDrainSummaryItem.DISTANCE, 2, null),
                new TableRowData(String.valueOf(fuelConsumed), null, FuelFillDrainSummaryItem.FUEL_CONSUMED, 2, null),
                new TableRowData(fill, null, FuelFillDrainSummaryItem.FILL, 2, null),
                new TableRowData(drain, null, FuelFillDrainSummaryItem.DRAIN, 2, null),
                new TableRowData(lastFuelLevel, null, FuelFillDrainSummaryItem.LAST_FUEL_LEVEL, 2, null),
                new TableRowData(sensorBrand, null, FuelFillDrainSummaryItem.SENSOR_BRAND, 2, null),
                new TableRowData(sensorModel, null, FuelFillDrainSummaryItem.SENSOR_MODEL, 2, null),
                new TableRowData(sensorType, null, FuelFillDrainSummaryItem.SENSOR_TYPE, 2, null),
                new TableRowData(sensor, null, FuelFillDrainSummaryItem.SENSOR, 2, null),
                new TableRowData(pin, null, FuelFillDrainSummaryItem.PIN, 2, null),
                new TableRowData(dateOfInstallation, null, FuelFillDrainSummaryItem.DATE_OF_INSTALLATION, 2, null),
                new TableRowData(String.valueOf(fuelMileage), null, FuelFillDrainSummaryItem.FUEL_MILEAGE, 2, null),
                new TableRowData(startFuelLiter, null, FuelFillDrainSummaryItem.START_FUEL_LITER, 2, null)
        );
    }

    public final String getDateOfInstallation() {
        return this.dateOfInstallation;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getDrain() {
        return this.drain;
    }

    public final String getFill() {
        return this.fill;
    }

    public final double getFuelConsumed() {
        return this.fuelConsumed;
    }

    public final double getFuelMileage() {
        return this.fuelMileage;
    }

    public final String getIdle() {
        return this.idle;
    }

    public final String getLastFuelLevel() {
        return this.lastFuelLevel;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getRunning() {
        return this.running;
    }

    public final String getSensor() {
        return this.sensor;
    }

    public final String getSensorBrand() {
        return this.sensorBrand;
    }

    public final String getSensorModel() {
        return this.sensorModel;
    }

    public final String getSensorType() {
        return this.sensorType;
    }

    public final String getStartFuelLiter() {
        return this.startFuelLiter;
    }

    // Keeps only the cells whose key matches a selected column, in column order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> titleRowData = new ArrayList<>();
        Iterable<TitleItem> titleItems = FuelFillDrainSummaryItem.alTitleItem;
        // collectionSizeOrDefault only sizes the list: the collection's size, or 10 for a plain
        // Iterable.
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        Iterator<TitleItem> it = titleItems.iterator();
        while (it.hasNext()) {
            titleKeys.add(it.next().getKey());
        }
        // Row keys are gathered in rowData order, so an index found in rowKeys is also the index
        // of that cell in rowData.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        Iterator<TableRowData> it2 = rowData.iterator();
        while (it2.hasNext()) {
            rowKeys.add(it2.next().getKey());
        }
        // Walking columns rather than cells sets the output order; a column key with no cell is
        // skipped, and a key listed twice among the columns yields the same cell twice, since
        // indexOf returns the first match. Example: columns [vehicle_id, fill, distance] give
        // vehicleNumber, fill, then distance as text.
        for (String name : titleKeys) {
            if (rowKeys.contains(name)) {
                titleRowData.add(rowData.get(rowKeys.indexOf(name)));
            }
        }
        return titleRowData;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    /**
     * The marker constructor only forwards to the private one; the Companion field holds the
     * instance whose methods read and write the shared column list.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh catalogue of every column this row can fill, keyed by the same constants
         * as createTableRowData, for getTitleItems to pick from by key. Distance, fuel consumed,
         * fill, drain and last fuel level get GravityCompat.END as their alignment value, the rest
         * 0. Titles come from string resources, so a Context is required.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();

            String string = context.getString(R.string.object);
            list.add(new TitleItem(string, 0, false, 0, FuelFillDrainSummaryItem.VEHICLE, null, false, 110, null));

            String string2 = context.getString(R.string.running);
            list.add(new TitleItem(string2, 80, false, 0, FuelFillDrainSummaryItem.RUNNING, null, false, 108, null));

            String string3 = context.getString(R.string.master_idle);
            list.add(new TitleItem(string3, 80, false, 0, FuelFillDrainSummaryItem.IDLE, null, false, 108, null));

            String string4 = context.getString(R.string.master_distance);
            list.add(new TitleItem(string4, 80, false, GravityCompat.END, FuelFillDrainSummaryItem.DISTANCE, null, false, 100, null));

            String string5 = context.getString(R.string.master_fuel_consumed);
            list.add(new TitleItem(string5, 0, false, GravityCompat.END, FuelFillDrainSummaryItem.FUEL_CONSUMED, null, false, 102, null));

            String string6 = context.getString(R.string.master_fill);
            list.add(new TitleItem(string6, 0, false, GravityCompat.END, FuelFillDrainSummaryItem.FILL, null, false, 102, null));

            String string7 = context.getString(R.string.master_drain);
            list.add(new TitleItem(string7, 0, false, GravityCompat.END, FuelFillDrainSummaryItem.DRAIN, null, false, 102, null));

            String string8 = context.getString(R.string.last_fuel_level);
            list.add(new TitleItem(string8, 0, false, GravityCompat.END, FuelFillDrainSummaryItem.LAST_FUEL_LEVEL, null, false, 102, null));

            String string9 = context.getString(R.string.sensor_brand);
            list.add(new TitleItem(string9, 0, false, 0, FuelFillDrainSummaryItem.SENSOR_BRAND, null, false, 110, null));

            String string10 = context.getString(R.string.sensor_model);
            list.add(new TitleItem(string10, 0, false, 0, FuelFillDrainSummaryItem.SENSOR_MODEL, null, false, 110, null));

            String string11 = context.getString(R.string.sensor_type);
            list.add(new TitleItem(string11, 0, false, 0, FuelFillDrainSummaryItem.SENSOR_TYPE, null, false, 110, null));

            String string12 = context.getString(R.string.sensor_imei);
            list.add(new TitleItem(string12, 160, false, 0, FuelFillDrainSummaryItem.SENSOR, null, false, 108, null));

            String string13 = context.getString(R.string.pin);
            list.add(new TitleItem(string13, 0, false, 0, FuelFillDrainSummaryItem.PIN, null, false, 110, null));

            String string14 = context.getString(R.string.date_of_installation);
            list.add(new TitleItem(string14, 0, false, 0, FuelFillDrainSummaryItem.DATE_OF_INSTALLATION, null, false, 110, null));

            String string15 = context.getString(R.string.mileage);
            list.add(new TitleItem(string15, 0, false, 0, FuelFillDrainSummaryItem.FUEL_MILEAGE, null, false, 110, null));

            String string16 = context.getString(R.string.start_fuel_level);
            list.add(new TitleItem(string16, 0, false, 0, FuelFillDrainSummaryItem.START_FUEL_LITER, null, false, 110, null));
            return list;
        }

        /**
         * Returns the shared list itself, not a copy, so a caller that changes it changes the
         * columns every row uses.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return FuelFillDrainSummaryItem.alTitleItem;
        }

        // The object column always comes first; the other columns follow the customized report order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing instead of replacing keeps the same list object, so a reference taken
            // earlier from getAlTitleItem sees the new columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            // The object column is added unconditionally, titled from master_object and with a
            // true flag, unlike the catalogue's VEHICLE entry.
            alTitleItem.add(new TitleItem(string, 0, false, 0, FuelFillDrainSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> reportItemNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                reportItemNames.add(it.next().getName());
            }
            // Removing VEHICLE keeps the object column from appearing twice; List.remove drops
            // only the first occurrence, so headers naming it twice still add the catalogue's
            // VEHICLE column later.
            reportItemNames.remove(FuelFillDrainSummaryItem.VEHICLE);
            // A new catalogue is built on each call, with titles read from the given context.
            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            Iterator<TitleItem> it2 = allTitleItems.iterator();
            while (it2.hasNext()) {
                titleKeys.add(it2.next().getKey());
            }
            // Names that match no catalogue key are skipped and a repeated name adds its column
            // again. Example: headers [fill, vehicle_id, distance, other] leave names [fill,
            // distance, other], giving columns object, fill, distance; an empty header list gives
            // only the object column.
            Iterator<String> it3 = reportItemNames.iterator();
            while (it3.hasNext()) {
                String name = it3.next();
                if (titleKeys.contains(name)) {
                    Companion companion = FuelFillDrainSummaryItem.Companion;
                    companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared list outright; later getTitleItems calls clear and fill whatever
         * list was set here, and getTableRowData reads from it.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            FuelFillDrainSummaryItem.alTitleItem = arrayList;
        }
    }
}
