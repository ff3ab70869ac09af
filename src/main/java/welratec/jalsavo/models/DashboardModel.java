/*
 * Holds one dashboard response decoded by Gson. Each JSON key named in @SerializedName maps onto a
 * field of DashboardModel or of one of its nested static classes. The top level carries plain
 * counts, single summary objects (object status, activity, health, expense and reminders) and
 * lists of per-vehicle ranking rows. Every nested class holds only data with plain getters and
 * setters, with no logic or validation. Gson fills the fields through reflection and callers then
 * read them through the getters, so no call order is needed beyond decoding before reading.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson builds this through the implicit no-arg constructor, so field initializers such as the
 * empty alert-data list run first. A key missing from the JSON leaves that initial value in place.
 * Primitive fields then read as zero, and object or list fields without an initializer stay null.
 */
public final class DashboardModel {

    @SerializedName("ALERTS")
    @Expose
    private int alerts;
    public final int getAlerts() {
        return this.alerts;
    }
    public final void setAlerts(int alerts) {
        this.alerts = alerts;
    }


    /**
     * Per-vehicle alert rows. The getter returns null rather than an empty list when the response
     * omits "alert", so callers need a null check before iterating.
     */
    @SerializedName("alert")
    @Expose
    private ArrayList<DashboardModel.AlertEntity> alert;
    public final ArrayList<DashboardModel.AlertEntity> getAlert() {
        return this.alert;
    }
    public final void setAlert(ArrayList<DashboardModel.AlertEntity> alert) {
        this.alert = alert;
    }


    /**
     * Decoded from the "alarm_data" key even though the Java name speaks of alerts. Renaming the
     * Java field is harmless, but the serialized name must keep matching the JSON key or the list
     * silently stays at its empty initial value.
     */
    @SerializedName("alarm_data")
    @Expose
    private ArrayList<TodayAlertData> todayAlertData = new ArrayList();
    public final ArrayList<TodayAlertData> getTodayAlertData() {
        return this.todayAlertData;
    }
    /**
     * Unlike the other setters, this one rejects null through the Kotlin intrinsic, which throws.
     * Gson writes the field directly rather than through this setter, so the check guards only
     * calls made from code.
     */
    public final void setTodayAlertData(ArrayList<TodayAlertData> todayAlertData) {
        Intrinsics.checkNotNullParameter(todayAlertData, "<set-?>");
        this.todayAlertData = todayAlertData;
    }

    /**
     * Single expense summary object; null when the response has no "expense" key.
     */
    @SerializedName("expense")
    @Expose
    private ExpenseEntity expense;

    public final ExpenseEntity getExpense() {
        return this.expense;
    }
    public final void setExpense(ExpenseEntity expense) {
        this.expense = expense;
    }

    /**
     * Each ranking list is stored exactly as sent, in the server's order and length. No sorting,
     * trimming or de-duplication happens in this class, whatever the "top_10" prefix of the key
     * suggests.
     */
    @SerializedName("top_10_distance")
    @Expose
    private ArrayList<Top10DistanceEntity> top10Distance;

    @SerializedName("top_10_stoper")
    @Expose
    private ArrayList<Top10StoperEntity> top10Stoper;


    public final ArrayList<Top10DistanceEntity> getTop10Distance() {
        return this.top10Distance;
    }
    public final ArrayList<Top10StoperEntity> getTop10Stoper() {
        return this.top10Stoper;
    }

    public final void setTop10Distance(ArrayList<Top10DistanceEntity> top10Distance) {
        this.top10Distance = top10Distance;
    }

    public final void setTop10Stoper(ArrayList<Top10StoperEntity> top10Stoper) {
        this.top10Stoper = top10Stoper;
    }


    /**
     * Renewal and service reminders share the same two-count shape but are decoded into separate
     * classes.
     */
    @SerializedName("renewal_reminder")
    @Expose
    private RenewalReminderEntity renewalReminder;
    public final RenewalReminderEntity getRenewalReminder() {
        return this.renewalReminder;
    }
    public final void setRenewalReminder(RenewalReminderEntity renewalReminder) {
        this.renewalReminder = renewalReminder;
    }



    @SerializedName("service_reminder")
    @Expose
    private ServiceReminderEntity serviceReminder;
    public final ServiceReminderEntity getServiceReminder() {
        return this.serviceReminder;
    }
    public final void setServiceReminder(ServiceReminderEntity serviceReminder) {
        this.serviceReminder = serviceReminder;
    }


