/*
 * Holds one day's trip summary as Gson fills it from the JSON keys in @SerializedName, with a
 * TripData per trip and Path points and DriverInfo entries below that. TripData turns one trip
 * into a row of table cells. First Companion.getTitleItems fills a static column list from a
 * user's chosen header names. Then getTableRowData takes, for each of those columns in order, the
 * cell whose key matches. The string constants in TripData are the keys that tie a column to its
 * cell, and because the column list is static, every TripData shares it.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import androidx.core.view.GravityCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.gpssolutions.traksolution.R;

import kotlin.collections.CollectionsKt;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import app.date.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One day's entry: date text, the same moment in milliseconds, total distance and that day's
 * trips. No field has an initial value, so keys absent from the JSON leave null or 0.
 */
public final class FuelTripListItem {

    @SerializedName("date")
    public String date;

    /**
     * Filled from the JSON key m_date and reached only through getMilliSecond and setMilliSecond.
     */
    @SerializedName("m_date")
    private long milliSecond;



    public final String getDate() {
        return this.date;
    }

    public final long getMilliSecond() {
        return this.milliSecond;
    }

    /**
     * Math.round rounds half up to a long, so 12.5 gives "13" and 12.49 gives "12". The text never
     * has a decimal part.
     */
    public final String getTotalRoundTravelDistance() {
        return String.valueOf(Math.round(this.totalTravelDistance));
    }

    public final double getTotalTravelDistance() {
        return this.totalTravelDistance;
    }

