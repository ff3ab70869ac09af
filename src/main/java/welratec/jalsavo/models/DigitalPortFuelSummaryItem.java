/*
 * Holds one vehicle's two-engine fuel summary as parsed from JSON and turns it into a table row
 * whose columns follow a shared, user-chosen column list. The companion's getTitleItems builds
 * that list from report headers and stores it in a static field. getTableRowData on any instance
 * then reads that same list to pick and order the cells made by createTableRowData. So
 * getTitleItems must run before rows are built, and every instance sees whatever list was stored
 * last.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization does not carry the static column list, so a deserialized copy uses whatever
 * list the class holds at that moment.
 */
public final class DigitalPortFuelSummaryItem implements Serializable, TableRowProvider {
    /**
     * Defaults to "0" rather than null when the JSON lacks vehicle_id; no table cell shows it.
     */
    @SerializedName("vehicle_id")
    private String vehicleId = "0";
    @SerializedName(OBJECT)
    private String vehicleNo = "";
    @SerializedName(DRIVER_NAME)
    private String driverName = "";
    @SerializedName(IMEI_NO)
    private String imeiNo = "";

    @SerializedName(NO_OF_TIMES_ON_ENGINE1)
    private int onCountEngine1;
    /**
     * Engine values stay raw numbers and become text only in createTableRowData via
     * String.valueOf, so 12.0 shows as "12.0" with no fixed number of decimals.
     */
    @SerializedName(FUEL_CONSUMPTION_ENGINE1)
    private double consumptionEngine1;

    @SerializedName(DURATION_COST_ENGINE1)
    private String durationEngine1 = "";

    @SerializedName(NO_OF_TIMES_ON_ENGINE2)
    private int onCountEngine2;
    @SerializedName(FUEL_CONSUMPTION_ENGINE2)
    private double consumptionEngine2;

    @SerializedName(DURATION_COST_ENGINE2)
    private String durationEngine2 = "";

    @SerializedName(TOTAL_DURATION)
    private String totalDuration = "";

    @SerializedName(TOTAL_CONSUMPTION)
    private double totalConsumption;

    @SerializedName("output_scaling")
    private String outputScaling = "km";

    /**
     * Read from the JSON key running_km, the same string as the DISTANCE column key; getDistance
     * formats it for display.
     */
    @SerializedName("running_km")
    private double distance;


    /**
     * The column list comes from the shared static field. Before any getTitleItems call it is
     * empty, so the row has no cells. After one, the row always starts with the vehicle-number
     * cell, because getTitleItems puts the object title first.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // keep only the cells whose key belongs to a selected title item, in title order
        ArrayList<TableRowData> temp = new ArrayList<>();
        ArrayList<TitleItem> alTitleItem = Companion.getAlTitleItem();
        ArrayList<String> alTitleString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            alTitleString.add(titleItem.getKey());
        }

        ArrayList<TableRowData> alTableRowData = createTableRowData();
        ArrayList<String> alTableString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTableRowData, 10));
        for (TableRowData tableRowData : alTableRowData) {
            alTableString.add(tableRowData.getKey());
        }

        // indexOf returns the first cell with a matching key, and the cell keys are unique, so
        // each title maps to one cell. Titles with no cell are skipped. Example: titles [object,
        // total_consumption, driver_name] give cells [vehicleNo, totalConsumption, driverName] in
        // that order.
        for (String data : alTitleString) {
            if (alTableString.contains(data)) {
                int index = alTableString.indexOf(data);
                temp.add(alTableRowData.get(index));
            }
        }
        return temp;
    }

    /**
     * These keys tie together the header names, the title items and the table cells. A title and a
     * cell line up only when their keys are equal, so changing one constant affects all three.
     */
    public static final String OBJECT = "object";
    public static final String DRIVER_NAME = "driver_name";
    public static final String IMEI_NO = "imei_no";
    public static final String NO_OF_TIMES_ON_ENGINE1 = "no_of_times_on_engine1";
    public static final String FUEL_CONSUMPTION_ENGINE1 = "fuel_consumption_engine1";
    public static final String DURATION_COST_ENGINE1 = "duration_cost_engine1";
    public static final String NO_OF_TIMES_ON_ENGINE2 = "no_of_times_on_engine2";
    public static final String FUEL_CONSUMPTION_ENGINE2 = "fuel_consumption_engine2";
    public static final String DURATION_COST_ENGINE2 = "duration_cost_engine2";
    public static final String TOTAL_DURATION = "total_duration";
    public static final String TOTAL_CONSUMPTION = "total_consumption";
    public static final String DISTANCE = "running_km";

