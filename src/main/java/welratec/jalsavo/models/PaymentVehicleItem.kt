/*
 * Holds a Gson-mapped payment status response that sorts vehicles into expired, soon-to-expire and
 * sufficient groups, each a list of per-vehicle records. Both the outer item and its nested record
 * implement Serializable, so the whole structure can pass through Java serialization.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every list defaults to empty, so a JSON key that is absent leaves an empty list, while an
 * explicit JSON null can still set it to null.
 */
data class PaymentVehicleItem(
    @Expose
    @SerializedName("expired_vehicle")
    var expiredVehicle: ArrayList<VehicleDetail> = ArrayList(),
    
    @Expose
    @SerializedName("soon_to_be_expired_vehicle")
    var soonToBeExpiredVehicle: ArrayList<VehicleDetail> = ArrayList(),
    
    @Expose
    @SerializedName("sufficient_vehicle")
    var sufficientVehicle: ArrayList<VehicleDetail> = ArrayList()
) : Serializable {
    /**
     * Must stay Serializable itself, since serializing the outer item also serializes these list
     * elements; expiry date and project id stay raw strings.
     */
    data class VehicleDetail(
        @Expose
        @SerializedName("vehicle_id")
        var vehicleId: Int = 0,
        
        @Expose
        @SerializedName("vehicle_no")
        var vehicleNo: String = "",
        
        @Expose
        @SerializedName("expiry_date")
        var expiryDate: String = "",
        
        @Expose
        @SerializedName("project_id")
        var projectId: String = "",
        
        @Expose
        @SerializedName("imei_no")
        var imeiNo: String = ""
    ) : Serializable
}
