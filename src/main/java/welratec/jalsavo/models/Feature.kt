/*
 * Pairs a required Geometry with its Attributes, both read by Gson.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class Feature(

    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("attributes")
    val attributes: Attributes
)
