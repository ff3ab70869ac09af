/*
 * Holds one vehicle's day-by-day distance report row, read by Gson, and turns it into table cells.
 * The cell order follows a column list kept in a static field that every instance shares. The
 * companion's getTitleItems rebuilds that shared list from the chosen headers, and it must run
 * before getTableRowData. Until then the list is empty and getTableRowData returns no cells. Cells
 * and titles are matched by string keys: "object", "running_km" and "day_1" onward.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TitleItem;
import overview.table.TableRowData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class DayWiseDistanceItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String OBJECT = "object";
    public static final String TOTAL_DISTANCE = "running_km";
    /**
     * Shared, mutable column order for all instances. getTitleItems clears and refills it, and
     * setAlTitleItem replaces it, so reports of this type can hold only one column set at a time.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("vehicle_id")
    private String vehicleId = "";
    @SerializedName(OBJECT)
    private String vehicleNo = "";
    @SerializedName("running_km")
    private double totalDistance;
    @SerializedName("day_wise_distance")
    private final ArrayList<String> dayWiseDistance = new ArrayList<>();
    @SerializedName("distance_unit")
    private String distanceUnit = "";

    public final ArrayList<String> getDayWiseDistance() {
        return this.dayWiseDistance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final double getTotalDistance() {
        return this.totalDistance;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    /**
     * Builds every cell this item can show, each tagged with its column key: object, then
     * running_km, then day_1, day_2 and so on, one per day-wise entry. The double total prints
     * through String.valueOf, so 120 shows as "120.0".
     */
    private final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        alTableRowData.add(new TableRowData(getVehicleNo(), null, OBJECT, 2, null));
        alTableRowData.add(new TableRowData(String.valueOf(this.totalDistance), null, TOTAL_DISTANCE, 2, null));
        int i = 0;
        for (Object obj : this.dayWiseDistance) {
            // Guard kept by the indexed loop: if the counter ever wrapped past Integer.MAX_VALUE
            // to a negative value, it throws instead of producing wrong keys.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The counter is incremented before use, so keys start at day_1 and match the day
            // titles, which are numbered from 1.
            i++;
            String day = (String) obj;
            alTableRowData.add(new TableRowData(day, null, "day_" + i, 2, null));
        }
        return alTableRowData;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> newList = new ArrayList<>();
        Iterable<TitleItem> titleItems = alTitleItem;
        ArrayList<String> titleKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
        for (TitleItem titleItem : titleItems) {
            titleKeys.add(titleItem.getKey());
        }
        ArrayList<TableRowData> tableRowDataClone = createTableRowData();
        ArrayList<String> rowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tableRowDataClone, 10));
        Iterator<TableRowData> it = tableRowDataClone.iterator();
        while (it.hasNext()) {
            rowKeys.add(it.next().getKey());
        }
        for (String keyTitle : titleKeys) {
            if (rowKeys.contains(keyTitle)) {
                newList.add(tableRowDataClone.get(rowKeys.indexOf(keyTitle)));
            }
        }
        return newList;
    }

    public static final class Companion {
        public final ArrayList<TitleItem> getAlTitleItem() {
            return DayWiseDistanceItem.alTitleItem;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            DayWiseDistanceItem.alTitleItem = arrayList;
        }

        // Day columns are added straight to the shared title list; only object and total distance are returned.
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, DayWiseDistanceItem.OBJECT, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_distance), 0, false, 0, DayWiseDistanceItem.TOTAL_DISTANCE, null, false, 110, null));
            // Fixed range of 1 to 31, whatever the current month's length, so every report gets 31
            // day titles.
            int i = 1;
            while (i < 32) {
                // These titles go to the shared list, not the local one. When called from
                // getTitleItems, they therefore land right after the object column, whether or not
                // a header asked for them.
                getAlTitleItem().add(new TitleItem(String.valueOf(i), 0, false, 0, "day_" + i, null, false, 110, null));
                i++;
            }
            return alTitleItem;
        }

        /**
         * Resets the shared column list and returns it. The result holds object first, then day
         * titles 1 to 31, then total distance only if a header named running_km was chosen. Header
         * names are matched against column keys, not against display text.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, DayWiseDistanceItem.OBJECT, null, true, 46, null));
            ArrayList<String> selectedNameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                selectedNameList.add(header.getName());
            }
            ArrayList<String> convertIntoList = selectedNameList;
            // Drops the first "object" name, because that column is already placed first and would
            // otherwise match again and be appended a second time.
            convertIntoList.remove(DayWiseDistanceItem.OBJECT);
            ArrayList<TitleItem> titleItemTempList = createTitleItem(context);
            ArrayList<String> keyItemTitleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItemTempList, 10));
            Iterator<TitleItem> it = titleItemTempList.iterator();
            while (it.hasNext()) {
                TitleItem titleItem = it.next();
                keyItemTitleList.add(titleItem.getKey());
            }
            // Follows the order of the chosen headers. Names that match neither object nor the
            // total are ignored, and a name listed twice is added twice.
            for (String name : convertIntoList) {
                if (keyItemTitleList.contains(name)) {
                    getAlTitleItem().add(titleItemTempList.get(keyItemTitleList.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }
    }
}
