/*
 * Pairs a receiver with its ids and keeps two copies of each value. mReceiver and mIds carry the
 * JSON names receiver and ids, while receiver and ids have no annotation.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;

public final class AnnouncementReceiver {
    /**
     * Sets both copies to the same values. Each setter changes only one copy, so the pairs can
     * differ afterwards.
     */
    public AnnouncementReceiver(String receiver, String ids) {
        this.receiver = receiver;
        this.ids = ids;
        this.mReceiver = receiver;
        this.mIds = ids;
    }

    private String receiver = "";
    private String ids = "";

    @SerializedName("receiver")
    private String mReceiver = "";
    @SerializedName("ids")
    private String mIds = "";

    public String getIds() {
        return ids;
    }

    public String getMIds() {
        return mIds;
    }

    public String getMReceiver() {
        return mReceiver;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setMIds(String mIds) {
        this.mIds = mIds;
    }

    public void setMReceiver(String mReceiver) {
        this.mReceiver = mReceiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
