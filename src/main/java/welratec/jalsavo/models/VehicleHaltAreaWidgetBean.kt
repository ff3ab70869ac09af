/*
 * Holds a widget's Gson-mapped chart data, header and type, with null and empty-string defaults
 * for absent keys.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class VehicleHaltAreaWidgetBean(
    @SerializedName("chart_data")
    val chartData: ChartDataVehicleHaltArea? = null,
    @SerializedName("widget_header")
    val widgetHeader: String = "",
    @SerializedName("widget_type")
    val widgetType: String = ""
)
