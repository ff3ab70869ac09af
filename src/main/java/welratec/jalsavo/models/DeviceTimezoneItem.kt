/*
 * Holds a timezone value and name from JSON, where timezone_value lands in deviceTimezoneId.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceTimezoneItem(
    @Expose
    @SerializedName("timezone_value")
    val deviceTimezoneId: String = "",
    @Expose
    @SerializedName("timezone_name")
    val deviceTimezoneName: String = ""
) : Serializable
