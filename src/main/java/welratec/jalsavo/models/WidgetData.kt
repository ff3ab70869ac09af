/*
 * Describes the display content of one widget as read from JSON: an image, a value with its unit
 * and font colors, labels, an optional table and extra values. It is Serializable, so it can be
 * passed on whole.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The list properties default to an empty ArrayList and table defaults to null when Kotlin code
 * omits them. Only image and value are var, so they alone can be replaced after construction.
 */
data class WidgetData(
    @SerializedName("image")
    var image: String,
    @SerializedName("is_clickable")
    val isClickable: Boolean,
    @SerializedName("label_font_color")
    val labelFontColor: String,
    @SerializedName("labels")
    val labels: ArrayList<String> = ArrayList(),
    @SerializedName("table")
    val table: Table? = null,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("unit_font_color")
    val unitFontColor: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("value_font_color")
    val valueFontColor: String,
    @SerializedName("extra_value")
    val extraValue: ArrayList<String> = ArrayList(),
    @SerializedName("labels_key_value")
    val labelsKeyValue: ArrayList<LabelsKeyValue> = ArrayList()
) : Serializable
