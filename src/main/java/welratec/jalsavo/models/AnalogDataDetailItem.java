/*
 * Maps one analog-input reading from JSON with Gson: port number, current value, data time, speed,
 * distance and ignition text. It then turns that reading into a row of table cells. The columns
 * come from one static list. getTitleItems rebuilds that list from a header list, with the port
 * column always first. getTableRowData then keeps and orders only the cells whose keys appear in
 * it. As a result, getTitleItems must run before rows are built, or every row comes back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowData;
import overview.table.TitleItem;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization writes only instance fields. The static column list is not carried along, so
 * a deserialized copy reads whatever columns are current at that point.
 */
public final class AnalogDataDetailItem implements TableRowProvider, Serializable {
    public static final String AI_PORT_NO = "ai_port_no";
    public static final Companion Companion = new Companion(null);
    /**
     * The cell and column key for currentVal is "last_value1", while its JSON name is
     * "current_val". The two names are independent of each other.
     */
    public static final String CURRENT_VALUE = "last_value1";
    public static final String DATA_TIME = "data_time";
    public static final String DISTANCE = "distance";
    public static final String IGN = "igntion_status_value";
    public static final String SPEED = "speed";
    /**
     * Shared by every instance. It is refilled by getTitleItems or replaced by setAlTitleItem.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * The JSON name ap_port_no differs from the cell key ai_port_no that the columns match
     * against.
     */
    @SerializedName("ap_port_no")
    private String aiPortNo = "";
    /**
     * Gson writes null here when the JSON value is null, despite the "0" initializer.
     * createTableRowData falls back to "0" in that case.
     */
    @SerializedName("current_val")
    private String currentVal = "0";
    @SerializedName(DATA_TIME)
    private String dataTime = "--";
    @SerializedName(DISTANCE)
    private double distance;
    /**
     * distanceUnit and speedUnit are read from the JSON but never become cells.
     */
    @SerializedName("distance_unit")
    private String distanceUnit = "";
    @SerializedName("ign")
    private String ign = "--";
    @SerializedName(SPEED)
    private int speed;
    @SerializedName("SPEEDUNIT")
    private String speedUnit = "";

