/*
 * Shows the trips of one vehicle opened from a base-location trip summary, built on the shared
 * report-detail activity. onReady copies the vehicle id, type, name and entity id and the date
 * range out of the intent, then subscribes to the view model's trip details. loadData requests
 * trips by vehicle id, range and entityId and empties both adapters. handleLoadResult numbers the
 * returned trips from 1 before filling the table and cards. Tapping a trip opens PlaybackActivity
 * for that trip's own time span when location is enabled, otherwise a permission dialog is shown.
 */
package welratec.jalsavo.reports.geofanceaddress.baselocationtrip

import android.content.Intent
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import welratec.jalsavo.main.PlaybackActivity
import welratec.jalsavo.models.BaseLocationTripDetailItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.BaseLocationTripItem
import overview.table.TitleItem

class BaseLocationDetailActivity : BaseReportDetailActivity<BaseLocationTripDetailItem>() {

    override fun getReportKey() = "base_location_trip_details"

    override fun getMenuId() = "3008"

    override fun getScreenId() = "3009"

    override fun getCategory() = "Detail"

    override fun getPageTitle(): String = getString(R.string.base_location_trip_detail)

    override fun getObjectLabel(): String = getString(R.string.master_no)

    override fun getReportTitle(): String = reportHeader

    override fun getSummaryTitle(): String = reportHeader

    /**
     * Entity id taken from the summary item; it keeps its initial value when no summary extra
     * arrives, and is passed as is to loadBaseLocationTripDetails.
     */
    private var entityId = ""

    override fun onReady() {
        intent.getSerializableExtra("baseLocationSummeryData")?.let {
            val baseLocationTripItem = it as BaseLocationTripItem
            // pageNumber holds the vehicle id; it is both the key of the trip request and the
            // "vehicleId" extra handed to playback.
            pageNumber = baseLocationTripItem.vehicleId
            subtitle = baseLocationTripItem.vehicleType
            reportHeader = baseLocationTripItem.vehicleName
            entityId = baseLocationTripItem.entityId
            // keep only the text before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                fromLabel.split(Regex("/")).dropLastWhile { item -> item.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
            // Missing "from" and "to" extras default to 0 ms and a missing datePosition to 1; all
            // are skipped when the summary extra is absent.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // Subscribes even without a summary extra, so every posted result is handled.
        observeResults()
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        BaseLocationTripDetailItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<BaseLocationTripDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun loadData() {
        // Unlike the address-wise and geofence-to-geofence detail screens, this request passes
        // entityId instead of reportMode.
        viewModel.loadBaseLocationTripDetails(pageNumber, fromCalendar, toCalendar, entityId)
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
    }

    fun observeResults() {
        viewModel.getBaseLocationTripDetails().observe(this) {
            handleLoadResult(this, it)
        }
    }


    override fun onItemClick(row: BaseLocationTripDetailItem) {
        row?.let {
            // Playback needs location access; without it, a tap only opens the permission dialog.
            if (isLocationEnabled) {
                // The trip span is passed to playback on its own; the shared calendars keep the
                // original range for a later loadData.
                val tripFromMillis = row.fromMillis
                val tripToMillis = row.toMillis

                // fromLabel travels as the "speedUnit" extra, and "fromTripDetail" is set to true
                // next to the trip's own from and to millis.
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", pageNumber)
                        .putExtra("speedUnit", fromLabel)
                        .putExtra("vehicleType", subtitle)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", tripFromMillis)
                        .putExtra("to", tripToMillis)
                )
            } else {
                showPermissionDialog()
            }
        }
    }

    override fun createAdapter() = null

    override fun onBackPressed() {
        finish()
    }

    companion object {
        private fun handleLoadResult(
            it: BaseLocationDetailActivity,
            result: Resource2<ArrayList<BaseLocationTripDetailItem>>?
        ) {
            // Progress is hidden for every result, including null and states other than Success
            // and Error.
            it.hideProgress()
            when (result) {
                is Resource2.Success -> {
                    // Trip numbers follow the order the rows arrive in, so three rows get tripNo
                    // 1, 2 and 3. They are set before either adapter receives the list, so the
                    // table and the cards show the same numbers.
                    var sn = 1
                    result.data.forEach { item ->
                        item.tripNo = sn
                        sn++
                    }
                    it.tableAdapter?.addData(result.data)
                    it.cardAdapter?.setItems(result.data)
                }
                is Resource2.Error -> {
                    showReportError(result, it)
                }
                else -> {}
            }
        }
    }
}
