/*
 * Maps one vehicle's cost summary, deserialized from JSON by Gson into string fields for three
 * cost groups, onto table rows whose column set and order are chosen at runtime. Either
 * getTitleItems or getTitles rebuilds the shared companion list alTitleItem from a caller's header
 * list. getTableRowData then reads that list to order each instance's cells. A title builder must
 * therefore run before rows are requested, and every instance follows whichever header set was
 * built last.
 */
package welratec.jalsavo.models

import android.content.Context
import com.gpssolutions.traksolution.R
import overview.table.TableRowProvider
import overview.table.TableRowData
import overview.table.TitleItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson can call this class's no-argument constructor, so any key missing from the JSON leaves its
 * field at the default assigned below.
 */
class VehicleCostSummaryItem : Serializable, TableRowProvider {
    /**
     * Suffixes 1, 2 and 3 group each cost triple; getTitles labels group 1 with the this-label,
     * group 2 with the last-label and group 3 with the last-label plus " - 1".
     */
    @SerializedName("cost_per_dist_1")
    var costPerDistance1 = ""

    @SerializedName("cost_per_day_1")
    var costPerDay1 = ""

    @SerializedName("cost_per_hour_1")
    var costPerHour1 = ""

    @SerializedName("cost_per_dist_2")
    var costPerDistance2 = ""

    @SerializedName("cost_per_day_2")
    var costPerDay2 = ""

    @SerializedName("cost_per_hour_2")
    var costPerHour2 = ""

    @SerializedName("cost_per_dist_3")
    var costPerDistance3 = ""

    @SerializedName("cost_per_day_3")
    var costPerDay3 = ""

    @SerializedName("cost_per_hour_3")
    var costPerHour3 = ""

    @SerializedName("vehicle_info")
    var vehicleInfo = ""

    /**
     * Defaults to "INR" when the JSON omits currency_unit, and it is not placed in any table row.
     */
    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    companion object {
        /**
         * These keys are the same strings as the SerializedName values and join title columns to
         * row cells.
         */
        const val VEHICLE = "vehicle_info"
        const val DIST_COST_1 = "cost_per_dist_1"
        const val DAY_COST_1 = "cost_per_day_1"
        const val HOUR_COST_1 = "cost_per_hour_1"
        const val DIST_COST_2 = "cost_per_dist_2"
        const val DAY_COST_2 = "cost_per_day_2"
        const val HOUR_COST_2 = "cost_per_hour_2"
        const val DIST_COST_3 = "cost_per_dist_3"
        const val DAY_COST_3 = "cost_per_day_3"
        const val HOUR_COST_3 = "cost_per_hour_3"
        /**
         * Shared by all instances; it is filled only by getTitleItems or getTitles and read by
         * getTableRowData, so it stays empty until one of them runs.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        /**
         * Builds the unfiltered column template with plain cost titles, used by getTitleItems as
         * the lookup source.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    key = VEHICLE,
                    title = context.getString(R.string.master_object)
                )
            )
            // Distance columns get width 160; other columns keep TitleItem's default width.
            alTitleItem.add(
                TitleItem(
                    key = DIST_COST_1, width = 160,
                    title = context.getString(R.string.cost_per_distance),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DAY_COST_1,
                    title = context.getString(R.string.cost_per_day),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = HOUR_COST_1,
                    title = context.getString(R.string.cost_per_hour),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DIST_COST_2,  width = 160,
                    title = context.getString(R.string.cost_per_distance),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DAY_COST_2,
                    title = context.getString(R.string.cost_per_day),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = HOUR_COST_2,
                    title = context.getString(R.string.cost_per_hour),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DIST_COST_3,  width = 160,
                    title = context.getString(R.string.cost_per_distance),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DAY_COST_3,
                    title = context.getString(R.string.cost_per_day),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = HOUR_COST_3,
                    title = context.getString(R.string.cost_per_hour),
                )
            )
            return alTitleItem
        }

        /**
         * Rebuilds the shared column list with the vehicle column first, followed by the requested
         * headers that are known cost keys, in the caller's order. For example, headers
         * [cost_per_day_2, vehicle_info, foo] give [vehicle_info, cost_per_day_2]; foo is skipped
         * because it is not in the template.
         */
        fun getTitleItems(context: Context,alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is cleared first, so each call replaces the previous column set instead of
            // appending to it.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(key = VEHICLE, title = context.getString(R.string.master_object)))
            val headers = alCustomizedReportItem.map { it.name }.toMutableList()
            // The vehicle column was already added above, and remove drops only its first
            // occurrence, so a vehicle_info header listed twice would still add a second vehicle
            // column.
            headers.remove(VEHICLE)

            val alTitleItemTemp: ArrayList<TitleItem> = createTitleItem(context)
            val headerKeys = alTitleItemTemp.map { it.key }
            for (header in headers) {
                if (headerKeys.contains(header)) {
                    // A header repeated in the input yields a repeated column, since each match is
                    // added without a duplicate check.
                    alTitleItem.add(alTitleItemTemp[headerKeys.indexOf(header)])
                }
            }
            return alTitleItem
        }

        /**
         * Works like getTitleItems, but each title states its period as "<label> <duration>" above
         * the cost type. With the default empty header list, the result holds only the vehicle
         * column.
         */
        fun getTitles(
            context: Context,mHeaders:List<Header> = arrayListOf(),
            duration:String
        ): ArrayList<TitleItem> {
            // This local list shadows the companion field of the same name, so the shared list is
            // reached below only through this.
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(
                TitleItem(
                    key = VEHICLE,
                    title = context.getString(R.string.master_object)
                )
            )

            alTitleItem.add(
                TitleItem(
                    key = DIST_COST_1, width = 160,
                    title = context.getString(R.string.this_label)+ " "+duration+"\n"+context.getString(R.string.cost_per_distance),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DAY_COST_1,
                    title = context.getString(R.string.this_label)+ " "+duration+"\n"+context.getString(R.string.cost_per_day),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = HOUR_COST_1,
                    title = context.getString(R.string.this_label)+ " "+duration+"\n"+context.getString(R.string.cost_per_hour),
                )
            )

            alTitleItem.add(
                TitleItem(
                    key = DIST_COST_2,  width = 160,
                    title = context.getString(R.string.last_label)+ " "+duration+"\n"+context.getString(R.string.cost_per_distance),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DAY_COST_2,
                    title = context.getString(R.string.last_label)+ " "+duration+"\n"+context.getString(R.string.cost_per_day),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = HOUR_COST_2,
                    title = context.getString(R.string.last_label)+ " "+duration+"\n"+context.getString(R.string.cost_per_hour),
                )
            )

            // Group 3 titles append " - 1" after the duration text.
            alTitleItem.add(
                TitleItem(
                    key = DIST_COST_3,  width = 160,
                    title = context.getString(R.string.last_label)+ " "+duration+" - 1"+"\n"+context.getString(R.string.cost_per_distance),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = DAY_COST_3,
                    title = context.getString(R.string.last_label)+ " "+duration+" - 1"+"\n"+context.getString(R.string.cost_per_day),
                )
            )
            alTitleItem.add(
                TitleItem(
                    key = HOUR_COST_3,
                    title = context.getString(R.string.last_label)+ " "+duration+" - 1"+"\n"+context.getString(R.string.cost_per_hour),
                )
            )

            // The shared list is reset only after the local template is complete, so a failing
            // getString call leaves the previous columns in place.
            this.alTitleItem.clear()
            this.alTitleItem.add(TitleItem(key = VEHICLE, title = context.getString(R.string.master_object)))
            val headers = mHeaders.map { it.name }.toMutableList()
            headers.remove(VEHICLE)
            // Only an alias of the local template; no copy is made.
            val alTitleItemTemp: ArrayList<TitleItem> = alTitleItem
            val headerKeys = alTitleItemTemp.map { it.key }
            for (header in headers) {
                if (headerKeys.contains(header)) {
                    this.alTitleItem.add(alTitleItemTemp[headerKeys.indexOf(header)])
                }
            }

            return this.alTitleItem
        }
    }

