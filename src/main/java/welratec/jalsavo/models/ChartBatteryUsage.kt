/*
 * Carries two battery chart series, usage and percentage, with axis label and value strings,
 * mapped by Gson and Serializable.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Only the two lists default to empty; the six label and value strings have no defaults, so every
 * caller must supply them.
 */
data class ChartBatteryUsage(
    @SerializedName("battery_usage_chart_value")
    val batteryUsage: ArrayList<ChartBatteryValue> = ArrayList(),

    @SerializedName("battery_percentage_chart_value")
    var batteryPercentage: ArrayList<ChartBatteryValue> = ArrayList(),

    @SerializedName("x_label")
    val xLabel: String,

    @SerializedName("x1_label")
    val x1Label: String,

    @SerializedName("y_label")
    val yLabel: String,

    @SerializedName("y1_label")
    val y1Label: String,

    @SerializedName("x1_value")
    val x1Value: String,

    @SerializedName("x_value")
    val xValue: String
) : Serializable
