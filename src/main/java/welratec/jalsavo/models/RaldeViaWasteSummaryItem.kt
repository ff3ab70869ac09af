/*
 * Holds one waste collection job row as parsed from JSON and exposes it as table cells whose set
 * and order follow the report's headers. getTitleItems rebuilds the companion's shared alTitleItem
 * through customizedTitles, always starting with the job name column. getTableRowData reorders
 * each row's cells against that same list through cellsInTitleOrder. Titles must therefore be
 * built before rows are read, and entityID feeds no column.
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

/** One waste collection job of the day: its plan, progress and checkpoint visits. */
data class RaldeViaWasteSummaryItem(
    @SerializedName("entity_id")
    val entityID: String = "",

    @SerializedName("job_name")
    val jobName: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("planned_start_time")
    val plannedStartTime: String = "",

    @SerializedName("planned_end_time")
    val plannedEndTime: String = "",

    @SerializedName("actual_start_time")
    val actualStartTime: String = "",

    @SerializedName("actual_end_time")
    val actualEndTime: String = "",

    @SerializedName("planned_checkpoints")
    val plannedCheckpoints: Int = 0,

    @SerializedName("total_checkpoints")
    val totalCheckPoints: Int = 0,

    @SerializedName("missed_checkpoints")
    val missedCheckpoints: Int = 0,

    @SerializedName("checkpoint_complete_status")
    val checkpointsCompleteStatus: String = "0",

    @SerializedName("distance")
    val distance: String = "",

    @SerializedName("distance_completed")
    val distanceCompleted: String = "",

    @SerializedName("early_visited")
    val earlyVisited: Int = 0,

    @SerializedName("delay_visited")
    val delayVisited: Int = 0,

    @SerializedName("on_time_visited")
    val onTimeVisitedPoints: Int = 0
) : Serializable, TableRowProvider {

    /**
     * One alTitleItem exists for the class, so the last getTitleItems call sets the columns of
     * every row.
     */
    companion object {
        const val JOB_NAME = "job_name"
        const val STATUS = "status"
        const val PLANNED_START = "planned_start_time"
        const val PLANNED_END = "planned_end_time"
        const val ACTUAL_START = "actual_start_time"
        const val ACTUAL_END = "actual_end_time"
        const val PLANNED_CHECKPOINTS = "planned_checkpoints"
        /**
         * The visited checkpoints column is keyed by the JSON name total_checkpoints; a header
         * must send that name to show it.
         */
        const val VISITED_CHECKPOINTS = "total_checkpoints"
        const val MISSED_CHECKPOINTS = "missed_checkpoints"
        /**
         * Its field defaults to the text 0, so an item built without this key still shows a value
         * in this DOUBLE column.
         */
        const val COMPLETE_STATUS = "checkpoint_complete_status"
        const val DISTANCE = "distance"
        const val DISTANCE_COMPLETED = "distance_completed"
        const val EARLY_VISITED = "early_visited"
        const val DELAY_VISITED = "delay_visited"
        const val ON_TIME_VISITED = "on_time_visited"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The job_name column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> =
            customizedTitles(
                alTitleItem, TitleItem(context.getString(R.string.job_name), key = JOB_NAME, isSearchable = true),
                createTitleItem(context), alCustomizedReportItem
            )

        /**
         * Fourteen titles, one per constant except JOB_NAME, which getTitleItems supplies first.
         * This list's order is ignored because header order decides. Example: [missed_checkpoints,
         * job_name, distance] gives job name, missed points, distance.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.status), key = STATUS),
            TitleItem(context.getString(R.string.planned_start_time), key = PLANNED_START),
            TitleItem(context.getString(R.string.planned_end_time), key = PLANNED_END),
            TitleItem(context.getString(R.string.actual_start_time), key = ACTUAL_START),
            TitleItem(context.getString(R.string.actual_end_time), key = ACTUAL_END),
            TitleItem(context.getString(R.string.planned_checkpoints), key = PLANNED_CHECKPOINTS, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.visited_checkpoints), key = VISITED_CHECKPOINTS, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.missed_points), key = MISSED_CHECKPOINTS, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.checkpoint_complete_status), key = COMPLETE_STATUS, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.distance), key = DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.distance_completed), key = DISTANCE_COMPLETED, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.visited_early), key = EARLY_VISITED, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.visited_delay), key = DELAY_VISITED, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.ontime_visited), key = ON_TIME_VISITED, columnType = ColumnType.INT)
        )
    }

    /**
     * One cell for each of the fifteen keys. Ints go through toString, and the string fields,
     * including distance and the complete status, pass through as received.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(jobName, key = JOB_NAME),
        TableRowData(status, key = STATUS),
        TableRowData(plannedStartTime, key = PLANNED_START),
        TableRowData(plannedEndTime, key = PLANNED_END),
        TableRowData(actualStartTime, key = ACTUAL_START),
        TableRowData(actualEndTime, key = ACTUAL_END),
        TableRowData(plannedCheckpoints.toString(), key = PLANNED_CHECKPOINTS),
        TableRowData(totalCheckPoints.toString(), key = VISITED_CHECKPOINTS),
        TableRowData(missedCheckpoints.toString(), key = MISSED_CHECKPOINTS),
        TableRowData(checkpointsCompleteStatus, key = COMPLETE_STATUS),
        TableRowData(distance, key = DISTANCE),
        TableRowData(distanceCompleted, key = DISTANCE_COMPLETED),
        TableRowData(earlyVisited.toString(), key = EARLY_VISITED),
        TableRowData(delayVisited.toString(), key = DELAY_VISITED),
        TableRowData(onTimeVisitedPoints.toString(), key = ON_TIME_VISITED)
    )

    /**
     * Makes fresh cells on each call, kept only where alTitleItem names the key and in its order;
     * with empty headers, the row holds only the job name.
     */
    override fun getTableRowData(): ArrayList<TableRowData> = cellsInTitleOrder(createTableRowData(), alTitleItem)
}
