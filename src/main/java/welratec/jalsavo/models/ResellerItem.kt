/*
 * Carries a reseller's id and name, mapped from JSON, and can be passed around as a Java
 * Serializable.
 */
package welratec.jalsavo.models

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor that leaves both
 * fields as empty strings.
 */
data class ResellerItem(
    @Expose @SerializedName("reseller_id")
    val resellerId: String = "",
    @Expose @SerializedName("reseller_name")
    val resellerName: String = "",
) : Serializable
