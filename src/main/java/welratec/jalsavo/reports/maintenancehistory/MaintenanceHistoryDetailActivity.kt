/*
 * Maintenance history detail report that configures BaseReportDetailActivity through overrides:
 * screen IDs, titles, report key and table adapter. onReady takes the chosen history item and date
 * range from the intent, starts observing results and sets the header text colour. Each loadData
 * call empties the table and cards and then requests one page from the view model. Successful
 * results are appended to the table and set on the card adapter, while errors are passed to
 * showReportError.
 */
package welratec.jalsavo.reports.maintenancehistory

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.map.Resource2
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import app.error.showReportError
import app.report.BaseReportDetailActivity
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.MaintenanceHistoryDetailItem
import overview.table.TitleItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.MaintenanceHistoryItem

class MaintenanceHistoryDetailActivity : BaseReportDetailActivity<MaintenanceHistoryDetailItem>() {
    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<MaintenanceHistoryDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getMenuId(): String {
        return "2940"
    }

    override fun getScreenId(): String {
        return "2941"
    }

    override fun getCategory(): String {
        return "Detail"
    }

    override fun getPageTitle(): String {
        return getString(R.string.maintenance_history_detail)
    }

    override fun getReportTitle(): String {
        return reportHeader
    }

    override fun getSummaryTitle(): String = reportHeader
    override fun getObjectLabel(): String = getString(R.string.service)

    /**
     * The Nothing? return type means this override can only ever return null, so this screen
     * creates no adapter here.
     */
    override fun createAdapter(): Nothing? {
        return null
    }

    override fun getReportKey(): String = "maintenance_history_detail"


    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return MaintenanceHistoryDetailItem.getTitleItems(this,headers)
    }

    override fun loadData() {
        // Existing rows are cleared before the request starts, so results arriving in
        // observeData are added to an empty table.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.getMaintenanceHistoryDetail(
            pageNumber,
            fromCalendar,
            toCalendar,
            reportMode,
        )
    }

    override fun onReady() {
        intent.getSerializableExtra("maintenanceHistoryData")?.let { data ->
            val historyItem = data as MaintenanceHistoryItem
            // The page number is parsed from branchId, where "" gives 0 and "12" gives 12. A
            // non-numeric value throws NumberFormatException.
            pageNumber = historyItem.branchId.takeIf { it != "" }?.toInt() ?: 0
            reportHeader = historyItem.companyName
            // keeps the part before the first "/"
            toLabel = if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            // Missing extras default to 0L for both bounds, which is the epoch start.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // This runs even when the extra is absent. Calling it again would register a second
        // observer on the same data.
        observeData()
        requireBinding().panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun observeData() {
        viewModel.maintenanceHistoryDetails.observe(this) { result ->
            hideProgress()
            when (result) {
                is Resource2.Success -> {
                    // The table appends rows while the card adapter replaces its items, so the
                    // table stays correct only because loadData clears it first.
                    tableAdapter?.addData(result.data)
                    cardAdapter?.setItems(result.data)
                }
                is Resource2.Error -> result.showReportError(this)
            }

        }
    }


    /**
     * Clicking a row does nothing on this screen.
     */
    override fun onItemClick(item: MaintenanceHistoryDetailItem) {}

    override fun onBackPressed() {
        // Back closes the activity directly rather than using the default back handling.
        finish()
    }

}
