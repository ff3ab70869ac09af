/*
 * Holds one checkpoint row of a job's detail report and lays it out as table cells in the order
 * the report headers choose. getTitleItems rebuilds the companion's shared alTitleItem with the
 * checkpoint column first. getTableRowData then picks each row's cells by matching keys against
 * that list, so titles must be built before any row is read.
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

/** One checkpoint of a job: when it was planned and when it was reached and left. */
data class JobSummaryDetailItem(
    @SerializedName("check_point")
    val checkpoint: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("estimated_arrival")
    val plannedArrival: String = "",

    @SerializedName("actual_arrival")
    val actualArrival: String = "",

    @SerializedName("actual_departure")
    val actualDeparture: String = "",

    @SerializedName("actual_halt")
    val actualHalt: String = ""
) : Serializable, TableRowProvider {

    companion object {
        const val CHECKPOINT = "check_point"
        const val STATUS = "status"
        const val PLANNED_ARRIVAL = "estimated_arrival"
        const val ACTUAL_ARRIVAL = "actual_arrival"
        const val ACTUAL_DEPARTURE = "actual_departure"
        const val ACTUAL_HALT = "actual_halt"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The check_points column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing the shared list first makes each call replace, not extend, the columns of
            // every row.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.check_points), key = CHECKPOINT, isSearchable = true))
            // Copied to a mutable list so the checkpoint name can be removed. remove drops only
            // its first occurrence; a second copy stays but matches no known title and adds
            // nothing.
            val names = alCustomizedReportItem.map { it.name }.toMutableList()
            names.remove(CHECKPOINT)
            val alData = createTitleItem(context)
            val alTitle = alData.map { it.key }
            // Header order decides column order, and names with no known key are skipped. Example:
            // [actual_halt, check_point, status] gives check points, actual halt, status.
            for (name in names) {
                if (alTitle.contains(name)) alTitleItem.add(alData[alTitle.indexOf(name)])
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.status), key = STATUS),
            TitleItem(context.getString(R.string.estimated_arrival), key = PLANNED_ARRIVAL),
            TitleItem(context.getString(R.string.actual_arrival), key = ACTUAL_ARRIVAL),
            TitleItem(context.getString(R.string.actual_departure), key = ACTUAL_DEPARTURE),
            TitleItem(context.getString(R.string.actual_halt), key = ACTUAL_HALT)
        )
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(checkpoint, key = CHECKPOINT),
        TableRowData(status, key = STATUS),
        TableRowData(plannedArrival, key = PLANNED_ARRIVAL),
        TableRowData(actualArrival, key = ACTUAL_ARRIVAL),
        TableRowData(actualDeparture, key = ACTUAL_DEPARTURE),
        TableRowData(actualHalt, key = ACTUAL_HALT)
    )

    override fun getTableRowData(): ArrayList<TableRowData> {
        val cells = createTableRowData()
        val keys = cells.map { it.key }
        val row = ArrayList<TableRowData>()
        // Walks titles, not cells, so the row has exactly as many cells as matched titles; with no
        // titles yet, it is empty.
        for (title in alTitleItem) {
            if (keys.contains(title.key)) row.add(cells[keys.indexOf(title.key)])
        }
        return row
    }
}
