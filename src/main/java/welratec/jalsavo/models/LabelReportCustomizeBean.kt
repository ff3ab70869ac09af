/*
 * Gson-mapped settings for a screen: its id, screen id and name, tooltip, a Field value, an
 * untyped filter list and a header list.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName

data class LabelReportCustomizeBean(
    @SerializedName("field")
    val field: Field,
    @SerializedName("filter")
    val filter: List<Any>,
    @SerializedName("header")
    val header: ArrayList<Header>? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("screen_id")
    val screenId: String,
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("tooltip")
    val tooltip: String
)
