/*
 * Models one toll segment read from a JSON report and turns it into a table row whose columns are
 * chosen by a customized report. Gson fills the fields, and the nested ArrivalInfo and
 * DepartureInfo objects supply the start and end address, date and time cells.
 * Companion.getTitleItems must run first: it rebuilds the static alTitleItem column list, which
 * every instance shares, from the report's header names. getTableRowData then builds all eight
 * cells and keeps only those whose keys appear in alTitleItem, in that list's order.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TollDistanceDetailItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so one column selection serves every item: calling getTitleItems again, or
     * setAlTitleItem, changes which cells every existing item returns from getTableRowData. It
     * starts empty, so rows are empty until columns are chosen.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Column keys shared by the title items and the row cells, and a cell is shown only when a
     * title item carries the same key. The key strings differ from the serialized names of the
     * fields they show: TOLLAMOUNT is toll_cost, while the cost comes from approx_total_cost.
     */
    public static final String ENDARRIVALTIME = "end_arrival_time";
    public static final String ENDTOLLADDRESS = "end_toll_address";
    public static final String SRNUMBER = "sr_number";
    public static final String STARTARRIVALTIME = "start_arrival_time";
    public static final String STARTTOLLADDRESS = "start_toll_address";
    public static final String TOLLAMOUNT = "toll_cost";
    public static final String TRAVELDISTANCE = "running_km";
    public static final String TRAVELTIME = "travel_time";
    @Expose
    @SerializedName("arrival_info")
    private final ArrivalInfo arrivalInfo = new ArrivalInfo();
    @SerializedName("cost_unit")
    private final String costUnit;
    @Expose
    @SerializedName("departure_info")
    private final DepartureInfo departureInfo = new DepartureInfo();
    @SerializedName("distance_unit")
    private final String distanceUnit;
    @SerializedName("sr_no")
    private int srNo;
    @SerializedName("approx_total_cost")
    private final String tollCost;
    @SerializedName("travel_distance")
    private double travelledDistance;
    @SerializedName("travel_time")
    private final String travelTime;

    /**
     * Gson uses this no-argument constructor, so any string field missing from the JSON stays
     * empty rather than null. srNo and travelledDistance default to 0 and 0.0.
     */
    public TollDistanceDetailItem() {
        this.distanceUnit = "";
        this.travelTime = "";
        this.tollCost = "";
        this.costUnit = "";
    }

    public static final class ArrivalInfo {
        @SerializedName("time")
        private final String startArrivalTime;
        @SerializedName("date")
        private final String startDate;
        @SerializedName("address")
        private final String startTollAddress;

        /**
         * Empty defaults remain when the JSON object lacks time, date or address.
         */
        public ArrivalInfo() {
            this.startArrivalTime = "";
            this.startDate = "";
            this.startTollAddress = "";
        }

        public final String getStartArrivalTime() {
            return this.startArrivalTime;
        }

        public final String getStartDate() {
            return this.startDate;
        }

        public final String getStartTollAddress() {
            return this.startTollAddress;
        }
    }

    public static final class DepartureInfo {
        @SerializedName("time")
        private final String endArrivalTime;
        @SerializedName("address")
        private final String endTollAddress;
        @SerializedName("date")
        private final String endDate;

        public DepartureInfo() {
            this.endArrivalTime = "";
            this.endTollAddress = "";
            this.endDate = "";
        }

        public final String getEndArrivalTime() {
            return this.endArrivalTime;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final String getEndTollAddress() {
            return this.endTollAddress;
        }
    }

    public final ArrivalInfo getArrivalInfo() {
        return this.arrivalInfo;
    }

    public final String getCostUnit() {
        return this.costUnit;
    }

    public final DepartureInfo getDepartureInfo() {
        return this.departureInfo;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final int getSrNo() {
        return this.srNo;
    }

    public final String getTollCost() {
        return this.tollCost;
    }

    public final double getTravelledDistance() {
        return this.travelledDistance;
    }

    public final String getTravelTime() {
        return this.travelTime;
    }

    /**
     * Builds one cell per column key, in the same order as createTitleItem. The start and end time
     * cells join date and time with a space, so when both parts are empty the cell holds a single
     * space. travelledDistance goes through String.valueOf, so 12.5 shows as "12.5" and 0 shows as
     * "0.0". tollCost is shown without costUnit, and distanceUnit is not shown.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(String.valueOf(this.srNo), null, SRNUMBER, 2, null), new TableRowData(this.arrivalInfo.getStartTollAddress(), null, STARTTOLLADDRESS, 2, null), new TableRowData(this.arrivalInfo.getStartDate() + " " + this.arrivalInfo.getStartArrivalTime(), null, STARTARRIVALTIME, 2, null), new TableRowData(this.departureInfo.getEndTollAddress(), null, ENDTOLLADDRESS, 2, null), new TableRowData(this.departureInfo.getEndDate() + " " + this.departureInfo.getEndArrivalTime(), null, ENDARRIVALTIME, 2, null), new TableRowData(String.valueOf(this.travelledDistance), null, TRAVELDISTANCE, 2, null), new TableRowData(this.travelTime, null, TRAVELTIME, 2, null), new TableRowData(this.tollCost, null, TOLLAMOUNT, 2, null));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static Companion field. The marker argument is ignored and construction goes
         * to the private constructor.
         */
        public Companion(DefaultConstructorMarker kotlinDefaultConstructorMarker) {
            this();
        }

        /**
         * Defines all eight selectable columns, each keyed by a class constant and labelled from
         * string resources, and getTitleItems picks from this list by key. Each getString result
         * is checked and throws if null. The serial-number entry here is not the one getTitleItems
         * puts first; it is only used if an sr_number header survives the removal there.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String string = context.getString(R.string.sr_no);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sr_no)");
            list.add(new TitleItem(string, 0, false, Gravity.CENTER, SRNUMBER, null, false, 102, null));
            String string1 = context.getString(R.string.start_toll_address);
            Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.string.start_toll_address)");
            list.add(new TitleItem(string1, 0, false, 0, STARTTOLLADDRESS, null, false, 110, null));
            String string2 = context.getString(R.string.start_arrival_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.start_arrival_time)");
            list.add(new TitleItem(string2, 0, false, 0, STARTARRIVALTIME, null, false, 110, null));
            String string3 = context.getString(R.string.end_toll_address);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.end_toll_address)");
            list.add(new TitleItem(string3, 0, false, 0, ENDTOLLADDRESS, null, false, 110, null));
            String string4 = context.getString(R.string.end_arrival_time);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.end_arrival_time)");
            list.add(new TitleItem(string4, 0, false, 0, ENDARRIVALTIME, null, false, 110, null));
            String string5 = context.getString(R.string.travel_distance);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.travel_distance)");
            list.add(new TitleItem(string5, 0, false, 0, TRAVELDISTANCE, null, false, 110, null));
            String string6 = context.getString(R.string.travel_time);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.travel_time)");
            list.add(new TitleItem(string6, 0, false, 0, TRAVELTIME, null, false, 110, null));
            String string7 = context.getString(R.string.approx_toll_cost);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.approx_toll_cost)");
            list.add(new TitleItem(string7, 0, false, 0, TOLLAMOUNT, null, false, 110, null));
            return list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return TollDistanceDetailItem.alTitleItem;
        }

        /**
         * Clears and refills the shared alTitleItem in place and returns that same list, so a
         * caller holding an earlier return sees the change. The serial-number column always comes
         * first, followed by each header name that matches a createTitleItem key, in header order,
         * with unknown names skipped. Example: headers [travel_time, foo, start_toll_address] give
         * [sr_number, travel_time, start_toll_address]. An empty header list leaves only the
         * serial-number column, and a name listed twice adds the same TitleItem twice.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> alTitleItem = getAlTitleItem();
            String string = context.getString(R.string.sr_no);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.sr_no)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, SRNUMBER, null, true, 46, null));
            ArrayList<String> headerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                headerNames.add(header.getName());
            }
            // the serial number column is always added first above
            headerNames.remove(SRNUMBER);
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
         * Replaces the list reference itself, so later getTitleItems calls clear and refill the
         * list passed here. A null argument throws.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            TollDistanceDetailItem.alTitleItem = arrayList;
        }
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Reads the static column list at call time, so it returns nothing until getTitleItems or
        // setAlTitleItem has supplied columns. Cells are rebuilt on each call and matched by key:
        // a column listed twice yields the same cell twice, and a column key with no cell is
        // skipped.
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
