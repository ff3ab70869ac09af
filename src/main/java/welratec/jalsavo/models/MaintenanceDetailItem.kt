/*
 * Holds one maintenance record that Gson reads by the listed JSON field names, and turns it into a
 * table row. The companion's getTitleItems builds ten column headers. getTableRowData builds ten
 * cells in the same order. A cell lines up with its header only by position.
 */
package welratec.jalsavo.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.gpssolutions.traksolution.R
import overview.table.TableRowData
import overview.table.TitleItem
import overview.table.TableRowProvider
import java.io.Serializable

/**
 * Each date comes both as display text and as a millisecond Long. Only the text forms reach the
 * table. The companyId, branchId, vehicleId, maintenanceId and maintenanceTypeId values are never
 * put in a cell.
 */
data class MaintenanceDetailItem(
    @SerializedName("company_id") val companyId: Int,
    @SerializedName("company_name") val company: String,
    @SerializedName("branch_id") val branchId: Int,
    @SerializedName("branch_name") val branch: String,
    @SerializedName("vehicle_id") val vehicleId: Int,
    @SerializedName("vehicle_name") val vehicle: String = "",
    @SerializedName("maintenance_id") val maintenanceId: Int,
    @SerializedName("maintenance_date") val maintenanceDate: String,
    @SerializedName("maintenance_date_millis") val maintenanceDateMillies: Long,
    @SerializedName("maintenance_for") val maintenanceType: String,
    @SerializedName("maintenance_for_id") val maintenanceTypeId: Int,
    @SerializedName("estimated_recovery_date") val estimateRecoveryDate: String,
    @SerializedName("estimated_recovery_date_millis") val estimateRecoveryMillies: Long,
    @SerializedName("recovery_date_millis") val recoveryDateMillies: Long,
    @SerializedName("recovery_date") val recoveryDate: String,
    @SerializedName("time_taken") val timeTaken: String,
    @SerializedName("is_vehicle_in_maintenance") val isVehicleInMaintenance: Boolean,
    @SerializedName("remarks") val remark: String,
) : TableRowProvider, Serializable {
    companion object {
        /**
         * A new list is built on each call. The second argument is the column width: 200 for the
         * maintenance column, 80 for time and 120 for the rest.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val titles = ArrayList<TitleItem>()
            // In this list, vehicle is the only column flagged searchable. The three date columns
            // are centred, time is aligned to the end, and all other columns to the start.
            titles.add(TitleItem(context.getString(R.string.vehicle), 120, gravity = Gravity.START, isSearchable = true))
            titles.add(TitleItem(context.getString(R.string.company), 120, gravity = Gravity.START))
            titles.add(TitleItem(context.getString(R.string.branch), 120, gravity = Gravity.START))
            // This header pairs with the fourth cell, isVehicleInMaintenance.toString(), so the
            // column shows the text true or false.
            titles.add(TitleItem(context.getString(R.string.maintenance), 200, gravity = Gravity.START))
            titles.add(TitleItem(context.getString(R.string.maintenance_type), 120, gravity = Gravity.START))
            titles.add(TitleItem(context.getString(R.string.maintenance_date), 120, gravity = Gravity.CENTER))
            titles.add(TitleItem(context.getString(R.string.estimate_recovery_date), 120, gravity = Gravity.CENTER))
            titles.add(TitleItem(context.getString(R.string.recovery_date), 120, gravity = Gravity.CENTER))
            titles.add(
                TitleItem(
                    context.getString(R.string.time),
                    80,
                    gravity = Gravity.END
                )
            )
            titles.add(TitleItem(context.getString(R.string.remark), 120, gravity = Gravity.START))
            return titles
        }
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        // Keep this order and count matching getTitleItems. Adding, removing or swapping a cell
        // without doing the same to its header shifts every later value under the wrong title.
        return arrayListOf(
            TableRowData(vehicle),
            TableRowData(company),
            TableRowData(branch),
            TableRowData(isVehicleInMaintenance.toString()),
            TableRowData(maintenanceType),
            TableRowData(maintenanceDate),
            TableRowData(estimateRecoveryDate),
            TableRowData(recoveryDate),
            TableRowData(timeTaken),
            TableRowData(remark),
        )
    }
}
