/*
 * Carries a widget's header, type text and optional fleet-status chart data, read from snake_case
 * keys.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class DashboardStatusBean(
    @SerializedName("chart_data")
    val chartData: ChartDataFleetStatus? = null,
    @SerializedName("widget_header")
    val widgetHeader: String = "",
    @SerializedName("widget_type")
    val widgetType: String = ""
)