    /**
     * Idle ranking rows carry the same four keys as the stop, inactive and running rows.
     */
    @SerializedName("top_10_idler")
    @Expose
    private ArrayList<Top10IdlerEntity> top10Idler;

    public final ArrayList<Top10IdlerEntity> getTop10Idler() {
        return this.top10Idler;
    }
    public final void setTop10Idler(ArrayList<Top10IdlerEntity> top10Idler) {
        this.top10Idler = top10Idler;
    }


    /**
     * Holds only the open count under the "dtc" key; null when the key is absent.
     */
    @SerializedName("dtc")
    @Expose
    private DtcEntity dtc;
    public final DtcEntity getDtc() {
        return this.dtc;
    }
    public final void setDtc(DtcEntity dtc) {
        this.dtc = dtc;
    }


    @SerializedName("top_10_inactive")
    @Expose
    private ArrayList<Top10InactiveEntity> top10Inactive;


    public final ArrayList<Top10InactiveEntity> getTop10Inactive() {
        return this.top10Inactive;
    }
    public final void setTop10Inactive(ArrayList<Top10InactiveEntity> top10Inactive) {
        this.top10Inactive = top10Inactive;
    }



    /**
     * Speed ranking rows; unlike the duration-based rankings, each row carries a single speed
     * number.
     */
    @SerializedName("top_10_speeder")
    @Expose
    private ArrayList<Top10SpeederEntity> top10Speeder;


    public final ArrayList<Top10SpeederEntity> getTop10Speeder() {
        return this.top10Speeder;
    }
    public final void setTop10Speeder(ArrayList<Top10SpeederEntity> top10Speeder) {
        this.top10Speeder = top10Speeder;
    }



    /**
     * Fleet counts per state, decoded from "object_status".
     */
    @SerializedName("object_status")
    @Expose
    private ObjectStatusEntity objectStatus;

    public final ObjectStatusEntity getObjectStatus() {
        return this.objectStatus;
    }
    public final void setObjectStatus(ObjectStatusEntity objectStatus) {
        this.objectStatus = objectStatus;
    }


    /**
     * The getter and setter name the nested type with its outer class prefix; this is the same
     * type as the field's unqualified name.
     */
    @SerializedName("object_health")
    @Expose
    private ObjectHealthEntity objectHealth;

    public final DashboardModel.ObjectHealthEntity getObjectHealth() {
        return this.objectHealth;
    }
    public final void setObjectHealth(DashboardModel.ObjectHealthEntity objectHealth) {
        this.objectHealth = objectHealth;
    }


    @SerializedName("activity")
    @Expose
    private ActivityEntity activity;
    public final ActivityEntity getActivity() {
        return this.activity;
    }
    public final void setActivity(ActivityEntity activity) {
        this.activity = activity;
    }


    /**
     * The Java name adds "Data" and the element class lacks the Entity suffix used by the sibling
     * rankings, but the JSON key follows the same "top_10_" pattern.
     */
    @SerializedName("top_10_running")
    @Expose
    private ArrayList<Top10Running> top10RunningData;
    public final ArrayList<Top10Running> getTop10RunningData() {
        return this.top10RunningData;
    }
    public final void setTop10RunningData(ArrayList<Top10Running> top10RunningData) {
        this.top10RunningData = top10RunningData;
    }


    /**
     * Primitive int, so a missing "unread_announcement_count" reads as zero, and zero cannot be
     * told apart from an absent key.
     */
    @SerializedName("unread_announcement_count")
    @Expose
    private int unreadAnnouncementCount;
    public final int getUnreadAnnouncementCount() {
        return this.unreadAnnouncementCount;
    }
    public final void setUnreadAnnouncementCount(int unreadAnnouncementCount) {
        this.unreadAnnouncementCount = unreadAnnouncementCount;
    }

    private FuelRefillDrainEntity fuelRefillDrain;
    public final FuelRefillDrainEntity getFuelRefillDrain() {
        return this.fuelRefillDrain;
    }
    public final void setFuelRefillDrain(FuelRefillDrainEntity fuelRefillDrain) {
        this.fuelRefillDrain = fuelRefillDrain;
    }

