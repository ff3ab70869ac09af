/*
 * Holds one point of a path: a latitude and longitude plus text values under the short keys spd,
 * spdUnit, tm, km, agl, loc, sts and millis, read from JSON by Gson. The constructor starts every
 * text field as an empty string, and getPosition turns lat and lng into a map coordinate.
 */
package welratec.jalsavo.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public final class PlayPathItem {
    @SerializedName("lat")
    private double lat;

    /**
     * The field is named lng, but the JSON key is lon.
     */
    @SerializedName("lon")
    private double lng;

    @SerializedName("spd")
    private String spd;

    @SerializedName("spdUnit")
    private String spdUnit;

    @SerializedName("tm")
    private String tm;

    @SerializedName("km")
    private String km;

    @SerializedName("agl")
    private String agl;

    @SerializedName("loc")
    private String loc;

    @SerializedName("sts")
    private String sts;

    /**
     * millis is a String here, while PlayIdleItem and PlayStopItem hold their millisecond values
     * as long.
     */
    @SerializedName("millis")
    private String millis;

    /**
     * Gson creates the object through this no-argument constructor, so text keys absent from the
     * JSON stay as empty strings instead of null. A key that is present with a JSON null still
     * sets the field to null.
     */
    public PlayPathItem() {
        spd = "";
        spdUnit = "";
        tm = "";
        km = "";
        agl = "";
        loc = "";
        sts = "";
        millis = "";
    }

    public String getAgl() {
        return this.agl;
    }

    public String getKm() {
        return this.km;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getLoc() {
        return this.loc;
    }

    public String getMillis() {
        return this.millis;
    }

    public LatLng getPosition() {
        return new LatLng(this.lat, this.lng);
    }

    public String getSpd() {
        return this.spd;
    }

    public String getSpdUnit() {
        return this.spdUnit;
    }

    public String getSts() {
        return this.sts;
    }

    public String getTm() {
        return this.tm;
    }

    public void setAgl(String agl) {
        this.agl = agl;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setMillis(String millis) {
        this.millis = millis;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public void setSpdUnit(String spdUnit) {
        this.spdUnit = spdUnit;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

}
