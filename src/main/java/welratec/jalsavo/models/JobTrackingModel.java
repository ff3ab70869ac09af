/*
 * Carries one job's live tracking state as read from JSON by Gson: its id and name, a latitude and
 * longitude, checkpoint counts for visited, upcoming, total and missed, and a status code. Nothing
 * here relates the counts to each other, so they arrive and stay exactly as sent.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class JobTrackingModel implements Serializable {
    @Expose
    @SerializedName("job_id")
    private int jobId;
    @Expose
    @SerializedName("job_name")
    private String jobName = "";
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lon")
    private double lon;
    @Expose
    @SerializedName("visited_checkpoint")
    private int visitedCheckpoint;
    @Expose
    @SerializedName("upcoming_checkpoint")
    private int upcomingCheckpoint;
    @Expose
    @SerializedName("total_checkpoint")
    private int totalCheckpoint;
    /**
     * The JSON key has a capital P, and Gson matches names case-sensitively, so the payload must
     * spell it missed_checkPoint exactly.
     */
    @Expose
    @SerializedName("missed_checkPoint")
    private int missedCheckpoint;
    /**
     * Starts at -1, so an object whose JSON lacks a status keeps -1 rather than 0. Gson runs this
     * initializer through the implicit no-argument constructor.
     */
    @Expose
    @SerializedName("status")
    private int status = -1;

    public final int getJobId() {
        return this.jobId;
    }

    public final void setJobId(int i) {
        this.jobId = i;
    }

    public final String getJobName() {
        return this.jobName;
    }

    /**
     * Rejects null so the job name stays a string, empty by default.
     */
    public final void setJobName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.jobName = str;
    }

    public final double getLat() {
        return this.lat;
    }

    public final void setLat(double d) {
        this.lat = d;
    }

    public final double getLon() {
        return this.lon;
    }

    public final void setLon(double d) {
        this.lon = d;
    }

    public final int getVisitedCheckpoint() {
        return this.visitedCheckpoint;
    }

    public final void setVisitedCheckpoint(int i) {
        this.visitedCheckpoint = i;
    }

    public final int getUpcomingCheckpoint() {
        return this.upcomingCheckpoint;
    }

    public final void setUpcomingCheckpoint(int i) {
        this.upcomingCheckpoint = i;
    }

    public final int getTotalCheckpoint() {
        return this.totalCheckpoint;
    }

    public final void setTotalCheckpoint(int i) {
        this.totalCheckpoint = i;
    }

    public final int getMissedCheckpoint() {
        return this.missedCheckpoint;
    }

    public final void setMissedCheckpoint(int i) {
        this.missedCheckpoint = i;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }
}
