/*
 * Gson-mapped RPM calibration holding a factor and rpmFrom and rpmTo bounds, all zero by default.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isProperCalibrate is unexposed and starts false.
 */
data class RPMCalibration(
    @Expose @SerializedName("rpm_calibration_id") var rpmCalibrationId: Int = 0,
    @Expose @SerializedName("rpm_factor") var rpmFactor: Double = 0.0,
    @Expose @SerializedName("rpm_from") var rpmFrom: Int = 0,
    @Expose @SerializedName("rpm_to") var rpmTo: Int = 0,
    var isProperCalibrate: Boolean = false
) : Serializable
