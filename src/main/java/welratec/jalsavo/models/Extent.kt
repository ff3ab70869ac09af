/*
 * Holds Gson-mapped minimum and maximum x and y values, each with a Kotlin default of 0.0.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class Extent(
    @SerializedName("ymin")
    val ymin: Double = 0.0,
    @SerializedName("xmin")
    val xmin: Double = 0.0,
    @SerializedName("ymax")
    val ymax: Double = 0.0,
    @SerializedName("xmax")
    val xmax: Double = 0.0
)
