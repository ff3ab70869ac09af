/*
 * Holds one table cell read from JSON by Gson; its flags choose button, icon, click or sub-table
 * display, and optional FormData or Table objects nest further content.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * value, id, lat and lng are mutable; id, lat and lng default to zero when the constructor omits
 * them.
 */
data class TableData(
    @SerializedName("form_data")
    val formData: FormData? = null,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("is_button")
    val isButton: Boolean,
    @SerializedName("is_clickable")
    val isClickable: Boolean,
    @SerializedName("is_from")
    val isFrom: Boolean,
    @SerializedName("is_icon")
    val isIcon: Boolean,
    @SerializedName("is_sub_table")
    val isSubTable: Boolean,
    @SerializedName("table")
    val table: Table? = null,
    @SerializedName("value")
    var value: String,

    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
) : Serializable
