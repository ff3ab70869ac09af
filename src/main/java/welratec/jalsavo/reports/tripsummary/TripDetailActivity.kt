/*
 * Lists every trip of one vehicle over a date range, opened from a trip summary whose
 * TripSummaryItem and from/to range arrive in the intent. onReady restores the vehicle id, type,
 * number, speed unit and range into the base activity's fields and starts observing getTripList.
 * loadData clears both adapters and asks the view model for trip data using those fields and
 * reportMode. Results arrive grouped by date and are flattened into one numbered list for the
 * table and the TripDataAdapter cards. Tapping a trip with known start and end times opens
 * TripDetailMapActivity with the trip and vehicle details.
 */
package welratec.jalsavo.reports.tripsummary

import android.content.Intent
import app.adapter.TripDataAdapter
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import com.welratec.report.overview.FixTableLayout
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.TripSummaryItem

class TripDetailActivity : BaseReportDetailActivity<TripListItem.TripData>() {

    override fun getMenuId(): String = "1362"
    override fun getReportKey(): String = "trip_detail"
    override fun getScreenId(): String = "1374"
    override fun getCategory(): String = "Detail"
    override fun getSummaryTitle(): String = reportHeader
    override fun getReportTitle(): String = reportHeader
    override fun getObjectLabel(): String = getString(R.string.master_no)
    override fun getPageTitle(): String = getString(R.string.trip_detail_summary)

    override fun getShimmerConfig(): Pair<Int, Int> = Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)

    override fun createAdapter(): TripDataAdapter {
        return TripDataAdapter(this)
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripListItem.TripData.getTitleItems(this, headers)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TripListItem.TripData> {
        return BaseTableAdapter<TripListItem.TripData>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun loadData() {
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        // pageNumber carries the vehicle id set in onReady from the summary item.
        viewModel.loadTripDetailData(pageNumber, fromCalendar, toCalendar, reportMode)
    }

    override fun onItemClick(item: TripListItem.TripData) {
        if (item != null) {
            if (isLocationEnabled()) {
                // A trip whose start or end time is 0 or less is ignored silently, with no map and
                // no message.
                if (item.startMillis > 0 && item.endMillis > 0) {
                    // Both the full speed unit and its part before the slash are passed on, along
                    // with the trip item itself.
                    startActivity(
                        Intent(applicationContext, TripDetailMapActivity::class.java)
                            .putExtra("tripDetailData", item)
                            .putExtra("vehicleId", pageNumber)
                            .putExtra("vehicleNo", reportHeader)
                            .putExtra("vehicleType", subtitle)
                            .putExtra("speedUnit", fromLabel)
                            .putExtra("speedUnitFirst", toLabel)
                    )
                }
            } else {
                // Nothing opens while location is off; the permission dialog is shown instead.
                showPermissionDialog()
            }
        }
    }

    override fun onReady() {
        // The fields and range are restored only when the summary extra is present; otherwise they
        // keep their current values.
        intent.getSerializableExtra("tripSummaryData")?.let {
            val tripSummaryData = it as TripSummaryItem
            pageNumber = tripSummaryData.vehicleId
            subtitle = tripSummaryData.vehicleType
            reportHeader = tripSummaryData.vehicleNo
            fromLabel = tripSummaryData.spedUnit.toString()
            // A unit such as "km/h" gives "km", and a unit without a slash gives an empty string.
            toLabel = if (fromLabel.contains("/")) {
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            // A missing from/to extra falls back to 0, and a missing datePosition falls back to 1.
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }

        observeData()
    }

    fun observeData() {
        viewModel.getTripList().observe(this) { result ->
            handleTripData(this, result)
        }
    }

    private fun handleTripData(activity: TripDetailActivity, resource: Resource2<ArrayList<TripListItem>>) {
        // Progress is hidden whatever the result.
        activity.hideProgress()
        when (resource) {
            is Resource2.Success -> {
                // Flattens the date groups into one list, numbering trips from 1 across all dates
                // and stamping each trip with its group's date. For example, dates with 2 and 3
                // trips give numbers 1–2 and 3–5. The items are changed in place.
                val dataList = ArrayList<TripListItem.TripData>()
                var tripNo = 1
                resource.data.forEach { tripListItem ->
                    for (i in 0 until tripListItem.tripData.size) {
                        tripListItem.tripData[i].tripNo = tripNo
                        tripListItem.tripData[i].tripDate = tripListItem.date
                        dataList.add(tripListItem.tripData[i])
                        tripNo++
                    }
                }
                // The same flattened list feeds both the table and the cards, so their numbering
                // matches.
                activity.tableAdapter?.addData(dataList)
                activity.cardAdapter?.setItems(dataList)
            }

            is Resource2.Error -> {
                resource.showReportError(activity)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

}
