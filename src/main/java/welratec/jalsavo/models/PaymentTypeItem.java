/*
 * Describes one payment option, with an id, a name, a key and a map of gateway settings, all bound
 * to JSON by Gson and kept Serializable like PaymentOverviewItem.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public final class PaymentTypeItem implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("key")
    private String key = "";

    /**
     * Declared as a HashMap, which is Serializable. getGatewayDetails returns this same map, so
     * edits made through it change the item.
     */
    @Expose
    @SerializedName("gateway_details")
    private HashMap<String, String> gatewayDetails = new HashMap<>();

    public HashMap<String, String> getGatewayDetails() {
        return this.gatewayDetails;
    }

    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }

    public void setGatewayDetails(HashMap<String, String> gatewayDetails) {
        this.gatewayDetails = gatewayDetails;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

}