    /**
     * Same lack of annotations as fuelRefillDrain, so it is filled only under the conditions
     * described there.
     */
    private FuelConsumptionDistanceEntity fuelConsumptionDistance;
    public final FuelConsumptionDistanceEntity getFuelConsumptionDistance() {
        return this.fuelConsumptionDistance;
    }
    public final void setFuelConsumptionDistance(FuelConsumptionDistanceEntity fuelConsumptionDistance) {
        this.fuelConsumptionDistance = fuelConsumptionDistance;
    }

    /**
     * The total is read as sent. Nothing here computes it from the five state counts or checks
     * that they add up to it.
     */
    public static final class ObjectStatusEntity {
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("nodata")
        @Expose
        private int nodata;
        @SerializedName("running")
        @Expose
        private int running;
        @SerializedName("idle")
        @Expose
        private int idle;
        @SerializedName("stop")
        @Expose
        private int stop;
        @SerializedName("inactive")
        @Expose
        private int inactive;

        public final int getTotal() {
            return this.total;
        }

        public final int getNodata() {
            return this.nodata;
        }

        public final int getRunning() {
            return this.running;
        }

        public final int getIdle() {
            return this.idle;
        }

        public final int getStop() {
            return this.stop;
        }

        public final int getInactive() {
            return this.inactive;
        }

        public final void setTotal(int total) {
            this.total = total;
        }

        public final void setNodata(int nodata) {
            this.nodata = nodata;
        }

        public final void setRunning(int running) {
            this.running = running;
        }

        public final void setIdle(int idle) {
            this.idle = idle;
        }

        public final void setStop(int stop) {
            this.stop = stop;
        }

        public final void setInactive(int inactive) {
            this.inactive = inactive;
        }
    }

    /**
     * Each state arrives three ways: a ready-made text duration, a long value and a percentage.
     * Gson decodes the three independently, and nothing here keeps them consistent with one
     * another.
     */
    public static final class ActivityEntity {
        @SerializedName("running_duration")
        @Expose
        private String runningDuration;

        /**
         * The key is abbreviated to "running_dura_millis", unlike the "_duration_millis" keys of
         * the other three states. Copying a sibling's annotation onto this field would stop it
         * from decoding.
         */
        @SerializedName("running_dura_millis")
        @Expose
        private long runningDuraMillis;


        @SerializedName("idle_duration")
        @Expose
        private String idleDuration;

        @SerializedName("idle_duration_millis")
        @Expose
        private long idleDurationMillis;

        @SerializedName("stop_duration")
        @Expose
        private String stopDuration;

        @SerializedName("stop_duration_millis")
        @Expose
        private long stopDurationMillis;

        @SerializedName("inactive_duration")
        @Expose
        private String inactiveDuration;

        @SerializedName("inactive_duration_millis")
        @Expose
        private long inactiveDurationMillis;

        /**
         * Percentages are doubles stored as sent. Nothing here rounds them or normalizes them to a
         * common total.
         */
        @SerializedName("running_percentage")
        @Expose
        private double runningPercentage;

        @SerializedName("idle_percentage")
        @Expose
        private double idlePercentage;

        @SerializedName("stop_percentage")
        @Expose
        private double stopPercentage;

        @SerializedName("inactive_percentage")
        @Expose
        private double inactivePercentage;

        public final String getRunningDuration() {
            return this.runningDuration;
        }

        public final String getIdleDuration() {
            return this.idleDuration;
        }

        public final String getStopDuration() {
            return this.stopDuration;
        }

        public final String getInactiveDuration() {
            return this.inactiveDuration;
        }

        public final double getRunningPercentage() {
            return this.runningPercentage;
        }

        public final double getIdlePercentage() {
            return this.idlePercentage;
        }

        public final double getStopPercentage() {
            return this.stopPercentage;
        }

        public final double getInactivePercentage() {
            return this.inactivePercentage;
        }

        public final void setRunningDuration(String runningDuration) {
            this.runningDuration = runningDuration;
        }

        public final void setIdleDuration(String idleDuration) {
            this.idleDuration = idleDuration;
        }

        public final void setStopDuration(String stopDuration) {
            this.stopDuration = stopDuration;
        }

        public final void setInactiveDuration(String inactiveDuration) {
            this.inactiveDuration = inactiveDuration;
        }

        public final void setRunningPercentage(double runningPercentage) {
            this.runningPercentage = runningPercentage;
        }

