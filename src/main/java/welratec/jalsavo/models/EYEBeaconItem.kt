/*
 * Gson-serialized entry for one beacon: its frame id, name and namespace id, all marked @Expose so
 * they are kept by a Gson that requires it.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EYEBeaconItem(
        @Expose
        @SerializedName("eye_beacon_iframe_id")
        var eyeBeaconIFrameId : Int  = 0,
        @Expose
        @SerializedName("beacon_name")
        var beaconName: String = "",
        @Expose
        @SerializedName("name_space_id")
        var nameSpaceId : String = "",
        ) : Serializable
