/*
 * Holds an analog port's on/off status and millivolt threshold under snake_case JSON keys, plus an
 * unannotated calibration flag.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnalogPortConfig(
    @SerializedName("port_status")
    @Expose
    var portStatus: Boolean = false,

    @SerializedName("milivolt_greater_than")
    @Expose
    var milivoltGreaterThan: Double = 0.0,

    var isProperCalibrate : Boolean = false

) : Serializable
