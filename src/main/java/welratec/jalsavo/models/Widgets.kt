/*
 * Models one widget entry parsed by Gson, with nested ChartValue samples and an optional
 * FuelPrice, and is Serializable. It acts as a TableRowProvider that supplies no rows, while its
 * companion builds the temperature table's column headers from string resources.
 */
package welratec.jalsavo.models

import android.content.Context

import com.gpssolutions.traksolution.R

import overview.table.TitleItem
import overview.table.TableRowData

import overview.table.TableRowProvider

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Widgets(
    @SerializedName("unit")
    val unit: String = "",
    @SerializedName("widget_id")
    val widgetId: Int = 0,
    @SerializedName("key_item")
    val keyItem: String = "",
    @SerializedName("percentage")
    val percentage: Int = 0,
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("label_color")
    val labelColor: String = "",
    @SerializedName("value_color")
    val valueColor: String = "",
    @SerializedName("value_id")
    val valueId: Int = 0,
    @SerializedName("is_clickable")
    val isClickable: Boolean = false,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("y_label")
    val yLabel: String? = "",
    @SerializedName("x_label")
    val xLabel: String? = "",
    @SerializedName("fuel_price")
    val fuelPrice: FuelPrice? = null,
    @SerializedName("chart_value")
    var chartData: ArrayList<ChartValue> = arrayListOf(),
) : Serializable, TableRowProvider {
    /**
     * A new empty list is returned on each call, so a table fed by this provider shows headers but
     * no data rows.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf()
    }

    /**
     * One chart sample: running and idle are kept as text and default to "0", while millis
     * defaults to 0 when the key is absent.
     */
    data class ChartValue(
        @SerializedName("running")
        val running: String = "0",
        @SerializedName("idle")
        val idle: String = "0",
        @SerializedName("date_time")
        val dateTime: String = "",
        @SerializedName("milis")
        val millis: Long = 0
    ) : Serializable

    companion object {

        /**
         * Builds two header items, port then value, in the same order as the table's columns, both
         * with identical size and flag arguments; a fresh list is created on each call.
         */
        fun getTemperatureTitleItems(context: Context): ArrayList<TitleItem> {
            val list: ArrayList<TitleItem> = ArrayList()
            list.add(TitleItem(context.getString(R.string.port), 200, false, 17))
            list.add(TitleItem(context.getString(R.string.value), 200, false, 17))
            return list
        }
    }
}
