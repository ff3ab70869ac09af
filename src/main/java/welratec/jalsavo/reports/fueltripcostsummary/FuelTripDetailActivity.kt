/*
 * Shows the per-trip fuel cost details of one vehicle over a date range, both as a fixed table and
 * as cards. onReady copies the vehicle fields and dates from the launching intent into inherited
 * fields and then subscribes to the view model's trip list. loadData empties both adapters and
 * requests trips for the stored vehicle id. The observer flattens the day groups into one numbered
 * list and feeds both adapters. Tapping a trip that has start and end times opens a map screen
 * with the same vehicle fields.
 */
package welratec.jalsavo.reports.fueltripcostsummary

import app.adapter.FuelTripDetailAdapter
import android.content.Intent
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import app.error.showReportError
import app.filter.BaseRecyclerAdapter
import app.report.BaseReportDetailActivity
import app.map.Resource2
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.FuelTripSummaryItem
import welratec.jalsavo.models.Header

class FuelTripDetailActivity : BaseReportDetailActivity<FuelTripListItem.TripData>() {

    override fun getReportKey(): String = "fuel_trip_cost_detail"
    override fun getScreenId(): String = "3288"
    override fun getMenuId(): String = "3287"

    override fun getCategory(): String = "Detail"

    override fun getPageTitle(): String = getString(R.string.fuel_trip_cost_detail_summary)


    override fun onReady() {
        // When the extra is absent the fields keep their defaults; a value of another type makes
        // the cast throw.
        intent.getSerializableExtra("fuelTripSummaryData")?.let {
            val data = it as FuelTripSummaryItem

            // The inherited pageNumber field carries the vehicle id, which loadData sends as the
            // request key and onItemClick passes to the map screen.
            pageNumber = data.vehicleId
            subtitle = data.vehicleType
            reportHeader = data.vehicleNo
            fromLabel = data.spedUnit.toString()
            // Part of the speed unit before the first '/', or empty when there is none
            toLabel = if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0] else ""
            // A missing date extra falls back to 0, the epoch.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // This sits outside the let, so the observer is registered even without summary data.
        observeTripData()
    }

    override fun loadData() {
        // The adapters are cleared before the request is sent, so the observer fills freshly
        // emptied adapters with the new list.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.fetchFuelTripDetail(pageNumber, fromCalendar, toCalendar, reportMode)
    }

    override fun getObjectLabel(): String = getString(R.string.master_no)

    override fun getReportTitle(): String = reportHeader

    override fun getShimmerConfig() = Pair(R.layout.lay_fuel_trip_detail_card_shimmer_item, 3)

    override fun getSummaryTitle(): String = reportHeader



    fun observeTripData() {
        viewModel.getFuelTripList().observe(this) { result ->
            hideProgress()
            when (result) {
                is Resource2.Success -> {
                    val list = arrayListOf<FuelTripListItem.TripData>()
                    // Trips are numbered consecutively across all days
                    var count = 1
                    // For example, days with 2 and 3 trips yield tripNo 1 to 5, and each trip is
                    // stamped with its own day's date.
                    result.data.forEach { eventObject ->
                        eventObject.tripData.withIndex().forEach { (index, data) ->
                            data.tripNo = count++
                            data.tripDate = eventObject.date
                            // This is the same element as data, so the numbered and dated object
                            // is what gets added.
                            list.add(eventObject.tripData[index])
                        }
                    }
                    tableAdapter?.addData(list)
                    cardAdapter?.setItems(list)
                }

                is Resource2.Error -> {
                    result.showReportError(this)
                }
            }
        }
    }

    override fun onItemClick(item: FuelTripListItem.TripData) {
        item?.let {
            if (!isLocationEnabled()) {
                showPermissionDialog()
            } else {
                // Trips whose start or end time is zero do nothing on tap.
                if (item.startMillis > 0L && item.endMillis > 0L) {
                    startActivity(
                        Intent(applicationContext, FuelTripDetailMapActivity::class.java)
                            .putExtra("fuelTripDetailData", item)
                            .putExtra("vehicleId", pageNumber)
                            .putExtra("vehicleNo", reportHeader)
                            .putExtra("vehicleType", subtitle)
                            .putExtra("speedUnit", fromLabel)
                            .putExtra("speedUnitFirst", toLabel)
                    )
                }
            }
        }
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        this@FuelTripDetailActivity.finish()
    }

    override fun createAdapter(): FuelTripDetailAdapter {
        return FuelTripDetailAdapter(this)
    }

    /**
     * Column titles come from the server headers via TripData's builder.
     */
    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> = FuelTripListItem.TripData.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<FuelTripListItem.TripData> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
}
