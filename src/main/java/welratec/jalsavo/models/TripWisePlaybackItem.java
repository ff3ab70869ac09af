/*
 * Holds the playback data for one vehicle as Gson reads it from a JSON payload: vehicle details, a
 * totals block, and lists of trips, stoppages, inactive spans and toll points. Each Trip nests its
 * own path points, idle spans, alerts and load events. Alert, Idle, Path, LoadEvent, TollInfo,
 * Stoppage and Inactive each build a LatLng through position() and carry a settable marker object
 * and label string, so map code can tie what it draws back to the record. The no-arg constructors
 * seed string fields and lists with empty values, and Gson then overwrites only the keys the
 * payload carries. HeaderValues is a separate immutable holder of header totals that callers build
 * themselves.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the response model. The nested types are reached only through its lists and its two
 * single objects. Getters hand out the same list instances the object holds, so anything that
 * edits a returned list edits this model.
 */
public final class TripWisePlaybackItem implements Serializable {

    /**
     * No default object is created here. If the payload lacks "vehicle_info", this field stays
     * null, so readers of getVehicleInfo must handle null.
     */
    @SerializedName("vehicle_info")
    private VehicleInfo vehicleInfo;

    /**
     * Like vehicleInfo, this stays null when "trip_info" is absent, and setTripInfo can also set
     * it back to null.
     */
    @SerializedName("trip_info")
    private TripInfo tripInfo;

    /**
     * Starts as an empty list, so a payload without "stoppages" gives callers an empty list rather
     * than null. setStoppages keeps it non-null by rejecting null.
     */
    @SerializedName("stoppages")
    private ArrayList<Stoppage> stoppages = new ArrayList<Stoppage>();

    /**
     * Same empty-list default as stoppages. setTrips swaps in a whole new list, and callers
     * holding the old one from getTrips keep seeing the old contents.
     */
    @SerializedName("trips")
    private ArrayList<Trip> trips = new ArrayList<Trip>();

    /**
     * Final with no setter. After parsing, its contents change only through the list returned by
     * getInactive.
     */
    @SerializedName("inactive")
    private final ArrayList<Inactive> inactive = new ArrayList<Inactive>();

    /**
     * Final with no setter, like inactive. The list instance is fixed for the life of this object.
     */
    @SerializedName("toll_info")
    private final ArrayList<TollInfo> tollInfo = new ArrayList<TollInfo>();

    private String markerType = "";

    /**
     * Returns the live list, not a copy. Adding or removing entries through it changes this object
     * directly.
     */
    public final ArrayList<Inactive> getInactive() {
        return this.inactive;
    }

    public final String getMarkerType() {
        return this.markerType;
    }

    public final ArrayList<Stoppage> getStoppages() {
        return this.stoppages;
    }

    public final ArrayList<TollInfo> getTollInfo() {
        return this.tollInfo;
    }

    public final TripInfo getTripInfo() {
        return this.tripInfo;
    }

    public final ArrayList<Trip> getTrips() {
        return this.trips;
    }

    public final VehicleInfo getVehicleInfo() {
        return this.vehicleInfo;
    }

    /**
     * checkNotNullParameter throws before the assignment when the argument is null, so a rejected
     * call leaves the old value in place. "<set-?>" is only the parameter name reported in that
     * exception.
     */
    public final void setMarkerType(String markerType) {
        Intrinsics.checkNotNullParameter(markerType, "<set-?>");
        this.markerType = markerType;
    }

    public final void setStoppages(ArrayList<Stoppage> stoppages) {
        Intrinsics.checkNotNullParameter(stoppages, "<set-?>");
        this.stoppages = stoppages;
    }

    /**
     * Unlike the list setters, this accepts null with no check, which clears the totals block.
     */
    public final void setTripInfo(TripInfo tripInfo) {
        this.tripInfo = tripInfo;
    }

    public final void setTrips(ArrayList<Trip> trips) {
        Intrinsics.checkNotNullParameter(trips, "<set-?>");
        this.trips = trips;
    }

    public final void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * One trip record: start and end place, time and coordinates, totals, and nested lists of path
     * points, idle spans, alerts and load events. Has no position() or marker of its own. Map
     * positions come from the nested types.
     */
    public static final class Trip {

        @SerializedName("trip_id")
        private int tripId;

        @SerializedName("start_date")
        private final String startDate;

        @SerializedName("start_time")
        private final String startTime;

        @SerializedName("start_location")
        private final String startLocation;

