/*
 * Shows the per-vehicle geofence visit detail report inside the shared report detail screen.
 * onReady copies the vehicle, date range and date position from the summary row passed in the
 * intent, then subscribes to the view model's visit-detail stream. loadData empties both adapters
 * and asks the view model for rows for that vehicle and range. Each emitted result lands in
 * handleVisitResult, which fills the table and card adapters on success or shows the report error.
 */
package welratec.jalsavo.reports.geofanceaddress.geofencevist

import androidx.core.content.ContextCompat
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.GeofenceVisitDetailItem
import overview.table.TitleItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.GeofenceVisitSummeryItem

class GeofenceVisitDetailActivity : BaseReportDetailActivity<GeofenceVisitDetailItem>() {

    /**
     * Progress is hidden for every result before branching. A success carries the row list, which
     * is cast and given to both adapters: it is appended to the table adapter and replaces the
     * card adapter's items. Any result kind other than Success or Error only hides progress.
     */
    private fun handleVisitResult(activity: GeofenceVisitDetailActivity, result: Resource2<*>) {
        activity.hideProgress()
        when (result) {
            is Resource2.Success -> {
                activity.tableAdapter?.addData(result.data as ArrayList<GeofenceVisitDetailItem>)
                activity.cardAdapter?.setItems(result.data as ArrayList<GeofenceVisitDetailItem>)
            }
            is Resource2.Error -> {
                result.showReportError(activity)
            }
        }
    }

    override fun getReportKey(): String = "geofence_visit_detail"

    override fun getMenuId(): String = "1434"

    override fun onReady() {
        intent.getSerializableExtra("geofencevisitSummaryData")?.let {
            val item = it as GeofenceVisitSummeryItem
            // pageNumber is reused to hold the vehicle id, which loadData later passes as the
            // first request argument.
            pageNumber = item.vehicleId
            subtitle = item.vehicleType
            reportHeader = item.vehicleName
            // Keeps only the part before the first "/"
            toLabel = if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0] else ""
            // Missing "from" or "to" extras leave the calendars at 0 ms, and a missing date
            // position falls back to 1.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }

        // Every result emitted by the view model's visit-detail stream goes through
        // handleVisitResult.
        observeVisitResult()

        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorThemeFont
            )
        )
    }

    override fun loadData() {
        // Adapters are cleared right before the request is issued; results arrive via the observer
        // and are appended to the emptied adapters.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.loadGeofenceVisitDetail(pageNumber, fromCalendar, toCalendar, reportMode)
    }

    override fun getPageTitle(): String = getString(R.string.geofence_visit_detail)

    override fun getReportTitle(): String {
        return reportHeader
    }

    override fun getObjectLabel(): String {
        return getString(R.string.geofence_label)
    }

    override fun getSummaryTitle(): String {
        return reportHeader
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceVisitDetailItem> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        GeofenceVisitDetailItem.getTitleItems(this, headers)

    override fun getScreenId(): String = "1432"

    fun observeVisitResult() {
        viewModel.getGeofenceVisitDetails().observe(this, { result ->
            handleVisitResult(this, result)
        })
    }

    override fun getCategory(): String = "Detail"

    override fun onItemClick(item: GeofenceVisitDetailItem) {}

    override fun createAdapter(): Nothing? {
        return null
    }

    override fun onBackPressed() {
        finish()
    }
}
