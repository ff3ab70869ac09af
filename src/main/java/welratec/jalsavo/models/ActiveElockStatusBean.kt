/*
 * Holds an active elock status widget, mapped by Gson from the chart_data, widget_header and
 * widget_type keys.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class ActiveElockStatusBean(
    @SerializedName("chart_data") val chartData: ChartDataActiveElockStatus? = null,
    @SerializedName("widget_header") val widgetHeader: String = "",
    @SerializedName("widget_type") val widgetType: String = "",
)
