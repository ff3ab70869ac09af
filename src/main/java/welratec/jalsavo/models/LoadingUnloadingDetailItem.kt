/*
 * Holds one loading or unloading event as parsed from JSON and turns it into table cells laid out
 * by the report's headers. getTitleItems rebuilds the companion's shared alTitleItem with the
 * event start time first, and getTableRowData orders each row's cells by that list, so titles must
 * come first. unit, lat and lon feed no column.
 */
package welratec.jalsavo.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.gpssolutions.traksolution.R
import overview.table.ColumnType
import overview.table.TableRowData
import overview.table.TableRowProvider
import overview.table.TitleItem
import java.io.Serializable

/** One loading or unloading event of an object: when, where and how much. */
data class LoadingUnloadingDetailItem(
    @SerializedName("event")
    val event: String = "",

    @SerializedName("load_value")
    val loadValue: String = "",

    @SerializedName("unit")
    val unit: String = "",

    @SerializedName("event_start")
    val eventStart: String = "",

    @SerializedName("location")
    val location: String = "",

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("lon")
    val lon: Double = 0.0
) : Serializable, TableRowProvider {

    /** Whether the card shows its map; a screen state, not part of the data. */
    var isExpand: Boolean = false

    companion object {
        /**
         * The start column is keyed by its JSON name, event_start, even though its label is the
         * date and time text.
         */
        const val EVENT_START = "event_start"
        const val EVENT = "event"
        const val LOAD_VALUE = "load_value"
        const val LOCATION = "location"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The date_time column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_date_time), key = EVENT_START, isSearchable = true))
            // The first key is removed from the header names so the date column is not added
            // twice; unknown names are then skipped. Example: [location, event_start, event] gives
            // date time, location, event.
            val names = alCustomizedReportItem.map { it.name }.toMutableList()
            names.remove(EVENT_START)
            val alData = createTitleItem(context)
            val alTitle = alData.map { it.key }
            for (name in names) {
                if (alTitle.contains(name)) alTitleItem.add(alData[alTitle.indexOf(name)])
            }
            return alTitleItem
        }

        /**
         * LOAD_VALUE is marked DOUBLE, while its cell holds the loadValue string as received.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.event), key = EVENT),
            TitleItem(context.getString(R.string.load_value), key = LOAD_VALUE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.location), key = LOCATION)
        )
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(eventStart, key = EVENT_START),
        TableRowData(event, key = EVENT),
        TableRowData(loadValue, key = LOAD_VALUE),
        TableRowData(location, key = LOCATION)
    )

    override fun getTableRowData(): ArrayList<TableRowData> {
        val cells = createTableRowData()
        val keys = cells.map { it.key }
        val row = ArrayList<TableRowData>()
        // Only titled cells are kept, in title order; before getTitleItems runs, the row is empty.
        for (title in alTitleItem) {
            if (keys.contains(title.key)) row.add(cells[keys.indexOf(title.key)])
        }
        return row
    }
}
