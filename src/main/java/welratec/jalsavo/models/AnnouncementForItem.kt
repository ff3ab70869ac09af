package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/** One audience an announcement can be sent to. */
data class AnnouncementForItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = ""
)
