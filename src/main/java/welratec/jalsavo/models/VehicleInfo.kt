/*
 * Holds one vehicle's tracking record as read from JSON, with each property bound to its
 * snake_case key through @SerializedName. The map position is not stored. It is derived from lat
 * and lng whenever it is read, so it always matches the current coordinates. The class is
 * Serializable, so a whole record can be passed on as one serialized object.
 */
package welratec.jalsavo.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are var, so a record can be changed after parsing. The default values apply only
 * when Kotlin code calls the constructor and leaves those arguments out.
 */
data class VehicleInfo(
    @SerializedName("angle")
    var angle: Float,
    @SerializedName("imei_no")
    var imeiNo: Long = 0,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double,
    @SerializedName("speed")
    var speed: Int,
    @SerializedName("speed_unit")
    var speedUnit: String? = "",
    @SerializedName("vehicle_id")
    var vehicleId: Int,
    @SerializedName("vehicle_name")
    var vehicleName: String? = "",
    @SerializedName("vehicle_status")
    var vehicleStatus: String = "",
    @SerializedName("vehicle_type")
    var vehicleType: String = "",
    @SerializedName("data_receive_time")
    var dataReceivedTime: String = "",
    @SerializedName("msg_status")
    var msgStatus: String = "",
    @SerializedName("data_receive_millis")
    var dataReceivedMillis: Long = 0,
    @SerializedName("data_receive_millis_utc")
    var dataReceivedMillisUtc: Long = 0,
    @SerializedName("mode_id")
    var modeId: Int = 0,
    @SerializedName("mode_name")
    var modeName: String = "",
    @SerializedName("trip_distance")
    var tripDistance: Float = 0f,
    @SerializedName("trip_duration")
    var tripDuration: String = "",
    @SerializedName("distance_unit")
    var distanceUnit: String = "",
    @SerializedName("vehicle_image")
    var vehicleImage: String = "",
    // Not mapped from JSON; filled in by the app
    var location: String = ""
) : Serializable {

    /**
     * Builds a new LatLng on each read, so for example lat 12.9 and lng 77.6 give LatLng(12.9,
     * 77.6). It is declared in the class body and has no backing field, so equals, hashCode, copy
     * and serialization all ignore it.
     */
    val position: LatLng
        get() = LatLng(lat, lng)
}
