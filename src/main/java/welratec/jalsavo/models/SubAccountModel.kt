package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/** One sub user of a company location, offered as a choice when an object is added. */
data class SubAccountModel(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("value")
    val value: Int = 0
)
