/*
 * Holds one row of the fuel consumption report as parsed from JSON and exposes it as table cells.
 * The columns come from getTitleItems, which rebuilds the companion's shared alTitleItem from the
 * report's headers via customizedTitles. getTableRowData then orders each row's cells by that same
 * list via cellsInTitleOrder, so titles must be built before rows are read, or rows come back
 * empty.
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

/** One object's fuel consumption by distance and by working hours. */
data class FuelConsumptionItem(
    @SerializedName("object")
    val vehicleNumber: String = "",

    @SerializedName("distance")
    val distance: Double = 0.0,

    @SerializedName("working_duration")
    val workingDuration: String = "",

    @SerializedName("distance_based_mileage")
    val distanceBasedMileage: Double = 0.0,

    @SerializedName("hour_based_mileage")
    val hourBasedMileage: Double = 0.0,

    @SerializedName("consumption_based_on_distance")
    val consumptionBasedOnDistanceMileage: Double = 0.0,

    @SerializedName("consumption_based_on_duration")
    val consumptionBasedOnDurationMileage: Double = 0.0
) : Serializable, TableRowProvider {

    /**
     * alTitleItem here is one list for the whole class, so building titles for one screen changes
     * the rows of every other holder of these items.
     */
    companion object {
        const val OBJECT = "object"
        const val DISTANCE = "distance"
        /**
         * This key is working_duration, unlike the abnormal report's work_duration, though both
         * columns use the work_duration label; a header must send this exact name.
         */
        const val WORKING_DURATION = "working_duration"
        const val DISTANCE_MILEAGE = "distance_based_mileage"
        const val HOUR_MILEAGE = "hour_based_mileage"
        const val DISTANCE_CONSUMPTION = "consumption_based_on_distance"
        const val DURATION_CONSUMPTION = "consumption_based_on_duration"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The object column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> =
            customizedTitles(
                alTitleItem, TitleItem(context.getString(R.string.master_object), key = OBJECT, isSearchable = true),
                createTitleItem(context), alCustomizedReportItem
            )

        /**
         * Example: headers [hour_based_mileage, object, distance] yield object, mileage by
         * duration, distance. Object is not repeated because it is removed from the names first,
         * and unknown names add nothing.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.distance), key = DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.work_duration), key = WORKING_DURATION),
            TitleItem(context.getString(R.string.mileage_based_on_distance), key = DISTANCE_MILEAGE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.mileage_based_on_duration), key = HOUR_MILEAGE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.consumption_based_on_distance), key = DISTANCE_CONSUMPTION, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.consumption_based_on_duration), key = DURATION_CONSUMPTION, columnType = ColumnType.DOUBLE)
        )
    }

    /**
     * Every field becomes a cell; doubles go through toString, so a default value shows as 0.0.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicleNumber, key = OBJECT),
        TableRowData(distance.toString(), key = DISTANCE),
        TableRowData(workingDuration, key = WORKING_DURATION),
        TableRowData(distanceBasedMileage.toString(), key = DISTANCE_MILEAGE),
        TableRowData(hourBasedMileage.toString(), key = HOUR_MILEAGE),
        TableRowData(consumptionBasedOnDistanceMileage.toString(), key = DISTANCE_CONSUMPTION),
        TableRowData(consumptionBasedOnDurationMileage.toString(), key = DURATION_CONSUMPTION)
    )

    /**
     * Makes fresh cells on each call, filtered and ordered by alTitleItem.
     */
    override fun getTableRowData(): ArrayList<TableRowData> = cellsInTitleOrder(createTableRowData(), alTitleItem)
}
