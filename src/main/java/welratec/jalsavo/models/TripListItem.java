/*
 * Holds a Gson-mapped trip report: one TripListItem carries a date, a millisecond stamp, a total
 * distance and a list of TripData trips, and each trip may carry a GPS Path and DriverInfo
 * entries. TripData also feeds a table. Companion.getTitleItems rebuilds one static list of column
 * titles from the names in a customized report. Each trip's getTableRowData then reads that list
 * and orders its own cells to match it. The static list is shared by every trip, so getTitleItems
 * must run before rows are built, or the rows come back empty.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TripListItem {

    @SerializedName("date")
    public String date;

    @SerializedName("m_date")
    private long milliSecond;

    @SerializedName("total_travel_distance")
    private double totalTravelDistance;

    @SerializedName("trip_data")
    public ArrayList<TripData> tripData;

    /**
     * Returns date, or throws Kotlin's UninitializedPropertyAccessException naming "date" when it
     * is still null, for example when the JSON had no "date" key. The throwing helper never
     * returns, so callers never receive null.
     */
    public final String getDate() {
        String date = this.date;
        if (date != null) {
            return date;
        }
        Intrinsics.throwUninitializedPropertyAccessException("date");
        return null;
    }

    public final long getMilliSecond() {
        return this.milliSecond;
    }

    /**
     * Rounds the raw total with Math.round, which rounds halves up, and prints it without
     * decimals. For example, 12.5 gives "13", 12.49 gives "12" and -2.5 gives "-2".
     */
    public final String getTotalRoundTravelDistance() {
        return String.valueOf(Math.round(this.totalTravelDistance));
    }

    public final double getTotalTravelDistance() {
        return this.totalTravelDistance;
    }

    public final ArrayList<TripData> getTripData() {
        ArrayList<TripData> tripData = this.tripData;
        if (tripData != null) {
            return tripData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tripData");
        return null;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setMilliSecond(long milliSecond) {
        this.milliSecond = milliSecond;
    }

    public final void setTotalTravelDistance(double totalTravelDistance) {
        this.totalTravelDistance = totalTravelDistance;
    }

    public final void setTripData(ArrayList<TripData> tripData) {
        Intrinsics.checkNotNullParameter(tripData, "<set-?>");
        this.tripData = tripData;
    }

    /**
     * One trip, read from the JSON and shown as a table row through TableRowProvider. It is
     * Serializable, and so are its DriverInfo and Path lists. The static title list and Companion
     * are not part of the serialized state.
     */
    public static final class TripData implements Serializable, TableRowProvider {

        @SerializedName("alerts")
        public String alerts;
        public static final String ALERT = "alert";

        @SerializedName("avrage_speed")
        public String avrageSpeed;

        @SerializedName("driver_name")
        public String driverName;

        @SerializedName("end_lat")
        private double endLat;

        @SerializedName("end_lng")
        private double endLng;

        @SerializedName("end_location")
        public String endLocation;

        @SerializedName("end_mtime")
        private long endMillis;

        @SerializedName("end_time")
        public String endTime;

        @SerializedName("idle_time")
        public String idleTime;
        private boolean isExpand;

        @SerializedName("max_speed")
        public String maxSpeed;

        @SerializedName("running_time")
        public String runningTime;

        @SerializedName("start_lat")
        private double startLat;

        @SerializedName("start_lng")
        private double startLng;

        @SerializedName("start_location")
        public String startLocation;

        @SerializedName("start_mtime")
        private long startMillis;

        @SerializedName("start_time")
        public String startTime;

        @SerializedName("toll_cost")
        private int tollCost;

        @SerializedName("travel_distance")
        private double travelDistance;

        @SerializedName("travel_duration")
        public String travelDuration;
        public String tripDate;

        /**
         * Stays 0 unless setTripNo is called, and its value is printed as the first cell of every
         * row.
         */
        private int tripNo;
        /**
         * These keys tie columns to cells: a TitleItem and a TableRowData match only when their
         * keys are equal strings. They are also compared with Header names in getTitleItems. Some
         * keys differ from the JSON names, such as "travel_km" against "travel_distance".
         */
        public static final String TRIP_DISTANCE = "travel_km";
        public static final String DURATION = "travel_time";
        public static final String REACH_LOCATION = "reach_location";
        public static final Companion Companion = new Companion(null);
        public static final String REACH_TIME = "reach_time";
        public static final String START_LOCATION = "start_location";
        public static final String START_TIME = "start_time";
        public static final String TRIP_NO = "trip_no";
        public static final String TOLLCOST = "toll_cost";
        public static final String DRIVER = "driver_name";
        /**
         * Column list shared by every TripData instance. getTitleItems clears and refills this
         * same list object, and getTableRowData reads whatever it holds at that moment, with no
         * synchronization.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();

        /**
         * These fields start as "" or empty lists, so their getters return a value even when Gson
         * finds no key for them. An explicit JSON null would still overwrite the default.
         */
        @SerializedName("start_date")
        private String startDate = "";

        @SerializedName("end_date")
        private String endDate = "";

        @SerializedName("driver_number1")
        private String driverNumber1 = "";

        @SerializedName("driver_number2")
        private String driverNumber2 = "";

        @SerializedName("driver_info")
        private ArrayList<DriverInfo> driverInfo = new ArrayList<>();

        @SerializedName("distance_unit")
        private String distanceUnit = "";

        @SerializedName("duration_unit")
        private String durationUnit = "";

        @SerializedName("path")
        private ArrayList<Path> path = new ArrayList<>();

        /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            return Companion.getTitleItems(context, alCustomizedReportItem);
        }

        public static final class Companion {

            /**
             * The marker argument is ignored. The static field above creates the single instance
             * by passing null.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Builds a fresh list of all ten possible columns on each call. Each TitleItem pairs a
             * localized title from resources with one key constant. The list order here only
             * matters for lookups by key; getTitleItems decides the order that is shown.
             */
            public final ArrayList<TitleItem> createTitleItem(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ArrayList<TitleItem> titleItems = new ArrayList<>();
                String noTitle = context.getString(R.string.master_no);
                Intrinsics.checkNotNullExpressionValue(noTitle, "context.getString(R.string.master_no)");
                // Trip number column. getTitleItems removes one TRIP_NO from the header names
                // before matching, so this item is picked only if TRIP_NO appears twice in the
                // report headers.
                titleItems.add(new TitleItem(noTitle, 80, false, 0, TRIP_NO, null, false, 108, null));
                String distanceTitle = context.getString(R.string.master_distance);
                Intrinsics.checkNotNullExpressionValue(distanceTitle, "context.getString(R.string.master_distance)");
                // Distance and alert columns pass Gravity.END, location columns pass Gravity.START
                // and the driver column passes Gravity.CENTER. The remaining columns pass 0 in
                // that position.
                titleItems.add(new TitleItem(distanceTitle, 80, false, Gravity.END, TRIP_DISTANCE, null, false, 100, null));
                String runningTitle = context.getString(R.string.running);
                Intrinsics.checkNotNullExpressionValue(runningTitle, "context.getString(R.string.running)");
                titleItems.add(new TitleItem(runningTitle, 80, false, 0, DURATION, null, false, 108, null));
                String startTimeTitle = context.getString(R.string.master_start_time);
                Intrinsics.checkNotNullExpressionValue(startTimeTitle, "context.getString(R.string.master_start_time)");
                titleItems.add(new TitleItem(startTimeTitle, 200, false, 0, START_TIME, null, false, 108, null));
                String startLocationTitle = context.getString(R.string.master_start_location);
                Intrinsics.checkNotNullExpressionValue(startLocationTitle, "context.getString(R.string.master_start_location)");
                titleItems.add(new TitleItem(startLocationTitle, 200, false, Gravity.START, START_LOCATION, null, false, 100, null));
                String reachTimeTitle = context.getString(R.string.master_reach_time);
                Intrinsics.checkNotNullExpressionValue(reachTimeTitle, "context.getString(R.string.master_reach_time)");
                titleItems.add(new TitleItem(reachTimeTitle, 200, false, 0, REACH_TIME, null, false, 108, null));
                String reachLocationTitle = context.getString(R.string.master_reach_location);
                Intrinsics.checkNotNullExpressionValue(reachLocationTitle, "context.getString(R.string.master_reach_location)");
                titleItems.add(new TitleItem(reachLocationTitle, 200, false, Gravity.START, REACH_LOCATION, null, false, 100, null));
                String tollCostTitle = context.getString(R.string.toll_cost);
                Intrinsics.checkNotNullExpressionValue(tollCostTitle, "context.getString(R.string.toll_cost)");
                titleItems.add(new TitleItem(tollCostTitle, 0, false, 0, TOLLCOST, null, false, 110, null));
                String alertTitle = context.getString(R.string.master_alert);
                Intrinsics.checkNotNullExpressionValue(alertTitle, "context.getString(R.string.master_alert)");
                titleItems.add(new TitleItem(alertTitle, 80, false, Gravity.END, ALERT, null, false, 100, null));
                String driverTitle = context.getString(R.string.driver);
                Intrinsics.checkNotNullExpressionValue(driverTitle, "context.getString(R.string.driver)");
                titleItems.add(new TitleItem(driverTitle, 200, false, Gravity.CENTER, DRIVER, null, false, 100, null));
                return titleItems;
            }

            /**
             * Returns the static list itself, not a copy. Changes made through the result are seen
             * by every trip.
             */
            public final ArrayList<TitleItem> getAlTitleItem() {
                return TripData.alTitleItem;
            }

            // Rebuilds the shared title list: the date column first, then the known columns in the order of the customized report
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alCustomizedReportItem, "alCustomizedReportItem");
                // Clearing is needed because the same static list is refilled on each call;
                // without it, columns from earlier calls would pile up.
                getAlTitleItem().clear();
                String dateTitle = context.getString(R.string.master_date);
                Intrinsics.checkNotNullExpressionValue(dateTitle, "context.getString(R.string.master_date)");
                // The date column is given the TRIP_NO key. getTableRowData matches cells by key,
                // so this first column receives the trip number cell.
                getAlTitleItem().add(new TitleItem(dateTitle, 0, false, 0, TRIP_NO, null, false, 110, null));
                // collectionSizeOrDefault only supplies an initial capacity: the size for a
                // Collection, otherwise 10.
                ArrayList headerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                Iterator<Header> headerIterator = alCustomizedReportItem.iterator();
                while (headerIterator.hasNext()) {
                    headerNames.add(headerIterator.next().getName());
                }
                // ArrayList.remove(Object) drops only the first matching name; if none matches, it
                // does nothing.
                headerNames.remove(TRIP_NO);
                ArrayList<TitleItem> createTitleItem = createTitleItem(context);
                ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(createTitleItem, 10));
                Iterator<TitleItem> titleIterator = createTitleItem.iterator();
                while (titleIterator.hasNext()) {
                    titleKeys.add(titleIterator.next().getKey());
                }
                // Output order follows the report headers, not createTitleItem. Names with no
                // matching key are skipped, and a repeated name adds the same TitleItem again. For
                // example, headers [trip_no, start_time, travel_km, speed] give date, start time
                // and distance, in that order.
                Iterator nameIterator = headerNames.iterator();
                while (nameIterator.hasNext()) {
                    String name = (String) nameIterator.next();
                    if (titleKeys.contains(name)) {
                        // indexOf finds the first item with this key, which is the only one since
                        // createTitleItem uses each key once.
                        getAlTitleItem().add(createTitleItem.get(titleKeys.indexOf(name)));
                    }
                }
                return getAlTitleItem();
            }

            /**
             * Replaces the static list with a new object. Any caller still holding the old list
             * from getAlTitleItem or getTitleItems keeps the old object and no longer sees
             * updates.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                Intrinsics.checkNotNullParameter(alTitleItem, "<set-?>");
                TripData.alTitleItem = alTitleItem;
            }
        }

        /**
         * An explicit no-argument constructor lets Gson build trips through it, so the field
         * initializers run and the "" and empty-list defaults hold for keys that are missing.
         */
        public TripData() {
        }

        /**
         * Builds all ten cells every time, one for each key constant. getTableRowData then picks
         * from them.
         */
        public final ArrayList<TableRowData> createTableRowData() {
            AppUtils.Companion companion = AppUtils.Companion;
            // Numbers are printed with String.valueOf, so the distance keeps its double form (12.0
            // prints as "12.0"). Time cells join tripDate and the time with a space. Only the two
            // location cells use the three-argument TableRowData, with a link from
            // AppUtils.buildMapsUrl built from the location text and coordinates. Any unset field
            // read here through a throwing getter aborts the whole row.
            return CollectionsKt.arrayListOf(new TableRowData(String.valueOf(this.tripNo), null, TRIP_NO, 2, null), new TableRowData(String.valueOf(this.travelDistance), null, TRIP_DISTANCE, 2, null), new TableRowData(getTravelDuration(), null, DURATION, 2, null), new TableRowData(getTripDate() + " " + getStartTime(), null, START_TIME, 2, null), new TableRowData(getStartLocation(), companion.buildMapsUrl(getStartLocation(), Double.valueOf(this.startLat), Double.valueOf(this.startLng)), START_LOCATION), new TableRowData(getTripDate() + " " + getEndTime(), null, REACH_TIME, 2, null), new TableRowData(getEndLocation(), companion.buildMapsUrl(getEndLocation(), Double.valueOf(this.endLat), Double.valueOf(this.endLng)), REACH_LOCATION), new TableRowData(String.valueOf(this.tollCost), null, TOLLCOST, 2, null), new TableRowData(getAlerts(), null, ALERT, 2, null), new TableRowData(getDriverName(), null, DRIVER, 2, null));
        }

        /**
         * Like the other String getters without a default, this returns the field or throws
         * UninitializedPropertyAccessException when Gson left it null.
         */
        public final String getAlerts() {
            String alerts = this.alerts;
            if (alerts != null) {
                return alerts;
            }
            Intrinsics.throwUninitializedPropertyAccessException("alerts");
            return null;
        }

        public final String getAvrageSpeed() {
            String avrageSpeed = this.avrageSpeed;
            if (avrageSpeed != null) {
                return avrageSpeed;
            }
            Intrinsics.throwUninitializedPropertyAccessException("avrageSpeed");
            return null;
        }

        /**
         * Fields that have defaults return them as they are, with no null check. Their setters
         * reject null through checkNotNullParameter.
         */
        public final String getDistanceUnit() {
            return this.distanceUnit;
        }

        public final ArrayList<DriverInfo> getDriverInfo() {
            return this.driverInfo;
        }

        public final String getDriverName() {
            String driverName = this.driverName;
            if (driverName != null) {
                return driverName;
            }
            Intrinsics.throwUninitializedPropertyAccessException("driverName");
            return null;
        }

        public final String getDriverNumber1() {
            return this.driverNumber1;
        }

        public final String getDriverNumber2() {
            return this.driverNumber2;
        }

        public final String getDurationUnit() {
            return this.durationUnit;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final double getEndLat() {
            return this.endLat;
        }

        public final double getEndLng() {
            return this.endLng;
        }

        public final String getEndLocation() {
            String endLocation = this.endLocation;
            if (endLocation != null) {
                return endLocation;
            }
            Intrinsics.throwUninitializedPropertyAccessException("endLocation");
            return null;
        }

        public final long getEndMillis() {
            return this.endMillis;
        }

        public final String getEndTime() {
            String endTime = this.endTime;
            if (endTime != null) {
                return endTime;
            }
            Intrinsics.throwUninitializedPropertyAccessException("endTime");
            return null;
        }

        public final String getIdleTime() {
            String idleTime = this.idleTime;
            if (idleTime != null) {
                return idleTime;
            }
            Intrinsics.throwUninitializedPropertyAccessException("idleTime");
            return null;
        }

        public final String getMaxSpeed() {
            String maxSpeed = this.maxSpeed;
            if (maxSpeed != null) {
                return maxSpeed;
            }
            Intrinsics.throwUninitializedPropertyAccessException("maxSpeed");
            return null;
        }

        public final ArrayList<Path> getPath() {
            return this.path;
        }

        public final String getRunningTime() {
            String runningTime = this.runningTime;
            if (runningTime != null) {
                return runningTime;
            }
            Intrinsics.throwUninitializedPropertyAccessException("runningTime");
            return null;
        }

        public final String getStartDate() {
            return this.startDate;
        }

        public final double getStartLat() {
            return this.startLat;
        }

        public final double getStartLng() {
            return this.startLng;
        }

        public final String getStartLocation() {
            String startLocation = this.startLocation;
            if (startLocation != null) {
                return startLocation;
            }
            Intrinsics.throwUninitializedPropertyAccessException("startLocation");
            return null;
        }

        public final long getStartMillis() {
            return this.startMillis;
        }

        public final String getStartTime() {
            String startTime = this.startTime;
            if (startTime != null) {
                return startTime;
            }
            Intrinsics.throwUninitializedPropertyAccessException("startTime");
            return null;
        }

        // Returns the row cells ordered like the current title items, skipping columns without a cell
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            // Result has one cell for each title key that has a cell, in title order. If the
            // static list is empty, because getTitleItems was never called or the list was
            // cleared, the result is empty.
            ArrayList rows = new ArrayList();
            // Reads the shared static list, so rows built before and after a getTitleItems call
            // can have different columns.
            Iterable<TitleItem> titleItems = alTitleItem;
            ArrayList titleKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            Iterator<TitleItem> titleIterator = titleItems.iterator();
            while (titleIterator.hasNext()) {
                titleKeys.add(titleIterator.next().getKey());
            }
            // createTableRowData is called before any matching, so a missing field throws even
            // when that column is not selected.
            ArrayList<TableRowData> createTableRowData = createTableRowData();
            ArrayList rowKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(createTableRowData, 10));
            Iterator<TableRowData> rowIterator = createTableRowData.iterator();
            while (rowIterator.hasNext()) {
                rowKeys.add(rowIterator.next().getKey());
            }
            Iterator keyIterator = titleKeys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // A title key with no cell, or a repeated title key, is handled the same way as in
                // getTitleItems. The key is skipped or the cell is repeated, and indexOf returns
                // the first cell with that key.
                if (rowKeys.contains(key)) {
                    rows.add(createTableRowData.get(rowKeys.indexOf(key)));
                }
            }
            return rows;
        }

        public final int getTollCost() {
            return this.tollCost;
        }

        public final double getTravelDistance() {
            return this.travelDistance;
        }

        public final String getTravelDuration() {
            String travelDuration = this.travelDuration;
            if (travelDuration != null) {
                return travelDuration;
            }
            Intrinsics.throwUninitializedPropertyAccessException("travelDuration");
            return null;
        }

        /**
         * Used by both time cells in createTableRowData. Without a prior setTripDate, or a JSON
         * key matching the field name, it throws.
         */
        public final String getTripDate() {
            String tripDate = this.tripDate;
            if (tripDate != null) {
                return tripDate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tripDate");
            return null;
        }

        public final int getTripNo() {
            return this.tripNo;
        }

        public final boolean isExpand() {
            return this.isExpand;
        }

        public final void setAlerts(String alerts) {
            Intrinsics.checkNotNullParameter(alerts, "<set-?>");
            this.alerts = alerts;
        }

        public final void setAvrageSpeed(String avrageSpeed) {
            Intrinsics.checkNotNullParameter(avrageSpeed, "<set-?>");
            this.avrageSpeed = avrageSpeed;
        }

        public final void setDistanceUnit(String distanceUnit) {
            Intrinsics.checkNotNullParameter(distanceUnit, "<set-?>");
            this.distanceUnit = distanceUnit;
        }

        public final void setDriverInfo(ArrayList<DriverInfo> driverInfo) {
            Intrinsics.checkNotNullParameter(driverInfo, "<set-?>");
            this.driverInfo = driverInfo;
        }

        public final void setDriverName(String driverName) {
            Intrinsics.checkNotNullParameter(driverName, "<set-?>");
            this.driverName = driverName;
        }

        public final void setDriverNumber1(String driverNumber1) {
            Intrinsics.checkNotNullParameter(driverNumber1, "<set-?>");
            this.driverNumber1 = driverNumber1;
        }

        public final void setDriverNumber2(String driverNumber2) {
            Intrinsics.checkNotNullParameter(driverNumber2, "<set-?>");
            this.driverNumber2 = driverNumber2;
        }

        public final void setDurationUnit(String durationUnit) {
            Intrinsics.checkNotNullParameter(durationUnit, "<set-?>");
            this.durationUnit = durationUnit;
        }

        public final void setEndDate(String endDate) {
            Intrinsics.checkNotNullParameter(endDate, "<set-?>");
            this.endDate = endDate;
        }

        public final void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public final void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public final void setEndLocation(String endLocation) {
            Intrinsics.checkNotNullParameter(endLocation, "<set-?>");
            this.endLocation = endLocation;
        }

        public final void setEndMillis(long endMillis) {
            this.endMillis = endMillis;
        }

        public final void setEndTime(String endTime) {
            Intrinsics.checkNotNullParameter(endTime, "<set-?>");
            this.endTime = endTime;
        }

        public final void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public final void setIdleTime(String idleTime) {
            Intrinsics.checkNotNullParameter(idleTime, "<set-?>");
            this.idleTime = idleTime;
        }

        public final void setMaxSpeed(String maxSpeed) {
            Intrinsics.checkNotNullParameter(maxSpeed, "<set-?>");
            this.maxSpeed = maxSpeed;
        }

        public final void setPath(ArrayList<Path> path) {
            Intrinsics.checkNotNullParameter(path, "<set-?>");
            this.path = path;
        }

        public final void setRunningTime(String runningTime) {
            Intrinsics.checkNotNullParameter(runningTime, "<set-?>");
            this.runningTime = runningTime;
        }

        public final void setStartDate(String startDate) {
            Intrinsics.checkNotNullParameter(startDate, "<set-?>");
            this.startDate = startDate;
        }

        public final void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public final void setStartLng(double startLng) {
            this.startLng = startLng;
        }

        public final void setStartLocation(String startLocation) {
            Intrinsics.checkNotNullParameter(startLocation, "<set-?>");
            this.startLocation = startLocation;
        }

        public final void setStartMillis(long startMillis) {
            this.startMillis = startMillis;
        }

        public final void setStartTime(String startTime) {
            Intrinsics.checkNotNullParameter(startTime, "<set-?>");
            this.startTime = startTime;
        }

        public final void setTollCost(int tollCost) {
            this.tollCost = tollCost;
        }

        public final void setTravelDistance(double travelDistance) {
            this.travelDistance = travelDistance;
        }

        public final void setTravelDuration(String travelDuration) {
            Intrinsics.checkNotNullParameter(travelDuration, "<set-?>");
            this.travelDuration = travelDuration;
        }

        public final void setTripDate(String tripDate) {
            Intrinsics.checkNotNullParameter(tripDate, "<set-?>");
            this.tripDate = tripDate;
        }

        public final void setTripNo(int tripNo) {
            this.tripNo = tripNo;
        }
    }

    /**
     * One GPS point of a trip, read from the "lat" and "lon" keys. Both fields are final, so a
     * Path cannot change after it is built.
     */
    public static final class Path implements Serializable {

        @SerializedName("lat")
        private final double lat;

        @SerializedName("lon")
        private final double lon;

        public Path(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public final double getLat() {
            return this.lat;
        }

        public final double getLon() {
            return this.lon;
        }

        /**
         * Builds a new LatLng on each call. LatLng clamps latitude to -90..90 and wraps longitude,
         * so out-of-range values do not come back unchanged.
         */
        public final LatLng getPosition() {
            return new LatLng(this.lat, this.lon);
        }
    }

    /**
     * Driver entry inside a trip's driver_info list. Gson can build it with the implicit
     * no-argument constructor, so the "0" defaults apply when the number keys are absent.
     */
    public static final class DriverInfo implements Serializable {

        @SerializedName("name")
        public String name;

        /**
         * Both numbers read "0", not null, when the JSON omits them. A JSON null would still
         * replace the default.
         */
        @SerializedName("no_1")
        private String no1 = "0";

        @SerializedName("no_2")
        private String no2 = "0";

        /**
         * Throws UninitializedPropertyAccessException naming "name" while name is null; there is
         * no default for it.
         */
        public final String getName() {
            String name = this.name;
            if (name != null) {
                return name;
            }
            Intrinsics.throwUninitializedPropertyAccessException("name");
            return null;
        }

        public final String getNo1() {
            return this.no1;
        }

        public final String getNo2() {
            return this.no2;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setNo1(String no1) {
            Intrinsics.checkNotNullParameter(no1, "<set-?>");
            this.no1 = no1;
        }

        public final void setNo2(String no2) {
            Intrinsics.checkNotNullParameter(no2, "<set-?>");
            this.no2 = no2;
        }
    }
}
