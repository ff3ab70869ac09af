/*
 * Holds one row of a vehicle travel report, filled by Gson from JSON keys, and turns it into cells
 * for an overview table. Companion.getTitleItems builds the selected columns from the customized
 * report headers and stores them in the static alTitleItem, which every instance shares.
 * getTableRowData then builds all thirteen cells of the row and keeps the ones whose keys appear
 * in that list, in the list's order. Unless setAlTitleItem is called first, getTitleItems must run
 * before rows are rendered, because the list starts empty and until then each row yields no cells.
 * Getters for the public string fields and the two speed values throw when the field is null.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class TravelDetailItem implements TableRowProvider {

    @SerializedName("VEHICLE_ID")
    public String vehicleId;

    @SerializedName("VEHICLE_NUMBER")
    public String vehicleNumber;

    @SerializedName("VEHICLE_TYPE")
    private String vehicleType="";

    @SerializedName("DATE")
    public String date;

    /**
     * Starts empty, so the first and last ignition cells read an empty string rather than null
     * when the JSON has no such key.
     */
    @SerializedName("ignition_on_time")
    private String ignitionOn="";

    @SerializedName("ignition_off_time")
    private String ignitionOff="";

    /**
     * Kept as a float, and createTableRowData renders it with String.valueOf, so 12.5 shows as
     * "12.5" and 12 shows as "12.0".
     */
    @SerializedName("RUNNINGDISTANCE")
    private float RUNNINGDISTANCE;

    @SerializedName("RUNNINGTIME")
    public String runningtime;

    @SerializedName("IDLETIME")
    public String ideltime;

    @SerializedName("STOPTIME")
    public String stoptime;

    @SerializedName("INACTIVETIME")
    public String inactivetime;

    @SerializedName("ALERT")
    public String alert;

    /**
     * Held as text; getAvgspeed parses and rounds it, so it must be numeric by the time the cell
     * list is built.
     */
    @SerializedName("AVGSPEED")
    private String AVGSPEED;

    @SerializedName("MAXSPEED")
    private String MAXSPEED;

    @SerializedName("MILLISECOND")
    private long millisecond;

    @SerializedName("toll_cost")
    private int tollCost;

    @SerializedName("start_location")
    private String startLocation="";

    @SerializedName("end_location")
    private String endLocation="";

    @SerializedName("driver")
    private String driver="";

    @SerializedName("COMPANY")
    public String company;

    /**
     * Both odometer values are rendered with String.valueOf as doubles, so 15230 shows as
     * "15230.0".
     */
    @SerializedName("day_start_odom")
    private double startOdometer;

    @SerializedName("day_end_odom")
    private double endOdometer;

    @SerializedName("SPEEDUNIT")
    private String speedUnit="";

    @SerializedName("distance_unit")
    private String distanceUnit="";

    // Keeps only the row values whose keys are among the selected title columns, in the columns' order.
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> list = new ArrayList<>();
        // Collects the selected column keys from the shared static list; the new list is presized
        // to that list's size.
        ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alTitleItem, 10));
        for (TitleItem titleItem : alTitleItem) {
            keys.add(titleItem.getKey());
        }
        // All cells are built on every call, so every getter used there runs even for columns that
        // are not selected. A null date or duration, or a speed that is not a number, throws here.
        ArrayList<TableRowData> rowData = createTableRowData();
        ArrayList<String> valueKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowData, 10));
        for (TableRowData data : rowData) {
            valueKeys.add(data.getKey());
        }
        // Iterates the selected keys rather than the cells, so output follows column order; a key
        // with no cell is skipped, and indexOf takes the first cell with that key. Example:
        // columns [travel_date, max_spped, other] give [date cell, max speed cell].
        for(String key:keys){
            if (valueKeys.contains(key)){
                list.add(rowData.get(valueKeys.indexOf(key)));
            }
        }
        return  list;
    }

    // The mask 2 leaves the second constructor argument at its default value.
    public final ArrayList<TableRowData> createTableRowData() {
        // Cell order here does not set the display order, since getTableRowData reorders by the
        // selected columns. A cell only shows if its key equals the key of a selected title
        // column.
        return CollectionsKt.arrayListOf(
                new TableRowData(getDate(),null,TRAVEL_DATE,2,null),
                new TableRowData(ignitionOn,null,FIRST_IGNITION_ON,2,null),
                new TableRowData(String.valueOf(getRunningdistance()),null,DISTANCE,2,null),
                new TableRowData(getRunningtime(),null,RUNNING,2,null),
                new TableRowData(getIdeltime(),null,IDLE,2,null),
                new TableRowData(getStoptime(),null,STOP,2,null),
                new TableRowData(getInactivetime(),null,INACTIVE,2,null),
                new TableRowData(getAvgspeed(),null,AVG,2,null),
                new TableRowData(getMaxspeed(),null,MAX,2,null),
                new TableRowData(String.valueOf(tollCost),null,TOLLCOST,2,null),
                new TableRowData(String.valueOf(startOdometer),null,STARTODOMETER,2,null),
                new TableRowData(String.valueOf(endOdometer),null,STOPODOMETER,2,null),
                new TableRowData(ignitionOff,null,LAST_IGNITION_OFF,2,null)
        );
    }

    /**
     * Shared by title columns and row cells; getTitleItems compares them to header names with
     * exact string equality, so they must match those names character for character.
     */
    public static final String TRAVEL_DATE = "travel_date";
    public static final String FIRST_IGNITION_ON = "first_ignition_on";
    public static final String DISTANCE = "running_km";
    public static final String RUNNING = "running_duration";
    public static final String IDLE = "idle_duration";
    public static final String STOP = "stop_duration";
    public static final String INACTIVE = "inactive_duration";
    public static final String AVG = "avg_speed";
    public static final String MAX = "max_spped";
    public static final  String TOLLCOST = "toll_cost";
    public static final String STARTODOMETER = "start_odometer";
    public static final String STOPODOMETER = "end_odometer";
    public static final String LAST_IGNITION_OFF = "last_ignition_off";

    public static final String STARTLOCATION = "start_location";
    public static final String ENDLOCATION = "end_location";

    /**
     * Single instance through which callers reach the column helpers and the static column list.
     */
    public static final Companion Companion = new Companion(null);

    public final static class Companion {

        private Companion() {
        }

        /**
         * Ignores its argument and delegates to the private constructor; the Companion field
         * passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // The last two arguments are the default-argument mask and marker; masked parameters take their defaults.
        public final ArrayList<TitleItem> createTitleItem(Context context){
            ArrayList<TitleItem> list = new ArrayList<>();
            // Mask 110 = 64+32+8+4+2 sets bits 1, 2, 3, 5 and 6, so for this column only the text
            // and the key come from the call and every other argument takes its default.
            list.add(new TitleItem(context.getString(R.string.master_date),0,false,0, TRAVEL_DATE, null, false, 110, null));
            list.add(new TitleItem(context.getString(R.string.ignition_on),200,false, 0, FIRST_IGNITION_ON, null, false, 108, null));
            // Mask 68 = 64+4 defaults only positions 2 and 6, so the 80, Gravity.END and
            // ColumnType.DOUBLE given here are all kept.
            list.add(new TitleItem(context.getString(R.string.master_distance),80,false,Gravity.END, DISTANCE, ColumnType.DOUBLE, false, 68, null));
            // Mask 108 = 64+32+8+4 keeps the value in position 1 (80 here, 200 for the ignition
            // columns) but defaults positions 3 and 5, so the 0 and null passed there are not
            // used.
            list.add(new TitleItem(context.getString(R.string.running),80,false, 0, RUNNING, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.master_idle),80,false, 0, IDLE, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.master_stop),80,false, 0, STOP, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.master_inactive),80,false, 0,INACTIVE, null, false, 108, null));
            list.add(new TitleItem(context.getString(R.string.master_avg),80,false,Gravity.END, AVG, ColumnType.INT, false, 68, null));
            list.add(new TitleItem(context.getString(R.string.master_max),80,false,Gravity.END, MAX, ColumnType.INT, false, 68, null));
            list.add(new TitleItem(context.getString(R.string.toll_cost),0,false,0, TOLLCOST, null, false, 110, null));
            // Mask 78 = 64+8+4+2 keeps ColumnType.INT in position 5 but defaults positions 1, 2, 3
            // and 6.
            list.add(new TitleItem(context.getString(R.string.start_odometer),0,false, 0, STARTODOMETER, ColumnType.INT, false, 78, null));
            list.add(new TitleItem(context.getString(R.string.end_odometer),0,false, 0, STOPODOMETER, ColumnType.INT, false, 78, null));
            list.add(new TitleItem(context.getString(R.string.ignition_off),200,false, 0, LAST_IGNITION_OFF, null, false, 108, null));
            return list;
        }

        public final ArrayList<TitleItem> getAlTitleItem() {
            return TravelDetailItem.alTitleItem;
        }

        /**
         * Replaces the list shared by all rows; the null check throws before any assignment.
         */
        public final void setAlTitleItem(ArrayList<TitleItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            TravelDetailItem.alTitleItem = arrayList;
        }


        /**
         * Rebuilds the shared column list in place and returns that same list, so references
         * returned by earlier calls see the change. Example: header names [avg_speed, travel_date,
         * running_km, other] give the columns date, avg_speed, running_km; other matches no title
         * key and is dropped.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context ,List<Header> alCustomizedReportItem) {
            // Clearing first keeps repeated calls from stacking the same columns.
            getAlTitleItem().clear();
            // The date column always comes first, whether or not the headers name it, and wherever
            // they do.
            getAlTitleItem().add(new TitleItem(context.getString(R.string.master_date),0,false, 0, TRAVEL_DATE, null, false, 110, null));
            ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
            for (Header header : alCustomizedReportItem) {
                keys.add(header.getName());
            }
            // List.remove(Object) drops only the first travel_date, so the date column is not
            // added twice; a second travel_date header would add it again.
            keys.remove(TRAVEL_DATE);
            ArrayList<TitleItem> titleList = createTitleItem(context);
            ArrayList<String> dynamicKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleList, 10));
            for (TitleItem titleItem : titleList) {
                dynamicKeys.add(titleItem.getKey());
            }
            // Header order decides column order, and a repeated header name adds the same column
            // twice.
            for(String key:keys){
                if (dynamicKeys.contains(key)){
                    getAlTitleItem().add(titleList.get(dynamicKeys.indexOf(key)));
                }
            }
            return  getAlTitleItem();
        }

    }


    /**
     * Reads the field once, then throws UninitializedPropertyAccessException naming the property
     * when it is null; the null return after the throw is never reached. The other checked getters
     * follow the same pattern.
     */
    public final String getAlert() {
        String alert = this.alert;
        if (alert != null) {
            return alert;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alert");
            return null;
        }
    }


    /**
     * Throws when the field is null; otherwise it parses the text as a float and rounds to the
     * nearest int, so "42.6" gives "43". Text that is not a number makes parseFloat throw
     * NumberFormatException.
     */
    public final String getAvgspeed() {
        if (AVGSPEED == null) {
            Intrinsics.throwUninitializedPropertyAccessException("AVGSPEED");
        }
        return String.valueOf(MathKt.roundToInt(Float.parseFloat(AVGSPEED)));
    }

    public final String getCompany() {
        String company = this.company;
        if (company != null) {
            return company;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("company");
            return null;
        }
    }


    public final String getDate() {
        String date = this.date;
        if (date != null) {
            return date;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("date");
            return null;
        }
    }


    public final String getIdeltime() {
        String ideltime = this.ideltime;
        if (ideltime != null) {
            return ideltime;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ideltime");
            return null;
        }
    }

    public final String getInactivetime() {
        String inactivetime = this.inactivetime;
        if (inactivetime != null) {
            return inactivetime;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inactivetime");
            return null;
        }
    }

    /**
     * Same null check and rounding as getAvgspeed, so "79.4" gives "79".
     */
    public final String getMaxspeed() {
        if (MAXSPEED == null) {
            Intrinsics.throwUninitializedPropertyAccessException("MAXSPEED");
        }
        return String.valueOf(MathKt.roundToInt(Float.parseFloat(MAXSPEED)));
    }

    public final float getRunningdistance() {
        return RUNNINGDISTANCE;
    }

    public final String getRunningtime() {
        String runningtime = this.runningtime;
        if (runningtime != null) {
            return runningtime;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("runningtime");
            return null;
        }
    }

    public final String getStoptime() {
        String stoptime = this.stoptime;
        if (stoptime != null) {
            return stoptime;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stoptime");
            return null;
        }
    }

    public final String getVehicleId() {
        String vehicleId = this.vehicleId;
        if (vehicleId != null) {
            return vehicleId;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleId");
            return null;
        }
    }

    public final String getVehicleNumber() {
        String vehicleNumber = this.vehicleNumber;
        if (vehicleNumber != null) {
            return vehicleNumber;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleNumber");
            return null;
        }
    }


    /**
     * Rejects null so the matching getter can rely on a non-null value. The other checked setters
     * behave the same way.
     */
    public final void setAlert(String alert) {
        Intrinsics.checkNotNullParameter(alert, "<set-?>");
        this.alert = alert;
    }

    public final void setCompany(String company) {
        Intrinsics.checkNotNullParameter(company, "<set-?>");
        this.company = company;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }


    public final void setIdeltime(String ideltime) {
        Intrinsics.checkNotNullParameter(ideltime, "<set-?>");
        this.ideltime = ideltime;
    }

    public final void setInactivetime(String inactivetime) {
        Intrinsics.checkNotNullParameter(inactivetime, "<set-?>");
        this.inactivetime = inactivetime;
    }

    public final void setRunningtime(String runningtime) {
        Intrinsics.checkNotNullParameter(runningtime, "<set-?>");
        this.runningtime = runningtime;
    }

    public final void setStoptime(String stoptime) {
        Intrinsics.checkNotNullParameter(stoptime, "<set-?>");
        this.stoptime = stoptime;
    }



    public final void setVehicleId(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "<set-?>");
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        Intrinsics.checkNotNullParameter(vehicleNumber, "<set-?>");
        this.vehicleNumber = vehicleNumber;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    /**
     * Unlike the checked setters, these plain setters accept null, and the matching getters then
     * return null.
     */
    public final void setVehicleType(String s) {
        vehicleType = s;
    }

    public final String getIgnitionOn() {
        return ignitionOn;
    }

    public final void setIgnitionOn(String s) {
        ignitionOn = s;
    }

    public final String getIgnitionOff() {
        return ignitionOff;
    }

    public final void setIgnitionOff(String s) {
        ignitionOff = s;
    }


    public final long getMillisecond() {
        return millisecond;
    }

    public final void setMillisecond(long l) {
        millisecond = l;
    }

    public final int getTollCost() {
        return tollCost;
    }

    public final void setTollCost(int i) {
        tollCost = i;
    }

    public final String getStartLocation() {
        return startLocation;
    }

    public final void setStartLocation(String s) {
        startLocation = s;
    }

    public final String getEndLocation() {
        return endLocation;
    }

    public final void setEndLocation(String s) {
        endLocation = s;
    }

    public final String getDriver() {
        return driver;
    }

    public final void setDriver(String s) {
        driver = s;
    }

    public final double getStartOdometer() {
        return startOdometer;
    }

    public final void setStartOdometer(double v) {
        startOdometer = v;
    }

    public final double getEndOdometer() {
        return endOdometer;
    }

    public final void setEndOdometer(double v) {
        endOdometer = v;
    }

    public final String getSpeedUnit() {
        return speedUnit;
    }

    public final void setSpeedUnit(String s) {
        speedUnit = s;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final void setDistanceUnit(String s) {
        distanceUnit = s;
    }

    /**
     * Column list shared by every instance and the Companion. getTitleItems and setAlTitleItem
     * change it, and getTableRowData reads it for each row.
     */
    private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

}
