/*
 * Models one job as Gson reads it: a JobDetail summary, the checkpoints along the job and the path
 * as a list of latitude/longitude points. The two lists start empty and their setters reject null,
 * so callers can iterate them without a null check. jobDetail has no default and stays null when
 * the JSON lacks it. The nested types only carry data: nothing here links a Checkpoint to path
 * points or recomputes JobDetail's counts from the checkpoint list.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class JobDetailItem implements Serializable {
    @SerializedName("job_detail")
    private JobDetailItem.JobDetail jobDetail;
    @SerializedName("checkpoints")
    private ArrayList<JobDetailItem.Checkpoint> checkpoints = new ArrayList<>();
    @SerializedName("path")
    private ArrayList<JobDetailItem.Path> path = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding or removing through it changes this item.
     */
    public final ArrayList<JobDetailItem.Checkpoint> getCheckpoints() {
        return this.checkpoints;
    }

    public final JobDetailItem.JobDetail getJobDetail() {
        return this.jobDetail;
    }

    public final ArrayList<JobDetailItem.Path> getPath() {
        return this.path;
    }

    /**
     * The argument is passed to Intrinsics.checkNotNullParameter before being stored.
     */
    public final void setCheckpoints(ArrayList<JobDetailItem.Checkpoint> checkpoints) {
        Intrinsics.checkNotNullParameter(checkpoints, "<set-?>");
        this.checkpoints = checkpoints;
    }

    /**
     * Unlike the list setters it accepts null, which puts jobDetail back in its unset state.
     */
    public final void setJobDetail(JobDetailItem.JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    public final void setPath(ArrayList<JobDetailItem.Path> path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    /**
     * One checkpoint with its position, status code and display label; status holds the number and
     * statusLabel the text as sent, and nothing here maps one to the other.
     */
    public static final class Checkpoint {
        @SerializedName("id")
        private int id;
        @SerializedName("lat")
        private double lat;

        /**
         * The String fields default to empty strings, so a checkpoint missing location, name,
         * label or vehicle number reads as "" rather than null; their setters keep that by
         * rejecting null.
         */
        @SerializedName("location")
        private String location = "";

        /**
         * The longitude key here is lon, while Path uses lng, so the two types read different JSON
         * shapes.
         */
        @SerializedName("lon")
        private double lon;

        @SerializedName("name")
        private String name = "";

        @SerializedName("status")
        private int status;

        @SerializedName("status_label")
        private String statusLabel = "";

        @SerializedName("vehicle_number")
        private String vehicleNumber = "";

        public final int getId() {
            return this.id;
        }

        public final double getLat() {
            return this.lat;
        }

        public final String getLocation() {
            return this.location;
        }

        public final double getLon() {
            return this.lon;
        }

        public final String getName() {
            return this.name;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getStatusLabel() {
            return this.statusLabel;
        }

        public final String getVehicleNumber() {
            return this.vehicleNumber;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final void setLocation(String location) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            this.location = location;
        }

        public final void setLon(double lon) {
            this.lon = lon;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setStatusLabel(String statusLabel) {
            Intrinsics.checkNotNullParameter(statusLabel, "<set-?>");
            this.statusLabel = statusLabel;
        }

        public final void setVehicleNumber(String vehicleNumber) {
            Intrinsics.checkNotNullParameter(vehicleNumber, "<set-?>");
            this.vehicleNumber = vehicleNumber;
        }
    }

    /**
     * One path point. It has no setters, so its coordinates come only from deserialization, and
     * either one reads 0.0 when its key is missing.
     */
    public static final class Path {
        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        public final double getLat() {
            return this.lat;
        }

        public final double getLng() {
            return this.lng;
        }
    }

    public static final class JobDetail implements Serializable {
        /**
         * The field is named checkpoints but maps to the JSON key checkpoint, and it holds a count
         * rather than the outer checkpoint list.
         */
        @SerializedName("checkpoint")
        private int checkpoints;

        /**
         * A String, not a number, so the percentage is kept as received and is not computed here
         * from visited and checkpoints.
         */
        @SerializedName("checkpoint_visited_percentage")
        private String checkpointVisitedPercentage = "";

        @SerializedName("checkpoints_label")
        private String checkpointsLabel = "";

        /**
         * Start and end times are kept as long values exactly as sent; this class does no
         * conversion or unit handling.
         */
        @SerializedName("end_time")
        private long endTime;

        /**
         * The missed, upcoming and visited counts are stored independently, and nothing here
         * checks that they add up to the checkpoint count.
         */
        @SerializedName("missed")
        private int missed;

        @SerializedName("missed_label")
        private String missedLabel = "";

        @SerializedName("name")
        private String name = "";

        @SerializedName("start_time")
        private long startTime;

        @SerializedName("status")
        private int status;

        @SerializedName("status_label")
        private String statusLabel = "";

        @SerializedName("upcoming")
        private int upcoming;

        @SerializedName("upcoming_label")
        private String upcomingLabel = "";

        @SerializedName("visited")
        private int visited;

        @SerializedName("visited_label")
        private String visitedLabel = "";

        @SerializedName("ward")
        private String ward = "";

        @SerializedName("ward_label")
        private String wardLabel = "";

        @SerializedName("zone")
        private String zone = "";

        @SerializedName("zone_label")
        private String zoneLabel = "";

        public final String getCheckpointVisitedPercentage() {
            return this.checkpointVisitedPercentage;
        }

        public final int getCheckpoints() {
            return this.checkpoints;
        }

        public final String getCheckpointsLabel() {
            return this.checkpointsLabel;
        }

        public final long getEndTime() {
            return this.endTime;
        }

        public final int getMissed() {
            return this.missed;
        }

        public final String getMissedLabel() {
            return this.missedLabel;
        }

        public final String getName() {
            return this.name;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getStatusLabel() {
            return this.statusLabel;
        }

        public final int getUpcoming() {
            return this.upcoming;
        }

        public final String getUpcomingLabel() {
            return this.upcomingLabel;
        }

        public final int getVisited() {
            return this.visited;
        }

        public final String getVisitedLabel() {
            return this.visitedLabel;
        }

        public final String getWard() {
            return this.ward;
        }

        public final String getWardLabel() {
            return this.wardLabel;
        }

        public final String getZone() {
            return this.zone;
        }

        public final String getZoneLabel() {
            return this.zoneLabel;
        }

        /**
         * Every String setter in JobDetail rejects null, so text set through these setters is
         * never null.
         */
        public final void setCheckpointVisitedPercentage(String checkpointVisitedPercentage) {
            Intrinsics.checkNotNullParameter(checkpointVisitedPercentage, "<set-?>");
            this.checkpointVisitedPercentage = checkpointVisitedPercentage;
        }

        public final void setCheckpoints(int checkpoints) {
            this.checkpoints = checkpoints;
        }

        public final void setCheckpointsLabel(String checkpointsLabel) {
            Intrinsics.checkNotNullParameter(checkpointsLabel, "<set-?>");
            this.checkpointsLabel = checkpointsLabel;
        }

        public final void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public final void setMissed(int missed) {
            this.missed = missed;
        }

        public final void setMissedLabel(String missedLabel) {
            Intrinsics.checkNotNullParameter(missedLabel, "<set-?>");
            this.missedLabel = missedLabel;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setStatusLabel(String statusLabel) {
            Intrinsics.checkNotNullParameter(statusLabel, "<set-?>");
            this.statusLabel = statusLabel;
        }

        public final void setUpcoming(int upcoming) {
            this.upcoming = upcoming;
        }

        public final void setUpcomingLabel(String upcomingLabel) {
            Intrinsics.checkNotNullParameter(upcomingLabel, "<set-?>");
            this.upcomingLabel = upcomingLabel;
        }

        public final void setVisited(int visited) {
            this.visited = visited;
        }

        public final void setVisitedLabel(String visitedLabel) {
            Intrinsics.checkNotNullParameter(visitedLabel, "<set-?>");
            this.visitedLabel = visitedLabel;
        }

        public final void setWard(String ward) {
            Intrinsics.checkNotNullParameter(ward, "<set-?>");
            this.ward = ward;
        }

        public final void setWardLabel(String wardLabel) {
            Intrinsics.checkNotNullParameter(wardLabel, "<set-?>");
            this.wardLabel = wardLabel;
        }

        public final void setZone(String zone) {
            Intrinsics.checkNotNullParameter(zone, "<set-?>");
            this.zone = zone;
        }

        public final void setZoneLabel(String zoneLabel) {
            Intrinsics.checkNotNullParameter(zoneLabel, "<set-?>");
            this.zoneLabel = zoneLabel;
        }
    }
}
