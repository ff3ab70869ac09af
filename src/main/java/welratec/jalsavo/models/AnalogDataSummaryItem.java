/*
 * Holds one analog-input reading row for a vehicle, filled from JSON by Gson, and turns it into
 * table cells whose columns come from a report header list. Companion.getTitleItems rebuilds the
 * static alTitleItem column list, which every instance shares, from those headers. getTableRowData
 * then reads that same list to pick and order this item's cells. So getTitleItems must run before
 * any rows are built, and each call clears and refills the list it returned the time before.
 * Columns and cells are joined only by the string key constants, which are not the JSON names.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;
import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AnalogDataSummaryItem implements Serializable, TableRowProvider {

    /**
     * Every string field starts as "--", so a cell shows "--" when the JSON leaves its key out.
     */
    @SerializedName("object")
    private String vehicleNo = "--";

    @SerializedName("imei_no")
    private String imeiNo = "--";

    @SerializedName("device_type")
    private String deviceType = "--";

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("ai_port_no")
    private String aiPortNo = "--";

    @SerializedName("ai_port_id")
    private int aiPortId;

    @SerializedName("max_val")
    private String maxVal = "--";

    @SerializedName("min_val")
    private String minVal = "--";

    @SerializedName("current_val")
    private String currentVal = "--";

    @SerializedName("last_data_time")
    private String lastDataTime = "--";

    /**
     * image can be read through getImage but has no setter and no table cell, so only Gson fills
     * it.
     */
    @SerializedName("image")
    private int image;

    public int getAiPortId() {
        return aiPortId;
    }

    public String getAiPortNo() {
        return aiPortNo;
    }

    public String getCurrentVal() {
        return currentVal;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getImage() {
        return image;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public String getLastDataTime() {
        return lastDataTime;
    }

    public String getMaxVal() {
        return maxVal;
    }

    public String getMinVal() {
        return minVal;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setAiPortId(int aiPortId) {
        this.aiPortId = aiPortId;
    }

    public void setAiPortNo(String aiPortNo) {
        this.aiPortNo = aiPortNo;
    }

    public void setCurrentVal(String currentVal) {
        this.currentVal = currentVal;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public void setLastDataTime(String lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public void setMaxVal(String maxVal) {
        this.maxVal = maxVal;
    }

    public void setMinVal(String minVal) {
        this.minVal = minVal;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }


    /**
     * Builds all eight cells in a fixed order, each tagged with the key constant its column uses.
     * getTableRowData picks cells from this list by key, so this order does not decide the order
     * shown.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNo, null, VEHICLE, 2, null),
                new TableRowData(imeiNo, null, IMEI_NO, 2, null),
                new TableRowData(deviceType, null, AnalogDataSummaryItem.DEVICE_MODEL, 2, null),
                new TableRowData(aiPortNo, null, AnalogDataSummaryItem.AI_PORT_NO, 2, null),
                new TableRowData(maxVal, null, AnalogDataSummaryItem.MAX_VALUE, 2, null),
                new TableRowData(minVal, null, AnalogDataSummaryItem.MIN_VALUE, 2, null),
                new TableRowData(currentVal, null, CURRENT_VALUE, 2, null),
                new TableRowData(lastDataTime, null, LAST_DATA_TIME, 2, null)
        );
    }

    /**
     * Returns only the cells whose key appears in the shared column list, in that list's order.
     * Example: columns [vehicle_no, imei_no, max_value] give the cells vehicleNo, imeiNo and
     * maxVal. Column keys with no matching cell are skipped. An empty column list, as before any
     * getTitleItems call, gives an empty result.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> visibleRowData = new ArrayList<>();
        ArrayList<String> visibleHeaderKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            visibleHeaderKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> constantKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData row : rowData) {
            constantKeys.add(row.getKey());
        }
        for (String key : visibleHeaderKeys) {
            if (constantKeys.contains(key)) {
                // indexOf finds the first cell with that key. The cell keys are distinct, so each
                // column maps to one cell, and a column repeated in the list repeats its cell.
                visibleRowData.add(rowData.get(constantKeys.indexOf(key)));
            }
        }
        return visibleRowData;
    }

    /**
     * Shared by all instances and by Companion: getTableRowData reads it, and getTitleItems and
     * setAlTitleItem change it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Column keys used to match report header names to columns and cells. CURRENT_VALUE and
     * LAST_DATA_TIME are not the same as the JSON names of the fields they show.
     */
    public static final String VEHICLE = "vehicle_no";
    public static final String IMEI_NO = "imei_no";
    public static final String DEVICE_MODEL = "device_model";
    public static final String AI_PORT_NO = "ai_port_no";
    public static final String MAX_VALUE = "max_value";
    public static final String MIN_VALUE = "min_value";
    public static final String CURRENT_VALUE = "last_value1";
    public static final String LAST_DATA_TIME = "data_time";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the live shared list, not a copy, so a later getTitleItems call changes what
         * callers already hold.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list. A null argument fails the Kotlin non-null check with an
         * exception and is not stored.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            alTitleItem = arrayList;
        }

        /**
         * Builds a fresh column for each of the eight keys, with labels from the Context's string
         * resources, and getTitleItems draws from it by key. Each getString result passes a
         * non-null check that throws if the result is null.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, VEHICLE, null, false, 110, null));

            String string2 = context.getString(R.string.imei_number);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.imei_number)");
            alTitleItem.add(new TitleItem(string2, 160, false, GravityCompat.START, IMEI_NO, null, false, 100, null));

            String string3 = context.getString(R.string.device_model);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.device_model)");
            alTitleItem.add(new TitleItem(string3, 0, false, GravityCompat.START, DEVICE_MODEL, null, false, 102, null));

            String string4 = context.getString(R.string.ai_port_no);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.ai_port_no)");
            alTitleItem.add(new TitleItem(string4, 0, false, GravityCompat.START, AI_PORT_NO, null, false, 102, null));

            String string5 = context.getString(R.string.max_value);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.max_value)");
            alTitleItem.add(new TitleItem(string5, 0, false, 0, MAX_VALUE, null, false, 110, null));

            String string6 = context.getString(R.string.min_value);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.min_value)");
            alTitleItem.add(new TitleItem(string6, 0, false, 0, MIN_VALUE, null, false, 110, null));

            String string7 = context.getString(R.string.current_value);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.current_value)");
            alTitleItem.add(new TitleItem(string7, 0, false, 0, CURRENT_VALUE, null, false, 110, null));

            String string8 = context.getString(R.string.master_last_data_time);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.master_last_data_time)");
            alTitleItem.add(new TitleItem(string8, 200, false, 0, LAST_DATA_TIME, null, false, 108, null));

            return alTitleItem;
        }

        /**
         * Rebuilds the shared column list. The vehicle column always comes first, then one column
         * for each header name that matches a known key, in header order. Example: headers
         * [imei_no, vehicle_no, max_value, speed] become the columns vehicle_no, imei_no and
         * max_value, and speed is dropped.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // This vehicle column is built here, not taken from createTitleItem, and its seventh
            // argument is true where that copy has false.
            alTitleItem.add(new TitleItem(string, 0, false, 0, VEHICLE, null, true, 46, null));

            ArrayList<String> constantsKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                constantsKeys.add(header.getName());
            }
            // Removes only the first vehicle_no name, so the vehicle column already placed first
            // is not added again from the headers.
            constantsKeys.remove(VEHICLE);

            ArrayList<TitleItem> constantsItems = createTitleItem(context);
            ArrayList<String> mapKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(constantsItems, 10));
            for (TitleItem titleItem : constantsItems) {
                mapKeys.add(titleItem.getKey());
            }

            for (String key : constantsKeys) {
                if (mapKeys.contains(key)) {
                    // A header name that appears twice adds the same TitleItem object again, so
                    // that column shows twice.
                    getAlTitleItem().add(constantsItems.get(mapKeys.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }
    }
}
