/*
 * Pairs a device IMEI number with an optional SIM number, both mapped from JSON by Gson.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InventoryIMEINumberItem(
    @Expose
    @SerializedName("imei_number")
    val imeiNumber: Long,
    @Expose
    @SerializedName("sim_number")
    val simNumber: String?
):Serializable
