/*
 * Holds one tooltip payload as Gson maps it from snake_case JSON keys: lists for sensor, widget,
 * option and OBD entries, single objects for vehicle, OBD and TPMS data, and vehicle data kept as
 * a raw JsonObject.
 */
package welratec.jalsavo.models

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

/**
 * Defaults differ: options is non-null and empty, the other lists are nullable but start empty,
 * and socData and the single-object fields start null, so readers must null-check them.
 */
data class TooltipBean(
    @SerializedName("sensor_data")
    var sensorData: ArrayList<SensorData>? = ArrayList(),
    @SerializedName("vehicle_info")
    var vehicleInfo: VehicleInfo? = null,
    @SerializedName("widget_data")
    var widgetTooltipData: ArrayList<WidgetTooltipData>? = ArrayList(),
    @SerializedName("options")
    var options: ArrayList<Options> = ArrayList(),
    @SerializedName("obd_parameters")
    var obdParameterData: ArrayList<ObdParameterData>? = ArrayList(),
    @SerializedName("soc_data")
    var socData: ArrayList<ObdParameterData>? = null,

    @SerializedName("obd_data")
    var obdData: ObdParameterData? = null,
    @SerializedName("tpms_data")
    var tpmsData: ObdParameterData? = null,
    @SerializedName("vehicle_data")
    var vehicleData: JsonObject? = null


) : Serializable
