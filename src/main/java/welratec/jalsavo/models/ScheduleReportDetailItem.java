/*
 * Carries the settings of one scheduled report as a Serializable bean that Gson reads and writes.
 * It holds recipient and subject text, report and repeat settings, a generation time, connection
 * fields for a host (address, port, user name, password) and several integer ids and codes. Every
 * field is marked @Expose, so it takes part in JSON even when Gson is set to skip fields without
 * that annotation. Each field has a plain getter and setter with no checks.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ScheduleReportDetailItem implements Serializable {

    /**
     * String fields start as empty strings, so a getter returns "" instead of null until JSON or a
     * setter supplies a value.
     */
    @Expose
    @SerializedName("email")
    private String email = "";

    @Expose
    @SerializedName("report_name")
    private String reportName = "";

    @Expose
    @SerializedName("company")
    private String company = "";

    @Expose
    @SerializedName("vehicle")
    private String vehicle = "";

    @Expose
    @SerializedName("branch")
    private String branch = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    @Expose
    @SerializedName("repeat_time")
    private String repeatTime = "";

    @Expose
    @SerializedName("format")
    private String format = "";

    @Expose
    @SerializedName("subject")
    private String subject = "";

    @Expose
    @SerializedName("action_type")
    private String actionType = "";
    @Expose
    @SerializedName("date")
    private String date = "";

    /**
     * Unlike the other text fields, generationTime defaults to "00:00", which its getter returns
     * when neither JSON nor setGenerationTime has set it.
     */
    @Expose
    @SerializedName("generation_time")
    private String generationTime = "00:00";

    @Expose
    @SerializedName("repeat_task")
    private String repeatTask = "";

    @Expose
    @SerializedName("host_address")
    private String hostAddress = "";

    @Expose
    @SerializedName("user_name")
    private String userName = "";

    @Expose
    @SerializedName("password")
    private String password = "";

    /**
     * The int fields from here down default to 0 when the JSON lacks their key and no setter has
     * run.
     */
    @Expose
    @SerializedName("schedule_id")
    private int scheduleId;

    @Expose
    @SerializedName("status_since")
    private int statusSinceId;

    @Expose
    @SerializedName("week_month_status")
    private int weekMonthStatus;

    /**
     * This key is camel-case, relativeType, while the others are snake_case; the JSON must use
     * exactly this spelling or the field stays 0.
     */
    @Expose
    @SerializedName("relativeType")
    private int relativeType;

    @Expose
    @SerializedName("status")
    private int statusId;

    /**
     * Paired with hostAddress, userName and password as the connection fields. Like the other ints
     * it has no range check, so any int value, negatives included, is stored.
     */
    @Expose
    @SerializedName("port")
    private int port;

    @Expose
    @SerializedName("schedule_type")
    private int scheduleType;

    @Expose
    @SerializedName("screen_id")
    private int screenId;

    @Expose
    @SerializedName("report_type")
    private int reportType;

    @Expose
    @SerializedName("personal_report_id")
    private int personalReportId;

    /**
     * Getters return the current field values directly, with no formatting and no defaults beyond
     * the initial values above.
     */
    public final String getActionType() {
        return actionType;
    }

    public final String getBranch() {
        return branch;
    }

    public final String getCompany() {
        return company;
    }

    public final String getDate() {
        return date;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFormat() {
        return format;
    }

    public final String getGenerationTime() {
        return generationTime;
    }

    public final String getHostAddress() {
        return hostAddress;
    }

    public final String getMessage() {
        return message;
    }

    public final String getPassword() {
        return password;
    }

    public final int getPersonalReportId() {
        return personalReportId;
    }

    public final int getPort() {
        return port;
    }

    public final int getRelativeType() {
        return relativeType;
    }

    public final String getRepeatTask() {
        return repeatTask;
    }

    public final String getRepeatTime() {
        return repeatTime;
    }

    public final String getReportName() {
        return reportName;
    }

    public final int getReportType() {
        return reportType;
    }

    public final int getScheduleId() {
        return scheduleId;
    }

    public final int getScheduleType() {
        return scheduleType;
    }

    public final int getScreenId() {
        return screenId;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final int getStatusSinceId() {
        return statusSinceId;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getVehicle() {
        return vehicle;
    }

    public final int getWeekMonthStatus() {
        return weekMonthStatus;
    }

    /**
     * Setters assign without validation; passing null stores null and a later getter returns it,
     * so the empty-string defaults no longer hold.
     */
    public final void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    /**
     * Replaces the "00:00" default; the text is stored as given, with no check that it is a valid
     * hour and minute.
     */
    public final void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public final void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPersonalReportId(int personalReportId) {
        this.personalReportId = personalReportId;
    }

    public final void setPort(int port) {
        this.port = port;
    }

    public final void setRelativeType(int relativeType) {
        this.relativeType = relativeType;
    }

    public final void setRepeatTask(String repeatTask) {
        this.repeatTask = repeatTask;
    }

    public final void setRepeatTime(String repeatTime) {
        this.repeatTime = repeatTime;
    }

    public final void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public final void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * Changing scheduleId changes the schedule_id written when this object is serialized back to
     * JSON.
     */
    public final void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public final void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public final void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public final void setStatusSinceId(int statusSinceId) {
        this.statusSinceId = statusSinceId;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public final void setWeekMonthStatus(int weekMonthStatus) {
        this.weekMonthStatus = weekMonthStatus;
    }
}
