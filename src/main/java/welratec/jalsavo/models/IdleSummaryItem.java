/*
 * Models one vehicle's idle summary, filled from JSON through the Gson field names, and turns it
 * into cells for the overview table. The companion builds the column list from the user's
 * customized report headers and stores it in a static list that every instance shares.
 * getTableRowData then reads that list and picks this item's cells by key, in the same order. So
 * getTitleItems must run before rows are rendered, and every row of this type follows the column
 * set it last built. Titles and cells meet only through the five key constants below.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class IdleSummaryItem implements Serializable, TableRowProvider {

    public static final Companion Companion = new Companion(null);
    /**
     * Shared column list: getTitleItems clears and refills it in place, setAlTitleItem swaps it
     * out, and getTableRowData on every instance reads it. Until it is filled, rows come out with
     * no cells.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * Keys that tie a title column to its cell. They must match across createTitleItem,
     * getTitleItems and createTableRowData, or that column silently drops out.
     */
    public static final String DISTANCE = "total_running_km";
    public static final String IDLETIME = "total_idle_duration";
    public static final String MAXIDLE = "longest_idle";
    public static final String NOOFIDLE = "no_of_times";
    public static final String VEHICLE = "vehicle_info";

    @SerializedName("MAX_IDLE_END_TIME")
    private String maxIdleEndTime = "";

    @SerializedName("MAX_IDLE_LOCATION")
    private String maxIdleAddress = "";

    @SerializedName("MAX_IDLE_START_TIME")
    private String maxIdleStartTime = "";

    /**
     * Left null when the JSON omits this key, and its getter then throws. The same holds for
     * totalIdleTime, totalNoOfIdle, vehicleNo and vehicleType.
     */
    @SerializedName("MAX_IDLE_TIME")
    public String maxIdleTime;

    @SerializedName("TOTAL_IDLE_TIME")
    public String totalIdleTime;

    @SerializedName("TOTAL_NO_OF_IDLE")
    public String totalNoOfIdle;

    /**
     * Read from VEHICLE_ID but shown in no cell.
     */
    @SerializedName("VEHICLE_ID")
    private int vehicleID;

    @SerializedName("VEHICLE_NO")
    public String vehicleNo;

    @SerializedName("VEHICLE_TYPE")
    public String vehicleType;

    /**
     * Kept as a number and formatted only when the row is built.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("duration_unit")
    private String durationUnit = "";

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only constructor callable from outside, used by the static Companion field; its
         * argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Full catalogue of the columns this report can show, one per key constant, built fresh
         * with localized titles on each call; getTitleItems picks from it by key. The vehicle
         * entry here is used only when the header list still holds a second VEHICLE name after the
         * first is removed.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            titleItems.add(new TitleItem(string, 0, false, 0, IdleSummaryItem.VEHICLE, null, false, 110, null));
            String string2 = context.getString(R.string.master_no_of_times);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.master_no_of_times)");
            titleItems.add(new TitleItem(string2, 0, false, Gravity.END, IdleSummaryItem.NOOFIDLE, null, false, 102, null));
            String string3 = context.getString(R.string.master_idle);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.master_idle)");
            titleItems.add(new TitleItem(string3, 80, false, 0, IdleSummaryItem.IDLETIME, null, false, 108, null));
            String string4 = context.getString(R.string.master_longest_idle);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.master_longest_idle)");
            titleItems.add(new TitleItem(string4, 0, false, 0, IdleSummaryItem.MAXIDLE, null, false, 110, null));
            String string5 = context.getString(R.string.master_distance);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.master_distance)");
            titleItems.add(new TitleItem(string5, 0, false, 0, IdleSummaryItem.DISTANCE, null, false, 110, null));
            return titleItems;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return IdleSummaryItem.alTitleItem;
        }

        // The vehicle column always comes first; the other columns follow in the customized report's order.
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing in place means any caller still holding the previous result sees it rebuilt
            // too.
            getAlTitleItem().clear();
            ArrayList<TitleItem> orderCustomizedReport = getAlTitleItem();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // The vehicle column is added first whatever the headers say, built with its own
            // arguments rather than taken from the catalogue.
            orderCustomizedReport.add(new TitleItem(string, 0, false, 0, IdleSummaryItem.VEHICLE, null, true, 46, null));
            ArrayList<String> listName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header next : alCustomizedReportItem) {
                listName.add(next.getName());
            }
            // Removes only the first VEHICLE name, so the fixed first column is not repeated; a
            // second VEHICLE entry would still match below.
            listName.remove(IdleSummaryItem.VEHICLE);
            ArrayList<TitleItem> titleItems = createTitleItem(context);
            ArrayList<String> listFabName = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem it : titleItems) {
                listFabName.add(it.getKey());
            }
            // Header order decides column order, and names with no catalogue key are skipped.
            // Example: headers [longest_idle, vehicle_info, no_of_times, fuel] give vehicle,
            // longest idle, then number of times, and fuel is dropped. A repeated name adds the
            // same TitleItem twice.
            for (String name : listName) {
                if (listFabName.contains(name)) {
                    getAlTitleItem().add(titleItems.get(listFabName.indexOf(name)));
                }
            }
            return getAlTitleItem();
        }

        public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
            Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
            IdleSummaryItem.alTitleItem = alTitleItem;
        }
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getDistancePrecise() {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale: 3.14159
        // gives "3.14" and 1234.5 gives "1234.50".
        return String.format(Locale.ENGLISH, "%.2f", Double.valueOf(this.distance));
    }

    public final String getDurationUnit() {
        return this.durationUnit;
    }

    public final String getMaxIdleAddress() {
        return this.maxIdleAddress;
    }

    public final String getMaxIdleEndTime() {
        return this.maxIdleEndTime;
    }

    public final String getMaxIdleStartTime() {
        return this.maxIdleStartTime;
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when the field was
     * never set.
     */
    public final String getMaxIdleTime() {
        String maxIdleTime = this.maxIdleTime;
        if (maxIdleTime != null) {
            return maxIdleTime;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maxIdleTime");
        return null;
    }

    // Returns the row cells in the order of the currently selected title columns.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Keeps only cells whose key appears among the shared titles, in title order. With titles
        // [vehicle_info, longest_idle] the row is the vehicle number cell, then the longest idle
        // cell. An empty title list gives an empty row.
        ArrayList<TableRowData> alData = new ArrayList<>();
        ArrayList<String> alFabTitleField = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem it : alTitleItem) {
            alFabTitleField.add(it.getKey());
        }
        // Every cell is built, even for hidden columns, so a missing vehicle number, idle count,
        // idle time or longest idle throws here.
        ArrayList<TableRowData> intermediateDataList = createTableRowData();
        ArrayList<String> alLFabDataField = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intermediateDataList, 10));
        for (TableRowData it : intermediateDataList) {
            alLFabDataField.add(it.getKey());
        }
        for (String fabDataField : alFabTitleField) {
            if (alLFabDataField.contains(fabDataField)) {
                alData.add(intermediateDataList.get(alLFabDataField.indexOf(fabDataField)));
            }
        }
        return alData;
    }

    private final ArrayList<TableRowData> createTableRowData() {
        // One cell per catalogue key; the literal key equals DISTANCE, and distance is shown with
        // two decimals.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(getVehicleNo(), null, VEHICLE, 2, null), new TableRowData(getTotalNoOfIdle(), null, NOOFIDLE, 2, null), new TableRowData(getTotalIdleTime(), null, IDLETIME, 2, null), new TableRowData(getMaxIdleTime(), null, MAXIDLE, 2, null), new TableRowData(getDistancePrecise(), null, "total_running_km", 2, null)});
    }

    public final String getTotalIdleTime() {
        String totalIdleTime = this.totalIdleTime;
        if (totalIdleTime != null) {
            return totalIdleTime;
        }
        Intrinsics.throwUninitializedPropertyAccessException("totalIdleTime");
        return null;
    }

    public final String getTotalNoOfIdle() {
        String totalNoOfIdle = this.totalNoOfIdle;
        if (totalNoOfIdle != null) {
            return totalNoOfIdle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("totalNoOfIdle");
        return null;
    }

    public final int getVehicleID() {
        return this.vehicleID;
    }

    public final String getVehicleNo() {
        String vehicleNo = this.vehicleNo;
        if (vehicleNo != null) {
            return vehicleNo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleNo");
        return null;
    }

    public final String getVehicleType() {
        String vehicleType = this.vehicleType;
        if (vehicleType != null) {
            return vehicleType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleType");
        return null;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Unlike the other String setters, this one accepts null.
     */
    public final void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public final void setMaxIdleAddress(String maxIdleAddress) {
        Intrinsics.checkNotNullParameter(maxIdleAddress, "<set-?>");
        this.maxIdleAddress = maxIdleAddress;
    }

    public final void setMaxIdleEndTime(String maxIdleEndTime) {
        Intrinsics.checkNotNullParameter(maxIdleEndTime, "<set-?>");
        this.maxIdleEndTime = maxIdleEndTime;
    }

    public final void setMaxIdleStartTime(String maxIdleStartTime) {
        Intrinsics.checkNotNullParameter(maxIdleStartTime, "<set-?>");
        this.maxIdleStartTime = maxIdleStartTime;
    }

    public final void setMaxIdleTime(String maxIdleTime) {
        Intrinsics.checkNotNullParameter(maxIdleTime, "<set-?>");
        this.maxIdleTime = maxIdleTime;
    }

    public final void setTotalIdleTime(String totalIdleTime) {
        Intrinsics.checkNotNullParameter(totalIdleTime, "<set-?>");
        this.totalIdleTime = totalIdleTime;
    }

    public final void setTotalNoOfIdle(String totalNoOfIdle) {
        Intrinsics.checkNotNullParameter(totalNoOfIdle, "<set-?>");
        this.totalNoOfIdle = totalNoOfIdle;
    }

    public final void setVehicleID(int vehicleID) {
        this.vehicleID = vehicleID;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    public final void setVehicleType(String vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "<set-?>");
        this.vehicleType = vehicleType;
    }
}
