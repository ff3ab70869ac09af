/*
 * Gson model for one rent entry, read from the keys "Rent" and "Week Days". The second key
 * contains a space, so it reaches the field only through the annotation. The weekDays setter
 * rejects null, so the empty default is only replaced by a non-null value.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class VorRentDataModel {
    @Expose
    @SerializedName("Rent")
    private int rent;
    @Expose
    @SerializedName("Week Days")
    private String weekDays = "";

    public final int getRent() {
        return this.rent;
    }

    public final String getWeekDays() {
        return this.weekDays;
    }

    public final void setRent(int rent) {
        this.rent = rent;
    }

    public final void setWeekDays(String weekDays) {
        Intrinsics.checkNotNullParameter(weekDays, "<set-?>");
        this.weekDays = weekDays;
    }
}
