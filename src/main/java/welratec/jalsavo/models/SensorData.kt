/*
 * Describes one sensor reading for display: an image, a label, an integer value and its text form,
 * each mapped from a JSON key.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * With all defaults, an empty instance has value 0 and empty strings.
 */
data class SensorData(
    @field:SerializedName("image")
    val image: String = "",
    @field:SerializedName("label")
    val label: String = "",
    @field:SerializedName("value")
    val value: Int = 0,
    @field:SerializedName("value_text")
    val valueText: String = "",
) : Serializable
