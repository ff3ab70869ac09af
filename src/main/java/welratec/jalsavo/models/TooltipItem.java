/*
 * Holds one vehicle's live status record as parsed from JSON through Gson's @SerializedName keys,
 * with nested lists for driver details, temperature ports and OBD readings. Most String getters
 * swap a null field for a fixed placeholder, so display code can bind them without null checks:
 * "na" for ports and engine readings, "0" for counts and distances, "00:00" for durations, "--"
 * for places and "" for identity text. A few getters (immobilize, security, their is-variants,
 * sensor data) pass null through unchanged. TemperatureData turns each port into a two-cell table
 * row, and the Companion supplies the two matching column headings.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.maps.model.LatLng;
import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is private and reached only through the getters and setters below, so the null
 * fallbacks hold for any caller that uses the getters rather than reflection.
 */
public final class TooltipItem implements Serializable {

    /**
     * Single shared instance, built once when the class loads, through which the static-style
     * helper is called, as TooltipItem.Companion.getTemperatureTitleItems(context).
     */
    public static final Companion Companion = new Companion();

    /**
     * This and the other boolean flags stay false when their key is missing from the JSON, since
     * Gson leaves primitives at their default.
     */
    @SerializedName("is_obd_parameter")
    private boolean isObdParameter;

    @SerializedName("VEHICLE_ID")
    private int vehicleId;

    @SerializedName("TRAVELDURATION")
    private String travelDuration;

    @SerializedName("STOPDURATION")
    private String stopDuration;

    @SerializedName("IMEINO")
    private String imeiNo;

    @SerializedName("VEHICLESTATUS")
    private String vehicleStatus;

    @SerializedName("LASTPARKDURATION")
    private String lastParkDuration;

    @SerializedName("ACPORT")
    private  String  acPort;

    @SerializedName("work_hour")
    private String workHour;

    @SerializedName("DATA_RECEIVED_TIME")
    private String dataReceivedTime;

    /**
     * Returned as stored with no fallback; a record without this key reads 0.
     */
    @SerializedName("data_received_millis")
    private long dataReceivedMillis;

    @SerializedName("ALERT")
    private String alert;

    @SerializedName("LASTRUNNINGDISTANCE")
    private String lastRunningDistance;

    @SerializedName("TEMPERATURE_DATA")
    private ArrayList<TemperatureData> temperatureData;

    @SerializedName("LASTRUNNINGDURATION")
    private String lastRunningDuration;

    /**
     * Kept apart from the IMMOBILIZE field further down: the two JSON keys fill two different
     * String fields, each with its own getter and setter.
     */
    @SerializedName("ISIMMOBILIZE")
    private String isIMMOBILIZE;

    /**
     * Kept apart from the SECURITY field; both are Strings and both getters may return null.
     */
    @SerializedName("ISSECURITY")
    private String isSECURITY;

    @SerializedName("VEHICLETYPE")
    private String vehicleType;

    @SerializedName("GPSPORT")
    private String gpsPort;

    @SerializedName("DOORPORT")
    private String doorPort;

    @SerializedName("LOCATION")
    private String location;

    /**
     * Together with LAT this feeds getPosition; a record lacking either key keeps 0.0 for it.
     */
    @SerializedName("LON")
    private double lon;

    @SerializedName("IGNITIONPORT")
    private String ignitionPort;

    @SerializedName("SEATPORT")
    private String seatPort;

    @SerializedName("POWERPORT")
    private String powerPort;

    @SerializedName("TRAVELDISTANCE")
    private String travelDistance;

    @SerializedName("VEHICLE_NUMBER")
    private String vehicleNumber;

    @SerializedName("LAT")
    private double lat;

    @SerializedName("SPEEDUNIT")
    private String speedUnit;

    @SerializedName("ODOMETER")
    private String odometer;

    @SerializedName("FUEL")
    private String fuel;

    @SerializedName("SPEED")
    private String speed;

    @SerializedName("FUELPORT")
    private String fuelPort;

    @SerializedName("ANGLE")
    private String angle;

    @SerializedName("FUELUNIT")
    private String fuelunit;

    @SerializedName("SECURITY")
    private String security;

    /**
     * Null until parsed or set; getDriverInfo hides that by returning an empty list.
     */
    @SerializedName("DRIVER_INFO")
    private List<DriverInfo> driverInfo;
    @SerializedName("is_work_hour")
    private boolean isWorkHour;

    @SerializedName("is_email_configured")
    private boolean isEmailConfigured;
    @SerializedName("is_sms_configured")
    private boolean isSmsConfigured;

    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("is_tpms")
    private boolean isTPMS;

    @SerializedName("rpm")
    private String rpm;

    @SerializedName("oil_pressure")
    private String oilPressure;

