/*
 * Describes one object record (name, plate, IMEI, SIM, device type, time zone, dates, sensor and
 * KYC status), filled from JSON through Gson, and presents it as a row of an overview table.
 * getTableRowData turns the instance into cells. The static getTitleItems, backed by the shared
 * Companion instance, builds the matching column headers from localized strings. Headers and cells
 * must therefore stay in the same order.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import overview.table.ColumnType;

import overview.table.TableRowProvider;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.date.AppPreferences;

import overview.table.TableRowData;
import overview.table.TitleItem;

public final class AddObjectOverview implements Serializable, TableRowProvider {
    /**
     * Created once when the class loads, passing a null marker; the static getTitleItems below
     * forwards to it.
     */
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("object_name")
    private String vehicleNumber = "";
    /**
     * Held as an int but shown as text; it becomes the last cell of each row.
     */
    @Expose
    @SerializedName("kyc_status")
    private int kycStatus = 0;
    @Expose
    @SerializedName("plate_number")
    private String plateNumber = "";
    @Expose
    @SerializedName("imei_no")
    private String imeiNumber = "";
    @Expose
    @SerializedName("sim_no")
    private String simNumber = "";
    /**
     * Starts as "0" rather than empty and is not one of the table cells, so it travels with the
     * object without being displayed.
     */
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "0";
    @Expose
    @SerializedName("time_zone")
    private String timeZone = "";
    @Expose
    @SerializedName("gps_device_type")
    private String deviceType = "";
    @Expose
    @SerializedName("sensor")
    private String sensor = "";
    @Expose
    @SerializedName("created_date")
    private String createdDate = "";
    @Expose
    @SerializedName("installation_date")
    private String installationDate = "";

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getImeiNumber() {
        return this.imeiNumber;
    }

    public final String getInstallationDate() {
        return this.installationDate;
    }

    public final int getKycStatus() {
        return this.kycStatus;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final String getSensor() {
        return this.sensor;
    }

    public final String getSimNumber() {
        return this.simNumber;
    }

    /**
     * Builds ten cells in a fixed order: object name, plate, IMEI, SIM, device type, time zone,
     * created date, installation date, sensor, KYC status. Each call builds a new list from the
     * current field values. String.valueOf turns kycStatus into text: for example 2 becomes "2",
     * and an unset status shows as "0".
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(this.vehicleNumber), new TableRowData(this.plateNumber), new TableRowData(this.imeiNumber), new TableRowData(this.simNumber), new TableRowData(this.deviceType), new TableRowData(this.timeZone), new TableRowData(this.createdDate), new TableRowData(this.installationDate), new TableRowData(this.sensor), new TableRowData(String.valueOf(this.kycStatus)));
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final void setCreatedDate(String createdDate) {
        Intrinsics.checkNotNullParameter(createdDate, "<set-?>");
        this.createdDate = createdDate;
    }

    public final void setDeviceType(String deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "<set-?>");
        this.deviceType = deviceType;
    }

    public final void setImeiNumber(String imeiNumber) {
        Intrinsics.checkNotNullParameter(imeiNumber, "<set-?>");
        this.imeiNumber = imeiNumber;
    }

    public final void setInstallationDate(String installationDate) {
        Intrinsics.checkNotNullParameter(installationDate, "<set-?>");
        this.installationDate = installationDate;
    }

    public final void setKycStatus(int kycStatus) {
        this.kycStatus = kycStatus;
    }

    public final void setPlateNumber(String plateNumber) {
        Intrinsics.checkNotNullParameter(plateNumber, "<set-?>");
        this.plateNumber = plateNumber;
    }

    public final void setSensor(String sensor) {
        Intrinsics.checkNotNullParameter(sensor, "<set-?>");
        this.sensor = sensor;
    }

    public final void setSimNumber(String simNumber) {
        Intrinsics.checkNotNullParameter(simNumber, "<set-?>");
        this.simNumber = simNumber;
    }

    public final void setTimeZone(String timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "<set-?>");
        this.timeZone = timeZone;
    }

    public final void setVehicleId(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "<set-?>");
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        Intrinsics.checkNotNullParameter(vehicleNumber, "<set-?>");
        this.vehicleNumber = vehicleNumber;
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        /**
         * Private, so the only way to build a Companion is the marker constructor that the static
         * field uses.
         */
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor a signature distinct from
         * the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds headers in the same order as getTableRowData's cells: nine fixed titles, then a
         * tenth for KYC only when the preference allows, so the list holds 9 or 10 entries. Each
         * title comes from context.getString, so headers follow the device's locale.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            // A null context throws here before any lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> arrayList = new ArrayList<>();
            String string = context.getString(R.string.master_object);
            // checkNotNullExpressionValue throws if getString returned null, naming the expression
            // in its message; the same guard follows each lookup.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.master_object)");
            // Argument values vary by column. The second is 0, 160 or 80, the fourth is 0 or a
            // Gravity constant, and the seventh is true only for the object, IMEI and device-type
            // columns. Keep them in step with TitleItem's constructor when editing.
            TitleItem titleItem = new TitleItem(string, 0, false, 0, null, null, true, 62, null);
            arrayList.add(titleItem);
            String string2 = context.getString(R.string.master_plate_number);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.master_plate_number)");
            TitleItem titleItem2 = new TitleItem(string2, 0, false, Gravity.START, null, null, false, 54, null);
            arrayList.add(titleItem2);
            String string3 = context.getString(R.string.master_imei_number);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.master_imei_number)");
            // The IMEI and SIM titles use Gravity.END, while the other columns given a gravity use
            // START or CENTER.
            TitleItem titleItem3 = new TitleItem(string3, 160, false, Gravity.END, null, null, true, 52, null);
            arrayList.add(titleItem3);
            String string4 = context.getString(R.string.master_sim_number);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.master_sim_number)");
            TitleItem titleItem4 = new TitleItem(string4, 160, false, Gravity.END, null, null, false, 52, null);
            arrayList.add(titleItem4);
            String string5 = context.getString(R.string.master_gps_device_type);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.master_gps_device_type)");
            TitleItem titleItem5 = new TitleItem(string5, 160, false, Gravity.START, null, null, true, 52, null);
            arrayList.add(titleItem5);
            String string6 = context.getString(R.string.master_time_zone);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.master_time_zone)");
            TitleItem titleItem6 = new TitleItem(string6, 0, false, 0, null, null, false, 126, null);
            arrayList.add(titleItem6);
            String string7 = context.getString(R.string.master_created_date);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.master_created_date)");
            TitleItem titleItem7 = new TitleItem(string7, 0, false, 0, null, null, false, 126, null);
            arrayList.add(titleItem7);
            String string8 = context.getString(R.string.master_installtion_date);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.stri\u2026.master_installtion_date)");
            TitleItem titleItem8 = new TitleItem(string8, 0, false, 0, null, null, false, 126, null);
            arrayList.add(titleItem8);
            String string9 = context.getString(R.string.master_sensor);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.master_sensor)");
            TitleItem titleItem9 = new TitleItem(string9, 80, false, Gravity.CENTER, null, null, false, 116, null);
            arrayList.add(titleItem9);
            // The preference is read on every call, so a change to it takes effect on the next
            // header list; when it is off, no KYC header is produced.
            if (AppPreferences.factory.getInstance(context).isKycEnable()) {
                String string10 = context.getString(R.string.master_kyc);
                Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.master_kyc)");
                // The only title given ColumnType.INT, matching the kycStatus cell, which holds a
                // number as text.
                TitleItem titleItem10 = new TitleItem(string10, 0, false, Gravity.CENTER, null, ColumnType.INT, false, 86, null);
                arrayList.add(titleItem10);
            }
            // A new list is built on each call, so a caller can change the returned list without
            // affecting later calls.
            return arrayList;
        }
    }
}
