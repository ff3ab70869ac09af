/*
 * Report detail screen that takes one acknowledgement history entry from the launching intent,
 * fetches its detail rows through the view model and shows them in a fixed table and a card list.
 * onReady copies the entry's vehicle id, label and date range into inherited fields, then
 * registers the observer and sets the header text colour. loadData requests rows and empties both
 * adapters, and the observer fills them on success or shows an error. The remaining overrides hand
 * fixed keys, ids and titles to the base class.
 */
package welratec.jalsavo.reports.reminderacknowledgementhistory

import androidx.core.content.ContextCompat
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.AcknowledgementHistoryDetailItem
import welratec.jalsavo.models.AcknowledgementHistoryItem
import welratec.jalsavo.models.Header

class AcknowledgementHistoryDetailActivity : BaseReportDetailActivity<AcknowledgementHistoryDetailItem>() {

    /**
     * Returns no list adapter, so rows reach the screen only through tableAdapter and cardAdapter
     * in the observer.
     */
    override fun createAdapter(): Nothing? = null

    override fun onReady() {
        // Without this extra none of these fields are set, but the observer and the header colour
        // are still set up below.
        intent.getSerializableExtra("acknowledgementHistoryData")?.let { data ->
            val item = data as AcknowledgementHistoryItem
            pageNumber = item.vehicleId
            reportHeader = item.vehicleNo
            // First "/"-separated part of the label, trailing empty parts dropped
            toLabel = if (fromLabel.contains("/")) {
                // For example "Today/Open" gives "Today", and "A/B/" splits into A, B and an empty
                // part, giving "A".
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else ""
            // Missing extras give 0 for both times (the epoch start) and 1 for the date position.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        initObservers()
        requireBinding().panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
    }

    fun initObservers() {
        viewModel.getAcknowledgementHistoryDetail().observe(this) { result ->
            hideProgress()
            when (result) {
                is Resource2.Success -> {
                    tableAdapter?.addData(result.data)
                    cardAdapter?.setItems(result.data)
                }
                is Resource2.Error -> result.showReportError(this)
                else -> {}
            }
        }
    }

    override fun loadData() {
        // The vehicle id stored in pageNumber picks the rows. Both adapters are emptied right
        // after the request, so rows from an earlier range are gone before the observer adds the
        // new ones.
        viewModel.getAcknowledgementHistoryDetail(pageNumber, fromCalendar, toCalendar, reportMode)
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
    }

    override fun onItemClick(item: AcknowledgementHistoryDetailItem) {}

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcknowledgementHistoryDetailItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> = AcknowledgementHistoryDetailItem.getTitleItems(this, headers)

    override fun getReportKey() = "acknowledgement_history_detail"

    override fun getMenuId() = "3028"

    override fun getReportTitle() = reportHeader

    /**
     * Closes the screen at once instead of taking the base back handling.
     */
    override fun onBackPressed() { finish() }

    override fun getObjectLabel() = getString(R.string.service)

    override fun getScreenId() = "3025"

    override fun getPageTitle() = getString(R.string.acknowledgement_history_detail)

    override fun getSummaryTitle() = reportHeader

    override fun getCategory() = "Detail"
}
