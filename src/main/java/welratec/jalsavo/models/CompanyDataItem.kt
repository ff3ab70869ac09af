/*
 * Pairs a company id and name, read by Gson from either snake_case or upper-case keys.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompanyDataItem(
    @Expose
    @SerializedName(value = "company_id", alternate = ["COMPANYID"])
    val companyId: String = "",
    @Expose
    @SerializedName(value = "company_name", alternate = ["COMPANYNAME"])
    val companyName: String = ""
) : Serializable
