/*
 * Holds one scheduled command as Gson reads it for editing: identifiers, the execution date as
 * text and in milliseconds, the schedule target, and text fields for day, hour, time, week,
 * message, type, validity and vehicle, plus a list of condition items. The class has no setters,
 * so every value comes from the parser and is read back through getters.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ScheduleCommandEditData {
    @SerializedName("command_id")
    private int commandId;
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("device_id")
    private int deviceId;
    @SerializedName("execution_date_millis")
    private long executionDateMillis;
    @SerializedName("schedule_for")
    private int scheduleFor;

    /**
     * Starts as an empty list, so getConditionInfo returns a list rather than null when the JSON
     * has no condition_info key. The getter hands out this same list, so changes a caller makes to
     * it show up here.
     */
    @SerializedName("condition_info")
    private final ArrayList<AddConditionItem> conditionInfo = new ArrayList<>();
    @SerializedName("execution_date")
    private final String executionDate;
    @SerializedName("execution_day")
    private final String executionDay;
    @SerializedName("execution_hour")
    private final String executionHour;
    @SerializedName("execution_time")
    private final String executionTime;
    @SerializedName("execution_week")
    private final String executionWeek;
    @SerializedName("message")
    private final String message;
    @SerializedName("type")
    private final String type;
    @SerializedName("validity")
    private final String validity;
    @SerializedName("vehicle_id")
    private final String vehicleId;

    /**
     * Gson builds the object through this constructor and then writes parsed values into the
     * fields. These empty strings remain only for keys missing from the JSON, and the int and long
     * fields stay at 0 in that case.
     */
    public ScheduleCommandEditData() {
        executionDate = "";
        executionDay = "";
        executionHour = "";
        executionTime = "";
        executionWeek = "";
        message = "";
        type = "";
        validity = "";
        vehicleId = "";
    }

    public final int getCommandId() {
        return commandId;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final ArrayList<AddConditionItem> getConditionInfo() {
        return conditionInfo;
    }

    public final int getDeviceId() {
        return deviceId;
    }

    public final String getExecutionDate() {
        return executionDate;
    }

    public final long getExecutionDateMillis() {
        return executionDateMillis;
    }

    public final String getExecutionDay() {
        return executionDay;
    }

    public final String getExecutionHour() {
        return executionHour;
    }

    public final String getExecutionTime() {
        return executionTime;
    }

    public final String getExecutionWeek() {
        return executionWeek;
    }

    public final String getMessage() {
        return message;
    }

    public final int getScheduleFor() {
        return scheduleFor;
    }

    public final String getType() {
        return type;
    }

    public final String getValidity() {
        return validity;
    }

    public final String getVehicleId() {
        return vehicleId;
    }
}
