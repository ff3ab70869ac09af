/*
 * Models one row of a speed-band report: a vehicle, a driver, a total distance and ten double
 * values for speed bands from 0-20 up to 181-200, read from JSON by Gson. Columns are matched by
 * string keys, such as "col4" for the 0-20 band. Companion.getTitleItems picks and orders the
 * report columns from a list of headers and stores them in the static alTitleItem list that all
 * instances share. Each row's getTableRowData then builds its cells from its own values and
 * arranges them to match that list, so getTitleItems must run before rows are rendered, and
 * calling it again reorders every row at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.ColumnType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SpeedVsDistanceItem implements TableRowProvider {

    /**
     * Shared title column list; being static, Gson leaves it out of the JSON, and until
     * getTitleItems or setAlTitleItem fills it getTableRowData returns no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Fields start at an empty string or 0.0, so keys missing from the JSON keep those values,
     * which then show as "" or "0.0" in the table.
     */
    @Expose
    @SerializedName("driver_name")
    private String driverName = "";
    @Expose
    @SerializedName("speed_0_20")
    private double speed_0_20;
    @Expose
    @SerializedName("speed_101_120")
    private double speed_101_120;
    @Expose
    @SerializedName("speed_121_140")
    private double speed_121_140;
    @Expose
    @SerializedName("speed_141_160")
    private double speed_141_160;
    @Expose
    @SerializedName("speed_161_180")
    private double speed_161_180;
    @Expose
    @SerializedName("speed_181_200")
    private double speed_181_200;
    @Expose
    @SerializedName("speed_21_40")
    private double speed_21_40;
    @Expose
    @SerializedName("speed_41_60")
    private double speed_41_60;
    @Expose
    @SerializedName("speed_61_80")
    private double speed_61_80;
    @Expose
    @SerializedName("speed_81_100")
    private double speed_81_100;
    @Expose
    @SerializedName("total_distance")
    private double totalDistance;
    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber = "";
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    /**
     * Column keys shared by the title items and the row cells; createTableRowData and
     * createTitleItem repeat these strings literally, so a key changed here must be changed in
     * both or the column silently drops out. DISTANCE is "total_running_km" while the speed bands
     * use col4 to col13 in band order.
     */
    public static final String DISTANCE = "total_running_km";
    public static final String SPEED_0_20 = "col4";
    public static final String SPEED_21_40 = "col5";
    public static final String SPEED_41_60 = "col6";
    public static final String SPEED_61_80 = "col7";
    public static final String SPEED_81_100 = "col8";
    public static final String SPEED_101_120 = "col9";
    public static final String SPEED_121_140 = "col10";
    public static final String SPEED_141_160 = "col11";
    public static final String SPEED_161_180 = "col12";
    public static final String SPEED_181_200 = "col13";
    public static final String DRIVER = "driver_name";
    public static final String VEHICLE = "vehicle_info";
    /**
     * Single holder of the static column helpers, reached as SpeedVsDistanceItem.Companion.
     */
    public static final SpeedVsDistanceItem.Companion Companion = new SpeedVsDistanceItem.Companion((DefaultConstructorMarker) null);

    /**
     * Builds one cell per field, thirteen in all, each tagged with the key of its column; doubles
     * become text through String.valueOf, so 12.5 gives "12.5" and an unset band gives "0.0". The
     * order here does not matter because getTableRowData reorders the cells by key.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return (ArrayList<TableRowData>) CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.vehicleNumber, (ColumnType) null, "vehicle_info", 2, (DefaultConstructorMarker) null), new TableRowData(this.driverName, (ColumnType) null, "driver_name", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.totalDistance), (ColumnType) null, "total_running_km", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_0_20), (ColumnType) null, "col4", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_21_40), (ColumnType) null, "col5", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_41_60), (ColumnType) null, "col6", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_61_80), (ColumnType) null, "col7", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_81_100), (ColumnType) null, "col8", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_101_120), (ColumnType) null, "col9", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_121_140), (ColumnType) null, "col10", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_141_160), (ColumnType) null, "col11", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_161_180), (ColumnType) null, "col12", 2, (DefaultConstructorMarker) null), new TableRowData(String.valueOf(this.speed_181_200), (ColumnType) null, "col13", 2, (DefaultConstructorMarker) null)});
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final double getSpeed_0_20() {
        return this.speed_0_20;
    }

    public final double getSpeed_101_120() {
        return this.speed_101_120;
    }

    public final double getSpeed_121_140() {
        return this.speed_121_140;
    }

    public final double getSpeed_141_160() {
        return this.speed_141_160;
    }

    public final double getSpeed_161_180() {
        return this.speed_161_180;
    }

    public final double getSpeed_181_200() {
        return this.speed_181_200;
    }

    public final double getSpeed_21_40() {
        return this.speed_21_40;
    }

    public final double getSpeed_41_60() {
        return this.speed_41_60;
    }

    public final double getSpeed_61_80() {
        return this.speed_61_80;
    }

    public final double getSpeed_81_100() {
        return this.speed_81_100;
    }

    // Returns the row cells in the order of the currently selected title columns
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> list = new ArrayList<>();
        // The size passed is only a starting capacity; the key list mirrors alTitleItem one to
        // one.
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }

        // A fresh set of cells is built on every call, so changes made through the setters show in
        // the next call.
        ArrayList<TableRowData> rowData = this.createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData row : rowData) {
            rowKeys.add(row.getKey());
        }

        // Walks the title keys in order and picks the cell with the same key, skipping any title
        // with no matching cell. Example: titles vehicle_info, col5, total_running_km give the
        // vehicle number, the 21-40 band value and the total distance in that order. indexOf takes
        // the first match, so a title key listed twice yields the same cell twice.
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                list.add(rowData.get(rowKeys.indexOf(key)));
            }
        }

        return list;
    }

    public final double getTotalDistance() {
        return this.totalDistance;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final void setDriverName(String driverName) {
        Intrinsics.checkNotNullParameter(driverName, "<set-?>");
        this.driverName = driverName;
    }

    public final void setSpeed_0_20(double speed_0_20) {
        this.speed_0_20 = speed_0_20;
    }

    public final void setSpeed_101_120(double speed_101_120) {
        this.speed_101_120 = speed_101_120;
    }

    public final void setSpeed_121_140(double speed_121_140) {
        this.speed_121_140 = speed_121_140;
    }

    public final void setSpeed_141_160(double speed_141_160) {
        this.speed_141_160 = speed_141_160;
    }

    public final void setSpeed_161_180(double speed_161_180) {
        this.speed_161_180 = speed_161_180;
    }

    public final void setSpeed_181_200(double speed_181_200) {
        this.speed_181_200 = speed_181_200;
    }

    public final void setSpeed_21_40(double speed_21_40) {
        this.speed_21_40 = speed_21_40;
    }

    public final void setSpeed_41_60(double speed_41_60) {
        this.speed_41_60 = speed_41_60;
    }

    public final void setSpeed_61_80(double speed_61_80) {
        this.speed_61_80 = speed_61_80;
    }

    public final void setSpeed_81_100(double speed_81_100) {
        this.speed_81_100 = speed_81_100;
    }

    public final void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final void setVehicleId(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "<set-?>");
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        Intrinsics.checkNotNullParameter(vehicleNumber, "<set-?>");
        this.vehicleNumber = vehicleNumber;
    }

    public static final class Companion {
        /**
         * Builds the catalogue of all thirteen columns, each labelled from a string resource and
         * keyed like the matching cell in createTableRowData; vehicle and driver carry no column
         * type while distance and the ten bands are marked ColumnType.DOUBLE. A new list is made
         * on each call.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList list = new ArrayList();

            String string = context.getString(R.string.master_object);
            list.add(new TitleItem(string, 0, false, 0, "vehicle_info", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_driver);
            list.add(new TitleItem(string, 0, false, 0, "driver_name", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_distance);
            list.add(new TitleItem(string, 0, false, 0, "total_running_km", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_0_20);
            list.add(new TitleItem(string, 0, false, 0, "col4", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_21_40);
            list.add(new TitleItem(string, 0, false, 0, "col5", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_41_60);
            list.add(new TitleItem(string, 0, false, 0, "col6", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_61_80);
            list.add(new TitleItem(string, 0, false, 0, "col7", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_81_100);
            list.add(new TitleItem(string, 0, false, 0, "col8", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_101_120);
            list.add(new TitleItem(string, 0, false, 0, "col9", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_121_140);
            list.add(new TitleItem(string, 0, false, 0, "col10", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_141_160);
            list.add(new TitleItem(string, 0, false, 0, "col11", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_161_180);
            list.add(new TitleItem(string, 0, false, 0, "col12", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            string = context.getString(R.string.master_speed_181_200);
            list.add(new TitleItem(string, 0, false, 0, "col13", ColumnType.DOUBLE, false, 78, (DefaultConstructorMarker) null));

            return (ArrayList<TitleItem>)list;
        }

        /**
         * Returns the shared list itself, not a copy, so changes a caller makes to it affect every
         * row.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return SpeedVsDistanceItem.alTitleItem;
        }

        // Builds the title columns: the vehicle column first, then the customized report columns in their given order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first makes each call replace the columns rather than add to them; callers
            // that kept the list from an earlier call see it change, since the same object is
            // reused.
            this.getAlTitleItem().clear();
            // The vehicle column is added on every call, built with its own arguments rather than
            // taken from createTitleItem.
            String string = context.getString(R.string.master_object);
            this.getAlTitleItem().add(
                    new TitleItem(string, 0, false, 0, "vehicle_info", (ColumnType) null,
                            true, 46, (DefaultConstructorMarker) null));

            ArrayList<String> reportKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                reportKeys.add(header.getName());
            }
            // Removes the first "vehicle_info" header so the vehicle column, already added above,
            // is not appended again; List.remove(Object) drops only one occurrence.
            reportKeys.remove("vehicle_info");

            ArrayList<TitleItem> titleItems = this.createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleKeys.add(titleItem.getKey());
            }

            // Appends catalogue columns in header order and ignores names with no catalogue entry.
            // Example: headers col4, vehicle_info, driver_name, speed give vehicle_info, col4,
            // driver_name.
            for (String key : reportKeys) {
                if (titleKeys.contains(key)) {
                    this.getAlTitleItem().add(titleItems.get(titleKeys.indexOf(key)));
                }
            }

            // Returns the shared static list, the same one getTableRowData reads.
            return this.getAlTitleItem();
        }

        /**
         * Replaces the shared list outright; the list passed in is used directly and null is
         * rejected by throwing.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            SpeedVsDistanceItem.alTitleItem = list;
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored and is passed only
         * as null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