    /**
     * Builds every cell this item can show, one per column key, with each value as display text.
     * The order here does not matter, because getTableRowData reorders the cells by the title
     * list.
     */
    public final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> temp = new ArrayList<>();

        temp.add(new TableRowData(vehicleNo, null, OBJECT, 2, null));
        temp.add(new TableRowData(getDistance(), null, DISTANCE, 2, null));
        temp.add(new TableRowData(driverName, null, DRIVER_NAME, 2, null));
        temp.add(new TableRowData(imeiNo, null, IMEI_NO, 2, null));
        temp.add(new TableRowData(String.valueOf(onCountEngine1), null, NO_OF_TIMES_ON_ENGINE1, 2, null));
        temp.add(new TableRowData(String.valueOf(consumptionEngine1), null, FUEL_CONSUMPTION_ENGINE1, 2, null));
        temp.add(new TableRowData(durationEngine1, null, DURATION_COST_ENGINE1, 2, null));
        temp.add(new TableRowData(String.valueOf(onCountEngine2), null, NO_OF_TIMES_ON_ENGINE2, 2, null));
        temp.add(new TableRowData(String.valueOf(consumptionEngine2), null, FUEL_CONSUMPTION_ENGINE2, 2, null));
        temp.add(new TableRowData(durationEngine2, null, DURATION_COST_ENGINE2, 2, null));
        temp.add(new TableRowData(totalDuration, null, TOTAL_DURATION, 2, null));
        temp.add(new TableRowData(String.valueOf(totalConsumption), null, TOTAL_CONSUMPTION, 2, null));

        return temp;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public int getOnCountEngine1() {
        return onCountEngine1;
    }

    public void setOnCountEngine1(int onCountEngine1) {
        this.onCountEngine1 = onCountEngine1;
    }

    public double getConsumptionEngine1() {
        return consumptionEngine1;
    }

    public void setConsumptionEngine1(double consumptionEngine1) {
        this.consumptionEngine1 = consumptionEngine1;
    }


    public String getDurationEngine1() {
        return durationEngine1;

    }

    public void setDurationEngine1(String durationEngine1) {
        this.durationEngine1 = durationEngine1;
    }

    public String getDurationEngine2() {
        return durationEngine2;

    }

    public void setDurationEngine2(String durationEngine2) {
        this.durationEngine2 = durationEngine2;
    }

    public int getOnCountEngine2() {
        return onCountEngine2;
    }

    public void setOnCountEngine2(int onCountEngine2) {
        this.onCountEngine2 = onCountEngine2;
    }

    public double getConsumptionEngine2() {
        return consumptionEngine2;
    }

