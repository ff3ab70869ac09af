/*
 * Describes one vehicle's tracking and rental state as read by Gson and renders it as a
 * fifteen-cell table row. VehicleRentStatusColumns supplies the fifteen titles in the same order.
 * Most cells are the parsed strings as read. The IMEI and coordinates are turned into text, and
 * the location cell also carries a value from AppUtils.Companion.buildMapsUrl, built from the
 * location text and both coordinates. The final cell joins latitude and longitude into one
 * "lat,lng" string under the map title.
 */
package rentals;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public final class VehicleRentStatus implements TableRowProvider, Serializable {
    /**
     * Stateless shared instance reached statically; the marker argument only selects the public
     * constructor.
     */
    public static final VehicleRentStatusColumns companion = new VehicleRentStatusColumns(null);
    /**
     * Nested status rows of the same type, empty when the key is absent.
     */
    @SerializedName("rent_status_summary")
    private final ArrayList<VehicleRentStatus> rentStatusSummary = new ArrayList<>();
    @SerializedName("company")
    private final String company;
    @SerializedName("branch")
    private final String branch;
    @SerializedName("vehicle")
    private final String vehicle;
    /**
     * A long holds up to 19 digits, so a 15-digit IMEI fits and prints through String.valueOf
     * without grouping or exponent.
     */
    @SerializedName("imei_no")
    private long imeiNo;
    @SerializedName("vehicle_type")
    private final String vehicleType;
    @SerializedName("vehicle_model")
    private final String vehicleModel;
    @SerializedName("sim_card_no")
    private final String simCardNo;
    @SerializedName("ign")
    private final String ign;
    @SerializedName("pwr")
    private final String pwr;
    @SerializedName("gps")
    private final String gps;
    @SerializedName("data_time")
    private final String dataTime;
    @SerializedName("location")
    private final String location;
    /**
     * Both coordinates default to 0.0 when missing, so the last cell then reads "0.0,0.0" and
     * buildMapsUrl receives zeros.
     */
    @SerializedName("current_latitude")
    private double currentLatitude;
    @SerializedName("current_longitude")
    private double currentLongitude;
    @SerializedName("vehicle_status")
    private final String vehicleStatus;
    @SerializedName("rent_status")
    private final String rentStatus;
    /**
     * Gson can use this no-arg constructor. Unlike the other strings, ign, pwr and gps start as
     * "na", so those three cells read "na" when the JSON omits them.
     */
    public VehicleRentStatus() {
        company = "";
        branch = "";
        vehicle = "";
        vehicleType = "";
        vehicleModel = "";
        simCardNo = "";
        ign = "na";
        pwr = "na";
        gps = "na";
        dataTime = "";
        location = "";
        vehicleStatus = "";
        rentStatus = "";
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getCompany() {
        return this.company;
    }

    public final double getCurrentLatitude() {
        return this.currentLatitude;
    }

    public final double getCurrentLongitude() {
        return this.currentLongitude;
    }

    public final String getGps() {
        return this.gps;
    }

    public final String getIgn() {
        return this.ign;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Cells follow the title order of createColumns. Location is the only cell built with a second
     * value, and the last cell is plain concatenation, e.g. 12.5 and 77.25 give "12.5,77.25".
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(
                new TableRowData(company),
                new TableRowData(branch),
                new TableRowData(vehicle),
                new TableRowData(vehicleType),
                new TableRowData(String.valueOf(imeiNo)),
                new TableRowData(vehicleModel),
                new TableRowData(simCardNo),
                new TableRowData(ign),
                new TableRowData(pwr),
                new TableRowData(gps),
                new TableRowData(dataTime),
                new TableRowData(location, AppUtils.Companion.buildMapsUrl(location, currentLatitude, currentLongitude)),
                new TableRowData(vehicleStatus),
                new TableRowData(rentStatus),
                new TableRowData(currentLatitude + "," + currentLongitude));
    }

    public final String getPwr() {
        return this.pwr;
    }

    public final ArrayList<VehicleRentStatus> getRentStatusSummary() {
        return this.rentStatusSummary;
    }

    public final String getVehicleModel() {
        return this.vehicleModel;
    }

    public final String getVehicleStatus() {
        return this.vehicleStatus;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public static final class VehicleRentStatusColumns {

        private VehicleRentStatusColumns() {
        }

        public VehicleRentStatusColumns(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fifteen titles in the cell order of getTableRowData. Branch, vehicle, vehicle type and
         * model use START, and the rest pass 0.
         */
        public final ArrayList<TitleItem> createColumns(Context context) {
            ArrayList arrayList = new ArrayList();
            String string = context.getString(R.string.company);
            arrayList.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.branch);
            arrayList.add(new TitleItem(string2, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string3 = context.getString(R.string.vehicle);
            arrayList.add(new TitleItem(string3, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string4 = context.getString(R.string.vehicle_type);
            arrayList.add(new TitleItem(string4, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string5 = context.getString(R.string.imei_no);
            arrayList.add(new TitleItem(string5, 0, false, 0, null, null, false, 126, null));
            String string6 = context.getString(R.string.master_vehicle_model);
            arrayList.add(new TitleItem(string6, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string7 = context.getString(R.string.sim_no);
            arrayList.add(new TitleItem(string7, 0, false, 0, null, null, false, 126, null));
            // The ignition, power and GPS titles share the same second argument as the vehicle
            // status title.
            String string8 = context.getString(R.string.master_ign);
            arrayList.add(new TitleItem(string8, 80, false, 0, null, null, false, 124, null));
            String string9 = context.getString(R.string.master_pwr);
            arrayList.add(new TitleItem(string9, 80, false, 0, null, null, false, 124, null));
            String string10 = context.getString(R.string.master_gps);
            arrayList.add(new TitleItem(string10, 80, false, 0, null, null, false, 124, null));
            String string11 = context.getString(R.string.data_time);
            arrayList.add(new TitleItem(string11, 160, false, 0, null, null, false, 124, null));
            String string12 = context.getString(R.string.location);
            arrayList.add(new TitleItem(string12, 200, false, 0, null, null, false, 124, null));
            String string13 = context.getString(R.string.vehicle_status);
            arrayList.add(new TitleItem(string13, 80, false, 0, null, null, false, 124, null));
            String string14 = context.getString(R.string.rent_status);
            arrayList.add(new TitleItem(string14, 0, false, 0, null, null, false, 126, null));
            // The map title heads the joined "lat,lng" cell, not the location cell.
            String string15 = context.getString(R.string.map);
            arrayList.add(new TitleItem(string15, 0, false, 0, null, null, false, 126, null));
            return arrayList;
        }
    }
}
