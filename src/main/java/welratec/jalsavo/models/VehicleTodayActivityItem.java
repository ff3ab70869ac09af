/*
 * Holds one day's vehicle activity as four lists (idle, running, stop and inactive), each filled
 * by Gson from the JSON array of the same name.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

public final class VehicleTodayActivityItem {

    /**
     * Each list starts empty, so a JSON body without that array leaves the getter returning an
     * empty list.
     */
    @Expose
    @SerializedName("idle")
    private final ArrayList<ObjectDuration> idle = new ArrayList<>();

    @Expose
    @SerializedName("running")
    private final ArrayList<ObjectDuration> running = new ArrayList<>();

    @Expose
    @SerializedName("stop")
    private final ArrayList<ObjectDuration> stop = new ArrayList<>();

    @Expose
    @SerializedName("inactive")
    private final ArrayList<ObjectDuration> inactive = new ArrayList<>();

    public final ArrayList<ObjectDuration> getIdle() {
        return idle;
    }

    public final ArrayList<ObjectDuration> getInactive() {
        return inactive;
    }

    public final ArrayList<ObjectDuration> getRunning() {
        return running;
    }

    public final ArrayList<ObjectDuration> getStop() {
        return stop;
    }

    /**
     * One vehicle's share of a state: the duration as text, the same span in milliseconds from the
     * "milis" key, its percentage, and the vehicle name from the "object" key.
     */
    public final static class ObjectDuration {

        @Expose
        @SerializedName("duration")
        private final String duration;

        @Expose
        @SerializedName("milis")
        private long millis;

        @Expose
        @SerializedName("percentage")
        private double percentage;

        @Expose
        @SerializedName("object")
        private final String vehicleName;

        /**
         * Empty strings keep the text getters from returning null when the JSON leaves these keys
         * out.
         */
        public ObjectDuration() {
            vehicleName = "";
            duration = "";
        }

        public final String getDuration() {
            return duration;
        }

        public final long getMillis() {
            return millis;
        }

        public final double getPercentage() {
            return percentage;
        }

        public final String getVehicleName() {
            return vehicleName;
        }
    }
}
