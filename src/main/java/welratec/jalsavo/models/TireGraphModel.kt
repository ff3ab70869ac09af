/*
 * Carries a vehicle's tire data list, its max speed and its fuel, speed and temperature unit
 * labels; none of these has a default, and Gson maps each one from the JSON key named beside it.
 */
package welratec.jalsavo.models

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class TireGraphModel(
    @SerializedName("tire_data")
    val tireData: ArrayList<TireData>,
    @SerializedName("fuel_unit")
    val fuelUnit: String,
    @SerializedName("maxspeed")
    val maxspeed: Float,
    @SerializedName("speed_unit")
    val speedUnit: String,
    @SerializedName("temperarture_unit")
    val temperartureUnit: String,
    @SerializedName("vehicle_no")
    val vehicleNo: String
) : Serializable
