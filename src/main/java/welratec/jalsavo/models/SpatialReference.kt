/*
 * Maps JSON wkid and latestWkid, and an absent key stays 0.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class SpatialReference(
    @SerializedName("latestWkid")
    val latestWkid: Int = 0,
    @SerializedName("wkid")
    val wkid: Int = 0
)