    /**
     * Returns the held list itself, so a caller's changes alter this item. It is null when the
     * JSON had no trip_data key.
     */
    public final ArrayList<TripData> getTripData() {
        return this.tripData;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setMilliSecond(long milliSecond) {
        this.milliSecond = milliSecond;
    }

    public final void setTotalTravelDistance(double totalTravelDistance) {
        this.totalTravelDistance = totalTravelDistance;
    }

    public final void setTripData(ArrayList<TripData> tripData) {
        this.tripData = tripData;
    }

    /**
     * Kept unrounded here; only getTotalRoundTravelDistance rounds it, and the raw value is still
     * available from getTotalTravelDistance.
     */
    @SerializedName("total_travel_distance")
    private double totalTravelDistance;

    @SerializedName("trip_data")
    public ArrayList<TripData> tripData;



    /**
     * One trip that can appear as a table row. Its fields come from JSON, and its cells are chosen
     * and ordered by the shared column list kept in the static alTitleItem.
     */
    public static final class TripData implements Serializable, TableRowProvider {
        /**
         * Shared by every TripData and set up through Companion. Being static, it is skipped by
         * Gson and by Java serialization, so a serialized trip carries no column selection.
         */
        private static ArrayList<TitleItem> alTitleItem = new ArrayList<>();
        @SerializedName("alerts")
        public String alerts;
        /**
         * The JSON key is spelled avrage_speed, and Gson fills this field only when the key
         * matches that text exactly. The table key for the same value is AVG_SPEED.
         */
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
        @SerializedName("day_end_odom")
        private double endOdometer;
        @SerializedName("end_time")
        public String endTime;
        @SerializedName("idle_time")
        public String idleTime;
        private boolean isExpand;
        @SerializedName("max_speed")
        public String maxSpeed;
        /**
         * A double, so its cell text from String.valueOf reads like "2.0" rather than "2".
         */
        @SerializedName("over_speed")
        private double overSpeed;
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
        @SerializedName("day_start_odom")
        private double startOdometer;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("stop_time")
        public String stopTime;
        @SerializedName("travel_distance")
        private double travelDistance;
        @SerializedName("travel_duration")
        public String travelDuration;
        public String tripDate;
        private int tripNo;


        /**
         * Unlike the fields above, these start with values. Gson builds TripData through its
         * implicit no-argument constructor, so a value stays only when its key is absent from the
         * JSON.
         */
        @SerializedName("start_date")
        private String startDate = "";

        @SerializedName("end_date")
        private String endDate = "";

        @SerializedName("driver_number1")
        private String driverNumber1 = "";

        @SerializedName("driver_number2")
        private String driverNumber2 = "";

        /**
         * Starts as an empty list, not null, so callers can iterate it when the JSON omits
         * driver_info.
         */
        @SerializedName("driver_info")
        private ArrayList<DriverInfo> driverInfo = new ArrayList<>();

        @SerializedName("distance_unit")
        private String distanceUnit = "";

        @SerializedName("duration_unit")
        private String durationUnit = "";

        /**
         * The trip's points in JSON order. It starts empty when the key is missing.
         */
        @SerializedName("path")
        private ArrayList<Path> path = new ArrayList<>();

        /**
         * Fuel usage and cost are text and go into their cells unchanged. They are "" when
         * missing.
         */
        @SerializedName("fuel_usage")
        private String fuelUsage = "";

        @SerializedName("fuel_cost")
        private String fuelCost = "";

        /**
         * Default units when the JSON omits them. Neither unit is placed in any table cell.
         */
        @SerializedName("currency_unit")
        private String currencyUnit = "INR";

        @SerializedName("fuel_unit")
        private String fuelUnit = "ltr";

        /**
         * The only Companion instance, since its constructor is private.
         */
        public static final Companion Companion = new Companion();
        /**
         * Column keys. Each one names one TitleItem in createTitleItem and one cell in
         * createTableRowData, and a chosen header name must equal one exactly to be shown. They
         * are not the JSON keys, though some share the same text.
         */
        public static final String DRIVER = "driver_name";
        public static final String START_ODOMETER = "day_start_odom";
        /**
         * This text differs from the day_end_odom JSON key. It only has to match between its
         * column and its cell.
         */
        public static final String END_ODOMETER = "trip_wise_end_odom_reset";
        public static final String MAX_SPEED = "max_speed";
        public static final String AVG_SPEED = "avg_speed";
        public static final String OVERSPEED = "overspeed";
        public static final String START_LOCATION = "start_location";
        public static final String REACH_LOCATION = "reach_location";
        public static final String START_TIME = "start_time";
        public static final String REACH_TIME = "reach_time";
        public static final String ALERT = "alert";
        public static final String TRIP_NO = "trip_no";
        public static final String DURATION = "travel_time";
        public static final String TRIP_DISTANCE = "travel_km";
        public static final String IDLE_TIME = "idle_time";
        public static final String PARK_DURATION = "park_duration";
        public static final String FUEL_COST = "fuel_cost";
        public static final String FUELUSAGE = "fuel_usage";

        /**
         * Builds all 18 cells fresh on each call, one per key, in a fixed order that
         * getTableRowData later filters and reorders. String.valueOf gives "12.5" for a
         * travelDistance of 12.5, "12.0" for 12.0, and "3" for tripNo 3. Only the two location
         * cells pass a second argument, which AppUtils.Companion.buildMapsUrl builds from the
         * place text and its coordinates boxed as Double.
         */
        public final ArrayList<TableRowData> createTableRowData() {
                return CollectionsKt.arrayListOf(new TableRowData[]{
                        new TableRowData(String.valueOf(this.tripNo), null, TRIP_NO, 2, null),
                        new TableRowData(String.valueOf(this.travelDistance), null, TRIP_DISTANCE, 2, null),
                        new TableRowData(getTravelDuration(), null, DURATION, 2, null),
                        new TableRowData(getTripDate() + " " + getStartTime(), null, START_TIME, 2, null),
                        new TableRowData(getStartLocation(),
                                AppUtils.Companion.buildMapsUrl(getStartLocation(), Double.valueOf(this.startLat), Double.valueOf(this.startLng)),
                                START_LOCATION),
                        new TableRowData(getTripDate() + " " + getEndTime(), null, REACH_TIME, 2, null),
                        new TableRowData(getEndLocation(),
                                AppUtils.Companion.buildMapsUrl(getEndLocation(), Double.valueOf(this.endLat), Double.valueOf(this.endLng)),
                                REACH_LOCATION),
                        new TableRowData(getAlerts(), null, ALERT, 2, null),
                        new TableRowData(this.fuelUsage, null, FUELUSAGE, 2, null),
                        new TableRowData(getMaxSpeed(), null, MAX_SPEED, 2, null),
                        new TableRowData(getAvrageSpeed(), null, AVG_SPEED, 2, null),
                        new TableRowData(getIdleTime(), null, IDLE_TIME, 2, null),
                        new TableRowData(getStopTime(), null, PARK_DURATION, 2, null),
                        new TableRowData(String.valueOf(this.startOdometer), null, START_ODOMETER, 2, null),
                        new TableRowData(String.valueOf(this.endOdometer), null, END_ODOMETER, 2, null),
                        new TableRowData(String.valueOf(this.overSpeed), null, OVERSPEED, 2, null),
                        new TableRowData(this.fuelCost, null, FUEL_COST, 2, null),
                        new TableRowData(getDriverName(), null, DRIVER, 2, null)
                });
        }

        public final String getAlerts() {
            return this.alerts;
        }

        public final String getAvrageSpeed() {
            return this.avrageSpeed;
        }

        public final String getCurrencyUnit() {
            return this.currencyUnit;
        }

        public final String getDistanceUnit() {
            return this.distanceUnit;
        }

        public final ArrayList<DriverInfo> getDriverInfo() {
            return this.driverInfo;
        }

        public final String getDriverName() {
            return this.driverName;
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
            return this.endLocation;
        }

        public final long getEndMillis() {
            return this.endMillis;
        }

        public final double getEndOdometer() {
            return this.endOdometer;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getFuelCost() {
            return this.fuelCost;
        }

        public final String getFuelUnit() {
            return this.fuelUnit;
        }

        public final String getFuelUsage() {
            return this.fuelUsage;
        }

        public final String getIdleTime() {
            return this.idleTime;
        }

        public final String getMaxSpeed() {
            return this.maxSpeed;
        }

        public final double getOverSpeed() {
            return this.overSpeed;
        }

        public final ArrayList<Path> getPath() {
            return this.path;
        }

        public final String getRunningTime() {
            return this.runningTime;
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
            return this.startLocation;
        }

        public final long getStartMillis() {
            return this.startMillis;
        }

        public final double getStartOdometer() {
            return this.startOdometer;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final String getStopTime() {
            return this.stopTime;
        }

        /**
         * Returns this trip's cells in the order of the shared column list. Columns trip_no,
         * travel_km and driver_name yield the trip number, distance and driver cells in that
         * order. An empty column list gives an empty row, and rows built before and after a
         * getTitleItems call can differ.
         */
        @Override
        public ArrayList<TableRowData> getTableRowData() {
            ArrayList<TableRowData> rows = new ArrayList<>();
            ArrayList<TitleItem> titleItems = alTitleItem;
            // collectionSizeOrDefault gives the list's size as the starting capacity; 10 is used
            // only for an input that is not a Collection.
            ArrayList<String> headersToInclude = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
            for (TitleItem titleItem : titleItems) {
                headersToInclude.add(titleItem.getKey());
            }

            // A new set of cells each call, so the returned rows are new objects, and edits to
            // them do not reach this trip.
            ArrayList<TableRowData> headerTableData = createTableRowData();
            ArrayList<String> headerData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headerTableData, 10));
            for (TableRowData rowData : headerTableData) {
                headerData.add(rowData.getKey());
            }

            // keep only the cells whose key is among the selected title columns, in column order
            for (String header : headersToInclude) {
                // indexOf finds the first cell with this key, and each key occurs once in the cell
                // list. A key repeated among the columns adds the same cell object twice, and a
                // key with no cell is skipped.
                if (headerData.contains(header)) {
                    rows.add(headerTableData.get(headerData.indexOf(header)));
                }
            }

            return rows;
        }

        public final double getTravelDistance() {
            return this.travelDistance;
        }

        public final String getTravelDuration() {
            return this.travelDuration;
        }

        public final String getTripDate() {
            return this.tripDate;
        }

        public final int getTripNo() {
            return this.tripNo;
        }

        public final boolean isExpand() {
            return this.isExpand;
        }

        public final void setAlerts(String alerts) {
            this.alerts = alerts;
        }

        public final void setAvrageSpeed(String avrageSpeed) {
            this.avrageSpeed = avrageSpeed;
        }

        public final void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public final void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        public final void setDriverInfo(ArrayList<DriverInfo> driverInfo) {
            this.driverInfo = driverInfo;
        }

        public final void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public final void setDriverNumber1(String driverNumber1) {
            this.driverNumber1 = driverNumber1;
        }

        public final void setDriverNumber2(String driverNumber2) {
            this.driverNumber2 = driverNumber2;
        }

        public final void setDurationUnit(String durationUnit) {
            this.durationUnit = durationUnit;
        }

        public final void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public final void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public final void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public final void setEndLocation(String endLocation) {
            this.endLocation = endLocation;
        }

        public final void setEndMillis(long endMillis) {
            this.endMillis = endMillis;
        }

        public final void setEndOdometer(double endOdometer) {
            this.endOdometer = endOdometer;
        }

        public final void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public final void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public final void setFuelCost(String fuelCost) {
            this.fuelCost = fuelCost;
        }

        public final void setFuelUnit(String fuelUnit) {
            this.fuelUnit = fuelUnit;
        }

        public final void setFuelUsage(String fuelUsage) {
            this.fuelUsage = fuelUsage;
        }

        public final void setIdleTime(String idleTime) {
            this.idleTime = idleTime;
        }

        public final void setMaxSpeed(String maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public final void setOverSpeed(double overSpeed) {
            this.overSpeed = overSpeed;
        }

        public final void setPath(ArrayList<Path> path) {
            this.path = path;
        }

        public final void setRunningTime(String runningTime) {
            this.runningTime = runningTime;
        }

        public final void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public final void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public final void setStartLng(double startLng) {
            this.startLng = startLng;
        }

        public final void setStartLocation(String startLocation) {
            this.startLocation = startLocation;
        }

        public final void setStartMillis(long startMillis) {
            this.startMillis = startMillis;
        }

        public final void setStartOdometer(double startOdometer) {
            this.startOdometer = startOdometer;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public final void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public final void setTravelDistance(double travelDistance) {
            this.travelDistance = travelDistance;
        }

        public final void setTravelDuration(String travelDuration) {
            this.travelDuration = travelDuration;
        }

        public final void setTripDate(String tripDate) {
            this.tripDate = tripDate;
        }

        public final void setTripNo(int tripNo) {
            this.tripNo = tripNo;
        }


        /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
            // Goes to the single Companion instance, so the same static list is refilled and
            // returned.
            return Companion.getTitleItems(context, alCustomizedReportItem);
        }

        /**
         * Builds column definitions and holds the accessors for the static alTitleItem, which
         * getTableRowData also reads directly.
         */
        public static final class Companion {
            private Companion() {
            }

            /**
             * Builds a full catalog of 18 columns each call, with new TitleItem objects and titles
             * from the Context's string resources. The order here is not the display order;
             * getTitleItems picks from this catalog by key. The fourth argument sets alignment:
             * START for both location columns, END for distance, alert and the two fuel columns,
             * Gravity.CENTER for driver, and 0 for the rest.
             */
            public final ArrayList<TitleItem> createTitleItem(Context context) {
                ArrayList<TitleItem> tempTitleItem = new ArrayList<>();
                String noTitle = context.getString(R.string.master_no);
                // getTitleItems adds its own trip-number item and drops one TRIP_NO from the
                // request. This entry is picked only when the request names TRIP_NO again.
                tempTitleItem.add(new TitleItem(noTitle, 80, false, 0, TRIP_NO, null, false, 108, null));
                String distanceTitle = context.getString(R.string.master_distance);
                tempTitleItem.add(new TitleItem(distanceTitle, 80, false, GravityCompat.END, TRIP_DISTANCE, null, false, 100, null));
                String runningTitle = context.getString(R.string.running);
                tempTitleItem.add(new TitleItem(runningTitle, 80, false, 0, DURATION, null, false, 108, null));
                String idleTitle = context.getString(R.string.idle);
                tempTitleItem.add(new TitleItem(idleTitle, 80, false, 0, IDLE_TIME, null, false, 108, null));
                String stopTitle = context.getString(R.string.stop);
                tempTitleItem.add(new TitleItem(stopTitle, 80, false, 0, PARK_DURATION, null, false, 108, null));
                String avgSpeedTitle = context.getString(R.string.avg_speed);
                tempTitleItem.add(new TitleItem(avgSpeedTitle, 80, false, 0, AVG_SPEED, null, false, 108, null));
                String maxSpeedTitle = context.getString(R.string.max);
                tempTitleItem.add(new TitleItem(maxSpeedTitle, 80, false, 0, MAX_SPEED, null, false, 108, null));
                String overSpeedTitle = context.getString(R.string.over_speed_report);
                tempTitleItem.add(new TitleItem(overSpeedTitle, 80, false, 0, OVERSPEED, null, false, 108, null));
                String startOdometerTitle = context.getString(R.string.start_odometer);
                tempTitleItem.add(new TitleItem(startOdometerTitle, 200, false, 0, START_ODOMETER, null, false, 108, null));
                String endOdometerTitle = context.getString(R.string.end_odometer);
                tempTitleItem.add(new TitleItem(endOdometerTitle, 200, false, 0, END_ODOMETER, null, false, 108, null));
                String startTimeTitle = context.getString(R.string.master_start_time);
                tempTitleItem.add(new TitleItem(startTimeTitle, 200, false, 0, START_TIME, null, false, 108, null));
                String startLocationTitle = context.getString(R.string.master_start_location);
                tempTitleItem.add(new TitleItem(startLocationTitle, 200, false, GravityCompat.START, START_LOCATION, null, false, 100, null));
                String endTimeTitle = context.getString(R.string.end_time);
                tempTitleItem.add(new TitleItem(endTimeTitle, 200, false, 0, REACH_TIME, null, false, 108, null));
                String endLocationTitle = context.getString(R.string.master_end_location);
                tempTitleItem.add(new TitleItem(endLocationTitle, 200, false, GravityCompat.START, REACH_LOCATION, null, false, 100, null));
                String alertTitle = context.getString(R.string.master_alert);
                tempTitleItem.add(new TitleItem(alertTitle, 80, false, GravityCompat.END, ALERT, null, false, 100, null));
                String fuelUsageTitle = context.getString(R.string.fuel_usage);
                tempTitleItem.add(new TitleItem(fuelUsageTitle, 80, false, GravityCompat.END, FUELUSAGE, null, false, 100, null));
                String fuelCostTitle = context.getString(R.string.fuel_cost);
                tempTitleItem.add(new TitleItem(fuelCostTitle, 80, false, GravityCompat.END, FUEL_COST, null, false, 100, null));
                String driverTitle = context.getString(R.string.driver);
                // The driver cell shows the top-level driverName field, not anything from
                // driverInfo.
                tempTitleItem.add(new TitleItem(driverTitle, 200, false, Gravity.CENTER, DRIVER, null, false, 100, null));
                return tempTitleItem;
            }

            /**
             * Returns the static list itself, not a copy.
             */
            public final ArrayList<TitleItem> getAlTitleItem() {
                return TripData.alTitleItem;
            }

            /**
             * Refills the shared column list in place and returns it. Say the headers are
             * travel_km, trip_no, driver_name and an unknown name. The trip-number item comes
             * first and the trip_no entry is dropped, so the result is trip number, distance,
             * driver, with the unknown name skipped. An empty header list leaves only the
             * trip-number column.
             */
            public final ArrayList<TitleItem> getTitleItems(Context context, List<Header> alCustomizedReportItem) {
                // Clears whichever list is currently installed, including one handed in through
                // setAlTitleItem. A caller holding an earlier result sees it emptied and refilled.
                getAlTitleItem().clear();
                String noTitle = context.getString(R.string.master_no);

                // Built here rather than taken from createTitleItem, with its own second and
                // eighth arguments.
                getAlTitleItem().add(new TitleItem(noTitle, 0, false, 0, TRIP_NO, null, false, 110, null));
                // Header names are matched by exact, case-sensitive equals against the key
                // constants.
                ArrayList<String> headersToInclude = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alCustomizedReportItem, 10));
                for (Header reportItem : alCustomizedReportItem) {
                    headersToInclude.add(reportItem.getName());
                }
                // the trip number column is always added first
                headersToInclude.remove(TRIP_NO);
                // All 18 titles are read from resources on every call, including columns that are
                // not chosen.
                ArrayList<TitleItem> titleItems = createTitleItem(context);
                ArrayList<String> headerData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleItems, 10));
                for (TitleItem titleItem : titleItems) {
                    headerData.add(titleItem.getKey());
                }
                // Output order follows the request, not the catalog, and a name repeated in the
                // request adds the same TitleItem object twice.
                for (String header : headersToInclude) {
                    if (headerData.contains(header)) {
                        getAlTitleItem().add(titleItems.get(headerData.indexOf(header)));
                    }
                }
                return getAlTitleItem();
            }

