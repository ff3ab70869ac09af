/*
 * Holds one fuel-sensor calibration setup as a Gson-mapped record that can also travel through
 * Java serialization. Each @SerializedName maps a Kotlin property to its snake_case JSON key, so
 * renaming a property leaves the wire format unchanged, but editing an annotation string changes
 * it. Every property has a default, so Kotlin also emits a no-argument constructor. When Gson uses
 * that constructor, any JSON key that is absent keeps its default, for example dataBunch stays 10
 * and sensorBrandId stays -1. rangeId and isProperCalibrate carry no @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation neither reads nor writes them.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, and
 * fuelManualCalibrationData is compared by its list contents. copy() is shallow: the copy shares
 * the same ArrayList instance, so adding or removing manual items through one object also changes
 * the other. Java serialization of this object walks that list, so a non-empty list only
 * serializes if FuelManualCalibrationItem is Serializable too; otherwise it throws
 * NotSerializableException.
 */
data class FuelCalibration(
    @Expose
    @SerializedName("fuel_calibration_id")
    var fuelCalibrationId: Int = 0,
    @Expose
    @SerializedName("sensor_output_unit_id")
    var sensorOutputUnitId: Int = 0,
    @Expose
    @SerializedName("sensor_output_unit_name")
    var sensorOutputName: String = "",
    @Expose
    @SerializedName("conversion_factor")
    var conversionFactor: Double = 0.0,
    @Expose
    @SerializedName("tank_capacity")
    var tankCapacity: Int = 0,
    @Expose
    @SerializedName("consider_blind_area")
    var considerBlindArea: Boolean = false,
    @Expose
    @SerializedName("blind_area_top")
    var blindAreaTop: Double = 0.0,
    @Expose
    @SerializedName("blind_area_bottom")
    var blindAreaBottom: Double = 0.0,
    @Expose
    @SerializedName("is_fuel_calculation_formula")
    var isFuelCalculationFormula: String = "formula",
    @Expose
    @SerializedName("formula")
    var formula: String = "",
    @Expose
    @SerializedName("fill_difference")
    var fillDifference: Int = 0,
    @Expose
    @SerializedName("drain_difference")
    var drainDifference: Int = 0,
    @Expose
    @SerializedName("consider_stop_data")
    var considerStopData: Boolean = true,
    @Expose
    @SerializedName("consider_power_port")
    var considerPowerPort: Boolean = true,
    @Expose
    @SerializedName("detect_drain_in_motion")
    var detectDrainInMotion: Boolean = true,
    @Expose
    @SerializedName("consider_out_of_range_value")
    var considerOutOfRangeValue: Boolean = true,
    @Expose
    @SerializedName("calibration_type")
    var calibrationType: String = "Automatic",
    @Expose
    @SerializedName("fuel_manual_calibration_data")
    var fuelManualCalibrationData: ArrayList<FuelManualCalibrationItem> = ArrayList(),
    @Expose
    @SerializedName("fuel_manual_calibration_deleted_ids")
    var fuelManualCalibrationDeletedIds: String = "",
    @Expose
    @SerializedName("empty_tank_reading")
    var emptyTankReading: Double = 0.0,
    @Expose
    @SerializedName("half_tank_reading")
    var halfTankReading: Double = 0.0,
    @Expose
    @SerializedName("full_tank_reading")
    var fullTankReading: Double = 0.0,
    @Expose
    @SerializedName("range")
    var range: Int = 0,
    var rangeId: Int = 0,
    @Expose
    @SerializedName("fuel_calculation_algorithm")
    var fuelCalculationAlgorithm: String = "Algorithm",
    @Expose
    @SerializedName("data_bunch")
    var dataBunch: Int = 10,
    @Expose
    @SerializedName("consecutive_fill_time")
    var consecutiveFillTime: Int = 300,
    @Expose
    @SerializedName("consecutive_drain_time")
    var consecutiveDrainTime: Int = 300,
    @Expose
    @SerializedName("ignore_initial_movement_data")
    var ignoreInitialMovementData: Int = 120,
    @Expose
    @SerializedName("minimum_stoppage_duration_to_detect_drain")
    var minimumStoppageDurationToDetectDrain: Int = 60,

    @Expose
    @SerializedName("sensor_brand_id")
    var sensorBrandId: Int = -1,
    @Expose
    @SerializedName("sensor_brand_name")
    var sensorBrandName: String = "",
    @Expose
    @SerializedName("sensor_model_id")
    var sensorModelId: Int = -1,
    @Expose
    @SerializedName("sensor_model_name")
    var sensorModelName: String = "",
    @Expose
    @SerializedName("sensor_type_id")
    var sensorTypeId: Int = -1,
    @Expose
    @SerializedName("sensor_type_name")
    var sensorTypeName: String = "",
    @Expose
    @SerializedName("sensor_serial_number")
    var sensorSerialNumber: String = "",
    @Expose
    @SerializedName("sensor_pin")
    var sensorPin: String = "",
    @Expose
    @SerializedName("sensor_date_of_installation")
    var sensorDateOfInstallation: String = "",

    var isProperCalibrate: Boolean = false
) : Serializable
