/*
 * Shows the fuel-abnormal detail report for one vehicle as both a table and a card list, supplying
 * ids, titles, the table and the adapter to BaseReportDetailActivity. onReady copies the vehicle
 * and speed-unit fields from the summary extra into the inherited properties, then registers the
 * LiveData observer. loadData clears both views and asks the view model for data, and the observer
 * fills both views or shows the error. Row clicks and actions open either trip playback, which
 * needs location enabled, or the fuel fill/drain graph, passing the row's time range.
 */
package welratec.jalsavo.reports.fuelabnormal

import android.content.Intent
import app.adapter.FuelAbnormalAdapter
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import app.report.tables.FuelAbnormalDetailTable
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.TitleItem
import welratec.jalsavo.main.PlaybackActivity
import welratec.jalsavo.models.FuelAbnormalDetailsItem
import welratec.jalsavo.models.FuelAbnormalSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.fuelfilldrain.FuelFillDrainGraphActivity

class FuelAbnormalDetailActivity : BaseReportDetailActivity<FuelAbnormalDetailsItem>(),
    FuelAbnormalDetailTable.OnFuelActionListener {

    override fun getScreenId(): String = "3462"
    override fun getMenuId(): String = "3459"
    override fun getReportTitle(): String = reportHeader
    override fun getCategory(): String = "Detail"
    override fun getReportKey(): String = "fuel_abnormal_detail"
    override fun getSummaryTitle(): String = reportHeader
    override fun getObjectLabel() = getString(R.string.master_start_time)
    override fun getPageTitle() = getString(R.string.fuel_abnormal_detail_summary)
    override fun getShimmerConfig(): Pair<Int, Int> = R.layout.lay_fuel_abnormal_details_card_shimmer_item to 2

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        FuelAbnormalDetailsItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ): FuelAbnormalDetailTable {
        // The activity itself is the listener, so table row actions arrive in onFuelAction.
        return FuelAbnormalDetailTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun createAdapter(): FuelAbnormalAdapter {
        return FuelAbnormalAdapter(this, this)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun loadData() {
        // Existing rows are cleared before the request is issued, so results from a previous
        // load do not mix with the new page.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        // pageNumber carries the vehicle id stored in onReady; reportMode is inherited.
        viewModel.fetchFuelAbnormalDetail(
            pageNumber,
            fromCalendar,
            toCalendar,
            reportMode
        )
    }

    fun observeViewModel() {
        // The progress indicator is hidden for every result; any state other than Success and
        // Error is ignored.
        viewModel.getFuelAbnormalDetails().observe(this) {
            hideProgress()
            when (it) {
                is Resource2.Success -> {
                    // The table and the card list receive the same data.
                    tableAdapter?.addData(it.data)
                    cardAdapter?.setItems(it.data)
                }

                is Resource2.Error -> {
                    showReportError(it, this)
                }
            }
        }
    }

    override fun onItemClick(item: FuelAbnormalDetailsItem) {
        item?.let {
            if (isLocationEnabled()) {
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", pageNumber)
                        .putExtra("speedUnit", fromLabel)
                        .putExtra("vehicleType", subtitle)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", it.fromMillis)
                        .putExtra("to", it.toMillis)
                )
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * When isGraphAction is false, playback opens; when it is true, the fill/drain graph opens
     * with the trip id. Both intents get the row's from and to millis appended before starting.
     */
    override fun onFuelAction(
        item: FuelAbnormalDetailsItem,
        isGraphAction: Boolean
    ) {
        val intent: Intent
        if (!isGraphAction) {
            if (isLocationEnabled()) {
                intent = Intent(
                    applicationContext, PlaybackActivity::class.java
                )
                    .putExtra("vehicleId", pageNumber)
                    .putExtra("speedUnit", fromLabel)
                    .putExtra("vehicleType", subtitle)
                    .putExtra("fromTripDetail", true)
            } else {
                showPermissionDialog()
                // The return is required because intent is never assigned on this path.
                return
            }
        } else {
            intent = Intent(
                this, FuelFillDrainGraphActivity::class.java
            ).putExtra("vehicleId", pageNumber)
                .putExtra("vehicleNumber", reportHeader)
                .putExtra("trip_id", item.tripId)
        }
        startActivity(
            intent.putExtra(
                "from",
                item.fromMillis
            ).putExtra(
                "to",
                item.toMillis
            )
        )
    }

    //region -------------- Initialization --------------

    override fun onReady() {
        val serializableExtra = intent.getSerializableExtra("fuelTripSummaryData")
        if (serializableExtra != null) {
            val data: FuelAbnormalSummaryItem =
                serializableExtra as FuelAbnormalSummaryItem

            pageNumber = data.vehicleId
            subtitle = data.vehicleType
            reportHeader = data.vehicleNo
            fromLabel = data.spedUnit.toString()
            // keep the part of the speed unit before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            } else {
                ""
            }
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0)
            // Defaults to 1 when the extra is absent.
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // The observer is attached after the fields are set, and also when the summary extra was
        // missing and the fields kept their inherited values.
        observeViewModel()
    }
}
