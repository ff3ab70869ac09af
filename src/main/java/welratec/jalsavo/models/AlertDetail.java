/*
 * Gson-mapped container for one date's alerts: a date, a total and a list of Alerts entries, each
 * with a time, a location, text coordinates and a comment. No field has a default, so any key
 * missing from the JSON leaves its field null.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AlertDetail implements Serializable {

    @SerializedName("date")
    private String date;

    /**
     * Kept as text; it is not derived from the alerts list.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("alerts")
    private ArrayList<Alerts> alerts;

    public final ArrayList<Alerts> getAlerts() {
        return this.alerts;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setAlerts(ArrayList<Alerts> alerts) {
        this.alerts = alerts;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    /**
     * Serializable like the outer class, so an AlertDetail can be serialized together with its
     * list.
     */
    public static final class Alerts implements Serializable {

        @SerializedName("time")
        private String time;

        @SerializedName("location")
        private String location;

        /**
         * Latitude and longitude stay strings here, unlike the doubles in AlertDetailCardItem, so
         * any numeric use needs parsing first.
         */
        @SerializedName("lat")
        private String lat;

        @SerializedName("lon")
        private String lon;

        @SerializedName("comment")
        private String comment;

        public final String getComment() {
            return this.comment;
        }

        public final String getLat() {
            return this.lat;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getLon() {
            return this.lon;
        }

        public final String getTime() {
            return this.time;
        }

        public final void setComment(String comment) {
            this.comment = comment;
        }

        public final void setLat(String lat) {
            this.lat = lat;
        }

        public final void setLocation(String location) {
            this.location = location;
        }

        public final void setLon(String lon) {
            this.lon = lon;
        }

        public final void setTime(String time) {
            this.time = time;
        }
    }
}
