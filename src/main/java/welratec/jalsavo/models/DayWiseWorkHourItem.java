/*
 * Holds one vehicle's day-by-day work-hour report row, read by Gson, and turns it into table
 * cells. The cells are ordered by a column list held in a static field that every instance shares.
 * The companion's getTitleItems rebuilds that list from the chosen headers, with one day title for
 * each day of the current month. It must run before getTableRowData, which matches cells to titles
 * by key. When the server sends no day values, the row is padded with "NA" for each day of the
 * current month.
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
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class DayWiseWorkHourItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    public static final String OBJECT = "object";
    public static final String TOTAL_WORK_HOUR = "total_work_hour";
    /**
     * Shared, mutable column order for all instances of this report. getTitleItems clears and
     * refills it, and setAlTitleItem replaces it.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    @SerializedName("vehicle_id")
    private String vehicleId = "";
    @SerializedName(OBJECT)
    private String vehicleNo = "";
    @SerializedName(TOTAL_WORK_HOUR)
    private String totalDistance = "";
    @SerializedName("day_wise_distance")
    private final ArrayList<String> dayWiseWorkHour = new ArrayList<>();
    @SerializedName("distance_unit")
    private String distanceUnit = "";

    public final ArrayList<String> getDayWiseWorkHour() {
        return this.dayWiseWorkHour;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getTotalDistance() {
        return this.totalDistance;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    /**
     * Builds every cell with its column key: object, then total_work_hour, then one cell per day.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        ArrayList<TableRowData> alTableRowData = new ArrayList<>();
        alTableRowData.add(new TableRowData(getVehicleNo(), null, OBJECT, 2, null));
        alTableRowData.add(new TableRowData(this.totalDistance.toString(), null, TOTAL_WORK_HOUR, 2, null));
        if (this.dayWiseWorkHour.isEmpty()) {
            // No data: fill every day of the current month with "NA"
            Calendar calendar = Calendar.getInstance();
            // Field 5 is Calendar.DATE (day of month), so endDay is the length of the current
            // month by the device clock. For example, it is 28 in a non-leap February and 31 in
            // July.
            int endDay = calendar.getActualMaximum(5);
            int i = 1;
            // The loop adds an "NA" cell for each of day_1 through day_endDay inclusive, and
            // breaks after adding the last day.
            if (1 <= endDay) {
                while (true) {
                    alTableRowData.add(new TableRowData("NA", null, "day_" + i, 2, null));
                    if (i == endDay) {
                        break;
                    }
                    i++;
                }
            }
        } else {
            int i2 = 0;
            for (Object obj : this.dayWiseWorkHour) {
                // Throws if the counter wrapped negative past Integer.MAX_VALUE, rather than build
                // bad keys.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Counted before use so that keys start at day_1, like the titles.
                i2++;
                String days = (String) obj;
                alTableRowData.add(new TableRowData(days, null, "day_" + i2, 2, null));
            }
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
            return DayWiseWorkHourItem.alTitleItem;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            DayWiseWorkHourItem.alTitleItem = arrayList;
        }

        // Day columns are added straight to the shared title list; only object and total work hour are returned.
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            alTitleItem.add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, DayWiseWorkHourItem.OBJECT, null, false, 110, null));
            alTitleItem.add(new TitleItem(context.getString(R.string.total_work_hour), 0, false, 0, DayWiseWorkHourItem.TOTAL_WORK_HOUR, null, false, 110, null));
            Calendar calendar = Calendar.getInstance();
            // Same month length as the "NA" padding, e.g. 30 in April, so the title count and the
            // padded cell count agree when both run in the same month.
            int endDay = calendar.getActualMaximum(5);
            int i = 1;
            if (1 <= endDay) {
                while (true) {
                    // Written to the shared list, so during getTitleItems the day titles follow
                    // the object column unconditionally and come before any selected total column.
                    getAlTitleItem().add(new TitleItem(String.valueOf(i), 0, false, 0, "day_" + i, null, false, 110, null));
                    if (i == endDay) {
                        break;
                    }
                    i++;
                }
            }
            return alTitleItem;
        }

        /**
         * Returns the shared list, rebuilt as: object first, then day titles 1 to endDay, then the
         * total work hour column only if a header named total_work_hour is chosen. Matching
         * compares header names with column keys.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            getAlTitleItem().clear();
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_object), 0, false, 0, DayWiseWorkHourItem.OBJECT, null, true, 46, null));
            ArrayList<String> selectedNameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                selectedNameList.add(header.getName());
            }
            ArrayList<String> convertIntoList = selectedNameList;
            // Removes the first "object" entry, because that column is already first and would
            // otherwise be added again.
            convertIntoList.remove(DayWiseWorkHourItem.OBJECT);
            ArrayList<TitleItem> titleItemTempList = createTitleItem(context);
            ArrayList<String> keyItemTitleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItemTempList, 10));
            Iterator<TitleItem> it = titleItemTempList.iterator();
            while (it.hasNext()) {
                TitleItem titleItem = it.next();
                keyItemTitleList.add(titleItem.getKey());
            }
            // Keeps the order of the headers. Unknown names are ignored, and a repeated name adds
            // its title again.
            for (String name : convertIntoList) {
                if (keyItemTitleList.contains(name)) {
                    getAlTitleItem().add(titleItemTempList.get(keyItemTitleList.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }
    }
}