    /**
     * Filled only when the JSON carries obd_parameter_data; isObdParameter is a separate flag and
     * is not derived from this list.
     */
    @SerializedName("obd_parameter_data")
    private ArrayList<ObdParameterData> obdParameterData;

    @SerializedName("sensor_data")
    private SensorDataModel sensorData;

    @SerializedName("door_lock")
    private String doorLock;

    @SerializedName("nearest_poi")
    private String nearestPoi;

    @SerializedName("video_data")
    private VideoData videoData;

    @SerializedName("IMMOBILIZE")
    private String immobilize;

    /**
     * Port getters such as this one substitute "na" for a missing value, so their callers always
     * receive non-null text.
     */
    public final String getAcPort() {
        return acPort == null ? "na" : acPort;
    }

    public final String getAlert() {
        return alert == null ? "0" : alert;
    }

    // 0 = visible, 8 = gone
    public final int getAllPortCheck() {
        return getIgnitionPort() == null || getAcPort() == null || getPowerPort() == null
                || getGpsPort() == null || getDoorPort() == null || getFuelPort() == null ? 8 : 0;
    }

    public final String getAngle() {
        return angle == null ? "0" : angle;
    }

    public final long getDataReceivedMillis() {
        return dataReceivedMillis;
    }

    public final String getDataReceivedTime() {
        // Time-like fields fall back to "00:00" instead of null so they can be shown directly.
        return dataReceivedTime == null ? "00:00" : dataReceivedTime;
    }

    public final String getDoorLock() {
        return doorLock == null ? "false" : doorLock;
    }

    public final String getDoorPort() {
        return doorPort == null ? "na" : doorPort;
    }

    /**
     * When the field is null a new empty list is made on every call and not stored, so items added
     * to that list never reach this object; use setDriverInfo to attach a list.
     */
    public final List<DriverInfo> getDriverInfo() {
        return driverInfo == null ? new ArrayList<>() : driverInfo;
    }

    public final String getFuel() {
        return fuel == null ? "0" : fuel;
    }

    public final String getFuelPort() {
        return fuelPort == null ? "na" : fuelPort;
    }

    public final int getFuelPortCheck() {
        return getFuelPort() == null ? 8 : 0;
    }

    public final String getFuelunit() {
        // A missing unit reads as "Ltr", just as a missing speed unit reads as "Km/h".
        return fuelunit == null ? "Ltr" : fuelunit;
    }

    public final String getGpsPort() {
        return gpsPort == null ? "na" : gpsPort;
    }

    public final String getIgnitionPort() {
        return ignitionPort == null ? "na" : ignitionPort;
    }

    public final String getImeiNo() {
        return imeiNo == null ? "0" : imeiNo;
    }

    /**
     * No fallback here: the value may be null, unlike most neighbouring getters.
     */
    public final String getImmobilize() {
        return immobilize;
    }

    public final String getLastParkDuration() {
        return lastParkDuration == null ? "00:00" : lastParkDuration;
    }

    public final String getLastRunningDistance() {
        return lastRunningDistance == null ? "0" : lastRunningDistance;
    }

    public final String getLastRunningDuration() {
        return lastRunningDuration == null ? "00:00" : lastRunningDuration;
    }

    public final double getLat() {
        return lat;
    }

    public final String getLocation() {
        // Missing place text reads as "--", the same fallback used for nearestPoi.
        return location == null ? "--" : location;
    }

    public final double getLon() {
        return lon;
    }

    public final String getNearestPoi() {
        return nearestPoi == null ? "--" : nearestPoi;
    }

    public final ArrayList<ObdParameterData> getObdParameterData() {
        return obdParameterData == null ? new ArrayList<>() : obdParameterData;
    }

    public final String getOdometer() {
        return odometer == null ? "0" : odometer;
    }

    public final String getOilPressure() {
        return oilPressure == null ? "na" : oilPressure;
    }

    /**
     * Builds a new LatLng from the stored lat and lon on each call; with neither coordinate parsed
     * the result is (0.0, 0.0).
     */
    public final LatLng getPosition() {
        return new LatLng(lat, lon);
    }

    public final String getPowerPort() {
        return powerPort == null ? "na" : powerPort;
    }

    public final String getRpm() {
        return rpm == null ? "na" : rpm;
    }

    public final String getSeatPort() {
        return seatPort == null ? "na" : seatPort;
    }

    /**
     * Returns the raw field, so callers must handle null.
     */
    public final String getSecurity() {
        return security;
    }

    /**
     * Returns the raw nested object, which is null when the JSON lacks sensor_data.
     */
    public final SensorDataModel getSensorData() {
        return sensorData;
    }

    public final String getSpeed() {
        return speed == null ? "0" : speed;
    }

    public final String getSpeedUnit() {
        return speedUnit == null ? "Km/h" : speedUnit;
    }

