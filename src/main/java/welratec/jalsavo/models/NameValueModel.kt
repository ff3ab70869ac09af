package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/** One choice of a name/value list (device types, the vehicles of a device type). */
data class NameValueModel(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("value")
    val value: Int = 0
)
