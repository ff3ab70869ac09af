/*
 * Holds one vehicle's charging-pattern report row, read through Gson from keys such as
 * zero_to_ten, and turns it into table cells for a column set chosen at runtime. The companion
 * rebuilds a static list of title items from a customized header list, putting the vehicle column
 * first. Every instance's getTableRowData then reads that same static list to pick its cells by
 * key and to order them. Because the list is shared and starts empty, getTitleItems or
 * setAlTitleItem must run before rows are built, and each rebuild changes the columns of all rows
 * at once.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class ObjectChargingPatternItem implements Serializable, TableRowProvider {

    /**
     * Each charging key is both the Gson name of its field and the key that links a title item to
     * its cell, so changing one value renames the JSON field and the column match together;
     * VEHICLE equals the literal name on vehicleNo.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String NO_OF_CHARGING_TIMES_0_10 = "zero_to_ten";
    public static final String NO_OF_CHARGING_TIMES_10_20 = "ten_to_twenty";
    public static final String NO_OF_CHARGING_TIMES_20_30 = "twenty_to_thirty";
    public static final String NO_OF_CHARGING_TIMES_30_40 = "thirty_to_foruty";
    public static final String NO_OF_CHARGING_TIMES_40_50 = "forty_to_fifty";
    public static final String NO_OF_CHARGING_TIMES_50_60 = "fifty_to_sixty";
    public static final String NO_OF_CHARGING_TIMES_60_70 = "sixty_to_seventy";
    public static final String NO_OF_CHARGING_TIMES_70_80 = "seventy_to_eighty";
    public static final String NO_OF_CHARGING_TIMES_80_90 = "eighty_to_ninety";
    public static final String NO_OF_CHARGING_TIMES_90_100 = "ninety_to_hundred";
    /**
     * The single companion instance through which callers reach the shared title list and the
     * title builders.
     */
    public static final Companion Companion = new Companion();
    /**
     * Shared by every instance and replaced only through the companion; while it is empty,
     * getTableRowData returns an empty row.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    /**
     * Has no cell in createTableRowData and no title in createTitleItem, so it is carried as data
     * only.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * The string fields default to "" and Gson runs the implicit no-argument constructor, so a key
     * absent from the JSON leaves an empty cell value rather than null.
     */
    @SerializedName("vehicle_info")
    private String vehicleNo = "";
    @SerializedName(NO_OF_CHARGING_TIMES_0_10)
    private String charging_0_10 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_10_20)
    private String charging_10_20 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_20_30)
    private String charging_20_30 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_30_40)
    private String charging_30_40 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_40_50)
    private String charging_40_50 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_50_60)
    private String charging_50_60 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_60_70)
    private String charging_60_70 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_70_80)
    private String charging_70_80 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_80_90)
    private String charging_80_90 = "";
    @SerializedName(NO_OF_CHARGING_TIMES_90_100)
    private String charging_90_100 = "";

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public final String getCharging_0_10() {
        return this.charging_0_10;
    }

    public final void setCharging_0_10(String charging_0_10) {
        this.charging_0_10 = charging_0_10;
    }

    public final String getCharging_10_20() {
        return this.charging_10_20;
    }

    public final void setCharging_10_20(String charging_10_20) {
        this.charging_10_20 = charging_10_20;
    }

    public final String getCharging_20_30() {
        return this.charging_20_30;
    }

    public final void setCharging_20_30(String charging_20_30) {
        this.charging_20_30 = charging_20_30;
    }

    public final String getCharging_30_40() {
        return this.charging_30_40;
    }

    public final void setCharging_30_40(String charging_30_40) {
        this.charging_30_40 = charging_30_40;
    }

    public final String getCharging_40_50() {
        return this.charging_40_50;
    }

    public final void setCharging_40_50(String charging_40_50) {
        this.charging_40_50 = charging_40_50;
    }

    public final String getCharging_50_60() {
        return this.charging_50_60;
    }

    public final void setCharging_50_60(String charging_50_60) {
        this.charging_50_60 = charging_50_60;
    }

    public final String getCharging_60_70() {
        return this.charging_60_70;
    }

    public final void setCharging_60_70(String charging_60_70) {
        this.charging_60_70 = charging_60_70;
    }

    public final String getCharging_70_80() {
        return this.charging_70_80;
    }

    public final void setCharging_70_80(String charging_70_80) {
        this.charging_70_80 = charging_70_80;
    }

    public final String getCharging_80_90() {
        return this.charging_80_90;
    }

    public final void setCharging_80_90(String charging_80_90) {
        this.charging_80_90 = charging_80_90;
    }

    public final String getCharging_90_100() {
        return this.charging_90_100;
    }

    public final void setCharging_90_100(String charging_90_100) {
        this.charging_90_100 = charging_90_100;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // A fresh list is built on every call from the current field values, one cell per key in
        // the same order as createTitleItem, so later setter calls show up in the next row.
        return CollectionsKt.arrayListOf(new TableRowData[]{(new TableRowData(this.vehicleNo, (String) null, VEHICLE, 2, null)), (new TableRowData(this.charging_0_10, (String) null, NO_OF_CHARGING_TIMES_0_10, 2, null)), (new TableRowData(this.charging_10_20, (String) null, NO_OF_CHARGING_TIMES_10_20, 2, null)), (new TableRowData(this.charging_20_30, (String) null, NO_OF_CHARGING_TIMES_20_30, 2, null)), (new TableRowData(this.charging_30_40, (String) null, NO_OF_CHARGING_TIMES_30_40, 2, null)), (new TableRowData(this.charging_40_50, (String) null, NO_OF_CHARGING_TIMES_40_50, 2, null)), (new TableRowData(this.charging_50_60, (String) null, NO_OF_CHARGING_TIMES_50_60, 2, null)), (new TableRowData(this.charging_60_70, (String) null, NO_OF_CHARGING_TIMES_60_70, 2, null)), (new TableRowData(this.charging_70_80, (String) null, NO_OF_CHARGING_TIMES_70_80, 2, null)), (new TableRowData(this.charging_80_90, (String) null, NO_OF_CHARGING_TIMES_80_90, 2, null)), (new TableRowData(this.charging_90_100, (String) null, NO_OF_CHARGING_TIMES_90_100, 2, null))});
    }

    // Returns the row cells for the currently selected title columns, in title order
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        // collectionSizeOrDefault returns the title list's size here, so this list is sized to the
        // number of columns.
        ArrayList<String> selectedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            selectedList.add(titleItem.getKey());
        }

        ArrayList<TableRowData> allRows = this.createTableRowData();
        // rowKeys is kept parallel to allRows, so an index found in rowKeys addresses the matching
        // cell in allRows.
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRows, 10));
        for (TableRowData row : allRows) {
            rowKeys.add(row.getKey());
        }

        // Walks titles, not cells, so the output follows title order; a title key with no cell is
        // skipped, and a repeated title key yields the same cell twice. Example: titles
        // vehicle_info, forty_to_fifty, zero_to_ten give vehicleNo, charging_40_50, charging_0_10.
        for (String key : selectedList) {
            if (rowKeys.contains(key)) {
                rowData.add(allRows.get(rowKeys.indexOf(key)));
            }
        }

        return rowData;
    }

    public static final class Companion {
        /**
         * Returns the live shared list, not a copy; it is the same object that getTitleItems fills
         * and returns.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return ObjectChargingPatternItem.alTitleItem;
        }

        /**
         * Replaces the shared list outright; getTitleItems and getTableRowData then work on the
         * new list, and a null list makes both throw on their first access.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> list) {
            ObjectChargingPatternItem.alTitleItem = list;
        }

        // Rebuilds the title columns: the vehicle column first, then the customized columns in their order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Clearing the list in place means any caller still holding the list from an earlier
            // call now sees the new columns too.
            this.getAlTitleItem().clear();
            ArrayList<TitleItem> titleItems = this.getAlTitleItem();
            String vehicleTitle = context.getString(R.string.master_object);
            // This vehicle entry differs from the one in createTitleItem only in its seventh
            // argument, true rather than false, and in the number passed after it.
            titleItems.add(new TitleItem(vehicleTitle, 0, false, 0, VEHICLE, (String) null, true, 46, null));

            ArrayList<String> customizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                customizedKeys.add(header.getName());
            }
            // List.remove(Object) drops only the first vehicle_info, so a header list naming it
            // once does not add a second vehicle column; a second occurrence would still append
            // the vehicle entry from createTitleItem.
            customizedKeys.remove(VEHICLE);

            ArrayList<TitleItem> allTitleItems = this.createTitleItem(context);
            ArrayList<String> selectedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTitleItems, 10));
            for (TitleItem titleItem : allTitleItems) {
                selectedList.add(titleItem.getKey());
            }

            // The header order decides the column order, and names with no matching title are
            // skipped. Example: headers ten_to_twenty, vehicle_info, foo give the columns vehicle,
            // ten_to_twenty.
            for (String key : customizedKeys) {
                if (selectedList.contains(key)) {
                    this.getAlTitleItem().add(allTitleItems.get(selectedList.indexOf(key)));
                }
            }

            return this.getAlTitleItem();
        }

        /**
         * The full catalogue of columns, one per cell key in createTableRowData and in the same
         * order; the titles are resolved through the given context on every call.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String title = context.getString(R.string.master_object);
            arrayList.add(new TitleItem(title, 0, false, 0, VEHICLE, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_0_10);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_0_10, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_10_20);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_10_20, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_20_30);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_20_30, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_30_40);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_30_40, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_40_50);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_40_50, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_50_60);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_50_60, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_60_70);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_60_70, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_70_80);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_70_80, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_80_90);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_80_90, (String) null, false, 110, null));
            title = context.getString(R.string.charging_times_90_100);
            arrayList.add(new TitleItem(title, 0, false, 0, NO_OF_CHARGING_TIMES_90_100, (String) null, false, 110, null));
            return arrayList;
        }

        private Companion() {
        }
    }
}