            /**
             * Replaces the list for every TripData, and later getTitleItems calls clear and refill
             * that very object. With null installed, getTitleItems and getTableRowData throw
             * NullPointerException.
             */
            public final void setAlTitleItem(ArrayList<TitleItem> alTitleItem) {
                TripData.alTitleItem = alTitleItem;
            }
        }

    }

    /**
     * One point of a trip's path, read from lat and lon. Its fields are final, so the point cannot
     * change after it is built.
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
         * Converts the point to the Maps LatLng type, building a new object on each call.
         */
        public final LatLng getPosition() {
            return new LatLng(this.lat, this.lon);
        }
    }

    /**
     * One entry of driver_info: a name and two number strings.
     */
    public static final class DriverInfo implements Serializable {
        @SerializedName("name")
        public String name;

        /**
         * Both numbers start as "0", which stays when the key is absent from the JSON. The name
         * starts as null.
         */
        @SerializedName("no_1")
        private String no1 = "0";

        @SerializedName("no_2")
        private String no2 = "0";

        public final String getName() {
            return this.name;
        }

        public final String getNo1() {
            return this.no1;
        }

        public final String getNo2() {
            return this.no2;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNo1(String no1) {
            this.no1 = no1;
        }

        public final void setNo2(String no2) {
            this.no2 = no2;
        }
    }
}
