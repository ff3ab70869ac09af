/*
 * Gson-mapped widget payload with a header, an id, a note and optional chart data or table.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * note, widgetHeader and widgetId have no defaults, so there is no no-arg constructor for Gson to
 * call.
 */
data class ObjectModeBean(
    @SerializedName("chart_data")
    val chartData: ChartDataObjectMode? = null,
    @SerializedName("note")
    val note: String,
    @SerializedName("widget_header")
    val widgetHeader: String,
    @SerializedName("widget_id")
    val widgetId: Int,

    @SerializedName("table")
    val table: Table? = null
) : Serializable
