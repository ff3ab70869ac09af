/*
 * Shows the rents behind one vehicle utilization summary row in a path table, with its own date
 * filter. onCreate reads the row and the range from the intent, builds the table and loads. A date
 * dialog result replaces the range, switches filterMode to "Filter" and loads again. loadDetails
 * needs location to be enabled, clears the table and adds the response's rows. A path click hands
 * the rent's playback window to PlaybackActivity.
 */
package welratec.jalsavo.vor.reports.vehicleutilization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.date.DateRanges
import app.filter.BaseActivity
import app.map.ResultPresenter
import app.network.ApiResult
import app.report.table.RoutePathTableAdapter
import app.ui.binding.MasterReportDetailBinding
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rentals.VehicleUtilizationDetail
import rentals.VehicleUtilizationSummary
import welratec.jalsavo.main.PlaybackActivity
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * Rents behind one row of the vehicle utilization summary ("vehicleUtilizationData": company,
 * branch and vehicle model), for the range in "from"/"to". The path icon opens the rent's playback.
 */
class VehicleUtilizationDetailActivity :
    BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate),
    RoutePathTableAdapter.PathClickListener {

    private var detailTable: RoutePathTableAdapter? = null
    private var summaryItem: VehicleUtilizationSummary? = null
    private var datePosition = 1
    /**
     * Sent as the request's filter mode: "Open" until the first accepted date filter result, then
     * "Filter" for the rest of the screen's life.
     */
    private var filterMode = "Open"

    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled dialog, or one that returns no data, changes nothing and does not
            // reload.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // If the dialog leaves out "from" or "to", that end of the range becomes the
                // current time.
                fromCalendar.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                toCalendar.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                binding.dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)
                filterMode = "Filter"
                loadDetails()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // A missing extra makes this non-null cast throw, so once onCreate gets past this line
        // summaryItem is set, which the later !! rely on.
        summaryItem = intent.getSerializableExtra("vehicleUtilizationData") as VehicleUtilizationSummary
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
        datePosition = intent.getIntExtra("datePosition", 1)
        setActionBarLabel(summaryItem!!.vehicleModel)
        binding.dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)

        // The table starts with no bottom items, uses the vehicle label as its corner text and
        // reports path clicks to this activity.
        detailTable = RoutePathTableAdapter(
            binding.panelTableView.fixTableLayout,
            VehicleUtilizationDetail.buildTableColumns(this),
            arrayListOf(),
            getString(R.string.vehicle),
            this
        )
        binding.btnDateFilter.setOnClickListener {
            // The dialog opens on the current range and date position so that it can start from
            // them.
            filterLauncher.launch(
                Intent(this, ReportDateDialogFilter::class.java)
                    .putExtra("from", fromCalendar.time.time)
                    .putExtra("to", toCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
        loadDetails()
    }

    /**
     * The playback range comes from the rent's playbackStartMillis and playbackEndMillis, not from
     * this screen's date range.
     */
    override fun onPathClick(utilizationDetail: VehicleUtilizationDetail) {
        startActivity(
            Intent(this, PlaybackActivity::class.java)
                .putExtra("vehicleId", utilizationDetail.vehicleId)
                .putExtra("vehicleType", utilizationDetail.vehicleType)
                .putExtra("speedUnit", utilizationDetail.speedUnit)
                .putExtra("fromTripDetail", true)
                .putExtra("from", utilizationDetail.playbackStartMillis)
                .putExtra("to", utilizationDetail.playbackEndMillis)
        )
    }

    private fun loadDetails() {
        // With location disabled, no request is made and the table keeps its rows; only the
        // permission dialog is shown.
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        // The table is cleared first so that rows from an earlier range are not kept next to the
        // new ones.
        detailTable?.clearData()
        setProgressVisible(true)
        val item = summaryItem!!
        // Detail screen id 2742, as scheduled from the summary (2741).
        service.getVehicleOnRentVehicleUtilizationDetailReport(
            preferences.getUserId(), item.companyId, item.branchId, item.vehicleModelId,
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time),
            filterMode, "", "2742", "Detail", 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<VehicleUtilizationDetail>>(this) {
                override fun showData(response: ApiResult<VehicleUtilizationDetail>) {
                    // A response without data adds nothing, which leaves the table empty after the
                    // clear above.
                    response.data?.let { detailTable?.addData(it.vehicleUtilizationDetail) }
                }
            })
    }

    override fun onDestroy() {
        // The launcher is unregistered before super.onDestroy() tears the activity down.
        filterLauncher.unregister()
        super.onDestroy()
    }
}
