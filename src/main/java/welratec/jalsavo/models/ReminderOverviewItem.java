/*
 * Holds one reminder rule read from JSON through Gson's @SerializedName keys, and supplies it to a
 * table view as one row. Each getter and setter reads or writes one field directly. The String and
 * list setters reject null through Kotlin's Intrinsics check, so no setter can store null in those
 * fields. getTableRowData turns five fields into five cells, and the static getTitleItems builds
 * five column titles in the same order, so the two must change together. Allocated vehicles nest
 * as AllocatedVehicle entries; a separate deleteVehicles list and each vehicle's added and update
 * flags carry no JSON annotation.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;
import overview.table.TableRowData;

import overview.table.TableRowProvider;

import overview.table.ColumnType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReminderOverviewItem implements Serializable, TableRowProvider {

    /**
     * The single shared instance through which the static getTitleItems is reached; passing null
     * only selects the public constructor that takes the marker.
     */
    public static final Companion Companion = new Companion(null);

    @Expose
    @SerializedName("reminder_id")
    private int reminderId;

    @Expose
    @SerializedName("admin_id")
    private int adminId;

    @Expose
    @SerializedName("company_id")
    private int companyId;

    @Expose
    @SerializedName("reseller_id")
    private int resellerId;

    @Expose
    @SerializedName("location_id")
    private int locationId;

    @Expose
    @SerializedName("is_notify")
    private boolean isNotify;

    @Expose
    @SerializedName("is_email_notification")
    private boolean isEmailNotification;

    @Expose
    @SerializedName("is_push_notification")
    private boolean isPushNotification;

    @Expose
    @SerializedName("is_sms_notification")
    private boolean isSmsNotification;

    @Expose
    @SerializedName("total_vehicle")
    private int totalVehicle;

    @Expose
    @SerializedName("reminder_type_id")
    private int reminderTypeId;

    /**
     * Starts as an empty string, so a reminder built with the no-arg constructor gives
     * getTableRowData a non-null first cell until a value is set.
     */
    @Expose
    @SerializedName("reminder_type")
    private String reminderType = "";

    /**
     * Starts empty rather than null. The getter returns this list itself, so a caller that adds to
     * it changes the item directly.
     */
    @Expose
    @SerializedName("allocated_vehicle")
    private ArrayList<AllocatedVehicle> allocatedVehicles = new ArrayList<>();

    @Expose
    @SerializedName("repeat_every_month")
    private int repeatEveryMonth;

    @Expose
    @SerializedName("repeat_every_distance")
    private int repeatEveryDistance;

    @Expose
    @SerializedName("repeat_every_hour")
    private int repeatEveryHour;

    @Expose
    @SerializedName("repeat_every_distance_unit")
    private String repeatEveryDistanceUnit = "";

    @Expose
    @SerializedName("based_on")
    private String basedOn = "";

    @Expose
    @SerializedName("notify_before_days")
    private int notifyBeforeDays;

    @Expose
    @SerializedName("notify_before_distance")
    private int notifyBeforeDistance;

    @Expose
    @SerializedName("notify_before_engine_hour")
    private int notifyBeforeEngineHour;

    @Expose
    @SerializedName("notify_email")
    private String email = "";

    @Expose
    @SerializedName("notify_mobile_no")
    private String mobileNo = "";

    @Expose
    @SerializedName("notify_to")
    private String userId = "";

    private String adminName = "";
    private String resellerName = "";
    private String companyName = "";

    /**
     * Kept apart from allocatedVehicles and never read by getTableRowData; like the name fields,
     * it has no JSON annotation.
     */
    private ArrayList<AllocatedVehicle> deleteVehicles = new ArrayList<>();

    public final int getAdminId() {
        return adminId;
    }

    public final String getAdminName() {
        return adminName;
    }

    public final ArrayList<AllocatedVehicle> getAllocatedVehicles() {
        return allocatedVehicles;
    }

    public final String getBasedOn() {
        return basedOn;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final ArrayList<AllocatedVehicle> getDeleteVehicles() {
        return deleteVehicles;
    }

    public final String getEmail() {
        return email;
    }

    public final int getLocationId() {
        return locationId;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final int getNotifyBeforeDays() {
        return notifyBeforeDays;
    }

    public final int getNotifyBeforeDistance() {
        return notifyBeforeDistance;
    }

    public final int getNotifyBeforeEngineHour() {
        return notifyBeforeEngineHour;
    }

    public final int getReminderId() {
        return reminderId;
    }

    public final String getReminderType() {
        return reminderType;
    }

    public final int getReminderTypeId() {
        return reminderTypeId;
    }

    public final int getRepeatEveryDistance() {
        return repeatEveryDistance;
    }

    public final String getRepeatEveryDistanceUnit() {
        return repeatEveryDistanceUnit;
    }

    public final int getRepeatEveryHour() {
        return repeatEveryHour;
    }

    public final int getRepeatEveryMonth() {
        return repeatEveryMonth;
    }

    public final int getResellerId() {
        return resellerId;
    }

    public final String getResellerName() {
        return resellerName;
    }

    /**
     * Builds five cells in the same order as Companion.getTitleItems: the reminder type text, then
     * total vehicles, repeat months, repeat distance and repeat hours, each turned to text with
     * String.valueOf. For example, totalVehicle 3 and repeatEveryMonth 0 give the cells "3" and
     * "0", so a zero is shown rather than left blank. Each call builds a new list.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        return CollectionsKt.arrayListOf(new TableRowData(reminderType), new TableRowData(String.valueOf(totalVehicle)), new TableRowData(String.valueOf(repeatEveryMonth)), new TableRowData(String.valueOf(repeatEveryDistance)), new TableRowData(String.valueOf(repeatEveryHour)));
    }

    public final int getTotalVehicle() {
        return totalVehicle;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean isEmailNotification() {
        return isEmailNotification;
    }

    public final boolean isNotify() {
        return isNotify;
    }

    public final boolean isPushNotification() {
        return isPushNotification;
    }

    public final boolean isSmsNotification() {
        return isSmsNotification;
    }

    public final void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public final void setAdminName(String adminName) {
        // Kotlin's Intrinsics check throws on a null argument, so adminName can never be set to
        // null. Every String and list setter below follows the same rule.
        Intrinsics.checkNotNullParameter(adminName, "<set-?>");
        this.adminName = adminName;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * item too.
     */
    public final void setAllocatedVehicles(ArrayList<AllocatedVehicle> allocatedVehicles) {
        Intrinsics.checkNotNullParameter(allocatedVehicles, "<set-?>");
        this.allocatedVehicles = allocatedVehicles;
    }

    public final void setBasedOn(String basedOn) {
        Intrinsics.checkNotNullParameter(basedOn, "<set-?>");
        this.basedOn = basedOn;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    public final void setDeleteVehicles(ArrayList<AllocatedVehicle> deleteVehicles) {
        Intrinsics.checkNotNullParameter(deleteVehicles, "<set-?>");
        this.deleteVehicles = deleteVehicles;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setEmailNotification(boolean isEmailNotification) {
        this.isEmailNotification = isEmailNotification;
    }

    public final void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public final void setMobileNo(String mobileNo) {
        Intrinsics.checkNotNullParameter(mobileNo, "<set-?>");
        this.mobileNo = mobileNo;
    }

    public final void setNotify(boolean isNotify) {
        this.isNotify = isNotify;
    }

    public final void setNotifyBeforeDays(int notifyBeforeDays) {
        this.notifyBeforeDays = notifyBeforeDays;
    }

    public final void setNotifyBeforeDistance(int notifyBeforeDistance) {
        this.notifyBeforeDistance = notifyBeforeDistance;
    }

    public final void setNotifyBeforeEngineHour(int notifyBeforeEngineHour) {
        this.notifyBeforeEngineHour = notifyBeforeEngineHour;
    }

    public final void setPushNotification(boolean isPushNotification) {
        this.isPushNotification = isPushNotification;
    }

    public final void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public final void setReminderType(String reminderType) {
        Intrinsics.checkNotNullParameter(reminderType, "<set-?>");
        this.reminderType = reminderType;
    }

    public final void setReminderTypeId(int reminderTypeId) {
        this.reminderTypeId = reminderTypeId;
    }

    public final void setRepeatEveryDistance(int repeatEveryDistance) {
        this.repeatEveryDistance = repeatEveryDistance;
    }

    public final void setRepeatEveryDistanceUnit(String repeatEveryDistanceUnit) {
        Intrinsics.checkNotNullParameter(repeatEveryDistanceUnit, "<set-?>");
        this.repeatEveryDistanceUnit = repeatEveryDistanceUnit;
    }

    public final void setRepeatEveryHour(int repeatEveryHour) {
        this.repeatEveryHour = repeatEveryHour;
    }

    public final void setRepeatEveryMonth(int repeatEveryMonth) {
        this.repeatEveryMonth = repeatEveryMonth;
    }

    public final void setResellerId(int resellerId) {
        this.resellerId = resellerId;
    }

    public final void setResellerName(String resellerName) {
        Intrinsics.checkNotNullParameter(resellerName, "<set-?>");
        this.resellerName = resellerName;
    }

    public final void setSmsNotification(boolean isSmsNotification) {
        this.isSmsNotification = isSmsNotification;
    }

    public final void setTotalVehicle(int totalVehicle) {
        this.totalVehicle = totalVehicle;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    /**
     * One vehicle linked to a reminder. Its first five fields map to JSON keys; isAdded and
     * isUpdate have no annotation and change only through setAdded and setUpdate.
     */
    public static final class AllocatedVehicle implements Serializable {
        @Expose
        @SerializedName("vehicle_id")
        private int vehicleId;

        @Expose
        @SerializedName("vehicle_no")
        private String vehicleNo = "";

        /**
         * Held as a long taken straight from the JSON number; nothing in this class converts or
         * formats it.
         */
        @Expose
        @SerializedName("last_reminder_date")
        private long lastReminderDate;

        @Expose
        @SerializedName("vehicle_type")
        private String vehicleType = "";

        @Expose
        @SerializedName("distance_cover_after_last_reminder")
        private int distanceCoverAfterLastReminder;

        /**
         * Two flags with no JSON mapping that start as false; no code in this class uses them
         * apart from their own accessors.
         */
        private boolean isAdded;
        private boolean isUpdate;

        public final int getDistanceCoverAfterLastReminder() {
            return distanceCoverAfterLastReminder;
        }

        public final long getLastReminderDate() {
            return lastReminderDate;
        }

        public final int getVehicleId() {
            return vehicleId;
        }

        public final String getVehicleNo() {
            return vehicleNo;
        }

        public final String getVehicleType() {
            return vehicleType;
        }

        public final boolean isAdded() {
            return isAdded;
        }

        public final boolean isUpdate() {
            return isUpdate;
        }

        public final void setAdded(boolean isAdded) {
            this.isAdded = isAdded;
        }

        public final void setDistanceCoverAfterLastReminder(int distanceCoverAfterLastReminder) {
            this.distanceCoverAfterLastReminder = distanceCoverAfterLastReminder;
        }

        public final void setLastReminderDate(long lastReminderDate) {
            this.lastReminderDate = lastReminderDate;
        }

        public final void setUpdate(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public final void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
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

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        // Delegates to the single Companion instance, so both entry points build the same five
        // titles, in a new list on each call.
        return Companion.getTitleItems(context);
    }

    /**
     * Holds the table-header builder. It keeps no fields, so the one shared instance can serve
     * every caller.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor that the static Companion field calls with null. The marker
         * argument is ignored and the private constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds five header titles that match the cell order of getTableRowData. Adding, removing
         * or reordering a title here needs the same change there, or headers and cells fall out of
         * line.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            // Throws at once on a null context, before any getString call is made.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String reminderTypeTitle = context.getString(R.string.reminder_type);
            // Fails fast if getString returned null, with the quoted call text in the message.
            Intrinsics.checkNotNullExpressionValue(reminderTypeTitle, "context.getString(R.string.reminder_type)");
            // The reminder-type column is set up differently from the four numeric columns that
            // follow. It passes zero and no column type where they pass 120, Gravity.END and
            // ColumnType.INT, and true instead of false in the seventh argument.
            titleItems.add(new TitleItem(reminderTypeTitle, 0, false, 0, null, null, true, 62, null));
            String vehicleTitle = context.getString(R.string.vehicle);
            Intrinsics.checkNotNullExpressionValue(vehicleTitle, "context.getString(R.string.vehicle)");
            // Fetched once and reused for the four numeric columns below, whose cells are integers
            // turned to text.
            ColumnType columnType = ColumnType.INT;
            titleItems.add(new TitleItem(vehicleTitle, 120, false, Gravity.END, null, columnType, false, 84, null));
            String repeatMonthTitle = context.getString(R.string.reminder_repeat_month);
            Intrinsics.checkNotNullExpressionValue(repeatMonthTitle, "context.getString(R.string.reminder_repeat_month)");
            titleItems.add(new TitleItem(repeatMonthTitle, 120, false, Gravity.END, null, columnType, false, 84, null));
            String repeatDistanceTitle = context.getString(R.string.reminder_repeat_distance);
            // The shortened text only labels the failure message if the check fails; it has no
            // effect on the lookup itself.
            Intrinsics.checkNotNullExpressionValue(repeatDistanceTitle, "context.getString(R.stri\u2026reminder_repeat_distance)");
            titleItems.add(new TitleItem(repeatDistanceTitle, 120, false, Gravity.END, null, columnType, false, 84, null));
            String repeatEngineHourTitle = context.getString(R.string.reminder_repeat_engine_hour_label);
            Intrinsics.checkNotNullExpressionValue(repeatEngineHourTitle, "context.getString(R.stri…repeat_engine_hour_label)");
            // The last column, engine hours, pairs with repeatEveryHour, the fifth cell of
            // getTableRowData.
            titleItems.add(new TitleItem(repeatEngineHourTitle, 120, false, Gravity.END, null, columnType, false, 84, null));
            return titleItems;
        }
    }
}
