/*
 * Holds one period as separate start and end date and time strings, filled from the JSON keys in
 * the SerializedName annotations and read back through getters. The fields are final and are set
 * once by a constructor. The no-argument form makes every field an empty string, so when Gson
 * creates the object that way, any key missing from the JSON keeps that empty value.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AlvaTecDateTime {

    @SerializedName("start_date")
    private final String startDate;

    @SerializedName("start_time")
    private final String startTime;

    @SerializedName("end_date")
    private final String endDate;

    @SerializedName("end_time")
    private final String endTime;

    public AlvaTecDateTime() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments become empty strings and the
        // nulls passed here never reach the null checks.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public AlvaTecDateTime(String startDate, String startTime, String endDate, String endTime) {
        // A null argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    // Each bit of mask marks an argument that falls back to an empty string
    public AlvaTecDateTime(String startDate, String startTime, String endDate, String endTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : startDate, (mask & 2) != 0 ? "" : startTime, (mask & 4) != 0 ? "" : endDate, (mask & 8) != 0 ? "" : endTime);
    }
}
