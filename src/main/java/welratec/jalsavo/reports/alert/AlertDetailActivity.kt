/*
 * Lists the alert events behind one alert summary item, both in a table and as cards. onReady
 * reads the summary item, date range and date position from the launching intent, then registers
 * the result observer. loadData clears both adapters and asks the view model for the page using
 * those values. handleResult hides progress and either hands a successful list to both adapters or
 * shows the report error. Tapping a card opens AlertDetailMapActivity with that item.
 */
package welratec.jalsavo.reports.alert

import app.adapter.AlertDetailAdapter
import android.content.Intent
import app.map.Resource2
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import app.error.showReportError
import app.report.BaseReportDetailActivity
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.AlertDetailCardItem
import welratec.jalsavo.models.AlertSummaryCardItem
import welratec.jalsavo.models.Header

class AlertDetailActivity : BaseReportDetailActivity<AlertDetailCardItem>() {

    /**
     * Stays 0 until onReady copies it from the summary item; loadData passes it to the view model
     * as the alert type.
     */
    private var alertTypeId: Int = 0

    override fun getMenuId(): String = "2327"
    override fun getScreenId(): String = "2326"
    override fun getCategory(): String = "Detail"
    override fun getReportKey(): String = "alert_detail"

    override fun getObjectLabel(): String = getString(R.string.master_event_start_time)

    override fun getShimmerConfig(): Pair<Int, Int> = Pair(
        R.layout.lay_object_alert_detail_card_shimmer_item,
        6
    )

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AlertDetailCardItem> = BaseTableAdapter(
        fixTableLayout,
        titleItems,
        bottomTextItems,
        cornerText
    )

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        AlertDetailCardItem.getTitleItems(this, headers)

    override fun getPageTitle(): String = getString(R.string.alert_detail)
    override fun getSummaryTitle(): String = reportHeader
    override fun getReportTitle(): String = reportHeader

    override fun createAdapter(): AlertDetailAdapter = AlertDetailAdapter(this)

    /**
     * Empties both adapters first and then starts the load, so a previous page's rows don't stay
     * on screen while the new result arrives.
     */
    override fun loadData() {
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.loadAlertDetail(
            fromCalendar,
            toCalendar,
            pageNumber,
            alertTypeId,
            reportMode
        )
    }

    /**
     * Progress is hidden for every outcome. A null or other resource changes nothing else, while
     * Success gives the same list to both adapters.
     */
    private fun handleResult(resource: Resource2<ArrayList<AlertDetailCardItem>>?) {
        hideProgress()
        when (resource) {
            is Resource2.Success -> {
                tableAdapter?.addData(resource.data)
                cardAdapter?.setItems(resource.data)
            }

            is Resource2.Error -> showReportError(resource, this)
            else -> Unit
        }
    }

    fun observeResult() {
        viewModel.getAlertDetailCards().observe(this) { resource -> handleResult(resource) }
    }

    override fun onReady() {
        intent?.let {
            // The launcher must put an AlertSummaryCardItem under "alertData"; a missing extra
            // makes this cast throw.
            val alertItem = it.getSerializableExtra("alertData") as AlertSummaryCardItem

            reportHeader = alertItem.vehicleNo
            // Missing extras fall back to 0 milliseconds for both ends of the range and to 1 for
            // datePosition.
            fromCalendar.timeInMillis = it.getLongExtra("from", 0)
            toCalendar.timeInMillis = it.getLongExtra("to", 0)
            datePosition = it.getIntExtra("datePosition", 1)

            alertTypeId = alertItem.alertTypeId
            // pageNumber carries the vehicleId, and loadData sends it as the page argument.
            pageNumber = alertItem.vehicleId
        }

        observeResult()
    }

    override fun onItemClick(item: AlertDetailCardItem) {
        item?.let {
            startActivity(
                Intent(this, AlertDetailMapActivity::class.java)
                    .putExtra("alertData", it)
            )
        }
    }
}
