/*
 * Gson-mapped option holding an id, a name and an image string, each with a zero or empty default.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Options(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("image")
    var image: String? = ""
) : Serializable
