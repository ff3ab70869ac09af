/*
 * Holds a chart payload mapped by Gson: a list of ChartValueObjectMode points plus labels, units
 * and time flags for the x axis, the first y axis and an optional second y axis. Implementing
 * Serializable lets the whole object be passed through Java serialization, with each chartValue
 * element being a Serializable ChartValueObjectMode.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Only chartValue has a default, so Kotlin callers must pass every other field.
 */
data class ChartDataObjectMode(
    @SerializedName("chart_value")
    val chartValue: ArrayList<ChartValueObjectMode> = arrayListOf(),
    @SerializedName("dual_y_axis")
    val dualYAxis: Boolean,
    @SerializedName("sub_data_flag")
    val subDataFlag: Boolean,
    @SerializedName("x_label")
    val xLabel: String,
    @SerializedName("x_unit")
    val xUnit: String,
    @SerializedName("y1_label")
    val y1Label: String,
    @SerializedName("y1_time_flag")
    val y1TimeFlag: Boolean,
    @SerializedName("y1_unit")
    val y1Unit: String,
    @SerializedName("y2_label")
    val y2Label: String,
    @SerializedName("y2_time_flag")
    val y2TimeFlag: Boolean,
    @SerializedName("y2_unit")
    val y2Unit: String
) : Serializable
