/*
 * Holds one fuel-sensor reading, with each property bound to its JSON key through Gson's
 * @SerializedName.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/**
 * Only event, eventValue, pwr and the two battery values have Kotlin defaults, so every other
 * argument must be passed when one is built in Kotlin code.
 */
data class FuelData(
    @SerializedName("algorithm")
    val algorithm: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("event_value")
    val eventValue: String ? = null,
    @SerializedName("ignition")
    val ignition : String,
    @SerializedName("pwr")
    val pwr : String = "",
    @SerializedName("object_battery")
    val objectBattery : Double = 0.0,
    @SerializedName("device_battery")
    val deviceBattery : Double = 0.0,
    @SerializedName("index")
    val index : Int,
    @SerializedName("maxspeed")
    val maxspeed : Int,
    @SerializedName("militime")
    val militime : Long,
    @SerializedName("rawdata")
    val rawdata : String,
    @SerializedName("speed")
    val speed : Double,
    @SerializedName("unit")
    val unit : String,
    @SerializedName("userdatetime")
    val userdatetime : String,
)
