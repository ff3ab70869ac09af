/*
 * Holds a temperature calibration record for Gson: an id, a multiplication factor, a unit flag, a
 * list of voltage-to-temperature ranges and a string of deleted range ids.
 */
package welratec.jalsavo.models

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TemperatureCalibration(
    @Expose
    @SerializedName("temperature_calibration_id")
    var temperatureCalibrationId: Int = 0,
    @Expose
    @SerializedName("temperature_iframe_deleted_ids")
    var temperatureIframeDeletedIds: String = "",
    @Expose
    @SerializedName("multiplication_factor")
    var multiplicationFactor: Double = 0.0,
    @Expose
    @SerializedName("is_temperature_unit")
    var isTemperatureUnit: Boolean = false,
    @Expose
    @SerializedName("temperature")
    var temperature: ArrayList<TemperatureVoltage> = arrayListOf(),

    var isProperCalibrate:Boolean = false
) : Serializable
