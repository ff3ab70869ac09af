/*
 * Gson-serialized beacon calibration holding an id, deleted frame ids and EYEBeaconItem entries;
 * with a Gson that requires @Expose, only the id and the entry list are read or written.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EYEBeaconCalibrationItem(
        @Expose
        @SerializedName("main_pk")
        var eyeBeaconSensorCalibrationId : Int = 0,
        @SerializedName("eye_beacon_iframe_deleted_ids")
        var eyeBeaconIframeDeletedIds : String = "",
        @Expose
        @SerializedName("sub_beacon_data")
        var listBeaconItems: ArrayList<EYEBeaconItem> = ArrayList(),
        var isProperCalibrate: Boolean  = false
) : Serializable