        public final void setIdlePercentage(double idlePercentage) {
            this.idlePercentage = idlePercentage;
        }

        public final void setStopPercentage(double stopPercentage) {
            this.stopPercentage = stopPercentage;
        }

        public final void setInactivePercentage(double inactivePercentage) {
            this.inactivePercentage = inactivePercentage;
        }

        /**
         * The long-valued accessors come after the string and percentage ones; each field still
         * has exactly one getter and one setter.
         */
        public final long getRunningDuraMillis() {
            return runningDuraMillis;
        }

        public final void setRunningDuraMillis(long runningDuraMillis) {
            this.runningDuraMillis = runningDuraMillis;
        }

        public final long getIdleDurationMillis() {
            return idleDurationMillis;
        }

        public final void setIdleDurationMillis(long idleDurationMillis) {
            this.idleDurationMillis = idleDurationMillis;
        }

        public final long getStopDurationMillis() {
            return stopDurationMillis;
        }

        public final void setStopDurationMillis(long stopDurationMillis) {
            this.stopDurationMillis = stopDurationMillis;
        }

        public final long getInactiveDurationMillis() {
            return inactiveDurationMillis;
        }

        public final void setInactiveDurationMillis(long inactiveDurationMillis) {
            this.inactiveDurationMillis = inactiveDurationMillis;
        }
    }

    /**
     * Groups health counts by three severities under the keys "critical", "major" and "minor". Any
     * of the three stays null if its key is missing.
     */
    public static final class ObjectHealthEntity {
        @SerializedName("critical")
        @Expose
        private CriticalEntity critical;
        @SerializedName("major")
        @Expose
        private MajorEntity major;
        @SerializedName("minor")
        @Expose
        private MinorEntity minor;

        public final CriticalEntity getCritical() {
            return this.critical;
        }

        public final void setCritical(CriticalEntity critical) {
            this.critical = critical;
        }

        public final MajorEntity getMajor() {
            return this.major;
        }

        public final void setMajor(MajorEntity major) {
            this.major = major;
        }

        public final MinorEntity getMinor() {
            return this.minor;
        }

        public final void setMinor(MinorEntity minor) {
            this.minor = minor;
        }
    }

    /**
     * Critical, Major and Minor declare identical fields and keys yet are distinct classes, so
     * code that handles all three must treat each type separately, and any change to one shape
     * must be repeated in the others.
     */
    public static final class CriticalEntity {
        @SerializedName("value")
        @Expose
        private int value;
        /**
         * Label text sent alongside the count; stored as received.
         */
        @SerializedName("type_name")
        @Expose
        private String typeName;

        public final int getValue() {
            return this.value;
        }

        public final void setValue(int value) {
            this.value = value;
        }


        public final String getTypeName() {
            return this.typeName;
        }

        public final void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Same value and type_name layout as CriticalEntity.
     */
    public static final class MajorEntity {
        @SerializedName("value")
        @Expose
        private int value;
        @SerializedName("type_name")
        @Expose
        private String typeName;

        public final int getValue() {
            return this.value;
        }

        public final void setValue(int value) {
            this.value = value;
        }


        public final String getTypeName() {
            return this.typeName;
        }

        public final void setTypeName(String typeName) {
            this.typeName = typeName;
        }


    }

    /**
     * Same value and type_name layout as CriticalEntity.
     */
    public static final class MinorEntity {
        @SerializedName("value")
        @Expose
        private int value;
        @SerializedName("type_name")
        @Expose
        private String typeName;

        public final int getValue() {
            return this.value;
        }

        public final void setValue(int value) {
            this.value = value;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        public final void setTypeName(String typeName) {
            this.typeName = typeName;
        }


    }

    /**
     * Identifies the vehicle by number and name and adds one speed value. The identity accessors
     * are declared before the speed field, but Gson maps by annotation, not by declaration order.
     */
    public static final class Top10SpeederEntity {
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;

        public final String getVehicleNo() {
            return this.vehicleNo;
        }

        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        /**
         * A double, so fractional speeds survive decoding; a missing key reads as zero.
         */
        @SerializedName("speed")
        @Expose
        private double speed;

        public final double getSpeed() {
            return this.speed;
        }

        public final void setSpeed(double speed) {
            this.speed = speed;
        }
    }

