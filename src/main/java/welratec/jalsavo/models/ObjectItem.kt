/*
 * Gson-mapped vehicle type entry that pairs a type id and name with a category, a list of brands
 * and an image URL.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The first two fields each accept either of two JSON keys: vehicle_type_id or vehicle_model_id
 * for the id, vehicle_type or type_name for the name. If both keys appear, Gson keeps the last one
 * it reads.
 */
data class ObjectItem(
    @SerializedName(
        value = "vehicle_type_id", alternate = [
            "vehicle_model_id"
        ]
    )
    @Expose
    var vehicleTypeId: String? = null,
    @SerializedName(
        value = "vehicle_type", alternate = [
            "type_name"
        ]
    )
    @Expose
    var vehicleType: String? = null,

    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0,
    @SerializedName("vehicle_brand")
    @Expose
    var vehicleBrand: ArrayList<SpinnerItem> = ArrayList<SpinnerItem>(),

    @SerializedName("image_url")
    @Expose
    var imageUrl: String = ""
) : Serializable
