/*
 * Models one vehicle's toll totals read from a JSON report and turns them into a table row whose
 * columns are selected by a customized report. Companion.getTitleItems rebuilds the static
 * alTitleItem column list, which all instances share, always leading with the vehicle column.
 * getTableRowData then keeps only the cells whose keys appear in that list, in its order.
 * getTitleItems has to run before rows are requested, or rows come back empty.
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
import java.util.List;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;
import overview.table.ColumnType;
import com.google.gson.annotations.SerializedName;

public final class TollDistanceItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * One column list for all instances; it starts empty.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    public static final String DRIVER = "driver";
    public static final String OBJECT = "vehicle_information";
    public static final String TOLLSTATIONVISITED = "toll_station_visited";
    /**
     * TOLLTOTALCOST and TOTALDISTANCE use the same strings, toll_cost and running_km, that
     * TollDistanceDetailItem uses for its cost and distance columns, but each class keeps its own
     * column list.
     */
    public static final String TOLLTOTALCOST = "toll_cost";
    public static final String TOTALDISTANCE = "running_km";
    @SerializedName("company")
    private final String company;
    @SerializedName("cost_unit")
    private final String costUnit;
    /**
     * The serialized name is the DRIVER key constant, so changing that constant also changes which
     * JSON key fills this field.
     */
    @SerializedName(DRIVER)
    private final String driver;
    @SerializedName("distance_unit")
    private final String distanceUnit;
    @SerializedName("toll_station_visited")
    private int tollStationVisited;
    @SerializedName("toll_total_cost")
    private final String tollTotalCost;
    @SerializedName("toll_distance")
    private double tollTotalDistance;
    @SerializedName("vehicle_id")
    private final String vehicleId;
    @SerializedName("vehicle_no")
    private final String vehicleNo;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker kotlinDefaultConstructorMarker) {
            this();
        }

        /**
         * Defines the five selectable columns with resource labels. Only the total-distance column
         * carries a column type, DOUBLE; the others pass none. The vehicle entry here is used only
         * if a vehicle_information header survives the removal in getTitleItems.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            list.add(new TitleItem(string, 0, false, 0, OBJECT, null, false, 110, null));
            String string1 = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.string.driver)");
            list.add(new TitleItem(string1, 0, false, 0, DRIVER, null, false, 110, null));
            String string2 = context.getString(R.string.total_distance);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.total_distance)");
            ColumnType columnType = ColumnType.DOUBLE;
            list.add(new TitleItem(string2, 0, false, 0, TOTALDISTANCE, columnType, false, 78, null));
            String string3 = context.getString(R.string.toll_station_visited);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.toll_station_visited)");
            list.add(new TitleItem(string3, 0, false, 0, TOLLSTATIONVISITED, null, false, 110, null));
            String string4 = context.getString(R.string.approx_toll_cost);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.approx_toll_cost)");
            list.add(new TitleItem(string4, 0, false, 0, TOLLTOTALCOST, null, false, 110, null));
            return list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return TollDistanceItem.alTitleItem;
        }

        /**
         * Clears and refills the shared list in place, putting the vehicle column first and then
         * each header name that matches a createTitleItem key, in header order. Example: headers
         * [toll_cost, driver, unknown] give [vehicle_information, toll_cost, driver]. An empty
         * header list leaves just the vehicle column, and duplicate names add the same TitleItem
         * more than once.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, OBJECT, null, true, 46, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // the object column is always added first above
            headerNames.remove(OBJECT);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                titleKeys.add(titleItem.getKey());
            }
            // add the known columns in the order the customized report lists them
            for (String name : headerNames) {
                if (titleKeys.contains(name)) {
                    getAlTitleItem().add(titleItems.get(titleKeys.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Swaps the list reference, so getTitleItems then clears and refills the list given here.
         * A null argument throws.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            TollDistanceItem.alTitleItem = arrayList;
        }
    }

    /**
     * Gson calls this no-argument constructor, so missing string keys stay empty.
     * tollStationVisited and tollTotalDistance default to 0 and 0.0.
     */
    public TollDistanceItem() {
        this.company = "";
        this.vehicleNo = "";
        this.vehicleId = "";
        this.driver = "";
        this.distanceUnit = "";
        this.tollTotalCost = "";
        this.costUnit = "";
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCostUnit() {
        return this.costUnit;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final int getTollStationVisited() {
        return this.tollStationVisited;
    }

    public final String getTollTotalCost() {
        return this.tollTotalCost;
    }

    public final double getTollTotalDistance() {
        return this.tollTotalDistance;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // Builds one cell per column key, in the same order as createTitleItem. The vehicle column
        // shows vehicleNo, not vehicleId or company. The cost cell joins value and unit with a
        // space: "150" and "EUR" give "150 EUR", and an empty unit leaves a trailing space.
        // Distance uses String.valueOf, so 0 shows as "0.0".
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleNo, null, OBJECT, 2, null), new TableRowData(this.driver, null, DRIVER, 2, null), new TableRowData(String.valueOf(this.tollTotalDistance), null, TOTALDISTANCE, 2, null), new TableRowData(String.valueOf(this.tollStationVisited), null, TOLLSTATIONVISITED, 2, null), new TableRowData(this.tollTotalCost + " " + this.costUnit, null, TOLLTOTALCOST, 2, null));
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> allRows = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        for (TableRowData row : allRows) {
            rowKeys.add(row.getKey());
        }
        // keep only the cells of the selected columns, in the column order
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                rowData.add(allRows.get(rowKeys.indexOf(key)));
            }
        }
        return rowData;
    }
}