    public void setConsumptionEngine2(double consumptionEngine2) {
        this.consumptionEngine2 = consumptionEngine2;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public double getTotalConsumption() {
        return totalConsumption;
    }

    public void setTotalConsumption(double totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public void setOutputScaling(String outputScaling) {
        this.outputScaling = outputScaling;
    }

    public String getOutputScaling() {
        return outputScaling;

    }

    /**
     * Formats the stored distance with two decimals, e.g. 3.14159 becomes "3.14". Locale.ENGLISH
     * keeps the decimal separator a dot whatever the device language.
     */
    public String getDistance() {
        return String.format(Locale.ENGLISH, "%.2f", distance);
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Class-wide column list shared by all instances. getTitleItems clears and refills it in
     * place, while setAlTitleItem swaps in another list object.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
        public final ArrayList<TitleItem> getAlTitleItem() {
            return DigitalPortFuelSummaryItem.alTitleItem;
        }

        /**
         * Replaces only the reference, so lists handed out earlier by getTitleItems keep pointing
         * at the old list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            DigitalPortFuelSummaryItem.alTitleItem = alTitleItem;
        }

        /**
         * Builds the full catalogue of selectable titles, one per column key, with labels from
         * string resources. Throws when context is null or a checked string lookup returns null.
         */
        public final ArrayList<TitleItem> createTitleItem(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> temp = new ArrayList<>();

            String masterObject = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(masterObject, "context.getString(R.string.master_object)");
            temp.add(new TitleItem(masterObject, 0, false, 0, OBJECT, null, false, 110, null));

            String master_driver = context.getString(R.string.master_driver);
            Intrinsics.checkNotNullExpressionValue(master_driver, "context.getString(R.string.master_driver)");
            temp.add(new TitleItem(master_driver, 0, false, 0, DRIVER_NAME, null, false, 110, null));

            String imei_no = context.getString(R.string.imei_no);
            Intrinsics.checkNotNullExpressionValue(imei_no, "context.getString(R.string.imei_no)");
            temp.add(new TitleItem(imei_no, 0, false, 0, IMEI_NO, null, false, 110, null));

            String distanceStr = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(distanceStr, "getString(R.string.distance)");
            temp.add(new TitleItem(distanceStr, 0, false, Gravity.START, DISTANCE, null, false, 102, null));

            // Engine labels join an engine name and a measure with a space. Concatenation never
            // yields null, so these skip the null checks made for single lookups.
            String noOfTimesOn = context.getString(R.string.engine1) + " " + context.getString(R.string.no_of_times_on);
            temp.add(new TitleItem(noOfTimesOn, 160, false, 0, NO_OF_TIMES_ON_ENGINE1, null, false, 108, null));

            String fuelConsumption = context.getString(R.string.engine1) + " " + context.getString(R.string.consumption);
            temp.add(new TitleItem(fuelConsumption, 160, false, 0, FUEL_CONSUMPTION_ENGINE1, null, false, 108, null));

            String durationEngine = context.getString(R.string.engine1) + " " + context.getString(R.string.duration);
            temp.add(new TitleItem(durationEngine, 160, false, 0, DURATION_COST_ENGINE1, null, false, 108, null));

            String noOfTimesOn2 = context.getString(R.string.engine2) + " " + context.getString(R.string.no_of_times_on);
            temp.add(new TitleItem(noOfTimesOn2, 160, false, 0, NO_OF_TIMES_ON_ENGINE2, null, false, 108, null));

            String fuelConsumption2 = context.getString(R.string.engine2) + " " + context.getString(R.string.consumption);
            temp.add(new TitleItem(fuelConsumption2, 160, false, 0, FUEL_CONSUMPTION_ENGINE2, null, false, 108, null));

            String durationEngine2 = context.getString(R.string.engine2) + " " + context.getString(R.string.duration);
            temp.add(new TitleItem(durationEngine2, 160, false, 0, DURATION_COST_ENGINE2, null, false, 108, null));


            String totalDuration = context.getString(R.string.total_duration);
            Intrinsics.checkNotNullExpressionValue(totalDuration, "context.getString(R.string.total_duration)");
            temp.add(new TitleItem(totalDuration, 160, false, 0, TOTAL_DURATION, null, false, 108, null));

            String totalComsumption = context.getString(R.string.total_comsumption);
            Intrinsics.checkNotNullExpressionValue(totalComsumption, "getString(R.string.total_comsumption)");
            temp.add(new TitleItem(totalComsumption, 160, false, Gravity.START, TOTAL_CONSUMPTION, null, false, 100, null));

            return temp;
        }

        /**
         * Rebuilds the shared column list from the report headers and returns that list itself,
         * not a copy, so a later call changes what earlier callers hold. The object column always
         * comes first, then each header name matching a catalogue key, in header order; unknown
         * names are dropped. Example: headers [driver_name, object, total_consumption, foo] give
         * titles [object, driver, total consumption].
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            // The object title is built here with its own arguments rather than taken from the
            // catalogue, so it is present even when no header names it.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, OBJECT, null, true, 46, null));
            ArrayList<String> alName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                alName.add(header.getName());
            }
            // Dropping the header's object entry stops the catalogue from adding the object column
            // a second time. ArrayList.remove drops only the first occurrence, so headers naming
            // object twice still get a second object column.
            alName.remove(OBJECT);

            ArrayList<TitleItem> alTitleItem = createTitleItem(context);
            ArrayList<String> alTitleItemString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
            for (TitleItem titleItem : alTitleItem) {
                alTitleItemString.add(titleItem.getKey());
            }

            // A name that appears twice in the headers adds its title twice.
            for (Object obj : alName) {
                String data = (String) obj;
                if (alTitleItemString.contains(data)) {
                    int index = alTitleItemString.indexOf(data);
                    getAlTitleItem().add(alTitleItem.get(index));
                }
            }
            return getAlTitleItem();
        }


        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
