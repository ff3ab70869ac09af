/*
 * Describes one chart read from JSON: its list of data points plus the labels and units for the x
 * axis and one or two y axes. Flags mark whether a second y axis is used, whether sub data is
 * present, and whether each y axis holds time values.
 */
package welratec.jalsavo.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Only chartValue has a default, so Kotlin makes no no-argument constructor and that empty list
 * applies only when code builds the object itself.
 */
data class SOCChartData(
    @field:SerializedName("chart_value")
    val chartValue: ArrayList<ChartValueSOC> = arrayListOf(),
    @field:SerializedName("dual_y_axis")
    val dualYAxis: Boolean,
    @field:SerializedName("sub_data_flag")
    val subDataFlag: Boolean,
    @field:SerializedName("x_label")
    val xLabel: String,
    @field:SerializedName("x_unit")
    val xUnit: String,
    @field:SerializedName("y1_label")
    val y1Label: String,
    @field:SerializedName("y1_time_flag")
    val y1TimeFlag: Boolean,
    @field:SerializedName("y1_unit")
    val y1Unit: String,
    @field:SerializedName("y2_label")
    val y2Label: String,
    @field:SerializedName("y2_time_flag")
    val y2TimeFlag: Boolean,
    @field:SerializedName("y2_unit")
    val y2Unit: String,
)
