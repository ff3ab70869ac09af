/*
 * Gson model for a vehicle's fuel graph: per-port FuelInfo lists plus the units and maximum speed
 * that label them.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field is required, and maxspeed is a Float here, while FuelData.maxspeed is an Int.
 */
data class FuelDrainGraphModel(
    @SerializedName("fuel_info")
    val fuelInfo: ArrayList<FuelInfo>,
    @SerializedName("fuel_unit")
    val fuelUnit: String,
    @SerializedName("maxspeed")
    val maxspeed: Float,
    @SerializedName("speed_unit")
    val speedUnit: String,
    @SerializedName("vehicle_no")
    val vehicleNo: String
)
