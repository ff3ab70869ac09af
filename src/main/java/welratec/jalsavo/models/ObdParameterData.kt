/*
 * Gson-mapped record of one OBD parameter, which can also be written with Java serialization.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so Kotlin provides a no-arg constructor for Gson, and third_level
 * stays null when the key is absent.
 */
data class ObdParameterData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("third_level")
    var thirdLevel: DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel? = null
) : Serializable