    /**
     * Two counts under the keys "due_soon" and "over_due". The same keys appear in
     * RenewalReminderEntity, but the two classes are unrelated types.
     */
    public static final class ServiceReminderEntity {
        @SerializedName("due_soon")
        @Expose
        private int dueSoon;
        @SerializedName("over_due")
        @Expose
        private int overDue;

        public final int getDueSoon() {
            return this.dueSoon;
        }

        public final int getOverDue() {
            return this.overDue;
        }

        public final void setDueSoon(int dueSoon) {
            this.dueSoon = dueSoon;
        }

        public final void setOverDue(int overDue) {
            this.overDue = overDue;
        }
    }

    /**
     * Ranking row that pairs vehicle identity with one distance double.
     */
    public static final class Top10DistanceEntity {
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;

        public final String getVehicleNo() {
            return this.vehicleNo;
        }

        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        @SerializedName("distance")
        @Expose
        private double distance;

        public final double getDistance() {
            return this.distance;
        }

        public final void setDistance(double distance) {
            this.distance = distance;
        }
    }



    /**
     * Ranking row holding a text duration and a long time side by side. The idle, inactive and
     * running rows use the same four keys and field layout but are unrelated classes, so a change
     * to one shape does not carry over to the others.
     */
    public static final class Top10StoperEntity {
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;

        public final String getVehicleNo() {
            return this.vehicleNo;
        }

        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        /**
         * Text form of the duration, kept exactly as sent; nothing here parses it.
         */
        @SerializedName("duration")
        @Expose
        private String duration;


        /**
         * Parsed from the "time" key as a long with no unit conversion, and decoded separately
         * from duration, so the two are not checked against each other.
         */
        @SerializedName("time")
        @Expose
        private long time;

        public final String getDuration() {
            return this.duration;
        }

        public final long getTime() {
            return this.time;
        }

        public final void setDuration(String duration) {
            this.duration = duration;
        }

        public final void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Same two keys and layout as ServiceReminderEntity.
     */
    public static final class RenewalReminderEntity {
        @SerializedName("due_soon")
        @Expose
        private int dueSoon;
        @SerializedName("over_due")
        @Expose
        private int overDue;

        public final int getDueSoon() {
            return this.dueSoon;
        }

        public final int getOverDue() {
            return this.overDue;
        }

        public final void setDueSoon(int dueSoon) {
            this.dueSoon = dueSoon;
        }

        public final void setOverDue(int overDue) {
            this.overDue = overDue;
        }
    }

    /**
     * Expense amounts per category as doubles.
     */
    public static final class ExpenseEntity {
        @SerializedName("fuel")
        @Expose
        private double fuel;
        @SerializedName("service")
        @Expose
        private double service;
        @SerializedName("renewal")
        @Expose
        private double renewal;
        /**
         * The total comes from its own "total_expense" key. Nothing here sums fuel, service and
         * renewal, so it may differ from their sum if the server sends it that way.
         */
        @SerializedName("total_expense")
        @Expose
        private double totalExpense;

        public final double getFuel() {
            return this.fuel;
        }

        public final double getService() {
            return this.service;
        }

        public final double getRenewal() {
            return this.renewal;
        }

        public final double getTotalExpense() {
            return this.totalExpense;
        }

        public final void setFuel(double fuel) {
            this.fuel = fuel;
        }

        public final void setService(double service) {
            this.service = service;
        }

        public final void setRenewal(double renewal) {
            this.renewal = renewal;
        }

        public final void setTotalExpense(double totalExpense) {
            this.totalExpense = totalExpense;
        }
    }

    /**
     * Per-vehicle alert row. Its int key "alert" shares its name with the parent list key, but it
     * sits inside each row object, so Gson keeps the two apart.
     */
    public static final class AlertEntity {
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;
        /**
         * Primitive int, so a row without the key reads as zero alerts.
         */
        @SerializedName("alert")
        @Expose
        private int alert;

        public final String getVehicleNo() {
            return this.vehicleNo;
        }


        public final String getVehicleName() {
            return this.vehicleName;
        }


        public final int getAlert() {
            return this.alert;
        }

        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }


        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }


        public final void setAlert(int alert) {
            this.alert = alert;
        }

    }

    /**
     * Same four keys and layout as Top10StoperEntity.
     */
    public static final class Top10IdlerEntity {
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;

