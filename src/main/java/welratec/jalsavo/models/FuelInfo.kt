/*
 * Groups the FuelData readings of one sensor port, which portId and portName identify.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * fuelData defaults to an empty list when one is built in Kotlin without it.
 */
data class FuelInfo(
    @SerializedName("fuel_data")
    val fuelData: ArrayList<FuelData> = arrayListOf(),
    @SerializedName("port_id")
    val portId: Int,
    @SerializedName("port_name")
    val portName: String
)
