/*
 * Holds one object's loading and unloading totals as parsed from JSON and lays them out as table
 * cells chosen by the report headers. getTitleItems rebuilds the class-wide alTitleItem with the
 * object column first. getTableRowData reads that same list to order each row's cells, so it must
 * be filled first, and a rebuild changes every row. pId, unit and distanceUnit feed no column.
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

/** One object's loading/unloading totals over the chosen period. */
data class LoadingUnloadingSummaryItem(

    @SerializedName("pid")
    val pId: String = "",

    @SerializedName("object")
    val vehicle: String = "",

    @SerializedName("loading")
    val loading: String = "",

    @SerializedName("loading_event_count")
    val loadingEventCount: Int = 0,

    @SerializedName("unloading")
    val unloading: String = "",

    @SerializedName("unloading_event_count")
    val unLoadingEventCount: Int = 0,

    @SerializedName("unit")
    val unit: String = "",

    @SerializedName("distance")
    val distance: String = "",

    @SerializedName("distance_unit")
    val distanceUnit: String = "",

    @SerializedName("alert")
    val alert: Int = 0

) : Serializable, TableRowProvider {

    /**
     * alTitleItem below belongs to the class, so every row and caller sees the list built by the
     * latest getTitleItems call.
     */
    companion object {
        const val OBJECT = "object"
        const val LOADING = "loading"
        const val LOADING_EVENTS = "loading_event_count"
        const val UNLOADING = "unloading"
        const val UNLOADING_EVENTS = "unloading_event_count"
        const val DISTANCE = "distance"
        const val ALERT = "alert"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The object column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is cleared in place rather than replaced, so a list returned by an earlier
            // call is emptied and refilled too.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), key = OBJECT, isSearchable = true))
            val names = alCustomizedReportItem.map { it.name }.toMutableList()
            // Drops the object name so it is not matched again; only its first occurrence goes.
            names.remove(OBJECT)
            val alData = createTitleItem(context)
            val alTitle = alData.map { it.key }
            // Example: headers [alert, object, loading, foo] give object, alerts, loading. foo
            // matches no key and is skipped, and a name listed twice adds its column twice.
            for (name in names) {
                if (alTitle.contains(name)) alTitleItem.add(alData[alTitle.indexOf(name)])
            }
            return alTitleItem
        }

        /**
         * loading, unloading and distance are strings on the item, though their titles are marked
         * DOUBLE; the counts and alerts are INT.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.loading), key = LOADING, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.loading_events), key = LOADING_EVENTS, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.unloading), key = UNLOADING, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.unloading_events), key = UNLOADING_EVENTS, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.distance), key = DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.alerts), key = ALERT, columnType = ColumnType.INT)
        )
    }

    /**
     * Int counts become text with toString, so a default count shows as 0.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicle, key = OBJECT),
        TableRowData(loading, key = LOADING),
        TableRowData(loadingEventCount.toString(), key = LOADING_EVENTS),
        TableRowData(unloading, key = UNLOADING),
        TableRowData(unLoadingEventCount.toString(), key = UNLOADING_EVENTS),
        TableRowData(distance, key = DISTANCE),
        TableRowData(alert.toString(), key = ALERT)
    )

    override fun getTableRowData(): ArrayList<TableRowData> {
        val cells = createTableRowData()
        val keys = cells.map { it.key }
        val row = ArrayList<TableRowData>()
        // Iterating titles keeps header order and leaves out cells whose key was not chosen.
        for (title in alTitleItem) {
            if (keys.contains(title.key)) row.add(cells[keys.indexOf(title.key)])
        }
        return row
    }
}
