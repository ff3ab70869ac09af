/*
 * Gson model of a distance-classification widget response; every field has a default, so a missing
 * key leaves it null, or 0 for widgetId.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class DistanceClassificationBean(
    @SerializedName("chart_data")
    val chartData: ChartData? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("total_distance")
    val totalDistance: TotalDistance? = null,
    @SerializedName("widget_data")
    val widgetData: List<WidgetData>? = null,
    @SerializedName("widget_header")
    val widgetHeader: String? = null,
    @SerializedName("widget_id")
    val widgetId: Int = 0
)
