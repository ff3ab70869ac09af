/*
 * Lists the trips one vehicle made between geofences, opened from a geofence-to-geofence summary
 * and built on the shared report-detail activity. onReady takes the vehicle id, type, name and the
 * date range from the intent and then subscribes to getGeofenceToGeofenceDetail. loadData clears
 * both adapters and then requests rows by vehicle id, range and reportMode. handleLoadResult
 * numbers each result from 1 before filling the table and cards. A tapped trip opens
 * PlaybackActivity over that trip's own span if location is enabled; otherwise the permission
 * dialog appears.
 */
package welratec.jalsavo.reports.geofanceaddress.geofencetogeofence

import android.content.Intent
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import welratec.jalsavo.main.PlaybackActivity
import welratec.jalsavo.models.GeofenceToGeofenceDetailItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.GeofenceToGeofenceSummery
import overview.table.TitleItem

class GeofenceToGeofenceDetailActivity : BaseReportDetailActivity<GeofenceToGeofenceDetailItem>() {

    override fun getReportKey() = "geofence_to_geofence_detail"

    override fun getMenuId() = "2984"

    override fun getScreenId() = "2983"

    override fun getCategory() = "Detail"

    override fun getPageTitle(): String = getString(R.string.geofence_to_geofence_trip_detail)

    override fun getObjectLabel(): String = getString(R.string.master_no)

    override fun getReportTitle(): String = reportHeader

    override fun getSummaryTitle(): String = reportHeader

    override fun onReady() {
        intent.getSerializableExtra("geofenceToGeofenceSummaryData")?.let {
            val geofenceToGeofenceSummery = it as GeofenceToGeofenceSummery
            // pageNumber carries the vehicle id; it keys the detail request and becomes the
            // "vehicleId" extra for playback.
            pageNumber = geofenceToGeofenceSummery.vehicleId
            subtitle = geofenceToGeofenceSummery.vehicleType
            reportHeader = geofenceToGeofenceSummery.vehicleName
            // keep only the text before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                // With fromLabel "km/h" the split yields ["km", "h"], so toLabel becomes "km"; a
                // label without "/" takes the else branch.
                fromLabel
                    .split(Regex("/")).dropLastWhile { item -> item.isEmpty() }
                    .toTypedArray()[0]
            } else {
                ""
            }
            // Absent extras give 0 ms for both ends of the range and 1 for datePosition; these
            // lines run only when the summary extra exists.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // The subscription is made whether or not the summary extra was found.
        observeResults()
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        GeofenceToGeofenceDetailItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<GeofenceToGeofenceDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun loadData() {
        // Adapters are cleared right before the request, so stale rows are gone before the new
        // result is added.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.loadGeofenceToGeofenceDetail(pageNumber, fromCalendar, toCalendar, reportMode)
    }

    fun observeResults() {
        viewModel.getGeofenceToGeofenceDetail().observe(this) {
            handleLoadResult(this, it)
        }
    }


    override fun onItemClick(row: GeofenceToGeofenceDetailItem) {
        row?.let {
            // A tap does nothing but show the permission dialog until location is enabled.
            if (isLocationEnabled) {
                // The trip span is kept in locals, so the shared calendars keep the report range
                // for a later loadData.
                val tripFromMillis = row.fromMillis
                val tripToMillis = row.toMillis

                // The report's fromLabel goes out as "speedUnit", and "fromTripDetail" is true
                // together with the tapped trip's from and to millis.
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
            it: GeofenceToGeofenceDetailActivity,
            result: Resource2<ArrayList<GeofenceToGeofenceDetailItem>>?
        ) {
            // Called on each LiveData value; progress is hidden first, and null or other states
            // leave the adapters untouched.
            it.hideProgress()
            when (result) {
                is Resource2.Success -> {
                    // Numbering follows the returned order, so four rows get tripNo 1 to 4. It
                    // runs before either adapter gets the list, so the table and the cards agree.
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
