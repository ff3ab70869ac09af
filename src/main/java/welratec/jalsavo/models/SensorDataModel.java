/*
 * Holds one set of device readings decoded from JSON by Gson, with each field bound to a JSON key
 * through @SerializedName. Every value is kept as a String with no parsing or range check, so
 * callers must convert numbers and flags themselves. There are no setters and no initializers, so
 * a key absent from the JSON leaves its field, and that getter's result, null.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets a whole reading be written with standard Java serialization, and since every
 * field is a String nothing further is needed for that.
 */
public final class SensorDataModel implements Serializable {

    @SerializedName("altitude")
    private String altitude;
    @SerializedName("angle")
    private String angle;
    @SerializedName("area_code")
    private String areaCode;
    @SerializedName("battery_status")
    private String batteryStatus;
    @SerializedName("cell_id")
    private String cellId;
    @SerializedName("cell_provider")
    private String cellProvider;
    @SerializedName("cell_provider_port")
    private String cellProviderPort;
    /**
     * The four door fields map one to one to the keys door1 to door4, each stored as the raw
     * string sent.
     */
    @SerializedName("door1")
    private String door1;
    @SerializedName("door2")
    private String door2;
    @SerializedName("door3")
    private String door3;
    @SerializedName("door4")
    private String door4;
    @SerializedName("external_power")
    private String externalPower;
    @SerializedName("gsm")
    private String gsm;
    @SerializedName("hdop")
    private String hdop;
    @SerializedName("humidity")
    private String humidity;
    /**
     * The field name differs from its JSON key: this holds the "battery_voltage" value, which is
     * separate from "battery_status" above.
     */
    @SerializedName("battery_voltage")
    private String internalBatteryVoltage;
    @SerializedName("movement")
    private String movement;
    @SerializedName("network_mode")
    private String networkMode;
    @SerializedName("pdop")
    private String pdop;
    @SerializedName("satellite")
    private String satellite;
    @SerializedName("seat_belt")
    private String seatBelt;
    @SerializedName("sleep_mode")
    private String sleepMode;

    public final String getAltitude() {
        return altitude;
    }

    public final String getAngle() {
        return angle;
    }

    public final String getAreaCode() {
        return areaCode;
    }

    public final String getBatteryStatus() {
        return batteryStatus;
    }

    public final String getCellId() {
        return cellId;
    }

    public final String getCellProvider() {
        return cellProvider;
    }

    public final String getCellProviderPort() {
        return cellProviderPort;
    }

    public final String getDoor1() {
        return door1;
    }

    public final String getDoor2() {
        return door2;
    }

    public final String getDoor3() {
        return door3;
    }

    public final String getDoor4() {
        return door4;
    }

    public final String getExternalPower() {
        return externalPower;
    }

    public final String getGsm() {
        return gsm;
    }

    public final String getHdop() {
        return hdop;
    }

    public final String getHumidity() {
        return humidity;
    }

    /**
     * Returns the value read from the "battery_voltage" key, or null if that key was missing.
     */
    public final String getInternalBatteryVoltage() {
        return internalBatteryVoltage;
    }

    public final String getMovement() {
        return movement;
    }

    public final String getNetworkMode() {
        return networkMode;
    }

    public final String getPdop() {
        return pdop;
    }

    public final String getSatellite() {
        return satellite;
    }

    public final String getSeatBelt() {
        return seatBelt;
    }

    public final String getSleepMode() {
        return sleepMode;
    }
}
