/*
 * Fills in SummaryRowDetailActivity for one AlvaTec summary row. The row comes from the intent and
 * its vehicle number labels the screen. request asks the service for that vehicle's detail between
 * fromCalendar and toCalendar, both sent as dd-MM-yyyy HH:mm:ss text. The response list becomes
 * the rows unchanged, and compareByColumn orders them when a column is sorted.
 */
package welratec.jalsavo.reports.alvatec

import app.date.DateRanges
import app.filter.SummaryRowDetailActivity
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AlvaTecDetailItem
import welratec.jalsavo.models.AlvaTecSummaryItem

/**
 * Detail of one vehicle's AlvaTec summary row ("alvaTecSummaryData"), for the range in "from"/"to".
 */
class AlvaTecDetail :
    SummaryRowDetailActivity<AlvaTecSummaryItem, ArrayList<AlvaTecDetailItem>, AlvaTecDetailItem>(R.string.action) {

    /**
     * The cast throws if the extra is missing or of another type.
     */
    override fun readSummary() = intent.getSerializableExtra("alvaTecSummaryData") as AlvaTecSummaryItem
    override fun label(item: AlvaTecSummaryItem): String? = item.vehicleNo
    override fun titleItems() = AlvaTecDetailItem.getTitleItems(this)
    override fun rowsOf(data: ArrayList<AlvaTecDetailItem>) = data

    // Detail screen id 1448, as scheduled from the summary (1447).
    override fun request(item: AlvaTecSummaryItem, filterMode: String) = service.getAlvaTecDetailReport(
        preferences.getUserId(), item.vehicleId.toString(),
        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", fromCalendar.time),
        DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", toCalendar.time),
        filterMode, "1448", "Detail", "", 0
    )

    override fun compareByColumn(index: Int, t1: AlvaTecDetailItem, t2: AlvaTecDetailItem): Int =
        when (index) {
            // Columns 0 to 2 compare as text ignoring case, so "abc" sorts before "ABD". Columns 3
            // to 8 compare in natural order. Any other index returns 0 and leaves the order as it
            // is.
            0 -> t1.action.compareTo(t2.action, true)
            1 -> t1.dateTime.compareTo(t2.dateTime, true)
            2 -> t1.location.compareTo(t2.location, true)
            3 -> t1.startPercentage.compareTo(t2.startPercentage)
            4 -> t1.endPercentage.compareTo(t2.endPercentage)
            5 -> t1.diffPercentage.compareTo(t2.diffPercentage)
            6 -> t1.startVal.compareTo(t2.startVal)
            7 -> t1.endVal.compareTo(t2.endVal)
            8 -> t1.difference.compareTo(t2.difference)
            else -> 0
        }
}
