/*
 * Groups a vehicle's option menu with optional video data, config data and immobilize types read
 * from JSON.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not every parameter has a default, so there is no no-arg constructor and Gson skips the
 * defaults. A missing "immobilize_type" key then leaves immobilizeType null.
 */
data class SingleVehicleOptionItem(
    @SerializedName("options")
    var options: ArrayList<OptionMenuItem>,
    @SerializedName("video_data")
    var videoData: VideoData? = null,
    @SerializedName("config_data")
    var configData: ConfigData,
    @SerializedName("immobilize_type")
    var immobilizeType: ArrayList<ImmobilizeType> = arrayListOf(),

) : Serializable
