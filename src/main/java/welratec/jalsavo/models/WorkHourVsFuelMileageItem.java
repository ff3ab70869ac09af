/*
 * Holds one row of a work-hour versus fuel and mileage report, read from JSON by Gson, and turns
 * it into table cells: the date, vehicle, total work hours, twelve two-hour work slots, fuel
 * consumption and average mileage. Which cells a row yields, and in what order, comes from a
 * static column list that every instance shares. Companion.getTitleItems fills that list from the
 * report's customized headers and must run before getTableRowData, which otherwise returns an
 * empty list. Title items and row cells meet through the key constants, which differ from the JSON
 * names for the slot fields.
 */
package welratec.jalsavo.models;

import android.content.Context;

import overview.table.ColumnType;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class WorkHourVsFuelMileageItem implements TableRowProvider {
    /**
     * Column keys shared by title items and cells. OBJECT, DATE, WORK_HOUR, FUEL_CONSUMPTION and
     * AVG_MILEAGE equal their fields' JSON names; the slot keys do not, since those fields are
     * read from work_hour_0 to work_hour_11.
     */
    public static final String OBJECT = "vehicle_information";
    public static final String DATE = "date";
    public static final String WORK_HOUR = "work_hour";
    public static final String WORK_HOUR_0_2 = "work_hour_from_0_to_2";
    public static final String WORK_HOUR_2_4 = "work_hour_from_2_to_4";
    public static final String WORK_HOUR_4_6 = "work_hour_from_4_to_6";
    public static final String WORK_HOUR_6_8 = "work_hour_from_6_to_8";
    public static final String WORK_HOUR_8_10 = "work_hour_from_8_to_10";
    public static final String WORK_HOUR_10_12 = "work_hour_from_10_to_12";
    public static final String WORK_HOUR_12_14 = "work_hour_from_12_to_14";
    public static final String WORK_HOUR_14_16 = "work_hour_from_14_to_16";
    public static final String WORK_HOUR_16_18 = "work_hour_from_16_to_18";
    public static final String WORK_HOUR_18_20 = "work_hour_from_18_to_20";
    public static final String WORK_HOUR_20_22 = "work_hour_from_20_to_22";
    public static final String WORK_HOUR_22_24 = "work_hour_from_22_to_24";
    public static final String FUEL_CONSUMPTION = "fuel_consumption";
    public static final String AVG_MILEAGE = "avg";
    public static final Companion Companion = new Companion(null);
    /**
     * Current columns for this report, shared by all its instances and separate from the summary
     * report's list; getTitleItems refills it in place.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

    @SerializedName("vehicle_information")
    private final String vehicleNumber;

    /**
     * Not final and with no setter; it is read only through getVehicleId and never becomes a cell.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("date")
    private final String date;

    @SerializedName(WORK_HOUR)
    private final String workHour;

    /**
     * The JSON numbers the two-hour slots 0 to 11, and slot n covers hours 2n to 2n+2, so
     * work_hour_5 lands in workHour_10_12 and work_hour_11 in workHour_22_24.
     */
    @SerializedName("work_hour_0")
    private final String workHour_0_2;
    @SerializedName("work_hour_1")
    private final String workHour_2_4;
    @SerializedName("work_hour_2")
    private final String workHour_4_6;
    @SerializedName("work_hour_3")
    private final String workHour_6_8;
    @SerializedName("work_hour_4")
    private final String workHour_8_10;
    @SerializedName("work_hour_5")
    private final String workHour_10_12;
    @SerializedName("work_hour_6")
    private final String workHour_12_14;
    @SerializedName("work_hour_7")
    private final String workHour_14_16;
    @SerializedName("work_hour_8")
    private final String workHour_16_18;
    @SerializedName("work_hour_9")
    private final String workHour_18_20;
    @SerializedName("work_hour_10")
    private final String workHour_20_22;
    @SerializedName("work_hour_11")
    private final String workHour_22_24;


    /**
     * Both numbers reach cells as String.valueOf text, so 3.0 becomes "3.0"; if deserialization
     * does not set one it stays at the Java default 0.0.
     */
    @SerializedName("fuel_consumption")
    private double fuelConsumption;

    @SerializedName("avg")
    private double averageMileage;

    // Assigned here so the getters read the fields filled in by deserialization
    public WorkHourVsFuelMileageItem() {
        vehicleNumber = "";
        date = "";
        workHour = "";
        workHour_0_2 = "";
        workHour_2_4 = "";
        workHour_4_6 = "";
        workHour_6_8 = "";
        workHour_8_10 = "";
        workHour_10_12 = "";
        workHour_12_14 = "";
        workHour_14_16 = "";
        workHour_16_18 = "";
        workHour_18_20 = "";
        workHour_20_22 = "";
        workHour_22_24 = "";
    }

    /**
     * Builds all seventeen cells keyed by the column constants; their order here is irrelevant
     * because getTableRowData reorders them by column key. Slot cells carry the raw slot strings,
     * which stay empty when deserialization does not set them.
     */
    private ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                (new TableRowData(date, null,DATE, 2, null)),
                (new TableRowData(vehicleNumber, null,OBJECT, 2, null)),
                (new TableRowData(workHour, null,WORK_HOUR, 2, null)),
                (new TableRowData(String.valueOf(fuelConsumption), null,FUEL_CONSUMPTION,2, null)),
                (new TableRowData(String.valueOf(averageMileage), null,AVG_MILEAGE, 2, null)),
                (new TableRowData(workHour_0_2, null,WORK_HOUR_0_2, 2, null)),
                (new TableRowData(workHour_2_4, null,WORK_HOUR_2_4, 2, null)),
                (new TableRowData(workHour_4_6, null,WORK_HOUR_4_6, 2, null)),
                (new TableRowData(workHour_6_8, null,WORK_HOUR_6_8, 2, null)),
                (new TableRowData(workHour_8_10, null,WORK_HOUR_8_10, 2, null)),
                (new TableRowData(workHour_10_12, null,WORK_HOUR_10_12, 2, null)),
                (new TableRowData(workHour_12_14, null,WORK_HOUR_12_14, 2, null)),
                (new TableRowData(workHour_14_16, null,WORK_HOUR_14_16, 2, null)),
                (new TableRowData(workHour_16_18, null,WORK_HOUR_16_18, 2, null)),
                (new TableRowData(workHour_18_20, null,WORK_HOUR_18_20, 2, null)),
                (new TableRowData(workHour_20_22, null,WORK_HOUR_20_22, 2, null)),
                (new TableRowData(workHour_22_24, null,WORK_HOUR_22_24, 2, null))
        );
    }

    // Returns the row cells ordered by the currently selected title columns
    @Override
    public ArrayList<TableRowData> getTableRowData() {

        // Stays empty until getTitleItems has filled the shared columns.
        ArrayList<TableRowData> finialList = new ArrayList<>();


        // The capacity hint is the column count; collectionSizeOrDefault falls back to 10 only for
        // inputs that are not collections.
        ArrayList<String> columnKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        Iterator it = alTitleItem.iterator();
        while (it.hasNext()) {
            columnKey.add(((TitleItem) it.next()).getKey());
        }
        ArrayList<TableRowData> alKeyData = createTableRowData();
        ArrayList<String> alKeyDataKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alKeyData, 10));
        Iterator it1 = alKeyData.iterator();
        while (it1.hasNext()) {
            alKeyDataKey.add(((TableRowData) it1.next()).getKey());
        }

        // Output follows column order: each column key picks the first cell with that key, and
        // keys without a cell are skipped. For example columns [date, work_hour_from_0_to_2, avg]
        // give the date, first-slot and mileage cells in that order.
        for (String item : columnKey) {
            if (alKeyDataKey.contains(item)) {
                int index = alKeyDataKey.indexOf(item);
                TableRowData data = alKeyData.get(index);
                finialList.add(data);
            }
        }

        return finialList;
    }

    public final String getVehicleNumber() {
        return vehicleNumber;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getDate() {
        return date;
    }

    public final String getWorkHour() {
        return workHour;
    }

    public final String getWorkHour_0_2() {
        return workHour_0_2;
    }

    public final String getWorkHour_2_4() {
        return workHour_2_4;
    }

    public final String getWorkHour_4_6() {
        return workHour_4_6;
    }

    public final String getWorkHour_6_8() {
        return workHour_6_8;
    }

    public final String getWorkHour_8_10() {
        return workHour_8_10;
    }

    public final String getWorkHour_10_12() {
        return workHour_10_12;
    }

    public final String getWorkHour_12_14() {
        return workHour_12_14;
    }

    public final String getWorkHour_14_16() {
        return workHour_14_16;
    }

    public final String getWorkHour_16_18() {
        return workHour_16_18;
    }

    public final String getWorkHour_18_20() {
        return workHour_18_20;
    }

    public final String getWorkHour_20_22() {
        return workHour_20_22;
    }

    public final String getWorkHour_22_24() {
        return workHour_22_24;
    }

    public final double getFuelConsumption() {
        return fuelConsumption;
    }

    public final double getAverageMileage() {
        return averageMileage;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Lists every column this report can show, one per cell key, as the lookup table for
         * getTitleItems; labels are read from the given context's string resources on each call.
         */
        private ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String string = context.getString(R.string.date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.date)");
            alTitleItem.add(new TitleItem(string, 0, false, 0, DATE, null, false, 110, null));
            String string2 = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_object)");
            alTitleItem.add(new TitleItem(string2, 0, false, 0, OBJECT, null, false, 110, null));

            // These three labels get a fixed suffix after the localized text, so a resource text X
            // shows as X(WH), X(C) or X(M).
            String valWorkHour = context.getString(R.string.work_hour)+"(WH)";
            alTitleItem.add(new TitleItem(valWorkHour, 0, false, 0, WORK_HOUR, null, false, 110, null));

            String valFuelConsumption = context.getString(R.string.CONSUMPTION_SUMMARY)+"(C)";
            // Only the consumption and mileage columns pass ColumnType.DOUBLE; every other column
            // here and the date column in getTitleItems pass null in that place.
            alTitleItem.add(new TitleItem(valFuelConsumption, 0, false, 0, FUEL_CONSUMPTION, ColumnType.DOUBLE, false, 78, null));
            String valAvgMileage = context.getString(R.string.avg_mileage)+"(M)";
            alTitleItem.add(new TitleItem(valAvgMileage, 0, false, 0, AVG_MILEAGE, ColumnType.DOUBLE, false, 78, null));



            // The twelve slot columns share the same number and flag arguments and differ only in
            // label and key; each key must equal a slot cell key or getTableRowData leaves that
            // column without a cell.
            String value1 = context.getString(R.string.work_hour_0_2);
            Intrinsics.checkNotNullExpressionValue(value1, "getString(R.string.work_hour_0_2)");
            alTitleItem.add(new TitleItem(value1, 160, false, 0, WORK_HOUR_0_2, null, false, 108, null));

            String value2 = context.getString(R.string.work_hour_2_4);
            Intrinsics.checkNotNullExpressionValue(value2, "getString(R.string.work_hour_2_4)");
            alTitleItem.add(new TitleItem(value2, 160, false, 0, WORK_HOUR_2_4, null, false, 108, null));

            String value3 = context.getString(R.string.work_hour_4_6);
            Intrinsics.checkNotNullExpressionValue(value3, "getString(R.string.work_hour_4_6)");
            alTitleItem.add(new TitleItem(value3, 160, false, 0, WORK_HOUR_4_6, null, false, 108, null));

            String value4 = context.getString(R.string.work_hour_6_8);
            Intrinsics.checkNotNullExpressionValue(value4, "getString(R.string.work_hour_6_8)");
            alTitleItem.add(new TitleItem(value4, 160, false, 0, WORK_HOUR_6_8, null, false, 108, null));

            String value5 = context.getString(R.string.work_hour_8_10);
            Intrinsics.checkNotNullExpressionValue(value5, "getString(R.string.work_hour_8_10)");
            alTitleItem.add(new TitleItem(value5, 160, false, 0, WORK_HOUR_8_10, null, false, 108, null));

            String value6 = context.getString(R.string.work_hour_10_12);
            Intrinsics.checkNotNullExpressionValue(value6, "getString(R.string.work_hour_10_12)");
            alTitleItem.add(new TitleItem(value6, 160, false, 0, WORK_HOUR_10_12, null, false, 108, null));

            String value7 = context.getString(R.string.work_hour_12_14);
            Intrinsics.checkNotNullExpressionValue(value7, "getString(R.string.work_hour_12_14)");
            alTitleItem.add(new TitleItem(value7, 160, false, 0, WORK_HOUR_12_14, null, false, 108, null));

            String value8 = context.getString(R.string.work_hour_14_16);
            Intrinsics.checkNotNullExpressionValue(value8, "getString(R.string.work_hour_14_16)");
            alTitleItem.add(new TitleItem(value8, 160, false, 0, WORK_HOUR_14_16, null, false, 108, null));

            String value9 = context.getString(R.string.work_hour_16_18);
            Intrinsics.checkNotNullExpressionValue(value9, "getString(R.string.work_hour_16_18)");
            alTitleItem.add(new TitleItem(value9, 160, false, 0, WORK_HOUR_16_18, null, false, 108, null));

            String value10 = context.getString(R.string.work_hour_18_20);
            Intrinsics.checkNotNullExpressionValue(value10, "getString(R.string.work_hour_18_20)");
            alTitleItem.add(new TitleItem(value10, 160, false, 0, WORK_HOUR_18_20, null, false, 108, null));

            String value11 = context.getString(R.string.work_hour_20_22);
            Intrinsics.checkNotNullExpressionValue(value11, "getString(R.string.work_hour_20_22)");
            alTitleItem.add(new TitleItem(value11, 160, false, 0, WORK_HOUR_20_22, null, false, 108, null));

            String value12 = context.getString(R.string.work_hour_22_24);
            Intrinsics.checkNotNullExpressionValue(value12, "getString(R.string.work_hour_22_24)");
            alTitleItem.add(new TitleItem(value12, 160, false, 0, WORK_HOUR_22_24, null, false, 108, null));

            return alTitleItem;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return alTitleItem;
        }

        /**
         * Replaces the shared list that every row reads its column order from.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> titleItems) {
            Intrinsics.checkNotNullParameter(titleItems, "<set-?>");
            alTitleItem = titleItems;
        }

        // Rebuilds the title columns: the date column first, then the customized columns in their given order
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clears in place, so lists returned by earlier calls change as well.
            getAlTitleItem().clear();

            String string = context.getString(R.string.date);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.date)");
            // The date column always comes first and is built with its own flag and number values
            // rather than taken from createTitleItem.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0, DATE, null, true, 46, null));

            ArrayList customizedKey = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            Iterator it = alCustomizedReportItem.iterator();
            while (it.hasNext()) {
                customizedKey.add(((Header) it.next()).getName());
            }
            // Removes only the first "date" name, since the date column is already in place; the
            // loop below matches any later one.
            customizedKey.remove(DATE);
            // titleKey is built parallel to alTitle, so index i in titleKey names alTitle's item i
            // and indexOf finds the matching column.
            ArrayList<TitleItem> alTitle = createTitleItem(context);
            ArrayList<String> titleKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitle, 10));
            Iterator it2 = alTitle.iterator();
            while (it2.hasNext()) {
                titleKey.add(((TitleItem) it2.next()).getKey());
            }

            // Keeps the header order and skips names that match no column. For example headers
            // [date, vehicle_information, foo, avg] become keys [vehicle_information, foo, avg]
            // and columns [date, vehicle_information, avg].
            Iterator it3 = customizedKey.iterator();
            while (it3.hasNext()) {
                String customizeItem = (String) it3.next();
                if (titleKey.contains(customizeItem)) {
                    int index = titleKey.indexOf(customizeItem);
                    TitleItem titleItem = alTitle.get(index);
                    getAlTitleItem().add(titleItem);
                }
            }
            // Returns the shared list itself, the one getTableRowData reads, not a copy.
            return getAlTitleItem();
        }
    }


}
