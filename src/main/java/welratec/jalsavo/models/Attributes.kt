/*
 * Maps an address or place record, whose JSON keys are capitalized names such as PlaceName and
 * Match_addr, onto read-only strings.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class Attributes(
    @SerializedName("PlaceName")
    val placeName: String = "",

    @SerializedName("Subregion")
    val subregion: String = "",

    @SerializedName("Addr_type")
    val addrType: String = "",

    @SerializedName("Place_addr")
    val placeAddr: String = "",

    @SerializedName("Region")
    val region: String = "",

    @SerializedName("Country")
    val country: String = "",

    @SerializedName("City")
    val city: String = "",

    @SerializedName("Match_addr")
    val matchAddr: String = ""
)
