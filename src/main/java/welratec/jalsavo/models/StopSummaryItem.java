/*
 * Holds one vehicle's stop summary as mapped by Gson and supplies it to a table as rows through
 * TableRowProvider. The companion's getTitleItems picks the columns: a fixed vehicle column first,
 * then each name in a caller's Header list that matches a key from createTitleItem. It stores them
 * in a static list shared by every instance. getTableRowData reads that list back and returns, for
 * each selected column, the row that createTableRowData built under the same key. getTitleItems
 * therefore has to run first, or the rows come back empty.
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
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class StopSummaryItem implements Serializable, TableRowProvider {
    /**
     * Column keys used by both the title items and the row data; a title and a row match only when
     * these strings are equal. The builders write the alert key as the literal "alert", which
     * equals ALERT.
     */
    public static final String ALERT = "alert";
    public static final String MAXSPEED = "max_speed";
    public static final String MAXSTOP = "max_stop_duration";
    public static final String STOP = "no_of_stop";
    public static final String STOPTIME = "total_stop_duration";
    public static final String VEHICLE = "vehicle_info";
    /**
     * Column list shared by all instances; getTitleItems clears and refills it, getTableRowData
     * reads it, and it starts empty.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
    /**
     * String fields without an initializer stay null when their JSON key is missing, and their
     * getters then throw. durationUnit, maxStop and the three max-stop fields default to "" and
     * their getters return that instead.
     */
    @SerializedName("ALERT")
    public String alert;
    @SerializedName("AVGSPEED")
    public String avgspeed;
    @SerializedName("COMPANY")
    public String company;
    @SerializedName("DATE")
    public String date;
    @SerializedName("DURATION_UNIT")
    private String durationUnit = "";
    @SerializedName("IDELTIME")
    public String ideltime;
    @SerializedName("INACTIVETIME")
    public String inactivetime;
    @SerializedName("max_stop")
    private String maxStop = "";
    @SerializedName("MAX_STOP_LOCATION")
    private String maxStoppageAddress = "";
    @SerializedName("MAX_STOP_END_TIME")
    private String maxStoppageEndTime = "";
    @SerializedName("MAX_STOP_START_TIME")
    private String maxStoppageStartTime = "";
    @SerializedName("MAXSPEED")
    public String maxspeed;
    /**
     * runningdistance and vehicleID are primitives, so an absent key leaves 0.0 or 0 rather than
     * null.
     */
    @SerializedName("RUNNINGDISTANCE")
    private double runningdistance;
    @SerializedName("RUNNINGTIME")
    public String runningtime;
    @SerializedName("SPEEDUNIT")
    public String speedunit;
    @SerializedName("STOPTIME")
    public String stoptime;
    @SerializedName("TOTALSTOP")
    public String totalstop;
    @SerializedName("VEHICLE_ID")
    private int vehicleID;
    @SerializedName("VEHICLE_NUMBER")
    public String vehicleNumber;
    @SerializedName("VEHICLE_TYPE")
    public String vehicleType;

    /**
     * Single companion instance holding the static column helpers; the null marker only selects
     * the public constructor.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the selected columns into the shared static list and returns that same list, not
         * a copy, so a later call changes what earlier callers hold. The order follows the Header
         * list, names that match no key are dropped, and a repeated name adds its TitleItem again.
         * Example: headers alert, vehicle_info, no_of_stop, speed give vehicle, alert, no_of_stop,
         * because vehicle_info is removed and speed matches nothing.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
            // Clearing first keeps repeated calls from piling up columns.
            getAlTitleItem().clear();
            String string = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");

            // The vehicle column always comes first and is built here with its own arguments
            // rather than taken from createTitleItem.
            getAlTitleItem().add(new TitleItem(string, 0, false, 0,
                    StopSummaryItem.VEHICLE, null, true, 46, null));


            ArrayList<String> alHeader = new ArrayList<>();
            for (Header header : alCustomizedReportItem) {
                alHeader.add(header.getName());
            }
            // remove(Object) drops the first "vehicle_info" header, so the fixed column above is
            // not matched a second time from createTitleItem.
            alHeader.remove(StopSummaryItem.VEHICLE);
            ArrayList<TitleItem> titleItem = createTitleItem(context);

            // alTitle holds the keys in the same order as titleItem, so indexOf on a key gives the
            // index of its TitleItem.
            ArrayList<String> alTitle = new ArrayList<>();

            for (TitleItem i : titleItem) {
                alTitle.add(i.getKey());
            }

            for (String data : alHeader) {
                if (alTitle.contains(data)) {
                    getAlTitleItem().add(titleItem.get(alTitle.indexOf(data)));
                }
            }
            return getAlTitleItem();
        }

        /**
         * Returns a fresh list of TitleItems for all six keys on every call, each with its display
         * string from resources. getTitleItems picks from it by key, so a new column needs a key
         * here and a matching row in createTableRowData.
         */
        private final ArrayList<TitleItem> createTitleItem(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();

            arrayList.add(
                    new TitleItem(
                            context.getString(R.string.master_object),
                            0,
                            false,
                            0,
                            VEHICLE,
                            null,
                            false,
                            110,
                            null));
            arrayList.add(
                    new TitleItem(
                            context.getString(R.string.master_no_of_Stops),
                            80,
                            false,
                            0,
                            STOP,
                            null,
                            false,
                            108,
                            null));
            arrayList.add(
                    new TitleItem(
                            context.getString(R.string.master_stop),
                            80,
                            false,
                            0,
                            STOPTIME,
                            null,
                            false,
                            108,
                            null));
            arrayList.add(
                    new TitleItem(
                            context.getString(R.string.max_stoppage),
                            120,
                            false,
                            0,
                            MAXSTOP,
                            null,
                            false,
                            108,
                            null));
            arrayList.add(
                    new TitleItem(
                            context.getString(R.string.max_speed),
                            120,
                            false,
                            0,
                            MAXSPEED,
                            null,
                            false,
                            108,
                            null));
            arrayList.add(
                    new TitleItem(
                            context.getString(R.string.master_alert),
                            80,
                            false,
                            0,
                            "alert",
                            null,
                            false,
                            108,
                            null));

            return arrayList;
        }

        /**
         * Returns the live static list, so changes made through it reach getTableRowData on every
         * instance.
         */
        public final ArrayList<TitleItem> getAlTitleItem() {
            return StopSummaryItem.alTitleItem;
        }

        /**
         * Swaps the shared list for all instances and rejects null; a later getTitleItems clears
         * and fills the new list.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            StopSummaryItem.alTitleItem = arrayList;
        }

    }

    /**
     * Fields without an initializer stay null until set or deserialized; the getter then throws
     * through Intrinsics.throwUninitializedPropertyAccessException and never actually returns null.
     */
    public final String getAlert() {
        String str = this.alert;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alert");
        return null;
    }

    public final String getAvgspeed() {
        String str = this.avgspeed;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("avgspeed");
        return null;
    }

    public final String getCompany() {
        String str = this.company;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("company");
        return null;
    }

    public final String getDate() {
        String str = this.date;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("date");
        return null;
    }

    public final String getDurationUnit() {
        return this.durationUnit;
    }

    public final String getIdeltime() {
        String str = this.ideltime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ideltime");
        return null;
    }

    public final String getInactivetime() {
        String str = this.inactivetime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inactivetime");
        return null;
    }

    public final String getMaxStop() {
        return this.maxStop;
    }

    public final String getMaxStoppageAddress() {
        return this.maxStoppageAddress;
    }

    public final String getMaxStoppageEndTime() {
        return this.maxStoppageEndTime;
    }

    public final String getMaxStoppageStartTime() {
        return this.maxStoppageStartTime;
    }

    public final String getMaxspeed() {
        String str = this.maxspeed;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maxspeed");
        return null;
    }

    /**
     * Formats runningdistance to two decimals with String.format and no Locale, so the default
     * locale picks the separator. For example, 3.14159 gives "3.14", 0.0 gives "0.00", and a
     * comma-decimal locale gives "3,14". Arrays.copyOf only copies the one-element argument array.
     */
    public final String getRoundRunningDistance() {
        String result = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.runningdistance)}, 1));
        Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        return result;
    }

    public final double getRunningdistance() {
        return this.runningdistance;
    }

    public final String getRunningtime() {
        String str = this.runningtime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("runningtime");
        return null;
    }

    public final String getSpeedunit() {
        String str = this.speedunit;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("speedunit");
        return null;
    }

    public final String getStoptime() {
        String str = this.stoptime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stoptime");
        return null;
    }

    /**
     * Returns rows in the order of the shared column list, keeping only columns whose key has a
     * row. With an empty column list the result is empty. All six rows are built first, so a null
     * vehicleNumber, totalstop, stoptime, maxspeed or alert makes this throw even when its column
     * is not selected.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList tableRowData = new ArrayList();

        ArrayList<String> alTitle = new ArrayList<>();

        for (TitleItem item : alTitleItem)
            alTitle.add(item.getKey());

        ArrayList<TableRowData> allTableRowData = createTableRowData();
        ArrayList<String> alAllData = new ArrayList<>();

        // alAllData mirrors allTableRowData by index, so indexOf on a key finds its row.
        for (TableRowData data : allTableRowData)
            alAllData.add(data.getKey());

        // A selected column whose key has no row is skipped rather than given an empty cell.
        for (String title : alTitle)
            if (alAllData.contains(title))
                tableRowData.add(allTableRowData.get(alAllData.indexOf(title)));


        return tableRowData;
    }

    /**
     * Builds one row per key from the getters. The keys must equal those in createTitleItem, or
     * getTableRowData cannot match a column to its row. Only getMaxStop reads a field with a ""
     * default, so the other five getters can throw here.
     */
    private final ArrayList<TableRowData> createTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(this.getVehicleNumber(), null, VEHICLE, 2, null),

                new TableRowData(getTotalstop(), null, STOP, 2, null),
                new TableRowData(getStoptime(), null, STOPTIME, 2, null),
                new TableRowData(getMaxStop(), null, MAXSTOP, 2, null),
                new TableRowData(getMaxspeed(), null, MAXSPEED, 2, null),
                new TableRowData(getAlert(), null, "alert", 2, null)
        );
    }

    public final String getTotalstop() {
        String str = this.totalstop;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("totalstop");
        return null;
    }

    public final int getVehicleID() {
        return this.vehicleID;
    }

    public final String getVehicleNumber() {
        String str = this.vehicleNumber;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleNumber");
        return null;
    }

    public final String getVehicleType() {
        String str = this.vehicleType;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleType");
        return null;
    }

    /**
     * Every String setter rejects null through checkNotNullParameter, so once a field is set its
     * getter returns it instead of throwing.
     */
    public final void setAlert(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.alert = str;
    }

    public final void setAvgspeed(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avgspeed = str;
    }

    public final void setCompany(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.company = str;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.date = str;
    }

    public final void setDurationUnit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.durationUnit = str;
    }

    public final void setIdeltime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ideltime = str;
    }

    public final void setInactivetime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.inactivetime = str;
    }

    public final void setMaxStop(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.maxStop = str;
    }

    public final void setMaxStoppageAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.maxStoppageAddress = str;
    }

    public final void setMaxStoppageEndTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.maxStoppageEndTime = str;
    }

    public final void setMaxStoppageStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.maxStoppageStartTime = str;
    }

    public final void setMaxspeed(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.maxspeed = str;
    }

    /**
     * The primitive setters for runningdistance and vehicleID accept any value, negative included.
     */
    public final void setRunningdistance(double d) {
        this.runningdistance = d;
    }

    public final void setRunningtime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.runningtime = str;
    }

    public final void setSpeedunit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.speedunit = str;
    }

    public final void setStoptime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.stoptime = str;
    }

    public final void setTotalstop(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.totalstop = str;
    }

    public final void setVehicleID(int i) {
        this.vehicleID = i;
    }

    public final void setVehicleNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleNumber = str;
    }

    public final void setVehicleType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleType = str;
    }
}
