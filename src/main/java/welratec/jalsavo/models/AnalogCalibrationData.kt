/*
 * Gathers the analog port, RPM, temperature, fuel, load sensor and eye beacon calibration sections
 * into one Serializable object that Gson maps from snake_case keys.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sections are nullable vars; building one in code starts every section as a freshly constructed
 * object, but a section can later be set to null.
 */
data class AnalogCalibrationData(
    @Expose @SerializedName("analog_port_config") var analogPortConfig: AnalogPortConfig? = AnalogPortConfig(),
    @Expose @SerializedName("rpm_calibration") var rpmCalibration: RPMCalibration? = RPMCalibration(),
    @Expose @SerializedName("temperature_calibration") var temperatureCalibration: TemperatureCalibration? = TemperatureCalibration(),
    @Expose @SerializedName("fuel_calibration") var fuelCalibration: FuelCalibration? = FuelCalibration(),
    @Expose @SerializedName("load_sensor_calibration") var loadSensorCalibration: LoadSensorCalibrationItem? = LoadSensorCalibrationItem(),
    @Expose @SerializedName("eye_beacon_calibration") var eyeBeaconSensorCalibration: EYEBeaconCalibrationItem? = EYEBeaconCalibrationItem(),
) : Serializable
