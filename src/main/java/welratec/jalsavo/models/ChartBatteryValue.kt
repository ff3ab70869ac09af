/*
 * Describes one chart point: running and idle figures, battery percent, charging state, a date
 * string and a millisecond timestamp.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three numeric figures are strings defaulting to "0"; isTemp has no SerializedName.
 */
data class ChartBatteryValue(
    @SerializedName("running")
    val running: String = "0",

    @SerializedName("idle")
    val idle: String = "0",

    @SerializedName("battery_percent")
    val batteryPercent: String = "0",

    @SerializedName("is_charging")
    var isCharging: Boolean = false,

    @SerializedName("date_time")
    val dateTime: String = "",

    @SerializedName("milis")
    val millis: Long = 0,

    var isTemp: Boolean = false
): Serializable
