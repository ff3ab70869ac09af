package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds MQTT connection settings read from JSON. Every field is nullable and starts as null, and
 * the port is kept as text.
 */
data class MqttInfo(
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("server_ip")
    var serverIp: String? = null,
    @SerializedName("server_port")
    var serverPort: String? = null,
    @SerializedName("username")
    var username: String? = null
):Serializable
