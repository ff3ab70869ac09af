/*
 * Describes a device model by id, name and port from JSON keys, plus an isCheck flag defaulting to
 * true.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceTypeItem(
    @Expose
    @SerializedName("DEVICEMODELID")
    var deviceModelId: Int = 0,
    @Expose
    @SerializedName("DEVICEMODEL")
    var deviceModel: String = "",
    var isCheck: Boolean = true,
    @Expose
    @SerializedName("port_number")
    var portNumber: Int = 0
) : Serializable
