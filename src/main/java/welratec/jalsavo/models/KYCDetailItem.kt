/*
 * Gson-mapped KYC record: the wrapper holds the "kyc_data" object, whose nested type keeps a proof
 * type number, proof number and attachment for each of address, identity and vehicle proof, plus a
 * remark.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The nested type is Serializable too, since Java serialization of this wrapper would fail on a
 * non-serializable field.
 */
data class KYCDetailItem(
        @Expose
        @SerializedName("kyc_data")
        var kycData: KYCData
) : Serializable {
    /**
     * All parameters have defaults, so Kotlin adds a no-argument constructor; unset types stay -1
     * and unset strings stay empty.
     */
    data class KYCData(
            @Expose
            @SerializedName("address_proof_type")
            var addressProofType: Int = -1,
            @Expose
            @SerializedName("address_proof_proof_no")
            var addressProofProofNo: String = "",
            @Expose
            @SerializedName("address_proof_attachment")
            var addressProofAttachment: String = "",

            @Expose
            @SerializedName("identity_proof_type")
            var identityProofType: Int = -1,
            @Expose
            @SerializedName("identity_proof_proof_no")
            var identityProofProofNo: String = "",
            @Expose
            @SerializedName("identity_proof_attachment")
            var identityProofAttachment: String = "",
            @Expose
            @SerializedName("vehicle_proof_type")
            var vehicleProofType: Int = -1,
            @Expose
            @SerializedName("vehicle_proof_proof_no")
            var vehicleProofProofNo: String = "",
            @Expose
            @SerializedName("vehicle_proof_attachment")
            var vehicleProofAttachment: String = "",
            @Expose
            @SerializedName("remark")
            var remark: String = ""
    ) : Serializable
}
