/*
 * Maps a named location, with its extent and feature, from JSON through Gson.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class LocationsItem(
    @SerializedName("extent"
)
val extent: Extent,
    @SerializedName("feature"
)
val feature: Feature,
    @SerializedName("name"
)
val name: String = ""
)
