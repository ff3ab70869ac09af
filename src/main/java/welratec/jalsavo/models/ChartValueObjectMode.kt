/*
 * Describes the Serializable chart point stored in ChartDataObjectMode.chartValue, read by Gson
 * from the same JSON keys as ChartValue.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists, and the extra-value lists
 * accept elements of any type.
 */
data class ChartValueObjectMode(
    @SerializedName("is_table_y1")
    val isTableY1: Boolean = false,
    @SerializedName("is_table_y2")
    val isTableY2: Boolean = false,
    @SerializedName("table_y1")
    val tableY1: Table? = null,
    @SerializedName("x")
    val x: String = "",
    @SerializedName("x_extra_value")
    val xExtraValue: ArrayList<Any> = arrayListOf(),
    @SerializedName("y1")
    val y1: Float = 0f,
    @SerializedName("y1_extra_value")
    val y1ExtraValue: ArrayList<Any> = arrayListOf(),
    @SerializedName("y2")
    val y2: Float = 0f
) : Serializable
