/*
 * Id and name from JSON, plus a mutable isCheck flag defaulting to false.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class DefaultOsmItem(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    var isCheck: Boolean = false
)
