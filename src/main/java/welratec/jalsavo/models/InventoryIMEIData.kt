/*
 * Wraps a list of GPS device records, each giving an IMEI, a SIM card, a device model id, a device
 * type name and a port number, as read by Gson.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InventoryIMEIData(@Expose
                             @SerializedName("imei_data") val imeiNumber: ArrayList<InventoryIMEIItem> = arrayListOf())
    : Serializable {

    /**
     * Each field has a default: empty strings, zero ids and port, and the type name "General", so
     * keys absent from the JSON keep those values.
     */
    data class InventoryIMEIItem(
        @Expose
        @SerializedName("imei_no") val imeiNumber: String = "",
        @Expose
        @SerializedName("sim_card") val simNumber: String = "",
        @Expose
        @SerializedName("gps_device_model_id") val deviceModelId: Int = 0,
        @Expose
        @SerializedName("device_type") val deviceModelName: String = "General",
        @Expose
        @SerializedName("port_number") val portNumber: Int = 0
    ) : Serializable
}
