/*
 * Holds an x and y coordinate pair mapped by Gson, both defaulting to zero.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("x")
    val x: Double = 0.0,
    @SerializedName("y")
    val y: Double = 0.0
)
