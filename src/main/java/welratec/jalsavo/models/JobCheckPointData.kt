/*
 * Describes one checkpoint of a job: its location, status, halt duration and estimated versus
 * actual arrival, mapped from JSON by Gson.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Times and durations stay raw strings, and each key, spelling included, must match the JSON
 * exactly or that field is not filled.
 */
data class JobCheckPointData(
    @SerializedName("point_actual_arrivale_date_time")
    val pointActualArrivalDateTime: String,
    @SerializedName("point_estimated_arrivale_date_time")
    val pointEstimatedArrivalDateTime: String,
    @SerializedName("point_estimated_halt_duration")
    val pointEstimatedHaltDuration: String,
    @SerializedName("point_id")
    val pointId: Int,
    @SerializedName("point_location")
    val pointLocation: String,
    @SerializedName("point_status")
    val pointStatus: String,
    @SerializedName("point_status_id")
    val pointStatusId: Int
):Serializable
