/*
 * One Gson-mapped, Serializable fuel widget: an identifier, a header, x and y labels, petrol and
 * diesel labels, and its list of FuelWidgetData entries.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing "widget_data" key leaves an empty list rather than null, because the defaults create a
 * no-argument constructor that Gson uses.
 */
data class FuelPriceItem(
    @SerializedName("widget_data")
    val widgetData: ArrayList<FuelWidgetData> = ArrayList(),
    @SerializedName("widget_id")
    val widgetId: Int = 0,
    @SerializedName("widget_header")
    val widgetHeader: String = "",
    @SerializedName("x_label")
    val xLabel: String = "",
    @SerializedName("y_label")
    val yLabel: String = "",
    @SerializedName("petrol_label")
    val petrolLabel: String = "",
    @SerializedName("diesel_label")
    val dieselLabel: String = ""
) : Serializable
