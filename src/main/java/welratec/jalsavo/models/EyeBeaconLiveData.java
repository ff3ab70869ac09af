/*
 * Gson model of one beacon reading, holding its name, uuid, major, minor and signal. All five are
 * kept as strings, so a caller that needs numbers has to parse them itself.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class EyeBeaconLiveData {
    @SerializedName("beacon_name")
    private final String beaconName;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("major")
    private final String major;
    @SerializedName("minor")
    private final String minor;
    @SerializedName("signal")
    private final String signal;

    /**
     * All five fields start as empty strings, which the getters return when nothing replaces them.
     */
    public EyeBeaconLiveData() {
        this.beaconName = "";
        this.uuid = "";
        this.major = "";
        this.minor = "";
        this.signal = "";
    }

    public final String getBeaconName() {
        return beaconName;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String getMajor() {
        return major;
    }

    public final String getMinor() {
        return minor;
    }

    public final String getSignal() {
        return signal;
    }
}