        /**
         * Coordinates are primitive doubles, so a missing "start_lat" or "start_lon" reads as 0.0
         * rather than failing. A trip with no start keys reports the point (0.0, 0.0).
         */
        @SerializedName("start_lat")
        private double startLat;

        @SerializedName("start_lon")
        private double startLon;

        /**
         * Parsed from "start_millis", but setStartMillis can replace it later. A value read after
         * that may differ from the payload's.
         */
        @SerializedName("start_millis")
        private long startMillis;

        @SerializedName("end_date")
        private final String endDate;

        @SerializedName("end_time")
        private final String endTime;

        @SerializedName("end_location")
        private final String endLocation;

        @SerializedName("end_lat")
        private double endLat;

        @SerializedName("end_lon")
        private double endLon;

        /**
         * Parsed from "end_millis" and replaceable through setEndMillis, like startMillis.
         */
        @SerializedName("end_millis")
        private long endMillis;

        /**
         * Durations and the distance from the last stop are kept as the payload's strings. Any
         * arithmetic on them needs the caller to parse them first.
         */
        @SerializedName("total_duration")
        private final String totalDuration;

        @SerializedName("from_last_stop")
        private final String fromLastStop;

        /**
         * A double here, while TripInfo.distance is an int. Fractional distances survive per trip
         * but not in the totals block.
         */
        @SerializedName("total_distance")
        private double totalDistance;

        /**
         * Averages and counts are read straight from the payload. Nothing here recomputes noOfIdle
         * or noOfAlert from the sizes of the idle or alerts lists, so the two may disagree.
         */
        @SerializedName("avg_speed")
        private int avgSpeed;

        @SerializedName("no_of_idle")
        private int noOfIdle;

        @SerializedName("no_of_alert")
        private int noOfAlert;

        @SerializedName("driver_info")
        private final String driverInfo;

        /**
         * The only nested list on Trip that is not final and has a setter. setLoadEvent rejects
         * null, keeping the list non-null.
         */
        @SerializedName("load_event")
        private ArrayList<LoadEvent> loadEvent = new ArrayList<LoadEvent>();

        /**
         * Final and set to an empty list in the constructor, not in the declaration. A payload
         * without "path" still yields an empty list.
         */
        @SerializedName("path")
        private final ArrayList<Path> path;

        @SerializedName("idle")
        private final ArrayList<Idle> idle;

        /**
         * Initialized in the declaration rather than the constructor. Either way it is an empty
         * list before Gson fills it.
         */
        @SerializedName("alerts")
        private final ArrayList<Alert> alerts = new ArrayList<Alert>();

        @SerializedName("date")
        private final String date;

        private int tripCount;

        private float distanceCount;

        private int alertsCount;

        /**
         * Starts empty. setTimeCount rejects null.
         */
        private String timeCount = "";

        // UI state fields (not from API)
        private boolean isExpandable;

        /**
         * Gives every final string an empty value and creates the idle and path lists. Gson uses
         * this no-arg constructor, so keys missing from the payload leave these as "" or empty
         * lists instead of null.
         */
        public Trip() {
            this.date = "";
            this.driverInfo = "";
            this.endLocation = "";
            this.endDate = "";
            this.endTime = "";
            this.idle = new ArrayList<Idle>();
            this.path = new ArrayList<Path>();
            this.startLocation = "";
            this.startDate = "";
            this.startTime = "";
            this.totalDuration = "";
            this.fromLastStop = "";
        }

        /**
         * Returns the live alerts list, so edits through it change this trip.
         */
        public final ArrayList<Alert> getAlerts() {
            return this.alerts;
        }

        public final int getAlertsCount() {
            return this.alertsCount;
        }

        public final int getAvgSpeed() {
            return this.avgSpeed;
        }

        public final String getDate() {
            return this.date;
        }

        public final float getDistanceCount() {
            return this.distanceCount;
        }

