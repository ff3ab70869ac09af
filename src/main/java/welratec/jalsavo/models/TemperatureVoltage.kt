/*
 * Maps one voltage range, voltageFrom to voltageTo, to a whole-number temperature, keyed by the
 * temperature_iframe_id value; every field defaults to zero.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TemperatureVoltage(
    @Expose
    @SerializedName("temperature_iframe_id")
    var temperatureIframeId: Int = 0,
    @Expose
    @SerializedName("voltage_from")
    var voltageFrom: Int = 0,
    @Expose
    @SerializedName("voltage_to")
    var voltageTo: Int = 0,
    @Expose
    @SerializedName("temperature")
    var temperature: Int = 0,

    ) : Serializable
