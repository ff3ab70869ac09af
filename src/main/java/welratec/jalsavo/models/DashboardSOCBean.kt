/*
 * Wraps a dashboard widget's id and header around its SOC chart data, read from snake_case keys.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class DashboardSOCBean(
    @SerializedName("chart_data")
    val chartData: SOCChartData,
    @SerializedName("widget_id")
    val widgetId: Int = 0,
    @SerializedName("widget_header")
    val widgetHeader: String = ""
)
