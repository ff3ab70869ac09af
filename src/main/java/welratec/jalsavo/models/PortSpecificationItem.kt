/*
 * Gson-mapped property with upper-case JSON keys, holding the list of port allocations to choose
 * from. Every JSON-mapped value, ids included, is a String. The nested entity is also
 * Serializable, so the whole item can go through Java serialization.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PortSpecificationItem(
    @Expose
    @SerializedName("MODELPORTSPECIFICATIONID")
    var modelPortSpecificationId: String,

    @Expose
    @SerializedName("PROPERTYNAME")
    var propertyName: String,

    @Expose
    @SerializedName("PROPERTYCATEGORY")
    var propertyCategory: String,

    @Expose
    @SerializedName("PORTALLOCATIONDATA")
    var portAllocationDataEntity: ArrayList<PortAllocationDataEntity>,

    var selectedPortAllocationDataEntity: PortAllocationDataEntity? = null,
    var isClickable: Boolean = false
) : Serializable {

    /**
     * Pairs one allocation id with its port name, both required Strings.
     */
    data class PortAllocationDataEntity(
        @Expose
        @SerializedName("PORTALLOCATIONID")
        var portAllocationId: String,

        @Expose
        @SerializedName("PORTNAME")
        var portName: String
    ) : Serializable
}
