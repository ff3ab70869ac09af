package welratec.jalsavo.models;

import fd.l_2;

import java.io.Serializable;

import z7.a_2;
import z7.c_2;

/**
 * Live state of one job on the map: its position and checkpoint counts.
 */
public final class JobTrackingModel implements Serializable {
    @a_2
    @c_2("job_id")
    private int jobId;
    @a_2
    @c_2("job_name")
    private String jobName = "";
    @a_2
    @c_2("lat")
    private double lat;
    @a_2
    @c_2("lon")
    private double lon;
    @a_2
    @c_2("visited_checkpoint")
    private int visitedCheckpoint;
    @a_2
    @c_2("upcoming_checkpoint")
    private int upcomingCheckpoint;
    @a_2
    @c_2("total_checkpoint")
    private int totalCheckpoint;
    /**
     * The JSON key is spelled "missed_checkPoint" with a capital P. It must stay that way to match
     * the payload.
     */
    @a_2
    @c_2("missed_checkPoint")
    private int missedCheckpoint;
    /**
     * Starts at -1, which is kept when the payload has no status, so it can be told apart from a
     * real status 0.
     */
    @a_2
    @c_2("status")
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

    public final void setJobName(String str) {
        l_2.f(str, "<set-?>");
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
