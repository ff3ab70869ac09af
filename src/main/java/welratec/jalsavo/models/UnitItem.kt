/*
 * Maps three keyed JSON lists, for distance counter, distance unit and speed detection, into
 * non-null, read-only fields with no defaults.
 */
package welratec.jalsavo.models

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitItem(
    @SerializedName("distance_counter")
    @Expose
    val distanceCounterEntity: List<UnitEntity>,
    @SerializedName("unit_of_distance")
    @Expose
    val unitOfDistanceEntity: List<UnitEntity>,
    @SerializedName("speed_detection")
    @Expose
    val speedDetectionEntity: List<UnitEntity>
): Serializable {
    /**
     * Each entry pairs a name with its value, both held as strings.
     */
    data class UnitEntity(
        @SerializedName("name")
        @Expose
        val name: String,
        @SerializedName("value")
        @Expose
        val value: String
    ):Serializable
}
