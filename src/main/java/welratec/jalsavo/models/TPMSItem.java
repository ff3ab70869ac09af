/*
 * Describes a vehicle's tire layout and live sensor readings as received from JSON. The vehicle
 * carries feature flags and a list of axles, each axle lists its wheels, and each wheel holds
 * readings as text, their units and alert flags. The @Expose annotations mark the fields that a
 * Gson instance built to require them will read and write, while fields without it hold
 * client-side state. Every string getter in the two nested classes replaces null with a fallback,
 * and the table interface is implemented but contributes no cells.
 */
package welratec.jalsavo.models;

import overview.table.TableRowProvider;

import overview.table.TableRowData;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The nested classes are inner (non-static), so each instance holds a reference to its enclosing
 * TPMSItem, is created through an existing item, and is written together with that item by Java
 * serialization.
 */
public final class TPMSItem implements Serializable, TableRowProvider {
    @Expose
    @SerializedName("live_data_available")
    private boolean liveDataAvailable;
    @Expose
    @SerializedName("tire_management_available")
    private boolean tireManagementAvailable;
    /**
     * Starts as an empty list, but setTpmsWheels(null) stores null, and unlike TPMSWheel.getWheels
     * the getter does not guard against that.
     */
    @Expose
    @SerializedName("tpms_wheels")
    private ArrayList<TPMSWheel> tpmsWheels = new ArrayList<>();
    /**
     * The JSON key vehicle_id is held in the field vid.
     */
    @Expose
    @SerializedName("vehicle_id")
    private int vid;
    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber = "";
    @Expose
    @SerializedName("vehicle_support_tpms_device")
    private boolean vehicleSupportTpmsDevice;

    /**
     * One axle: its number, name, an id, a tire count, a spare flag and the wheels on it.
     */
    public final class TPMSWheel implements Serializable {
        @Expose
        @SerializedName("axles_iframe_id")
        private int axlesIFrameId;
        @Expose
        @SerializedName("is_spare_wheel")
        private boolean isSpareWheel;
        @Expose
        @SerializedName("support_tires")
        private int supportTires;
        /**
         * The JSON key axles_number maps to the field spelled axelNumber, and the getter and
         * setter keep that spelling.
         */
        @Expose
        @SerializedName("axles_number")
        private int axelNumber;
        @Expose
        @SerializedName("wheels")
        private ArrayList<Wheels> wheels = new ArrayList<>();

        /**
         * getAxleName returns Front Axle whenever this field is null, for example after
         * setAxleName(null).
         */
        @Expose
        @SerializedName("axles_name")
        private String axleName = "Front Axle";

        public final int getAxelNumber() {
            return this.axelNumber;
        }

        public final void setAxelNumber(int axelNumber) {
            this.axelNumber = axelNumber;
        }

        public final String getAxleName() {
            return this.axleName == null ? "Front Axle" : this.axleName;
        }

        public final void setAxleName(String axleName) {
            this.axleName = axleName;
        }

        public final int getAxlesIFrameId() {
            return this.axlesIFrameId;
        }

        public final void setAxlesIFrameId(int axlesIFrameId) {
            this.axlesIFrameId = axlesIFrameId;
        }

        public final int getSupportTires() {
            return this.supportTires;
        }

        public final void setSupportTires(int supportTires) {
            this.supportTires = supportTires;
        }

        /**
         * Replaces a null list with an empty one and stores it, so anything the caller adds to the
         * returned list stays on this axle.
         */
        public final ArrayList<Wheels> getWheels() {
            if (this.wheels == null) {
                this.wheels = new ArrayList<>();
            }
            return this.wheels;
        }

        public final boolean isSpareWheel() {
            return this.isSpareWheel;
        }

        public final void setSpareWheel(boolean isSpareWheel) {
            this.isSpareWheel = isSpareWheel;
        }

        public final void setWheels(ArrayList<Wheels> wheels) {
            this.wheels = wheels;
        }
    }

    /**
     * One wheel position: readings kept as text with their own units, alert flags as sent, and
     * client-side fields (isSelect, vehicleid, objectNo) that have no JSON name.
     */
    public final class Wheels implements Serializable {
        @SerializedName("graph_data")
        public TireGraphModel graphData;
        /**
         * Selection flag with no JSON mapping, changed only through setSelect.
         */
        private boolean isSelect;
        /**
         * The alert flags are taken as sent; nothing here derives them from the pressure,
         * temperature or battery strings.
         */
        @Expose
        @SerializedName("is_high_pressure")
        private boolean isHighPressure;

        /**
         * The JSON key is spelled is_high_temperture and must match the incoming key exactly for
         * the value to be read.
         */
        @Expose
        @SerializedName("is_high_temperture")
        private boolean isHighTemperature;
        @Expose
        @SerializedName("is_low_battery")
        private boolean isLowBattery;
        @Expose
        @SerializedName("is_low_pressure")
        private boolean isLowPressure;
        @Expose
        @SerializedName("sensor_attached")
        private boolean sensorAttached;

        /**
         * Client-side vehicle id with no JSON mapping, separate from the enclosing item's vid.
         */
        private int vehicleid;
        @Expose
        @SerializedName("wheel_position_in_axle")
        private int wheelPositionInAxle;

        private String objectNo = "";

        /**
         * These final readings have no setters, so after construction only reflection, such as
         * deserialization, can change them, and each getter maps null to a fallback.
         */
        @Expose
        @SerializedName("wheel_tire_id")
        private final String wheelTireId;

        @Expose
        @SerializedName("pressure_unit")
        private final String pressureUnit;

        /**
         * Temperature is kept as text like the other readings, under the key temperture with its
         * unit under temperture_unit.
         */
        @Expose
        @SerializedName("temperture")
        private final String temperature;

