/*
 * Serializable Gson model pairing an image list and type text with a count taken from JSON, not
 * computed from the list.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Live2g4gImageItem(
    @SerializedName("counts")
    val counts: Int,
    @SerializedName("images")
    val images: ArrayList<Image>,
    @SerializedName("type")
    val type: String
) : Serializable