    /**
     * Returns this item's cells in the current shared column order; a column key with no matching
     * cell is skipped. If no title builder has run yet, the result is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData>
        {
            val alTableRow = ArrayList<TableRowData>()
            val headers = alTitleItem.map { it.key }
            val alTableRowData = createTableRowData()
            // Every key appears once in createTableRowData, so indexOf finds the single cell for
            // each column.
            val keys = alTableRowData.map { it.key }

            for (titleItemKey in headers) {
                if (keys.contains(titleItemKey)) {
                    alTableRow.add(alTableRowData[keys.indexOf(titleItemKey)])
                }
            }
            return alTableRow

        }

    /**
     * Lists one cell per column key, each taking its value straight from the matching string
     * field.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(key = VEHICLE, value = this@VehicleCostSummaryItem.vehicleInfo),
            TableRowData(key = DIST_COST_1, value = this@VehicleCostSummaryItem.costPerDistance1),
            TableRowData(key = DAY_COST_1, value =  this@VehicleCostSummaryItem.costPerDay1),
            TableRowData(key = HOUR_COST_1, value =  this@VehicleCostSummaryItem.costPerHour1),
            TableRowData(key = DIST_COST_2, value =  this@VehicleCostSummaryItem.costPerDistance2),
            TableRowData(key = DAY_COST_2, value =  this@VehicleCostSummaryItem.costPerDay2),
            TableRowData(key = HOUR_COST_2, value =  this@VehicleCostSummaryItem.costPerHour2),
            TableRowData(key = DIST_COST_3, value =  this@VehicleCostSummaryItem.costPerDistance3),
            TableRowData(key = DAY_COST_3, value =  this@VehicleCostSummaryItem.costPerDay3),
            TableRowData(key = HOUR_COST_3, value =  this@VehicleCostSummaryItem.costPerHour3),
        )
    }
}