        @Expose
        @SerializedName("temperture_unit")
        private final String temperatureUnit;

        @Expose
        @SerializedName("pressure")
        private final String pressure;

        @Expose
        @SerializedName("battery")
        private final String battery;

        @Expose
        @SerializedName("battery_unit")
        private final String batteryUnit;
        @Expose
        @SerializedName("wheel_position_name")
        private String wheelPositionName = "";
        /**
         * The only reading in this class with a non-empty fallback: a null unit reads as km.
         */
        @Expose
        @SerializedName("distance_unit")
        private final String distanceUnit;

        /**
         * Unlike the other readings, distance is numeric and starts at 0.0.
         */
        @Expose
        @SerializedName("distance")
        private double distance;

        public Wheels() {
            // Assigned here rather than inline so the values stay non-constant and can be replaced on deserialization.
            wheelTireId = "";
            pressureUnit = "";
            temperature = "";
            temperatureUnit = "";
            pressure = "";
            battery = "";
            batteryUnit = "";
            distanceUnit = "km";
        }

        public final String getBattery() {
            return this.battery == null ? "" : this.battery;
        }

        public final String getBatteryUnit() {
            return this.batteryUnit == null ? "" : this.batteryUnit;
        }

        public final double getDistance() {
            return this.distance;
        }

        public final String getDistanceUnit() {
            return this.distanceUnit == null ? "km" : this.distanceUnit;
        }

        public final TireGraphModel getGraphData() {
            return this.graphData;
        }

        public final String getObjectNo() {
            return this.objectNo == null ? "" : this.objectNo;
        }

        public final String getPressure() {
            return this.pressure == null ? "" : this.pressure;
        }

        public final String getPressureUnit() {
            return this.pressureUnit == null ? "" : this.pressureUnit;
        }

        public final boolean getSensorAttached() {
            return this.sensorAttached;
        }

        public final String getTemperature() {
            return this.temperature == null ? "" : this.temperature;
        }

        public final String getTemperatureUnit() {
            return this.temperatureUnit == null ? "" : this.temperatureUnit;
        }

        public final int getVehicleid() {
            return this.vehicleid;
        }

        public final int getWheelPositionInAxle() {
            return this.wheelPositionInAxle;
        }

        public final String getWheelPositionName() {
            return this.wheelPositionName == null ? "" : this.wheelPositionName;
        }

        public final String getWheelTireId() {
            return this.wheelTireId == null ? "" : this.wheelTireId;
        }

        public final boolean isHighPressure() {
            return this.isHighPressure;
        }

        public final boolean isHighTemperature() {
            return this.isHighTemperature;
        }

        public final boolean isLowBattery() {
            return this.isLowBattery;
        }

        public final boolean isLowPressure() {
            return this.isLowPressure;
        }

        public final boolean isSelect() {
            return this.isSelect;
        }

        public final void setGraphData(TireGraphModel graphData) {
            this.graphData = graphData;
        }

        public final void setHighPressure(boolean isHighPressure) {
            this.isHighPressure = isHighPressure;
        }

        public final void setHighTemperature(boolean isHighTemperature) {
            this.isHighTemperature = isHighTemperature;
        }

        public final void setLowBattery(boolean isLowBattery) {
            this.isLowBattery = isLowBattery;
        }

        public final void setLowPressure(boolean isLowPressure) {
            this.isLowPressure = isLowPressure;
        }

        public final void setObjectNo(String objectNo) {
            this.objectNo = objectNo;
        }

        public final void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public final void setSensorAttached(boolean sensorAttached) {
            this.sensorAttached = sensorAttached;
        }

        public final void setVehicleid(int vehicleid) {
            this.vehicleid = vehicleid;
        }

        public final void setWheelPositionInAxle(int wheelPositionInAxle) {
            this.wheelPositionInAxle = wheelPositionInAxle;
        }

        public final void setWheelPositionName(String wheelPositionName) {
            this.wheelPositionName = wheelPositionName;
        }
    }

    public final boolean getLiveDataAvailable() {
        return this.liveDataAvailable;
    }

    public final boolean getTireManagementAvailable() {
        return this.tireManagementAvailable;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this item.
     */
    public final ArrayList<TPMSWheel> getTpmsWheels() {
        return this.tpmsWheels;
    }

    /**
     * Unlike the nested classes' string getters, this returns the field as stored, null included.
     */
    public final String getVehicleNumber() {
        return this.vehicleNumber;
    }

    public final boolean getVehicleSupportTpmsDevice() {
        return this.vehicleSupportTpmsDevice;
    }

    public final int getVid() {
        return this.vid;
    }

    public final void setLiveDataAvailable(boolean liveDataAvailable) {
        this.liveDataAvailable = liveDataAvailable;
    }

    public final void setTireManagementAvailable(boolean tireManagementAvailable) {
        this.tireManagementAvailable = tireManagementAvailable;
    }

    public final void setTpmsWheels(ArrayList<TPMSWheel> tpmsWheels) {
        this.tpmsWheels = tpmsWheels;
    }

    public final void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public final void setVehicleSupportTpmsDevice(boolean vehicleSupportTpmsDevice) {
        this.vehicleSupportTpmsDevice = vehicleSupportTpmsDevice;
    }

    public final void setVid(int vid) {
        this.vid = vid;
    }

    /**
     * Contributes no table cells: each call returns a new empty list, so a table built from these
     * items shows no row content.
     */
    @Override
    public ArrayList<TableRowData> getTableRowData() {
        ArrayList<TableRowData> rowData = new ArrayList<>();
        return rowData;
    }
}
