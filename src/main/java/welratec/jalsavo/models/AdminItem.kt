/*
 * Serializable admin record whose fields Gson maps from admin_id, admin_name and is_inventory,
 * each marked with Expose.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdminItem(
    @Expose @SerializedName("admin_id")
    val adminId: String = "",
    @Expose @SerializedName("admin_name")
    val adminName: String = "",
    @Expose @SerializedName("is_inventory")
    val isInventory: Boolean
) : Serializable
