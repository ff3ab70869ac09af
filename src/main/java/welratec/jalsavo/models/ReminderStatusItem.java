/*
 * Holds one maintenance status line for a vehicle, read from JSON through Gson's @SerializedName
 * keys, and turns it into one table row of eleven cells. Most values, including remaining days,
 * mileage and work hours, arrive and stay as Strings; only the last maintenance mileage (a double)
 * and its date in milliseconds (a long) are numbers. getTableRowData and the static getTitleItems
 * list the same eleven columns in the same order and must change together. The fields statusTitle,
 * statusValue and isCheck carry no JSON annotation, change only through their setters, and are
 * never read by getTableRowData.
 */
package welratec.jalsavo.models;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReminderStatusItem implements Serializable, TableRowProvider {

    /**
     * The single shared instance that the static getTitleItems delegates to; null only selects the
     * public marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Every String field here starts as an empty string and its setter rejects null, so no setter
     * can leave a null cell for getTableRowData.
     */
    @Expose
    @SerializedName("status_name")
    private String statusName = "";

    @Expose
    @SerializedName("status_id")
    private String statusId = "";

    @Expose
    @SerializedName("notification")
    private String notification = "";

    @Expose
    @SerializedName("rmn_work_hour")
    private String remainingWorkHour = "";

    @Expose
    @SerializedName("rmn_days")
    private String remainingDays = "";

    @Expose
    @SerializedName("rmn_mileage")
    private String remainingMileage = "";

    @Expose
    @SerializedName("last_mnt_work_hour")
    private String lastMaintenanceWorkHour = "";

    @Expose
    @SerializedName("last_mnt_date")
    private String lastMaintenanceDate = "";

    /**
     * Stored unrounded. Only the getter and getTableRowData round it to two places, each by
     * formatting it to text.
     */
    @Expose
    @SerializedName("last_mnt_mileage")
    private double lastMaintenanceMileage = 0;

    /**
     * This millisecond value, not the lastMaintenanceDate text, is what the table's date column
     * shows, as plain digits.
     */
    @Expose
    @SerializedName("last_mnt_date_milli")
    private long lastMaintenanceDateMilli = 0;

    @Expose
    @SerializedName("description")
    private String description = "";

    @Expose
    @SerializedName("mnt_id")
    private String maintenanceId = "";

    @Expose
    @SerializedName("mnt_type")
    private String maintenanceType = "";

    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber = "";

    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId = "";

    private String statusTitle = "";
    private String statusValue = "";
    private boolean isCheck;

    public final String getDescription() {
        return this.description;
    }

    public final String getLastMaintenanceDate() {
        return this.lastMaintenanceDate;
    }

    public final long getLastMaintenanceDateMilli() {
        return this.lastMaintenanceDateMilli;
    }

    // Rounds the mileage to two decimal places
    public final double getLastMaintenanceMileage() {
        // Locale.ENGLISH keeps '.' as the decimal mark so parseDouble can read the text back. A
        // comma-decimal locale would give "3,14", which parseDouble rejects. Example: 3.14159
        // formats to "3.14" and comes back as 3.14.
        String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{this.lastMaintenanceMileage}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        // Boxed into a Double and unboxed on return; the value does not change.
        Double rounded = Double.parseDouble(format);
        return rounded;
    }

    public final String getLastMaintenanceWorkHour() {
        return this.lastMaintenanceWorkHour;
    }

    public final String getMaintenanceId() {
        return this.maintenanceId;
    }

    public final String getMaintenanceType() {
        return this.maintenanceType;
    }

    public final String getNotification() {
        return this.notification;
    }

    public final String getRemainingDays() {
        return this.remainingDays;
    }

    public final String getRemainingMileage() {
        return this.remainingMileage;
    }

    public final String getRemainingWorkHour() {
        return this.remainingWorkHour;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getStatusTitle() {
        return this.statusTitle;
    }

    public final String getStatusValue() {
        return this.statusValue;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Unlike the getter, this uses the device locale, so the cell reads "3,14" or "3.14"
        // depending on the device. The text is only displayed and never parsed back.
        String lastMaintenanceMileageText = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{this.lastMaintenanceMileage}, 1));
        Intrinsics.checkNotNullExpressionValue(lastMaintenanceMileageText, "format(locale, format, *args)");
        // Eleven cells in the same order as Companion.getTitleItems: vehicle number, maintenance
        // type, status name, description, last date as milliseconds, last mileage, last work hour,
        // remaining mileage, remaining days, remaining work hours, then notification. The date
        // cell shows the raw long, for example "0" when no date was set.
        ArrayList<TableRowData> tableRowData = CollectionsKt.arrayListOf(new TableRowData(this.vehicleNumber), new TableRowData(this.maintenanceType),
                new TableRowData(this.statusName), new TableRowData(this.description), new TableRowData(String.valueOf(this.lastMaintenanceDateMilli)),
                new TableRowData(lastMaintenanceMileageText),
                new TableRowData(this.lastMaintenanceWorkHour), new TableRowData(this.remainingMileage),
                new TableRowData(this.remainingDays), new TableRowData(this.remainingWorkHour),
                new TableRowData(this.notification));
        return tableRowData;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    /**
     * The check flag is only held here; nothing in this class reads it except isCheck().
     */
    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setLastMaintenanceDate(String lastMaintenanceDate) {
        Intrinsics.checkNotNullParameter(lastMaintenanceDate, "<set-?>");
        this.lastMaintenanceDate = lastMaintenanceDate;
    }

    public final void setLastMaintenanceDateMilli(long lastMaintenanceDateMilli) {
        this.lastMaintenanceDateMilli = lastMaintenanceDateMilli;
    }

    public final void setLastMaintenanceMileage(double lastMaintenanceMileage) {
        this.lastMaintenanceMileage = lastMaintenanceMileage;
    }

    public final void setLastMaintenanceWorkHour(String lastMaintenanceWorkHour) {
        Intrinsics.checkNotNullParameter(lastMaintenanceWorkHour, "<set-?>");
        this.lastMaintenanceWorkHour = lastMaintenanceWorkHour;
    }

    public final void setMaintenanceId(String maintenanceId) {
        Intrinsics.checkNotNullParameter(maintenanceId, "<set-?>");
        this.maintenanceId = maintenanceId;
    }

    public final void setMaintenanceType(String maintenanceType) {
        Intrinsics.checkNotNullParameter(maintenanceType, "<set-?>");
        this.maintenanceType = maintenanceType;
    }

    public final void setNotification(String notification) {
        Intrinsics.checkNotNullParameter(notification, "<set-?>");
        this.notification = notification;
    }

    public final void setRemainingDays(String remainingDays) {
        Intrinsics.checkNotNullParameter(remainingDays, "<set-?>");
        this.remainingDays = remainingDays;
    }

    public final void setRemainingMileage(String remainingMileage) {
        Intrinsics.checkNotNullParameter(remainingMileage, "<set-?>");
        this.remainingMileage = remainingMileage;
    }

    public final void setRemainingWorkHour(String remainingWorkHour) {
        Intrinsics.checkNotNullParameter(remainingWorkHour, "<set-?>");
        this.remainingWorkHour = remainingWorkHour;
    }

    public final void setStatusId(String statusId) {
        Intrinsics.checkNotNullParameter(statusId, "<set-?>");
        this.statusId = statusId;
    }

    public final void setStatusName(String statusName) {
        Intrinsics.checkNotNullParameter(statusName, "<set-?>");
        this.statusName = statusName;
    }

    public final void setStatusTitle(String statusTitle) {
        Intrinsics.checkNotNullParameter(statusTitle, "<set-?>");
        this.statusTitle = statusTitle;
    }

    public final void setStatusValue(String statusValue) {
        Intrinsics.checkNotNullParameter(statusValue, "<set-?>");
        this.statusValue = statusValue;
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
        // Delegates to the single Companion instance, so each call returns a fresh list of the
        // same eleven titles.
        return Companion.getTitleItems(context);
    }

    /**
     * Holds the header builder. It keeps no fields, so the one shared instance serves every
     * caller.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds eleven titles, one for each cell of getTableRowData, all with the same arguments
         * so only the text differs. Reordering a title here needs the same change in
         * getTableRowData.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            // Heads the first column, which holds the vehicle number.
            String objectTitle = context.getString(R.string.master_object);
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            titleItems.add(new TitleItem(objectTitle, 0, false, 0, null, null, false, 126, null));
            String maintenanceTypeTitle = context.getString(R.string.master_maintance_type);
            Intrinsics.checkNotNullExpressionValue(maintenanceTypeTitle, "context.getString(R.string.master_maintance_type)");
            titleItems.add(new TitleItem(maintenanceTypeTitle, 0, false, 0, null, null, false, 126, null));
            String statusNameTitle = context.getString(R.string.master_status);
            Intrinsics.checkNotNullExpressionValue(statusNameTitle, "context.getString(R.string.master_status)");
            titleItems.add(new TitleItem(statusNameTitle, 0, false, 0, null, null, false, 126, null));
            String descriptionTitle = context.getString(R.string.master_description);
            Intrinsics.checkNotNullExpressionValue(descriptionTitle, "context.getString(R.string.master_description)");
            titleItems.add(new TitleItem(descriptionTitle, 0, false, 0, null, null, false, 126, null));
            // This header sits over the millisecond value, not over the lastMaintenanceDate text.
            String lastMaintenanceDateTitle = context.getString(R.string.master_last_maintenance_date);
            Intrinsics.checkNotNullExpressionValue(lastMaintenanceDateTitle, "context.getString(R.stri…er_last_maintenance_date)");
            titleItems.add(new TitleItem(lastMaintenanceDateTitle, 0, false, 0, null, null, false, 126, null));
            // Heads the mileage column, which shows the device-locale text built in
            // getTableRowData rather than the getter's rounded number.
            String lastMaintenanceMileageTitle = context.getString(R.string.master_last_maintenance_mileage);
            Intrinsics.checkNotNullExpressionValue(lastMaintenanceMileageTitle, "context.getString(R.stri…last_maintenance_mileage)");
            titleItems.add(new TitleItem(lastMaintenanceMileageTitle, 0, false, 0, null, null, false, 126, null));
            String lastMaintenanceWorkHourTitle = context.getString(R.string.master_last_maintenance_work_hour);
            Intrinsics.checkNotNullExpressionValue(lastMaintenanceWorkHourTitle, "context.getString(R.stri…st_maintenance_work_hour)");
            titleItems.add(new TitleItem(lastMaintenanceWorkHourTitle, 0, false, 0, null, null, false, 126, null));
            String remainingMileageTitle = context.getString(R.string.master_remaining_mileage);
            Intrinsics.checkNotNullExpressionValue(remainingMileageTitle, "context.getString(R.stri…master_remaining_mileage)");
            titleItems.add(new TitleItem(remainingMileageTitle, 0, false, 0, null, null, false, 126, null));
            String remainingDaysTitle = context.getString(R.string.master_remaining_days);
            Intrinsics.checkNotNullExpressionValue(remainingDaysTitle, "context.getString(R.string.master_remaining_days)");
            titleItems.add(new TitleItem(remainingDaysTitle, 0, false, 0, null, null, false, 126, null));
            String remainingWorkHourTitle = context.getString(R.string.master_remaining_work_hour);
            Intrinsics.checkNotNullExpressionValue(remainingWorkHourTitle, "context.getString(R.stri…ster_remaining_work_hour)");
            titleItems.add(new TitleItem(remainingWorkHourTitle, 0, false, 0, null, null, false, 126, null));
            // The last header, matching the notification cell that ends getTableRowData.
            String notificationTitle = context.getString(R.string.master_notification);
            Intrinsics.checkNotNullExpressionValue(notificationTitle, "context.getString(R.string.master_notification)");
            titleItems.add(new TitleItem(notificationTitle, 0, false, 0, null, null, false, 126, null));
            // Returns a new list on each call, so a caller can change it without affecting other
            // tables.
            return titleItems;
        }
    }
}
