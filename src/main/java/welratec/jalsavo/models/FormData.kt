/*
 * Gson-mapped form description with a header, a method name, a default save parameter and
 * TableFormItem elements.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so serializing an instance also requires every TableFormItem in the list to be
 * serializable.
 */
data class FormData(
    @SerializedName("main_header")
    val mainHeader: String = "",
    @SerializedName("method_name")
    val methodName: String = "",
    @SerializedName("default_save_request_param")
    val defaultSaveRequestParam: String = "",
    @SerializedName("elements")
    val tableFormItems: ArrayList<TableFormItem> = arrayListOf(),
) : Serializable