    /**
     * Builds the six candidate cells. A null currentVal shows as "0". The numbers go through
     * String.valueOf, so a speed of 45 shows "45" and a distance of 3 shows "3.0".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.aiPortNo, null, AI_PORT_NO, 2, null), new TableRowData(this.currentVal != null ? this.currentVal : "0", null, CURRENT_VALUE, 2, null), new TableRowData(this.dataTime, null, DATA_TIME, 2, null), new TableRowData(String.valueOf(this.speed), null, SPEED, 2, null), new TableRowData(String.valueOf(this.distance), null, DISTANCE, 2, null), new TableRowData(this.ign, null, IGN, 2, null));
    }

    public final String getAiPortNo() {
        return this.aiPortNo;
    }

    public final String getCurrentVal() {
        return this.currentVal;
    }

    public final String getDataTime() {
        return this.dataTime;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getIgn() {
        return this.ign;
    }

    public final int getSpeed() {
        return this.speed;
    }

    public final String getSpeedUnit() {
        return this.speedUnit;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> arrayList = new ArrayList<>();
        ArrayList<TitleItem> titleItems = AnalogDataDetailItem.alTitleItem;
        // Column keys in column order. The row follows this order, not the order the cells are
        // built in.
        ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            keys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> rowData = createTableRowData();
        // Parallel to rowData, so indexOf on a key finds that key's cell.
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));

        for (TableRowData key : rowData) {
            rowKeys.add(key.getKey());
        }
        // Keep only the cells that have a title column, in the order of the columns.
        for (String str : keys) {
            if (rowKeys.contains(str)) {
                // With columns [ai_port_no, speed], the row is the port cell then the speed cell.
                // A key with no cell is skipped, and a repeated key repeats its cell.
                arrayList.add(rowData.get(rowKeys.indexOf(str)));
            }
        }
        return arrayList;
    }

    public final void setAiPortNo(String aiPortNo) {
        Intrinsics.checkNotNullParameter(aiPortNo, "<set-?>");
        this.aiPortNo = aiPortNo;
    }

    public final void setCurrentVal(String currentVal) {
        Intrinsics.checkNotNullParameter(currentVal, "<set-?>");
        this.currentVal = currentVal;
    }

    public final void setDataTime(String dataTime) {
        Intrinsics.checkNotNullParameter(dataTime, "<set-?>");
        this.dataTime = dataTime;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setDistanceUnit(String distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
        this.distanceUnit = distanceUnit;
    }

    public final void setIgn(String ign) {
        Intrinsics.checkNotNullParameter(ign, "<set-?>");
        this.ign = ign;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final void setSpeedUnit(String speedUnit) {
        Intrinsics.checkNotNullParameter(speedUnit, "<set-?>");
        this.speedUnit = speedUnit;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lists every column this reading can show, each keyed to a cell from createTableRowData.
         * Only speed and distance are given a ColumnType, INT and DOUBLE. The null checks throw if
         * a string resource resolves to null.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String portTitle = context.getString(R.string.ai_port_no);
            Intrinsics.checkNotNullExpressionValue(portTitle, "context.getString(R.string.ai_port_no)");
            arrayList.add(new TitleItem(portTitle, 0, false, 0, "ai_port_no", (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            String currentValueTitle = context.getString(R.string.current_value);
            Intrinsics.checkNotNullExpressionValue(currentValueTitle, "getString(R.string.current_value)");
            arrayList.add(new TitleItem(currentValueTitle, 0, false, Gravity.START, "last_value1", (ColumnType) null, false, 102, (DefaultConstructorMarker) null));
            String dataTimeTitle = context.getString(R.string.data_time);
            Intrinsics.checkNotNullExpressionValue(dataTimeTitle, "context.getString(R.string.data_time)");
            arrayList.add(new TitleItem(dataTimeTitle, 0, false, 0, AnalogDataDetailItem.DATA_TIME, (ColumnType) null, false, 110, (DefaultConstructorMarker) null));
            String speedTitle = context.getString(R.string.speed);
            ColumnType columnTypeInt = ColumnType.INT;
            Intrinsics.checkNotNullExpressionValue(speedTitle, "getString(R.string.speed)");
            arrayList.add(new TitleItem(speedTitle, 0, false, Gravity.START, AnalogDataDetailItem.SPEED, columnTypeInt, false, 70, (DefaultConstructorMarker) null));
            String distanceTitle = context.getString(R.string.distance);
            ColumnType columnTypeDouble = ColumnType.DOUBLE;
            Intrinsics.checkNotNullExpressionValue(distanceTitle, "getString(R.string.distance)");
            arrayList.add(new TitleItem(distanceTitle, 0, false, Gravity.START, AnalogDataDetailItem.DISTANCE, columnTypeDouble, false, 70, (DefaultConstructorMarker) null));
            String ignTitle = context.getString(R.string.ign);
            Intrinsics.checkNotNullExpressionValue(ignTitle, "getString(R.string.ign)");
            arrayList.add(new TitleItem(ignTitle, 0, false, Gravity.CENTER, "igntion_status_value", (ColumnType) null, false, 102, (DefaultConstructorMarker) null));
            return arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return AnalogDataDetailItem.alTitleItem;
        }

        /**
         * Rebuilds the shared columns. The port column always comes first, followed by each known
         * header name in header order, and unknown names are skipped. For example, headers speed,
         * ai_port_no, last_value1 and foo give port, speed, last_value1. The port column added
         * here is built with its own arguments, not the ones createTitleItem uses. The method
         * returns the shared list itself.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place keeps references from earlier calls pointing at the rebuilt
            // columns.
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.ai_port_no);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ai_port_no)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, "ai_port_no", (ColumnType) null, true, 46, (DefaultConstructorMarker) null));
            ArrayList<String> columnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> iterator = alCustomizedReportItem.iterator();
            // Gathers the header names in header order. This order later decides the column order.
            while (iterator.hasNext()) {
                Header header = iterator.next();
                String name = header.getName();
                columnNames.add(name);
            }
            // Removes only the first "ai_port_no" name. With a single port header, this keeps the
            // loop from adding a second port column.
            columnNames.remove("ai_port_no");

            ArrayList<TitleItem> allTitleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            for (TitleItem key : allTitleItems) {
                titleKeys.add(key.getKey());
            }
            for (String str : columnNames) {
                if (titleKeys.contains(str)) {
                    // Reaches the same static list through the Companion field.
                    AnalogDataDetailItem.Companion.getAlTitleItem().add(allTitleItems.get(titleKeys.indexOf(str)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Replaces the shared reference. Lists returned earlier are no longer the ones rows read.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            AnalogDataDetailItem.alTitleItem = arrayList;
        }
    }
}
