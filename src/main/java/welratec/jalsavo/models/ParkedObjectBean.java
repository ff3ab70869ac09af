/*
 * Holds an object's id and number read from JSON; when a key is absent the id stays 0 and the
 * number stays the empty string.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class ParkedObjectBean {
    @Expose
    @SerializedName(value = "object_id")
    private int objectId;
    @Expose
    @SerializedName(value = "object_number")
    private String objectNumber = "";

    public int getObjectId() {
        return objectId;
    }

    public String getObjectNumber() {
        return objectNumber;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectNumber(String objectNumber) {
        this.objectNumber = objectNumber;
    }
}
