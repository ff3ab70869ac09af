/*
 * Shows the EV trip detail rows for one vehicle in a fixed table, opened with a TripEVSummaryItem
 * and a from/to range in its intent. onReady copies the vehicle id, type and number into the base
 * activity's fields, restores the range and starts observing the view model. loadData clears the
 * table and cards and asks the view model for the rows. Results come back through
 * getTripEVDetailList and go to both adapters. The table calls back into onPlayback, which opens
 * PlaybackActivity for the same vehicle and range.
 */
package welratec.jalsavo.reports.tripev

import android.content.Intent
import androidx.core.content.ContextCompat
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import app.report.tables.TripEvDetailTable
import com.gpssolutions.traksolution.R
import overview.table.TitleItem
import com.welratec.report.overview.FixTableLayout
import welratec.jalsavo.main.PlaybackActivity
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.TripEVDetailItem
import welratec.jalsavo.models.TripEVSummaryItem

class TripEVDetailActivity : BaseReportDetailActivity<TripEVDetailItem>(),
    TripEvDetailTable.OnPlaybackListener {

    override fun getMenuId(): String = "3507"
    override fun getReportKey(): String = "trip_detail"
    override fun getScreenId(): String = "3506"
    override fun getCategory(): String = "Detail"
    override fun getSummaryTitle(): String = reportHeader
    override fun getReportTitle(): String = reportHeader
    override fun getObjectLabel(): String = getString(R.string.start_time)
    override fun getPageTitle(): String = getString(R.string.trip_detail_summary)

    override fun getShimmerConfig(): Pair<Int, Int> = Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): TripEvDetailTable {
        // Passes this activity as the listener, so the table's playback action reaches onPlayback.
        return TripEvDetailTable(
            fixTableLayout = fixTableLayout,
            titleItems = titleItems,
            bottomTextItems = bottomTextItems,
            cornerText = cornerText,
            listener = this
        )
    }

    /**
     * No card adapter is supplied here, so the rows are shown in the table.
     */
    override fun createAdapter(): Nothing? {
        return null
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripEVDetailItem.getTitleItems(this, headers)
    }

    override fun loadData() {
        // Passes "3507" as a literal, matching menuId. Old rows are cleared before the fetch is
        // requested, and new ones arrive through tripEvLiveData.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.loadTripEVDetail(fromCalendar, toCalendar, pageNumber, "3507")
    }

    override fun onReady() {
        // The fields and range are restored only when the summary extra is present; otherwise they
        // keep the values they already had.
        intent.getSerializableExtra("tripSummaryData")?.let { ser ->
            val data = ser as TripEVSummaryItem
            pageNumber = data.vehicleId
            subtitle = data.vehicleType
            reportHeader = data.vehicleNo
            // Part of the speed unit before the first "/"
            toLabel = if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            // Restore from/to/datePosition
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            // A missing from/to extra falls back to 0 (the epoch), and a missing datePosition
            // falls back to 1.
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }

        // Each left-column cell is recoloured to the theme font colour as it is bound.
        tableAdapter?.onLeftCellBound = { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorThemeFont))
        }

        observeData()
    }


    fun observeData() {
        viewModel.getTripEVDetailList().observe(this) { result ->
            handleTripData(this, result)
        }
    }

    private fun handleTripData(
        activity: TripEVDetailActivity,
        resource: Resource2<ArrayList<TripEVDetailItem>>
    ) {
        // Progress is hidden for both success and error results.
        activity.hideProgress()
        when (resource) {
            is Resource2.Success -> {
                // addData appends to the table; the previous rows were already cleared in loadData
                // before the request.
                activity.tableAdapter?.addData(resource.data)
                activity.cardAdapter?.setItems(resource.data);
            }
            is Resource2.Error -> {
                resource.showReportError(activity)
            }
        }
    }

    override fun onItemClick(item: TripEVDetailItem) {
    }

    // TripEvDetailTable.OnPlaybackListener implementation:
    override fun onPlayback(item: TripEVDetailItem) {
        // Playback needs location to be enabled; otherwise the permission dialog is shown and
        // nothing is started.
        if (isLocationEnabled()) {
            // pageNumber holds the vehicle id taken from the summary item. The same from/to range
            // is sent, so playback covers the period of this report.
            startActivity(
                Intent(applicationContext, PlaybackActivity::class.java)
                    .putExtra("vehicleId", pageNumber)
                    .putExtra("speedUnit", fromLabel)
                    .putExtra("vehicleType", subtitle)
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", fromCalendar.timeInMillis)
                    .putExtra("to", toCalendar.timeInMillis)
            )
        } else {
            showPermissionDialog()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
