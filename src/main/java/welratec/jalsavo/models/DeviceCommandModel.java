/*
 * Holds two Gson-read lists of command entries, one under gprs and one under sms. Each starts
 * empty and is returned directly, so callers can modify it.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DeviceCommandModel {
    @SerializedName("gprs")
    private final ArrayList<ValueNameData> gprs = new ArrayList<>();
    @SerializedName("sms")
    private final ArrayList<ValueNameData> sms = new ArrayList<>();

    public final ArrayList<ValueNameData> getGprs() {
        return this.gprs;
    }

    public final ArrayList<ValueNameData> getSms() {
        return this.sms;
    }
}
