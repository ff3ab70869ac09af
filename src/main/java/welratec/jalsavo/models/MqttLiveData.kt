package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Carries one live vehicle update that Gson reads from JSON. The position comes as a nested
 * lat/lng pair, and the time is a millisecond Long read from time_inMillis.
 */
class MqttLiveData (
    @SerializedName("angle")
    var angle: Float,
    @SerializedName("id")
    var id: Int,
    @SerializedName("latlng")
    var latlng: LatLng,
    @SerializedName("loc")
    var loc: String,
    @SerializedName("speed")
    var speed: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("status_since")
    var statusSince: String,
    @SerializedName("time_inMillis")
    var timeInMillis: Long
):Serializable {
    /**
     * Holds the nested latlng object's two coordinates, read from the JSON lat and lng fields as
     * doubles.
     */
    data class LatLng(
        @SerializedName("lat")
        var lat: Double,
        @SerializedName("lng")
        var lng: Double
    )
}
