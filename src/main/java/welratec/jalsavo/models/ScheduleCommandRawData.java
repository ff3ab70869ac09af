/*
 * Holds four lists of value-name pairs parsed from the schedule_for, day_of_week, condition_for
 * and hours keys. Each list starts empty, so a getter returns an empty list rather than null when
 * its key is absent. Getters return the held list itself, so changes made by callers persist.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ScheduleCommandRawData {
    @SerializedName("schedule_for")
    private final ArrayList<ValueNameData> scheduleFor = new ArrayList<>();

    @SerializedName("day_of_week")
    private final ArrayList<ValueNameData> dayOfWeek = new ArrayList<>();

    @SerializedName("condition_for")
    private final ArrayList<ValueNameData> conditionFor = new ArrayList<>();

    @SerializedName("hours")
    private final ArrayList<ValueNameData> hours = new ArrayList<>();

    public final ArrayList<ValueNameData> getConditionFor() {
        return conditionFor;
    }

    public final ArrayList<ValueNameData> getDayOfWeek() {
        return dayOfWeek;
    }

    public final ArrayList<ValueNameData> getHours() {
        return hours;
    }

    public final ArrayList<ValueNameData> getScheduleFor() {
        return scheduleFor;
    }
}
