/*
 * Pairs a sub-reseller id with its name, both read from JSON strings.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both properties have defaults, so Gson uses the no-arg constructor and absent keys stay empty
 * strings.
 */
data class SubResellerItem(

    @field:Expose
    @field:SerializedName("sub_reseller_id")
    val subResellerId: String = "",

    @field:Expose
    @field:SerializedName("sub_reseller_name")
    val subResellerName: String = ""

) : Serializable
