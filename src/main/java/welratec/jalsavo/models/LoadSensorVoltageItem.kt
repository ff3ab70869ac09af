/*
 * Holds one calibration point that pairs a measured voltage with its load, tagged with an iframe
 * id, as an entry in a calibration's voltage list.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadSensorVoltageItem(
    @Expose
    @SerializedName("load_sensor_iframe_id")
    var loadSensorIFrameId: Int = 0,
    @Expose
    @SerializedName("voltage")
    var voltage: Double = 0.0,
    @Expose
    @SerializedName("load")
    var load: Double = 0.0,
) : Serializable
