/*
 * Gson-mapped port specification. @Expose marks the fields Gson reads and writes when exposure
 * filtering is enabled. Serializable lets instances pass through Java serialization.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PortSpecification(
        @Expose @SerializedName("device_port_specification_id") var devicePortSpecificationId: Int = 0,
        @Expose @SerializedName("property_name") var propertyName: String = "",
        @Expose @SerializedName("property_category") var propertyCategory: String = "",
        @Expose @SerializedName("model_port_specification_id") var modelPortSpecificationId: Int = 0,
        @Expose @SerializedName("port_allocation_id") var portAllocationId: Int = 0,
        @Expose @SerializedName("port_name") var portName: String = "",
        @Expose @SerializedName("is_checked") var isChecked: Boolean = true,
        @Expose @SerializedName("analog_calibration_data") var analogCalibrationData: AnalogCalibrationData? = AnalogCalibrationData(),
        var isNewPort: Boolean = false
) : Serializable
