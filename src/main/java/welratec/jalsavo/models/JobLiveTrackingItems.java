/*
 * Gson model of live job tracking: per-status job counts kept as strings, plus the list of tracked
 * jobs. The counts can be read one by one, as a fixed-order array, or by a status name matched
 * against TripStatus.
 */
package welratec.jalsavo.models;

import app.date.TripStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class JobLiveTrackingItems {

    /**
     * Counts are strings, not numbers, and are set to "" when the object is constructed.
     */
    @Expose
    @SerializedName("total")
    private String total = "";
    @Expose
    @SerializedName("upcoming")
    private String upcoming = "";
    @Expose
    @SerializedName("in_progress")
    private String inProgress = "";

    @Expose
    @SerializedName("failed")
    private String failed = "";

    @Expose
    @SerializedName("completed")
    private String completed = "";

    @Expose
    @SerializedName("job_list")
    private ArrayList<JobTrackingModel> jobList = new ArrayList<>();

    public final String getCompleted() {
        return this.completed;
    }

    public final String getFailed() {
        return this.failed;
    }

    public final String getInProgress() {
        return this.inProgress;
    }

    public final ArrayList<JobTrackingModel> getJobList() {
        return this.jobList;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getUpcoming() {
        return this.upcoming;
    }

    /**
     * Positions are fixed: 0 total, 1 completed, 2 failed, 3 in progress, 4 upcoming. Callers that
     * index this array depend on that order.
     */
    public final String[] getJobCountByStatus() {
        return new String[]{total, completed, failed, inProgress, upcoming};
    }

    public final String getJobCountByStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Compares the argument with each TripStatus constant's toString() in turn. A match on
        // TripStatus.FAILED returns failed, for example, while TOTAL or any string that matches no
        // constant returns total.
        return Intrinsics.areEqual(status, TripStatus.UPCOMING.toString()) ? this.upcoming : Intrinsics.areEqual(status, TripStatus.TOTAL.toString()) ? this.total : Intrinsics.areEqual(status, TripStatus.IN_PROGRESS.toString()) ? this.inProgress : Intrinsics.areEqual(status,
                TripStatus.COMPLETED.toString()) ? this.completed : Intrinsics.areEqual(status, TripStatus.FAILED.toString()) ? this.failed : this.total;
    }

    public final void setCompleted(String completed) {
        Intrinsics.checkNotNullParameter(completed, "<set-?>");
        this.completed = completed;
    }

    public final void setFailed(String failed) {
        Intrinsics.checkNotNullParameter(failed, "<set-?>");
        this.failed = failed;
    }

    public final void setInProgress(String inProgress) {
        Intrinsics.checkNotNullParameter(inProgress, "<set-?>");
        this.inProgress = inProgress;
    }

    public final void setJobList(ArrayList<JobTrackingModel> jobList) {
        Intrinsics.checkNotNullParameter(jobList, "<set-?>");
        this.jobList = jobList;
    }

    public final void setTotal(String total) {
        Intrinsics.checkNotNullParameter(total, "<set-?>");
        this.total = total;
    }

    public final void setUpcoming(String upcoming) {
        Intrinsics.checkNotNullParameter(upcoming, "<set-?>");
        this.upcoming = upcoming;
    }
}