        public final String getDriverInfo() {
            return this.driverInfo;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final double getEndLat() {
            return this.endLat;
        }

        public final String getEndLocation() {
            return this.endLocation;
        }

        public final double getEndLon() {
            return this.endLon;
        }

        public final long getEndMillis() {
            return this.endMillis;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getFromLastStop() {
            return this.fromLastStop;
        }

        public final ArrayList<Idle> getIdle() {
            return this.idle;
        }

        public final ArrayList<LoadEvent> getLoadEvent() {
            return this.loadEvent;
        }

        public final int getNoOfAlert() {
            return this.noOfAlert;
        }

        public final int getNoOfIdle() {
            return this.noOfIdle;
        }

        public final ArrayList<Path> getPath() {
            return this.path;
        }

        public final String getStartDate() {
            return this.startDate;
        }

        public final double getStartLat() {
            return this.startLat;
        }

        public final String getStartLocation() {
            return this.startLocation;
        }

        public final double getStartLon() {
            return this.startLon;
        }

        public final long getStartMillis() {
            return this.startMillis;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final String getTimeCount() {
            return this.timeCount;
        }

        public final double getTotalDistance() {
            return this.totalDistance;
        }

        public final String getTotalDuration() {
            return this.totalDuration;
        }

        public final int getTripCount() {
            return this.tripCount;
        }

        public final int getTripId() {
            return this.tripId;
        }

        /**
         * Reads the isExpandable flag, which is set only through setExpandable.
         */
        public final boolean isExpandable() {
            return this.isExpandable;
        }

        public final void setAlertsCount(int alertsCount) {
            this.alertsCount = alertsCount;
        }

        public final void setDistanceCount(float distanceCount) {
            this.distanceCount = distanceCount;
        }

        public final void setEndMillis(long endMillis) {
            this.endMillis = endMillis;
        }

        public final void setExpandable(boolean isExpandable) {
            this.isExpandable = isExpandable;
        }

        public final void setLoadEvent(ArrayList<LoadEvent> loadEvent) {
            Intrinsics.checkNotNullParameter(loadEvent, "<set-?>");
            this.loadEvent = loadEvent;
        }

        public final void setStartMillis(long startMillis) {
            this.startMillis = startMillis;
        }

        public final void setTimeCount(String timeCount) {
            Intrinsics.checkNotNullParameter(timeCount, "<set-?>");
            this.timeCount = timeCount;
        }

        public final void setTripCount(int tripCount) {
            this.tripCount = tripCount;
        }

        /**
         * One alert. The same class is used both for a trip's alerts list and for the alerts
         * nested inside an Idle span.
         */
        public static final class Alert {

            @SerializedName("alert_date")
            private final String alertDate;
            @SerializedName("alert_date_time")
            private final String alertDateTime;

            /**
             * Filled from the payload key "millis", not "alert_millis", and replaceable through
             * setAlertMillis.
             */
            @SerializedName("millis")
            private long alertMillis;

            @SerializedName("information")
            private final String information;

            /**
             * The payload key is "start_location", but the field and its getter are named
             * location.
             */
            @SerializedName("start_location")
            private final String location;

            @SerializedName("start_lat")
            private double startLat;

            @SerializedName("start_lon")
            private double startLon;

            /**
             * End coordinates are parsed and exposed through getters, but position() reads only
             * the start pair.
             */
            @SerializedName("end_lat")
            private double endLat;

            @SerializedName("end_lon")
            private double endLon;

            /**
             * category is an int and type a string, both kept exactly as read. No mapping between
             * them is done here.
             */
            @SerializedName("category")
            private int category;

            @SerializedName("type")
            private final String type;

            /**
             * Defaults to an empty string when "video_url" is missing. setVideoUrl rejects null.
             */
            @SerializedName("video_url")
            private String videoUrl = "";

            private String alertNo = "";

            private int index;

            /**
             * Typed as Object, so this model does not depend on any map marker type. Callers cast
             * what they stored back to the type they used.
             */
            private Object marker;

            public Alert() {
                this.alertDate = "";
                this.alertDateTime = "";
                this.information = "";
                this.location = "";
                this.type = "";
            }

            public final String getAlertDate() {
                return this.alertDate;
            }

            public final String getAlertDateTime() {
                return this.alertDateTime;
            }

            public final long getAlertMillis() {
                return this.alertMillis;
            }

            public final String getAlertNo() {
                return this.alertNo;
            }

            public final int getCategory() {
                return this.category;
            }

            public final double getEndLat() {
                return this.endLat;
            }

            public final double getEndLon() {
                return this.endLon;
            }

            public final int getIndex() {
                return this.index;
            }

            public final String getInformation() {
                return this.information;
            }

            public final String getLocation() {
                return this.location;
            }

            public final Object getMarker() {
                return this.marker;
            }

            public final double getStartLat() {
                return this.startLat;
            }

            public final double getStartLon() {
                return this.startLon;
            }

            public final String getType() {
                return this.type;
            }

            public final String getVideoUrl() {
                return this.videoUrl;
            }

            /**
             * Builds a new LatLng from the start pair on every call. LatLng clamps latitude to
             * [-90, 90] and wraps longitude into [-180, 180), so a start_lon of 190.0 comes back
             * as -170.0.
             */
            public final LatLng position() {
                return new LatLng(this.startLat, this.startLon);
            }

            public final void setAlertMillis(long alertMillis) {
                this.alertMillis = alertMillis;
            }

            public final void setAlertNo(String alertNo) {
                Intrinsics.checkNotNullParameter(alertNo, "<set-?>");
                this.alertNo = alertNo;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            public final void setMarker(Object marker) {
                this.marker = marker;
            }

            public final void setVideoUrl(String videoUrl) {
                Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
                this.videoUrl = videoUrl;
            }
        }

        /**
         * One idle span with its own place, times and alerts. totalAlerts is read from
         * "total_alert" rather than counted from the alerts list, so the two can differ.
         */
        public static final class Idle {

            @SerializedName("driver_info")
            private final String driverInfo;

            @SerializedName("duration")
            private final String duration;

            @SerializedName("end_date_time")
            private final String endDateTime;

            @SerializedName("end_time")
            private final String endTime;

            /**
             * Read from the key "millis" and replaceable through setIdleMillis.
             */
            @SerializedName("millis")
            private long idleMillis;

            @SerializedName("lat")
            private double lat;

            @SerializedName("location")
            private final String location;

            @SerializedName("lon")
            private double lon;

            @SerializedName("start_date_time")
            private final String startDateTime;

            @SerializedName("start_time")
            private final String startTime;

            @SerializedName("total_alert")
            private int totalAlerts;

            /**
             * Final and created in the constructor, so an idle span without "alerts" still returns
             * an empty list.
             */
            @SerializedName("alerts")
            private final ArrayList<Alert> alerts;

            private Object marker;

            private boolean isExpandable;

            private String idleNo = "";

            public Idle() {
                this.duration = "";
                this.endDateTime = "";
                this.location = "";
                this.startDateTime = "";
                this.startTime = "";
                this.endTime = "";
                this.driverInfo = "";
                this.alerts = new ArrayList<Alert>();
            }

            public final ArrayList<Alert> getAlerts() {
                return this.alerts;
            }

            public final String getDriverInfo() {
                return this.driverInfo;
            }

            public final String getDuration() {
                return this.duration;
            }

            public final String getEndDateTime() {
                return this.endDateTime;
            }

            public final String getEndTime() {
                return this.endTime;
            }

            public final long getIdleMillis() {
                return this.idleMillis;
            }

            public final String getIdleNo() {
                return this.idleNo;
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

            public final Object getMarker() {
                return this.marker;
            }

            public final String getStartDateTime() {
                return this.startDateTime;
            }

            public final String getStartTime() {
                return this.startTime;
            }

            public final int getTotalAlerts() {
                return this.totalAlerts;
            }

            public final boolean isExpandable() {
                return this.isExpandable;
            }

            /**
             * Builds a new LatLng from lat and lon on each call, with the same clamping and
             * wrapping as Alert.position().
             */
            public final LatLng position() {
                return new LatLng(this.lat, this.lon);
            }

            public final void setExpandable(boolean isExpandable) {
                this.isExpandable = isExpandable;
            }

            public final void setIdleMillis(long idleMillis) {
                this.idleMillis = idleMillis;
            }

            public final void setIdleNo(String idleNo) {
                Intrinsics.checkNotNullParameter(idleNo, "<set-?>");
                this.idleNo = idleNo;
            }

            public final void setMarker(Object marker) {
                this.marker = marker;
            }
        }

        /**
         * One point on a trip's path, with heading, speed, odometer, fuel and status as the
         * payload gives them.
         */
        public static final class Path {

            @SerializedName("angle")
            private double angle;

            private String dataPointNo = "";

            @SerializedName("fuel")
            private final String fuel;

            /**
             * Read from "is_private_mode", but setPrivateMode can flip it later.
             */
            @SerializedName("is_private_mode")
            private boolean isPrivateMode;

            @SerializedName("km")
            private double km;

            @SerializedName("lat")
            private double lat;

            @SerializedName("location")
            private final String location;

            @SerializedName("lon")
            private double lon;

            private Object marker;

            @SerializedName("millis")
            private long millis;

            @SerializedName("odometer")
            private final String odometer;

            /**
             * speed, speedUnit, odometer, fuel, status and time are kept as strings. Numeric use
             * needs a parse by the caller.
             */
            @SerializedName("speed")
            private final String speed;

            @SerializedName("speed_unit")
            private final String speedUnit;

            @SerializedName("status")
            private final String status;

            @SerializedName("time")
            private final String time;

            /**
             * Seeds every final string with "" so points missing those keys still return non-null
             * strings.
             */
            public Path() {
                this.location = "";
                this.speed = "";
                this.speedUnit = "";
                this.status = "";
                this.time = "";
                this.odometer = "";
                this.fuel = "";
            }

            public final double getAngle() {
                return this.angle;
            }

            public final String getDataPointNo() {
                return this.dataPointNo;
            }

            public final String getFuel() {
                return this.fuel;
            }

            public final double getKm() {
                return this.km;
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

            public final Object getMarker() {
                return this.marker;
            }

            public final long getMillis() {
                return this.millis;
            }

            public final String getOdometer() {
                return this.odometer;
            }

            public final String getSpeed() {
                return this.speed;
            }

            public final String getSpeedUnit() {
                return this.speedUnit;
            }

            public final String getStatus() {
                return this.status;
            }

            public final String getTime() {
                return this.time;
            }

            public final boolean isPrivateMode() {
                return this.isPrivateMode;
            }

            /**
             * Builds a new LatLng from lat and lon on each call. Latitude is clamped and longitude
             * wrapped as LatLng does.
             */
            public final LatLng position() {
                return new LatLng(this.lat, this.lon);
            }

            public final void setDataPointNo(String dataPointNo) {
                Intrinsics.checkNotNullParameter(dataPointNo, "<set-?>");
                this.dataPointNo = dataPointNo;
            }

            public final void setMarker(Object marker) {
                this.marker = marker;
            }

            public final void setPrivateMode(boolean isPrivateMode) {
                this.isPrivateMode = isPrivateMode;
            }
        }

        /**
         * One load event on a trip, with start and end time and weight and a single point.
         */
        public static final class LoadEvent {

            @SerializedName("start_date")
            private final String startDate;

            @SerializedName("start_time")
            private final String startTime;

            @SerializedName("end_date")
            private final String endDate;

            @SerializedName("end_time")
            private final String endTime;

            @SerializedName("event_id")
            private int eventId;

            @SerializedName("event")
            private final String event;

            @SerializedName("location")
            private final String location;

            /**
             * This type reads "latitude" and "longitude", unlike the "lat" and "lon" keys used by
             * Idle, Path, TollInfo, Stoppage and Inactive.
             */
            @SerializedName("latitude")
            private double latitude;

            @SerializedName("longitude")
            private double longitude;

            @SerializedName("start_time_millis")
            private long startTimeMillis;

            @SerializedName("end_time_millis")
            private long endTimeMillis;

            @SerializedName("duration")
            private final String duration;

            /**
             * startWeight, endWeight and weightDifference are separate ints from the payload.
             * Nothing here derives the difference, so with a start of 1200 and an end of 800 the
             * getter returns whatever "weight_differance" held, not -400.
             */
            @SerializedName("start_weight")
            private int startWeight;

            @SerializedName("end_weight")
            private int endWeight;

            /**
             * The annotation key must match the payload exactly as spelled here. Renaming the Java
             * field is harmless, but changing the key string stops the value from being read.
             */
            @SerializedName("weight_differance")
            private int weightDifference;

            @SerializedName("load_unit")
            private final String loadUnit;

            private Object marker;

            private String loadNo = "";

            /**
             * Seeds each final string, including loadUnit, with "" for payloads that omit those
             * keys.
             */
            public LoadEvent() {
                this.startDate = "";
                this.startTime = "";
                this.endDate = "";
                this.endTime = "";
                this.event = "";
                this.location = "";
                this.duration = "";
                this.loadUnit = "";
            }

            public final String getDuration() {
                return this.duration;
            }

            public final String getEndDate() {
                return this.endDate;
            }

            public final String getEndTime() {
                return this.endTime;
            }

            public final long getEndTimeMillis() {
                return this.endTimeMillis;
            }

            public final int getEndWeight() {
                return this.endWeight;
            }

            public final String getEvent() {
                return this.event;
            }

            public final int getEventId() {
                return this.eventId;
            }

            public final double getLatitude() {
                return this.latitude;
            }

            public final String getLoadNo() {
                return this.loadNo;
            }

            public final String getLoadUnit() {
                return this.loadUnit;
            }

            public final String getLocation() {
                return this.location;
            }

            public final double getLongitude() {
                return this.longitude;
            }

            public final Object getMarker() {
                return this.marker;
            }

            public final String getStartDate() {
                return this.startDate;
            }

            public final String getStartTime() {
                return this.startTime;
            }

            public final long getStartTimeMillis() {
                return this.startTimeMillis;
            }

            public final int getStartWeight() {
                return this.startWeight;
            }

            public final int getWeightDifference() {
                return this.weightDifference;
            }

            /**
             * Returns a new LatLng built from latitude and longitude on each call.
             */
            public final LatLng position() {
                return new LatLng(this.latitude, this.longitude);
            }

            public final void setLoadNo(String loadNo) {
                Intrinsics.checkNotNullParameter(loadNo, "<set-?>");
                this.loadNo = loadNo;
            }

            public final void setMarker(Object marker) {
                this.marker = marker;
            }
        }
    }

    /**
     * The totals block. It has no setters, so its values are fixed once Gson has filled them.
     */
    public static final class TripInfo {

        @SerializedName("trips")
        private int trips;

        /**
         * An int, so a fractional "distance" in the payload cannot be read into it. Gson's int
         * read fails on a value such as 12.5.
         */
        @SerializedName("distance")
        private int distance;

        @SerializedName("time")
        private final String time;

        @SerializedName("running_duration")
        private final String runningDuration;

        @SerializedName("stop_duration")
        private final String stopDuration;

        @SerializedName("idle_duration")
        private final String idleDuration;

        @SerializedName("alerts")
        private int alerts;

        /**
         * Gives the four duration strings empty defaults when their keys are absent.
         */
        public TripInfo() {
            this.time = "";
            this.runningDuration = "";
            this.stopDuration = "";
            this.idleDuration = "";
        }

        public final int getAlerts() {
            return this.alerts;
        }

        public final int getDistance() {
            return this.distance;
        }

        public final String getIdleDuration() {
            return this.idleDuration;
        }

        public final String getRunningDuration() {
            return this.runningDuration;
        }

        public final String getStopDuration() {
            return this.stopDuration;
        }

        public final String getTime() {
            return this.time;
        }

        public final int getTrips() {
            return this.trips;
        }
    }

    /**
     * Vehicle details. speedLimit falls back to 60 in the constructor when "speed_limit" is
     * missing.
     */
    public static final class VehicleInfo {

        @SerializedName("vehicle_id")
        private int vehicleId;

        @SerializedName("vehicle_number")
        private final String vehicleNumber;

        @SerializedName("vehicle_type")
        private final String vehicleType;

        /**
         * Final and assigned 60 in the constructor. Gson replaces it only when the payload carries
         * "speed_limit".
         */
        @SerializedName("speed_limit")
        private final int speedLimit;

        @SerializedName("speed_unit")
        private final String speedUnit;

        @SerializedName("distance_unit")
        private final String distanceUnit;

        /**
         * loadUnit and isLoadAttached are both read from the payload and can be overwritten
         * through their setters. setLoadUnit rejects null.
         */
        @SerializedName("load_unit")
        private String loadUnit = "";

        @SerializedName("is_load_attached")
        private boolean isLoadAttached = false;

        /**
         * Seeds the final unit and identity strings with "" and the speed limit with 60 before
         * Gson overwrites what the payload supplies.
         */
        public VehicleInfo() {
            this.distanceUnit = "";
            this.speedUnit = "";
            this.vehicleNumber = "";
            this.vehicleType = "";
            this.speedLimit = 60;
        }

        public final String getDistanceUnit() {
            return this.distanceUnit;
        }

        public final String getLoadUnit() {
            return this.loadUnit;
        }

        public final int getSpeedLimit() {
            return this.speedLimit;
        }

        public final String getSpeedUnit() {
            return this.speedUnit;
        }

        public final int getVehicleId() {
            return this.vehicleId;
        }

        public final String getVehicleNumber() {
            return this.vehicleNumber;
        }

        public final String getVehicleType() {
            return this.vehicleType;
        }

        public final boolean isLoadAttached() {
            return this.isLoadAttached;
        }

        public final void setLoadAttached(boolean isLoadAttached) {
            this.isLoadAttached = isLoadAttached;
        }

        public final void setLoadUnit(String loadUnit) {
            Intrinsics.checkNotNullParameter(loadUnit, "<set-?>");
            this.loadUnit = loadUnit;
        }
    }

    /**
     * One toll point with cost, currency, arrival time and coordinates.
     */
    public static final class TollInfo {

        /**
         * Read from "toll_no" and also settable. setTollNo rejects null, so a value set after
         * parsing replaces the payload's.
         */
        @SerializedName("toll_no")
        private String tollNo = "";

        @SerializedName("location")
        private final String location;

        @SerializedName("toll_cost")
        private double tollCost;

        @SerializedName("currency_unit")
        private final String currencyUnit;

        /**
         * The payload key is "millis". The field is arrivalMillis and can be replaced with
         * setArrivalMillis.
         */
        @SerializedName("millis")
        private long arrivalMillis;

        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        private Object marker;

        /**
         * currencyUnit falls back to "INR" and location to "" when their keys are absent.
         */
        public TollInfo() {
            this.location = "";
            this.currencyUnit = "INR";
        }

        public final long getArrivalMillis() {
            return this.arrivalMillis;
        }

        public final String getCurrencyUnit() {
            return this.currencyUnit;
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

        public final Object getMarker() {
            return this.marker;
        }

        public final double getTollCost() {
            return this.tollCost;
        }

        public final String getTollNo() {
            return this.tollNo;
        }

        /**
         * Builds a new LatLng from lat and lon on each call.
         */
        public final LatLng position() {
            return new LatLng(this.lat, this.lon);
        }

        public final void setArrivalMillis(long arrivalMillis) {
            this.arrivalMillis = arrivalMillis;
        }

        public final void setMarker(Object marker) {
            this.marker = marker;
        }

        public final void setTollNo(String tollNo) {
            Intrinsics.checkNotNullParameter(tollNo, "<set-?>");
            this.tollNo = tollNo;
        }
    }

    /**
     * One stop with arrival, departure, halt and travel since the previous stop, plus speeds and
     * an alert count.
     */
    public static final class Stoppage {

        /**
         * Read from "stop_no", and setStopNo can replace it. The setter rejects null.
         */
        @SerializedName("stop_no")
        private String stopNo = "";

        @SerializedName("arrival")
        private final String arrival;

        @SerializedName("arrival_time")
        private final String arrivalTime;

        /**
         * arrivalMillis comes from "millis", separate from the arrival and arrivalTime strings.
         * Nothing here keeps them in agreement.
         */
        @SerializedName("millis")
        private long arrivalMillis;

        @SerializedName("departure")
        private final String departure;

        @SerializedName("departure_time")
        private final String departureTime;

        @SerializedName("halt")
        private final String halt;

        @SerializedName("from_last_stop")
        private final String fromLastStop;

        @SerializedName("location")
        private final String location;

        @SerializedName("total_duration")
        private final String totalDuration;

        /**
         * avgSpeed and maxSpeed are ints as read. Values with decimals cannot be parsed into them.
         */
        @SerializedName("avg_speed")
        private int avgSpeed;

        @SerializedName("max_speed")
        private int maxSpeed;

        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        @SerializedName("no_of_alert")
        private int noOfAlert;

        private Object marker;

        /**
         * Seeds each final string with "" so stops missing those keys still return non-null
         * strings.
         */
        public Stoppage() {
            this.arrivalTime = "";
            this.arrival = "";
            this.departure = "";
            this.departureTime = "";
            this.halt = "";
            this.location = "";
            this.totalDuration = "";
            this.fromLastStop = "";
        }

        public final String getArrival() {
            return this.arrival;
        }

        public final long getArrivalMillis() {
            return this.arrivalMillis;
        }

        public final String getArrivalTime() {
            return this.arrivalTime;
        }

        public final int getAvgSpeed() {
            return this.avgSpeed;
        }

        public final String getDeparture() {
            return this.departure;
        }

        public final String getDepartureTime() {
            return this.departureTime;
        }

        public final String getFromLastStop() {
            return this.fromLastStop;
        }

        public final String getHalt() {
            return this.halt;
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

        public final Object getMarker() {
            return this.marker;
        }

        public final int getMaxSpeed() {
            return this.maxSpeed;
        }

        public final int getNoOfAlert() {
            return this.noOfAlert;
        }

        public final String getStopNo() {
            return this.stopNo;
        }

        public final String getTotalDuration() {
            return this.totalDuration;
        }

        /**
         * Builds a new LatLng from lat and lon on each call.
         */
        public final LatLng position() {
            return new LatLng(this.lat, this.lon);
        }

        public final void setArrivalMillis(long arrivalMillis) {
            this.arrivalMillis = arrivalMillis;
        }

        public final void setMarker(Object marker) {
            this.marker = marker;
        }

        public final void setStopNo(String stopNo) {
            Intrinsics.checkNotNullParameter(stopNo, "<set-?>");
            this.stopNo = stopNo;
        }
    }

    /**
     * One span when the vehicle was inactive. It has separate locations and times for going
     * inactive and becoming active again, but one shared lat and lon pair.
     */
    public static final class Inactive {

        @SerializedName("active_location")
        private final String activeLocation;

        @SerializedName("active_date_time")
        private final String activeDateTime;

        @SerializedName("inactive_location")
        private final String inactiveLocation;

        @SerializedName("inactive_date_time")
        private final String inactiveDateTime;

        @SerializedName("lat")
        private double lat;

        @SerializedName("lon")
        private double lon;

        @SerializedName("duration")
        private final String duration;

        /**
         * Read from "millis" and replaceable through setInactiveMillis.
         */
        @SerializedName("millis")
        private long inactiveMillis;

        private Object marker;

        private String inactiveNo = "";

        /**
         * Seeds the location, time and duration strings with "" for payloads that omit them.
         */
        public Inactive() {
            this.activeDateTime = "";
            this.activeLocation = "";
            this.duration = "";
            this.inactiveDateTime = "";
            this.inactiveLocation = "";
        }

        public final String getActiveDateTime() {
            return this.activeDateTime;
        }

        public final String getActiveLocation() {
            return this.activeLocation;
        }

        public final String getDuration() {
            return this.duration;
        }

        public final String getInactiveDateTime() {
            return this.inactiveDateTime;
        }

        public final String getInactiveLocation() {
            return this.inactiveLocation;
        }

        public final long getInactiveMillis() {
            return this.inactiveMillis;
        }

        public final String getInactiveNo() {
            return this.inactiveNo;
        }

        public final double getLat() {
            return this.lat;
        }

        public final double getLon() {
            return this.lon;
        }

        public final Object getMarker() {
            return this.marker;
        }

        /**
         * Builds a new LatLng from the single lat and lon pair on each call.
         */
        public final LatLng position() {
            return new LatLng(this.lat, this.lon);
        }

        public final void setInactiveMillis(long inactiveMillis) {
            this.inactiveMillis = inactiveMillis;
        }

        public final void setInactiveNo(String inactiveNo) {
            Intrinsics.checkNotNullParameter(inactiveNo, "<set-?>");
            this.inactiveNo = inactiveNo;
        }

        public final void setMarker(Object marker) {
            this.marker = marker;
        }
    }

    /**
     * Header values holder
     */
    public static final class HeaderValues {

        /**
         * All five fields are final, so a HeaderValues object cannot change after construction. A
         * new header needs a new instance.
         */
        private final String tripDate;
        private final int tripCount;
        private final float distanceCount;
        private final int alertsCount;
        private final String timeCount;

        /**
         * Passes mask 31, which is 1+2+4+8+16, so every bit is set and every field takes its
         * default: "", 0, 0.0F, 0 and "". The nulls passed for the two strings are never used,
         * because their bits choose the defaults.
         */
        public HeaderValues() {
            this(null, 0, 0.0F, 0, null, 31, null);
        }


        /**
         * Both string arguments are checked first. A null tripDate or timeCount throws before any
         * field is assigned.
         */
        public HeaderValues(String tripDate, int tripCount, float distanceCount, int alertsCount, String timeCount) {
            Intrinsics.checkNotNullParameter(tripDate, "tripDate");
            Intrinsics.checkNotNullParameter(timeCount, "timeCount");
            this.tripDate = tripDate;
            this.tripCount = tripCount;
            this.distanceCount = distanceCount;
            this.alertsCount = alertsCount;
            this.timeCount = timeCount;
        }

        /**
         * Each mask bit picks the default over the argument: 1 for tripDate, 2 for tripCount, 4
         * for distanceCount, 8 for alertsCount and 16 for timeCount. With mask 6, tripCount and
         * distanceCount become 0, while tripDate and timeCount come from the arguments and must
         * then be non-null. The marker argument is never read.
         */
        public HeaderValues(String tripDate, int tripCount, float distanceCount, int alertsCount, String timeCount, int mask, DefaultConstructorMarker marker) {
            // The alertsCount test is written the other way round, with (mask & 8) == 0 picking
            // the argument, but the effect matches the other four fields: with bit 8 set,
            // alertsCount is 0.
            this((mask & 1) != 0 ? "" : tripDate, (mask & 2) != 0 ? 0 : tripCount, (mask & 4) != 0 ? 0.0F : distanceCount, (mask & 8) == 0 ? alertsCount : 0, (mask & 16) != 0 ? "" : timeCount);
        }

        public final int getAlertsCount() {
            return this.alertsCount;
        }

        public final float getDistanceCount() {
            return this.distanceCount;
        }

        public final String getTimeCount() {
            return this.timeCount;
        }

        public final int getTripCount() {
            return this.tripCount;
        }

        public final String getTripDate() {
            return this.tripDate;
        }
    }
}
