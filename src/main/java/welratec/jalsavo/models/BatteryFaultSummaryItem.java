/*
 * Holds one vehicle's battery fault count from JSON and turns it into a table row.
 * Companion.getTitleItems fills the static alTitleItem list, putting the vehicle column first and
 * adding the fault column only if the headers name it. getTableRowData on every instance then
 * reads that shared list to pick cells by key in the same order, so it must follow a getTitleItems
 * call.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class BatteryFaultSummaryItem implements Serializable, TableRowProvider {
    @SerializedName(VEHICLE)
    private String vehicleNo = "";
    /**
     * Mapped from JSON but has no key constant, so it never becomes a column or a cell.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;
    @SerializedName(FAULT_GENERATED)
    private String faultGenerated = "";

    /**
     * Each value serves as the JSON name, the TitleItem key and the TableRowData key. A cell is
     * placed under a column only when these strings match.
     */
    public static final String VEHICLE = "vehicle_info";
    public static final String FAULT_GENERATED = "total_fault";

    public static final Companion Companion = new Companion(null);

    /**
     * Column layout shared by every instance. It starts empty and is refilled in place by
     * getTitleItems.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    public static final class Companion {
         /**
          * Master list of both columns; getTitleItems looks entries up here by key.
          */
         private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, BatteryFaultSummaryItem.VEHICLE, null, false, 110, null));
            String string2 = context.getString(R.string.fault_generated);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fault_generated)");
            arrayList.add(new TitleItem(string2, 0, false, 0, BatteryFaultSummaryItem.FAULT_GENERATED, null, false, 110, null));
            return arrayList;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            BatteryFaultSummaryItem.alTitleItem = arrayList;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return BatteryFaultSummaryItem.alTitleItem;
        }

        /**
         * Clears and refills the shared list and returns that same object. With only two master
         * entries, headers [total_fault] give the columns vehicle_info, total_fault, while an
         * empty header list or unknown names give vehicle_info alone.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            ArrayList<TitleItem> arrayList = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            arrayList.add(new TitleItem(string, 0, false, 0, BatteryFaultSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator<Header> it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                keyList.add(((Header) it.next()).getName());
            }
            // Only the first vehicle_info is removed, so the fixed first column is not repeated. A
            // second occurrence would add the master vehicle entry.
            keyList.remove(BatteryFaultSummaryItem.VEHICLE);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList<String> masterKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                masterKeyList.add(((TitleItem) titleIterator.next()).getKey());
            }
            for (String key : keyList) {
                if (masterKeyList.contains(key)) {
                    getAlTitleItem().add(titleItems.get(masterKeyList.indexOf(key)));
                }
            }
            return getAlTitleItem();
        }
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final void setVehicleNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleNo = str;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final void setVehicleId(int i) {
        this.vehicleId = i;
    }

    public final String getFaultGenerated() {
        return faultGenerated;
    }

    public final void setFaultGenerated(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.faultGenerated = str;
    }

     /**
      * Builds both cells, each tagged with the key that getTableRowData matches against the column
      * keys.
      */
     private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleNo, null, VEHICLE, 2, null), new TableRowData(this.faultGenerated, null, FAULT_GENERATED, 2, null));
    }

    /**
     * Returns the cells in the order of the shared column list, skipping column keys that have no
     * cell. With an empty column list it returns an empty row.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rows = new ArrayList<>();
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator<TitleItem> it = alTitleItem.iterator();
        while (it.hasNext()) {
            titleKeys.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> tableRowData = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableRowData, 10));
        Iterator<TableRowData> rowIterator = tableRowData.iterator();
        while (rowIterator.hasNext()) {
            rowKeys.add(((TableRowData) rowIterator.next()).getKey());
        }
        for (String key : titleKeys) {
            if (rowKeys.contains(key)) {
                rows.add(tableRowData.get(rowKeys.indexOf(key)));
            }
        }
        return rows;
    }
}
