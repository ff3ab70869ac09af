/*
 * Describes one display column's settings as Gson maps them from JSON: caption, alignment, width,
 * ordering, and the flags for display, search, sort, image and print.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/**
 * Only id and screenId lack a SerializedName, so Gson matches them by their field names; screenId
 * is the only var, so it can be reassigned after parsing.
 */
data class Header(
    val id: Int, 
    var screenId:Int,

    @SerializedName("align")
    val align: String,

    @SerializedName("caption")
    val caption: String,

    @SerializedName("display")
    val display: Boolean,

    @SerializedName("index")
    val index: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("order")
    val order: Int,

    @SerializedName("printable")
    val printable: Boolean,

    @SerializedName("property_id")
    val propertyId: String,

    @SerializedName("screen_property_id")
    val screenPropertyId: Int,

    @SerializedName("searchable")
    val searchable: Boolean,

    @SerializedName("show_image")
    val showImage: Boolean,

    @SerializedName("showable")
    val showable: Boolean,

    @SerializedName("sort_index")
    val sortIndex: Int,

    @SerializedName("sort_with")
    val sortWith: String,

    @SerializedName("sortable")
    val sortable: Boolean,

    @SerializedName("tooltip")
    val tooltip: String,

    @SerializedName("width")
    val width: Int,
)
