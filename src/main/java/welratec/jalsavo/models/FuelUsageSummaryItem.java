/*
 * Holds one vehicle's fuel usage summary as Gson reads it from JSON, and turns it into one table
 * row. getTableRowData gives eight cells and the static getTitleItems gives eight matching headers
 * built from string resources, so a table can pair each cell with the header at the same index.
 * The static getTitleItems only forwards to the Companion instance, which keeps no state.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Java serialization works for the whole item because every instance field is a String or a
 * double; Companion is static and so is never written out.
 */
public final class FuelUsageSummaryItem implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);

    /**
     * The class has only the implicit no-argument constructor, so Gson runs these initializers and
     * a key missing from the JSON leaves an empty string rather than null for getTableRowData.
     */
    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber = "";
    @Expose
    @SerializedName("start_fuel")
    private double startFuel;
    @Expose
    @SerializedName("ending_fuel")
    private double endingFuel;
    @Expose
    @SerializedName("fuel_used")
    private double fuelUsed;
    @Expose
    @SerializedName("distance")
    private double distance;
    @Expose
    @SerializedName("idle")
    private String idle = "";
    @Expose
    @SerializedName("fuel_mileage")
    private double fuelMileage;
    @Expose
    @SerializedName("fuel_hour")
    private String fuelHour = "";
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    public double getDistance() {
        return distance;
    }

    public double getEndingFuel() {
        return endingFuel;
    }

    public String getFuelHour() {
        return fuelHour;
    }

    public double getFuelMileage() {
        return fuelMileage;
    }

    public double getFuelUsed() {
        return fuelUsed;
    }

    public String getIdle() {
        return idle;
    }

    public double getStartFuel() {
        return startFuel;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Cell order must follow the header order in Companion.getTitleItems: object, start fuel,
        // end fuel, fuel used, distance, idle, mileage, fuel hour. vehicleId is kept but never
        // shown. Doubles go through String.valueOf with no rounding or unit, so 12.5 shows as
        // "12.5", 40 as "40.0" and 1/3 as "0.3333333333333333".
        return CollectionsKt.arrayListOf(
                new TableRowData(vehicleNumber),
                new TableRowData(String.valueOf(startFuel)),
                new TableRowData(String.valueOf(endingFuel)),
                new TableRowData(String.valueOf(fuelUsed)),
                new TableRowData(String.valueOf(distance)),
                new TableRowData(idle),
                new TableRowData(String.valueOf(fuelMileage)),
                new TableRowData(fuelHour)
        );
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setDistance(double d) {
        this.distance = d;
    }

    public void setEndingFuel(double d) {
        this.endingFuel = d;
    }

    public void setFuelHour(String str) {
        this.fuelHour = str;
    }

    public void setFuelMileage(double d) {
        this.fuelMileage = d;
    }

    public void setFuelUsed(double d) {
        this.fuelUsed = d;
    }

    public void setIdle(String str) {
        this.idle = str;
    }

    public void setStartFuel(double d) {
        this.startFuel = d;
    }

    public void setVehicleId(String str) {
        this.vehicleId = str;
    }

    public void setVehicleNumber(String str) {
        this.vehicleNumber = str;
    }


    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        private Companion() {
        }
        /**
         * Only the Companion field initializer above calls this, passing null; the marker is
         * ignored and construction goes to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        /**
         * Builds a new list on every call and reads each label through context.getString, so the
         * headers follow the current locale. The eight entries must stay in the same order as the
         * cells of getTableRowData, or values land under the wrong headers.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            // The trailing mask and marker make the remaining constructor parameters take their defaults
            String string = context.getString(R.string.master_object);
            // The object and idle headers pass 0 as the fourth argument with mask 126, while the
            // numeric columns pass Gravity.END with mask 118; a new column should copy the
            // argument and mask pair of the kind it resembles.
            arrayList.add(new TitleItem(string, 0,false, 0,  null, null, false, 126, null));
            String string2 = context.getString(R.string.master_start_fuel);
            arrayList.add(new TitleItem(string2, 0,false, Gravity.END, null, null, false, 118, null));
            String string3 = context.getString(R.string.master_end_fuel);
            arrayList.add(new TitleItem(string3, 0,false, Gravity.END, null, null, false, 118, null));
            String string4 = context.getString(R.string.master_fuel_used);
            arrayList.add(new TitleItem(string4, 0,false, Gravity.END, null, null, false, 118, null));
            String string5 = context.getString(R.string.master_distance);
            arrayList.add(new TitleItem(string5, 0,false, Gravity.END, null, null, false, 118, null));
            String string6 = context.getString(R.string.master_idle);
            arrayList.add(new TitleItem(string6, 0,false, 0,  null, null, false, 126, null));
            String string7 = context.getString(R.string.master_fuel_mileage);
            arrayList.add(new TitleItem(string7, 0,false, Gravity.END, null, null, false, 118, null));
            String string8 = context.getString(R.string.master_fuel_hour);
            arrayList.add(new TitleItem(string8, 0,false, Gravity.END, null, null, false, 118, null));
            return arrayList;
        }

    }
}
