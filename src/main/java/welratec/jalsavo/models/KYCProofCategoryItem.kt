/*
 * Gson-mapped lists of proof categories, one list each for address, identity and vehicle proofs,
 * where each entry pairs a category id with its type text.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters here and in CategoryData have defaults, so missing keys leave empty lists, id 0
 * and an empty type.
 */
data class KYCProofCategoryItem(
        @Expose
        @SerializedName("address_proof_type")
        var addressProofType: ArrayList<CategoryData> = arrayListOf(),
        @Expose
        @SerializedName("identity_proof_type")
        var identityProofType: ArrayList<CategoryData> = arrayListOf(),
        @Expose
        @SerializedName("vehicle_proof_type")
        var vehicleProofType: ArrayList<CategoryData> = arrayListOf()
) : Serializable {
    data class CategoryData(
            @Expose
            @SerializedName("category_id")
            var categoryId: Int = 0,
            @Expose
            @SerializedName("type")
            var type: String = ""
    ) : Serializable
}
