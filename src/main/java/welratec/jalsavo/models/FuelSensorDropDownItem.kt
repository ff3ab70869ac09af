/*
 * Gson-mapped option lists for fuel sensor drop-downs, held as mutable, Serializable collections:
 * output units, types, and load units as DefaultItem, and brands as SensorBrand.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FuelSensorDropDownItem(
    @Expose
    @SerializedName("sensor_output_unit")
    var sensorOutputUnit: ArrayList<DefaultItem> = ArrayList(),
    @Expose
    @SerializedName("sensor_type")
    var sensorType: ArrayList<DefaultItem> = ArrayList(),
    @Expose
    @SerializedName("sensor_brand")
    var sensorBrand: ArrayList<SensorBrand> = ArrayList(),
    @Expose
    @SerializedName("load_sensor_unit")
    var loadSensorUnit: ArrayList<DefaultItem> = ArrayList()
):Serializable
