/*
 * Gson-mapped pair of a category name and id, defaulting to empty and zero.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class PoiFindNearByItem(
    @SerializedName("category_name") val poiName: String = "",
    @SerializedName("category_id") val poiCategoryId: Int = 0
)
