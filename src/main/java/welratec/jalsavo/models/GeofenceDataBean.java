/*
 * Holds a geofence in a second JSON shape, with upper-case keys for type, region, name and points,
 * and each point is a GEOPOINT with LAT and LON. Both classes are Serializable, so a bean and its
 * point list can be written as a whole with Java serialization. Region is a double here, and the
 * colours have non-empty defaults that apply when the JSON leaves them out.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GeofenceDataBean implements Serializable{
    @Expose
    @SerializedName("geofence_id")
    private int geofenceId;

    @Expose
    @SerializedName("GEOTYPE")
    private int geotype;

    @Expose
    @SerializedName("REGION")
    private double region;

    @Expose
    @SerializedName("GEONAME")
    private String geoname = "";

    /**
     * The class declares no constructor, so Gson uses the implicit no-argument one and these
     * colour defaults remain whenever the key is absent.
     */
    @Expose
    @SerializedName("fill_color")
    private String fillColor = "#803388ff";

    @Expose
    @SerializedName("stroke_color")
    private String strokeColor = "#3388ff";

    /**
     * GEOPOINT must stay Serializable: if the element type were not, writing a bean with points
     * would fail with NotSerializableException.
     */
    @Expose
    @SerializedName("GEOPOINT")
    private ArrayList<GEOPOINT> geopoint = new ArrayList<GEOPOINT>();

    public final static class GEOPOINT implements Serializable {
        @Expose
        @SerializedName("LAT")
        private double lat;
        @Expose
        @SerializedName("LON")
        private double lon;

        public  double getLat() {
            return lat;
        }
        public  double getLon() {
            return lon;
        }
        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
    public String getFillColor() {
        return fillColor;
    }

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getGeoname() {
        return geoname;
    }

    public ArrayList<GEOPOINT> getGeopoint() {
        return geopoint;
    }

    public int getGeotype() {
        return geotype;
    }

    public double getRegion() {
        return region;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setFillColor(String str) {
        this.fillColor = str;
    }

    public void setGeofenceId(int i) {
        this.geofenceId = i;
    }

    public void setGeoname(String str) {
        this.geoname = str;
    }

    public void setGeopoint(ArrayList<GEOPOINT> arrayList) {
        this.geopoint = arrayList;
    }

    public void setGeotype(int i) {
        this.geotype = i;
    }

    public void setRegion(double d) {
        this.region = d;
    }

    public void setStrokeColor(String str) {
        this.strokeColor = str;
    }
}
