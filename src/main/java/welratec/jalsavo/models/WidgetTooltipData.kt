/*
 * Holds one widget tooltip parsed from JSON by Gson, with a nested list of Widgets entries, and is
 * Serializable so it can be passed as a whole; widgetStatusValue and vehicleName have no
 * SerializedName, so Gson matches them by their own property names.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
data class WidgetTooltipData(
    @SerializedName("refreshable")
    var refreshable: Boolean = false,
    @SerializedName("refresh_interval")
    var refreshInterval: Long = 0,
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("label")
    var label: String = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("widgets")
    var widgets: ArrayList<Widgets>? = arrayListOf(),
    @SerializedName("mobile_widget_type_id")
    val mobileWidgetTypeId: Int = 0,
    @SerializedName("widget_header")
    val widgetHeader: String? = "",
    @SerializedName("widget_id")
    val widgetId: Int = 0,
    @SerializedName("widget_type")
    val widgetType: String? = "",
    @SerializedName("widget_type_id")
    val widgetTypeId: Int = 0,
    var widgetStatusValue: Boolean = false,
    var vehicleName: String? = ""
) : Serializable
