/*
 * Represents a sensor brand with an id, a name and its list of sensor models, mapped from JSON and
 * passable as Serializable.
 */
package welratec.jalsavo.models

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so they can change after parsing; every parameter has a default, which gives a
 * no-argument constructor.
 */
data class SensorBrand(
    @Expose @SerializedName("id")
    var id: Int = 0,
    @Expose @SerializedName("name")
    var name: String = "",
    @Expose @SerializedName("sensor_model")
    var sensorModel: ArrayList<DefaultItem> = arrayListOf(),
) : Serializable
