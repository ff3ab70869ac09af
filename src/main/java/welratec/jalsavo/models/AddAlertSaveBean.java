/*
 * Request body for saving an alert, in which Gson maps each field, all marked @Expose, to a JSON
 * key. Ten Strings get non-null defaults in the constructor; nine of them have setters that refuse
 * null, and subCategoryId has no setter. The other Strings start null, and their setters, where
 * present, accept null; queueDuration starts at 0. Several field names differ from their keys,
 * such as alertName written as specification_name and poiId as address_book_id, so match server
 * payloads by key. Under Gson's default settings, null fields are left out of the output, while
 * the defaulted fields are always written.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AddAlertSaveBean {
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("address_book")
    private String addressBook;
    /**
     * Starts as the empty string and its setter refuses null, unlike alarmCategoryId below, which
     * starts null.
     */
    @Expose
    @SerializedName("alarm_category")
    private String alarmCategory;
    @Expose
    @SerializedName("alarm_category_id")
    private String alarmCategoryId;
    @Expose
    @SerializedName("alarm_priority")
    private String alarmPriority;
    @Expose
    @SerializedName("alert_generation_on")
    private String alertGenerationOn;
    /**
     * Written to JSON as specification_name, not alert_name.
     */
    @Expose
    @SerializedName("specification_name")
    private String alertName;
    /**
     * The key is alertpertrip, all lower case with no underscores, unlike most keys here.
     */
    @Expose
    @SerializedName("alertpertrip")
    private String alertPerTrip;
    @Expose
    @SerializedName("branch")
    private String branch;
    @Expose
    @SerializedName("branch_id")
    private String branchId;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("deviation_based_on")
    private String deviationBasedOn;
    @Expose
    @SerializedName("digital_type")
    private String digitalType;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The key is geofence_data_id, while geofenceName beside it uses geofence_name.
     */
    @Expose
    @SerializedName("geofence_data_id")
    private String geofenceId;
    @Expose
    @SerializedName("geofence_name")
    private String geofenceName;
    /**
     * limitType and limitType2, like minLimit and minLimit2, map to separate keys (the second ones
     * ending in _2); setting one of a pair leaves the other unchanged.
     */
    @Expose
    @SerializedName("limit_type")
    private String limitType;
    @Expose
    @SerializedName("limit_type_2")
    private String limitType2;
    @Expose
    @SerializedName("limit_value")
    private String limitValue;
    @Expose
    @SerializedName("max_limit")
    private String maxLimit;
    @Expose
    @SerializedName("min_limit")
    private String minLimit;
    @Expose
    @SerializedName("min_limit_2")
    private String minLimit2;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;
    /**
     * Mapped to address_book_id, while addressBook above maps to address_book.
     */
    @Expose
    @SerializedName("address_book_id")
    private String poiId;
    /**
     * The only numeric field, so it is written as a JSON number, 0 unless set, while every other
     * value here is a string.
     */
    @Expose
    @SerializedName("queue_duration")
    private int queueDuration;
    @Expose
    @SerializedName("sound_id")
    private String soundId;
    @Expose
    @SerializedName("sound_name")
    private String soundName;
    /**
     * Stored as text but written to JSON as alarm_content.
     */
    @Expose
    @SerializedName("alarm_content")
    private String text;
    /**
     * The key is userid, with no underscore.
     */
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("vehicle_id")
    private String vehicleId;
    @Expose
    @SerializedName("vehicle_no")
    private String vehicleNo;
    /**
     * Final and without a setter, so through this class it keeps the empty string given by the
     * constructor.
     */
    @Expose
    @SerializedName("sub_category_id")
    private final String subCategoryId;
    /**
     * Starts as "0" rather than the empty string, as does eyeSensorsIds; both setters refuse null.
     */
    @Expose
    @SerializedName("valid_day")
    private String validDay;
    @Expose
    @SerializedName("valid_start_time")
    private String validStartTime;
    @Expose
    @SerializedName("valid_end_time")
    private String validEndTime;
    @Expose
    @SerializedName("consider_break")
    private String considerBreak;
    /**
     * Written as based_on.
     */
    @Expose
    @SerializedName("based_on")
    private String alertBasedOn;
    /**
     * Starts as the empty string, like vehicleGroupIds below; both setters refuse null.
     */
    @Expose
    @SerializedName("vehicle_type_ids")
    private String vehicleTypeIds;
    @Expose
    @SerializedName("vehicle_group_ids")
    private String vehicleGroupIds;
    @Expose
    @SerializedName("eye_sensors_ids")
    private String eyeSensorsIds;

    /**
     * validDay and eyeSensorsIds default to "0" and the other eight to "". Gson builds objects
     * through a no-argument constructor when one exists, so keys missing from parsed JSON keep
     * these defaults instead of null.
     */
    public AddAlertSaveBean() {
        this.alarmCategory = "";
        this.subCategoryId = "";
        this.validDay = "0";
        this.validStartTime = "";
        this.validEndTime = "";
        this.considerBreak = "";
        this.alertBasedOn = "";
        this.vehicleTypeIds = "";
        this.vehicleGroupIds = "";
        this.eyeSensorsIds = "0";
    }

    /**
     * Getters return each field as stored; any field not set in the constructor reads null until a
     * setter or Gson gives it a value.
     */
    public final String getAction() {
        return this.action;
    }

    public final String getAddressBook() {
        return this.addressBook;
    }

    public final String getAlarmCategory() {
        return this.alarmCategory;
    }

    public final String getAlarmCategoryId() {
        return this.alarmCategoryId;
    }

    public final String getAlarmPriority() {
        return this.alarmPriority;
    }

    public final String getAlertBasedOn() {
        return this.alertBasedOn;
    }

    public final String getAlertGenerationOn() {
        return this.alertGenerationOn;
    }

    public final String getAlertName() {
        return this.alertName;
    }

    public final String getAlertPerTrip() {
        return this.alertPerTrip;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getConsiderBreak() {
        return this.considerBreak;
    }

    public final String getCountryId() {
        return this.countryId;
    }

    public final String getDeviationBasedOn() {
        return this.deviationBasedOn;
    }

    public final String getDigitalType() {
        return this.digitalType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEyeSensorsIds() {
        return this.eyeSensorsIds;
    }

    public final String getGeofenceId() {
        return this.geofenceId;
    }

    public final String getGeofenceName() {
        return this.geofenceName;
    }

    public final String getLimitType() {
        return this.limitType;
    }

    public final String getLimitType2() {
        return this.limitType2;
    }

    public final String getLimitValue() {
        return this.limitValue;
    }

    public final String getMaxLimit() {
        return this.maxLimit;
    }

    public final String getMinLimit() {
        return this.minLimit;
    }

    public final String getMinLimit2() {
        return this.minLimit2;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    /**
     * Returns 0 when never set.
     */
    public final int getQueueDuration() {
        return this.queueDuration;
    }

    public final String getSoundId() {
        return this.soundId;
    }

    public final String getSoundName() {
        return this.soundName;
    }

    public final String getSubCategoryId() {
        return this.subCategoryId;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getValidDay() {
        return this.validDay;
    }

    public final String getValidEndTime() {
        return this.validEndTime;
    }

    public final String getValidStartTime() {
        return this.validStartTime;
    }

    public final String getVehicleGroupIds() {
        return this.vehicleGroupIds;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final String getVehicleTypeIds() {
        return this.vehicleTypeIds;
    }

    /**
     * Setters without a null check store null as given, so clearing a value this way drops its key
     * from the output under Gson's default settings.
     */
    public final void setAction(String action) {
        this.action = action;
    }

    public final void setAddressBook(String addressBook) {
        this.addressBook = addressBook;
    }

    /**
     * This setter and the eight others that check for null (alertBasedOn, considerBreak,
     * eyeSensorsIds, validDay, validEndTime, validStartTime, vehicleGroupIds, vehicleTypeIds)
     * reject null with an exception, keeping those fields non-null.
     */
    public final void setAlarmCategory(String alarmCategory) {
        Intrinsics.checkNotNullParameter(alarmCategory, "<set-?>");
        this.alarmCategory = alarmCategory;
    }

    public final void setAlarmCategoryId(String alarmCategoryId) {
        this.alarmCategoryId = alarmCategoryId;
    }

    public final void setAlarmPriority(String alarmPriority) {
        this.alarmPriority = alarmPriority;
    }

    public final void setAlertBasedOn(String alertBasedOn) {
        Intrinsics.checkNotNullParameter(alertBasedOn, "<set-?>");
        this.alertBasedOn = alertBasedOn;
    }

    public final void setAlertGenerationOn(String alertGenerationOn) {
        this.alertGenerationOn = alertGenerationOn;
    }

    public final void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public final void setAlertPerTrip(String alertPerTrip) {
        this.alertPerTrip = alertPerTrip;
    }

    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setConsiderBreak(String considerBreak) {
        Intrinsics.checkNotNullParameter(considerBreak, "<set-?>");
        this.considerBreak = considerBreak;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setDeviationBasedOn(String deviationBasedOn) {
        this.deviationBasedOn = deviationBasedOn;
    }

    public final void setDigitalType(String digitalType) {
        this.digitalType = digitalType;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEyeSensorsIds(String eyeSensorsIds) {
        Intrinsics.checkNotNullParameter(eyeSensorsIds, "<set-?>");
        this.eyeSensorsIds = eyeSensorsIds;
    }

    public final void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public final void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public final void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public final void setLimitType2(String limitType2) {
        this.limitType2 = limitType2;
    }

    public final void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public final void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public final void setMinLimit(String minLimit) {
        this.minLimit = minLimit;
    }

    public final void setMinLimit2(String minLimit2) {
        this.minLimit2 = minLimit2;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Stores any int, including negative values, since no range is checked.
     */
    public final void setQueueDuration(int queueDuration) {
        this.queueDuration = queueDuration;
    }

    /**
     * Sets the field written as alarm_content.
     */
    public final void setText(String text) {
        this.text = text;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The empty string is allowed, since only null is rejected, so the "0" default can be
     * overwritten with "".
     */
    public final void setValidDay(String validDay) {
        Intrinsics.checkNotNullParameter(validDay, "<set-?>");
        this.validDay = validDay;
    }

    public final void setValidEndTime(String validEndTime) {
        Intrinsics.checkNotNullParameter(validEndTime, "<set-?>");
        this.validEndTime = validEndTime;
    }

    public final void setValidStartTime(String validStartTime) {
        Intrinsics.checkNotNullParameter(validStartTime, "<set-?>");
        this.validStartTime = validStartTime;
    }

    public final void setVehicleGroupIds(String vehicleGroupIds) {
        Intrinsics.checkNotNullParameter(vehicleGroupIds, "<set-?>");
        this.vehicleGroupIds = vehicleGroupIds;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * A failed null check leaves the previous value in place, because the assignment never runs.
     */
    public final void setVehicleTypeIds(String vehicleTypeIds) {
        Intrinsics.checkNotNullParameter(vehicleTypeIds, "<set-?>");
        this.vehicleTypeIds = vehicleTypeIds;
    }
}