    public final String getStopDuration() {
        return stopDuration == null ? "00:00" : stopDuration;
    }

    public final ArrayList<TemperatureData> getTemperatureData() {
        return temperatureData == null ? new ArrayList<>() : temperatureData;
    }

    public final String getTravelDistance() {
        return travelDistance == null ? "0" : travelDistance;
    }

    public final String getTravelDuration() {
        return travelDuration == null ? "00:00" : travelDuration;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNumber() {
        // Identity text falls back to an empty string rather than a placeholder, as do vehicle
        // status and type.
        return vehicleNumber == null ? "" : vehicleNumber;
    }

    public final String getVehicleStatus() {
        return vehicleStatus == null ? "" : vehicleStatus;
    }

    public final String getVehicleType() {
        return vehicleType == null ? "" : vehicleType;
    }

    public final VideoData getVideoData() {
        // Like the list getters, a null field yields a fresh VideoData on every call that is not
        // stored back.
        return videoData == null ? new VideoData() : videoData;
    }

    public final String getWorkHour() {
        return workHour == null ? "na" : workHour;
    }

    public final boolean isEmailConfigured() {
        return isEmailConfigured;
    }

    /**
     * Returns the raw ISIMMOBILIZE String, not a boolean despite the is- prefix, and it may be
     * null.
     */
    public final String isIMMOBILIZE() {
        return isIMMOBILIZE;
    }

    public final boolean isObdParameter() {
        return isObdParameter;
    }

    /**
     * Same as isIMMOBILIZE: a nullable String read from ISSECURITY.
     */
    public final String isSECURITY() {
        return isSECURITY;
    }

    public final boolean isSmsConfigured() {
        return isSmsConfigured;
    }

    public final boolean isTPMS() {
        return isTPMS;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    public final boolean isWorkHour() {
        return isWorkHour;
    }

    /**
     * Setters store the argument as given, null included; a null makes the matching getter fall
     * back to its placeholder again.
     */
    public final void setAcPort(String acPort) {
        this.acPort = acPort;
    }

    public final void setAlert(String alert) {
        this.alert = alert;
    }

    public final void setAngle(String angle) {
        this.angle = angle;
    }

    public final void setDataReceivedMillis(long dataReceivedMillis) {
        this.dataReceivedMillis = dataReceivedMillis;
    }

    public final void setDataReceivedTime(String dataReceivedTime) {
        this.dataReceivedTime = dataReceivedTime;
    }

    public final void setDoorLock(String doorLock) {
        this.doorLock = doorLock;
    }

    public final void setDoorPort(String doorPort) {
        this.doorPort = doorPort;
    }

    public final void setDriverInfo(List<DriverInfo> driverInfo) {
        this.driverInfo = driverInfo;
    }

    public final void setEmailConfigured(boolean isEmailConfigured) {
        this.isEmailConfigured = isEmailConfigured;
    }

    public final void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public final void setFuelPort(String fuelPort) {
        this.fuelPort = fuelPort;
    }

    public final void setFuelunit(String fuelunit) {
        this.fuelunit = fuelunit;
    }

    public final void setGpsPort(String gpsPort) {
        this.gpsPort = gpsPort;
    }

    public final void setIMMOBILIZE(String isIMMOBILIZE) {
        this.isIMMOBILIZE = isIMMOBILIZE;
    }

    public final void setIgnitionPort(String ignitionPort) {
        this.ignitionPort = ignitionPort;
    }

    public final void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public final void setImmobilize(String immobilize) {
        this.immobilize = immobilize;
    }

    public final void setLastParkDuration(String lastParkDuration) {
        this.lastParkDuration = lastParkDuration;
    }

    public final void setLastRunningDistance(String lastRunningDistance) {
        this.lastRunningDistance = lastRunningDistance;
    }

    public final void setLastRunningDuration(String lastRunningDuration) {
        this.lastRunningDuration = lastRunningDuration;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final void setNearestPoi(String nearestPoi) {
        this.nearestPoi = nearestPoi;
    }

    public final void setObdParameter(boolean isObdParameter) {
        this.isObdParameter = isObdParameter;
    }

    public final void setObdParameterData(ArrayList<ObdParameterData> obdParameterData) {
        this.obdParameterData = obdParameterData;
    }

    public final void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public final void setOilPressure(String oilPressure) {
        this.oilPressure = oilPressure;
    }

    public final void setPowerPort(String powerPort) {
        this.powerPort = powerPort;
    }

    public final void setRpm(String rpm) {
        this.rpm = rpm;
    }

    public final void setSECURITY(String isSECURITY) {
        this.isSECURITY = isSECURITY;
    }

    public final void setSeatPort(String seatPort) {
        this.seatPort = seatPort;
    }

    public final void setSecurity(String security) {
        this.security = security;
    }

    public final void setSensorData(SensorDataModel sensorData) {
        this.sensorData = sensorData;
    }

    public final void setSmsConfigured(boolean isSmsConfigured) {
        this.isSmsConfigured = isSmsConfigured;
    }

    public final void setSpeed(String speed) {
        this.speed = speed;
    }

    public final void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public final void setStopDuration(String stopDuration) {
        this.stopDuration = stopDuration;
    }

    public final void setTPMS(boolean isTPMS) {
        this.isTPMS = isTPMS;
    }

    public final void setTemperatureData(ArrayList<TemperatureData> temperatureData) {
        this.temperatureData = temperatureData;
    }

    public final void setTravelDistance(String travelDistance) {
        this.travelDistance = travelDistance;
    }

    public final void setTravelDuration(String travelDuration) {
        this.travelDuration = travelDuration;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public final void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public final void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    /**
     * Overloaded name: the String version sets the work_hour text, while the boolean version below
     * sets the is_work_hour flag.
     */
    public final void setWorkHour(String workHour) {
        this.workHour = workHour;
    }

    public final void setWorkHour(boolean isWorkHour) {
        this.isWorkHour = isWorkHour;
    }

    /**
     * One OBD name/value pair, each read back as "" when missing. As a non-static inner class,
     * code outside TooltipItem can only create one through an enclosing instance, as item.new
     * ObdParameterData().
     */
    public final class ObdParameterData implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

        public final String getName() {
            return name == null ? "" : name;
        }

        public final String getValue() {
            return value == null ? "" : value;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One temperature port reading; the getters below return the raw fields, so each may be null.
     */
    public final class TemperatureData implements TableRowProvider, Serializable {

        @SerializedName("UNIT")
        private String unit;

        @SerializedName("TEMPERATURE_PORT")
        private String temperaturePort;

        @SerializedName("TEMPERATURE")
        private String temperature;

        public final String getTemperature() {
            return temperature;
        }

        public final String getTemperaturePort() {
            return temperaturePort;
        }

        public final String getUnit() {
            return unit;
        }

        @Override
        public ArrayList<TableRowData> getTableRowData() {
            // A new list is built per call, so callers may change it freely.
            ArrayList<TableRowData> list = new ArrayList<>();
            String temperaturePort = this.temperaturePort;
            // A row is produced only when both port and temperature are present; if either is null
            // the list stays empty, so no half-filled row is shown. The unit is never part of the
            // row.
            if (temperaturePort != null) {
                String temperature = this.temperature;
                if (temperature != null) {
                    // Port comes first and temperature second, matching the Port and Value
                    // headings from Companion.getTemperatureTitleItems; port "T1" with temperature
                    // "24.5" gives cells ["T1", "24.5"].
                    list.add(new TableRowData(temperaturePort));
                    list.add(new TableRowData(temperature));
                }
            }
            return list;
        }

        public final void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public final void setTemperaturePort(String temperaturePort) {
            this.temperaturePort = temperaturePort;
        }

        public final void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Driver details; a missing name reads as "" while either missing number reads as "NONUMBER".
     */
    public final class DriverInfo implements Serializable {

        @SerializedName("DRIVER_NO")
        private String driverNo;

        @SerializedName("DRIVER_NAME")
        private String driverName;

        @SerializedName("DRIVER_NO2")
        private String driverNo2;

        public final String getDriverName() {
            return driverName == null ? "" : driverName;
        }

        public final String getDriverNo() {
            return driverNo == null ? "NONUMBER" : driverNo;
        }

        public final String getDriverNo2() {
            return driverNo2 == null ? "NONUMBER" : driverNo2;
        }

        public final void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public final void setDriverNo(String driverNo) {
            this.driverNo = driverNo;
        }

        public final void setDriverNo2(String driverNo2) {
            this.driverNo2 = driverNo2;
        }
    }

    public static final class Companion {
        /**
         * Private so the single Companion field above stays the only instance.
         */
        private Companion() {
        }

        /**
         * Returns a new two-entry header list each call, first the port title and then the value
         * title, both read from string resources of the given context.
         */
        public final ArrayList<TitleItem> getTemperatureTitleItems(Context context) {
            ArrayList<TitleItem> list = new ArrayList<>();
            String portTitle = context.getString(R.string.port);
            // Both headings pass identical layout arguments and differ only in text, so the two
            // columns get the same size settings and centred text; Gravity.CENTER is the Android
            // centring constant.
            list.add(new TitleItem(portTitle, 200, false, Gravity.CENTER, null, null, false, 112, null));
            String valueTitle = context.getString(R.string.value);
            list.add(new TitleItem(valueTitle, 200, false, Gravity.CENTER, null, null, false, 112, null));
            return list;
        }
    }
}
