/*
 * Holds one row of the fuel abnormality report as parsed from JSON and turns it into table cells
 * whose set and order follow the report's chosen headers. getTitleItems must run first: through
 * customizedTitles it rebuilds the companion's single alTitleItem list, which every row then reads
 * in getTableRowData through cellsInTitleOrder. A row read before any titles are built gets no
 * cells, and a later getTitleItems call reorders every row at once. vehicleId, vehicleType and the
 * three unit fields feed no column.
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

/** One object's fuel consumption against its predefined mileage over the chosen period. */
data class FuelAbnormalSummaryItem(
    @SerializedName("vehicle_id")
    val vehicleId: Int = 0,

    @SerializedName("object")
    val vehicleNo: String = "",

    @SerializedName("vehicle_type")
    val vehicleType: String = "",

    @SerializedName("speed_unit")
    val spedUnit: String = "",

    @SerializedName("distance")
    val distance: Double = 0.0,

    @SerializedName("distance_unit")
    val distanceUnit: String = "km",

    @SerializedName("work_duration")
    val workHours: String = "",

    @SerializedName("consumption")
    val consumption: Double = 0.0,

    @SerializedName("fuel_unit")
    val fuelUnit: String = "ltr",

    @SerializedName("predefine_mileage_distance")
    val predefineMileageDistance: Double = 0.0,

    @SerializedName("predefine_mileage_duration")
    val predefineMileageDuration: Double = 0.0,

    @SerializedName("actual_distance_mileage")
    val actualDistanceMileage: Double = 0.0,

    @SerializedName("actual_duration_mileage")
    val actualDurationMileage: Double = 0.0,

    @SerializedName("no_variation")
    val noVariation: Int = 0,

    @SerializedName("distance_mileage_variation")
    val distanceVariationPercentage: Double = 0.0,

    @SerializedName("duration_mileage_variation")
    val durationVariationPercentage: Double = 0.0
) : Serializable, TableRowProvider {

    /**
     * The list below is one per class, not per row, so all rows share it. It is also the very list
     * getTitleItems returns, so whoever holds it sees the change when getTitleItems runs again.
     */
    companion object {
        /**
         * Each key equals the JSON name of its field and is also the string a Header name must
         * equal to pick that column; changing one without the other drops the column.
         */
        const val OBJECT = "object"
        const val DISTANCE = "distance"
        const val WORK_DURATION = "work_duration"
        const val CONSUMPTION = "consumption"
        const val PREDEFINE_DISTANCE = "predefine_mileage_distance"
        const val PREDEFINE_DURATION = "predefine_mileage_duration"
        const val ACTUAL_DISTANCE = "actual_distance_mileage"
        const val ACTUAL_DURATION = "actual_duration_mileage"
        const val NO_VARIATION = "no_variation"
        const val DISTANCE_VARIATION = "distance_mileage_variation"
        const val DURATION_VARIATION = "duration_mileage_variation"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The object column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> =
            customizedTitles(
                alTitleItem, TitleItem(context.getString(R.string.master_object), key = OBJECT, isSearchable = true),
                createTitleItem(context), alCustomizedReportItem
            )

        /**
         * Built anew with localized labels on each call. It leaves out the object column, which
         * getTitleItems always puts first, and its own order has no effect because the headers
         * decide it. Example: headers consumption then distance give object, fuel consumed,
         * distance.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.distance), key = DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.work_duration), key = WORK_DURATION),
            TitleItem(context.getString(R.string.master_fuel_consumed), key = CONSUMPTION, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.mileage_based_on_distance), key = PREDEFINE_DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.mileage_based_on_duration), key = PREDEFINE_DURATION, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.table_actual_mileage_distance), key = ACTUAL_DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.table_actual_mileage_duration), key = ACTUAL_DURATION, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.no_of_variation), key = NO_VARIATION, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.table_distance_mileage_variation), key = DISTANCE_VARIATION, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.table_duration_mileage_variation), key = DURATION_VARIATION, columnType = ColumnType.DOUBLE)
        )
    }

    /**
     * Holds a cell for every column, with numbers written by Kotlin's toString, so a default
     * distance shows as 0.0 and 12.5 as 12.5. Cells whose key has no title are dropped later.
     */
    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicleNo, key = OBJECT),
        TableRowData(distance.toString(), key = DISTANCE),
        TableRowData(workHours, key = WORK_DURATION),
        TableRowData(consumption.toString(), key = CONSUMPTION),
        TableRowData(predefineMileageDistance.toString(), key = PREDEFINE_DISTANCE),
        TableRowData(predefineMileageDuration.toString(), key = PREDEFINE_DURATION),
        TableRowData(actualDistanceMileage.toString(), key = ACTUAL_DISTANCE),
        TableRowData(actualDurationMileage.toString(), key = ACTUAL_DURATION),
        TableRowData(noVariation.toString(), key = NO_VARIATION),
        TableRowData(distanceVariationPercentage.toString(), key = DISTANCE_VARIATION),
        TableRowData(durationVariationPercentage.toString(), key = DURATION_VARIATION)
    )

    /**
     * Builds fresh cells on each call and keeps only those named by alTitleItem, in its order. If
     * a header name appears twice, the same cell appears twice, matching its duplicated title.
     */
    override fun getTableRowData(): ArrayList<TableRowData> = cellsInTitleOrder(createTableRowData(), alTitleItem)
}
