/*
 * Lists the rents of one vehicle from the rent summary by filling in the hooks of
 * SummaryRowDetailActivity. These hooks supply the summary row and its label, the table columns,
 * the request and the rows taken from its result, and the sort order for each column.
 */
package welratec.jalsavo.vor.reports.rentsummary

import app.date.DateRanges
import app.filter.SummaryRowDetailActivity
import com.gpssolutions.traksolution.R
import rentals.RentRecord
import rentals.RentedVehicleSummary

/**
 * Rents of one vehicle from the rent summary ("rentSummaryData"), for the range in "from"/"to".
 */
class RentDetailActivity :
    SummaryRowDetailActivity<RentedVehicleSummary, RentRecord, RentRecord>(R.string.invoice_no) {

    /**
     * The cast throws if "rentSummaryData" is missing or is not a RentedVehicleSummary.
     */
    override fun readSummary() = intent.getSerializableExtra("rentSummaryData") as RentedVehicleSummary
    override fun label(item: RentedVehicleSummary): String? = item.vehicle
    override fun titleItems() = RentRecord.companion.createColumns(this)
    override fun rowsOf(data: RentRecord) = data.rentDetails

    // Detail screen id 2739, as scheduled with the rent summary (2738).
    override fun request(item: RentedVehicleSummary, filterMode: String) = service.getVehicleOnRentDetailReport(
        preferences.getUserId(), item.vehicleId, item.companyId,
        DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
        DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time),
        filterMode, "", "2739", "Detail", 0
    )

    /**
     * Column 4 and any index above 7 return 0, so sorting by them keeps the current order. Columns
     * 1 to 3, 6 and 7 ignore case, so "alice" sorts before "Bob".
     */
    override fun compareByColumn(index: Int, t1: RentRecord, t2: RentRecord): Int =
        when (index) {
            0 -> t1.invoiceNo.compareTo(t2.invoiceNo)
            1 -> t1.rentDateTime.compareTo(t2.rentDateTime, true)
            2 -> t1.rentDuration.compareTo(t2.rentDuration, true)
            3 -> t1.actualDuration.compareTo(t2.actualDuration, true)
            5 -> t1.distance.compareTo(t2.distance)
            6 -> t1.name.compareTo(t2.name, true)
            7 -> t1.email.compareTo(t2.email, true)
            else -> 0
        }
}
