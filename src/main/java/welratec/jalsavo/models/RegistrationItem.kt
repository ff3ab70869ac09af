/*
 * Gson model pairing a user id and a vehicle id, read and written as user_id and vehicle_id.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegistrationItem(
        @field:Expose
        @field:SerializedName("user_id")
        var userId: Int,
        @field:Expose
        @field:SerializedName("vehicle_id")
        var vehicleId: Int) : Serializable