        public final String getVehicleNo() {
            return this.vehicleNo;
        }

        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        @SerializedName("duration")
        @Expose
        private String duration;

        /**
         * Long value stored as parsed from "time", independent of the duration text.
         */
        @SerializedName("time")
        @Expose
        private long time;

        public final String getDuration() {
            return this.duration;
        }

        public final long getTime() {
            return this.time;
        }

        public final void setDuration(String duration) {
            this.duration = duration;
        }

        public final void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Carries a single count under the key "open"; a missing key reads as zero.
     */
    public static final class DtcEntity {
        @SerializedName("open")
        @Expose
        private int open;

        public final int getOpen() {
            return this.open;
        }

        public final void setOpen(int open) {
            this.open = open;
        }
    }

    /**
     * Same four keys and layout as Top10StoperEntity.
     */
    public static final class Top10InactiveEntity {

        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;
        public final String getVehicleNo() {
            return this.vehicleNo;
        }
        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
        public final String getVehicleName() {
            return this.vehicleName;
        }
        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }


        @SerializedName("duration")
        @Expose
        private String duration;
        /**
         * Long value stored as parsed from "time", independent of the duration text.
         */
        @SerializedName("time")
        @Expose
        private long time;
        public final String getDuration() {
            return this.duration;
        }
        public final long getTime() {
            return this.time;
        }
        public final void setDuration(String duration) {
            this.duration = duration;
        }
        public final void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Element type of the top10RunningData list, with the same four keys as the other duration
     * rankings.
     */
    public static final class Top10Running {
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;

        public final String getVehicleNo() {
            return this.vehicleNo;
        }

        public final void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        @SerializedName("duration")
        @Expose
        private String duration;


        /**
         * Long value stored as parsed from "time", independent of the duration text.
         */
        @SerializedName("time")
        @Expose
        private long time;

        public final String getDuration() {
            return this.duration;
        }

        public final long getTime() {
            return this.time;
        }

        public final void setDuration(String duration) {
            this.duration = duration;
        }

        public final void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Fuel movement amounts decoded as doubles.
     */
    public static final class FuelRefillDrainEntity {
        /**
         * The JSON key is "fill" while the Java field and accessors say refill. A search for the
         * key will not find the Java name.
         */
        @SerializedName("fill")
        @Expose
        private double refill;

        public final double getRefill() {
            return this.refill;
        }
        public final void setRefill(double refill) {
            this.refill = refill;
        }

        @SerializedName("drain")
        @Expose
        private double drain;
        public final double getDrain() {
            return this.drain;
        }
        public final void setDrain(double drain) {
            this.drain = drain;
        }
    }

    /**
     * Distance and fuel use as two independent doubles. No ratio or efficiency is derived here.
     */
    public static final class FuelConsumptionDistanceEntity {
        @SerializedName("distance")
        @Expose
        private double distance;

        public final double getDistance() {
            return this.distance;
        }
        public final void setDistance(double distance) {
            this.distance = distance;
        }

        /**
         * The JSON key is "fuel_consume", while the Java field is called consumption.
         */
        @SerializedName("fuel_consume")
        @Expose
        private double consumption;
        public final double getConsumption() {
            return this.consumption;
        }
        public final void setConsumption(double consumption) {
            this.consumption = consumption;
        }
    }

    /**
     * Read-only alert summary row: it has getters and no setters, so its values come only from
     * Gson's reflective writes or from the constructor.
     */
    public static final class TodayAlertData {
        /**
         * The key "count" maps to alertCount; a missing key reads as zero.
         */
        @SerializedName("count")
        @Expose
        private int alertCount;
        public final int getAlertCount() {
            return this.alertCount;
        }

        /**
         * Declared final with no setter, so apart from Gson's reflective write during decoding its
         * value is fixed once the constructor finishes.
         */
        @SerializedName("alert_name")
        @Expose
        private final String alertName;
        public final String getAlertName() {
            return this.alertName;
        }

        /**
         * The key "alarm_category_id" maps to alertId; a row without it reads as id zero.
         */
        @SerializedName("alarm_category_id")
        @Expose
        private int alertId;
        public final int getAlertId() {
            return this.alertId;
        }

        // Assigned here rather than inline so the value set by Gson is not replaced by a compile-time constant
        public TodayAlertData() {
            alertName = "";
        }
    }
}
