package welratec.jalsavo.vor.reports.rentsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.date.DateRanges
import app.filter.BaseActivity
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.MasterReportDetailBinding
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import overview.table.BaseTableAdapter
import rentals.RentRecord
import rentals.RentedVehicleSummary
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * Rents of one vehicle from the rent summary ("rentSummaryData"), for the range in "from"/"to".
 */
class RentDetailActivity :
    BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate) {

    private var detailTable: BaseTableAdapter<RentRecord>? = null
    private var summaryItem: RentedVehicleSummary? = null
    private var datePosition = 1
    private var filterMode = "Open"

    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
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
        summaryItem = intent.getSerializableExtra("rentSummaryData") as RentedVehicleSummary
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
        datePosition = intent.getIntExtra("datePosition", 1)
        setActionBarLabel(summaryItem!!.vehicle)
        binding.dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)

        detailTable = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            RentRecord.companion.createColumns(this),
            arrayListOf(),
            getString(R.string.invoice_no)
        )
        detailTable?.setOnTitleCreated { index, _, _ ->
            detailTable?.sortByColumn(index) { t1, t2 -> compareByColumn(index, t1, t2) }
        }
        binding.btnDateFilter.setOnClickListener {
            filterLauncher.launch(
                Intent(this, ReportDateDialogFilter::class.java)
                    .putExtra("from", fromCalendar.time.time)
                    .putExtra("to", toCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
        loadDetails()
    }

    private fun loadDetails() {
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        detailTable?.clearData()
        setProgressVisible(true)
        // Detail screen id 2739, as scheduled with the rent summary (2738).
        service.getVehicleOnRentDetailReport(
            preferences.getUserId(), summaryItem!!.vehicleId, summaryItem!!.companyId,
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time),
            filterMode, "", "2739", "Detail", 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<RentRecord>>(this) {
                override fun showData(response: ApiResult<RentRecord>) {
                    response.data?.let { detailTable?.addData(it.rentDetails) }
                }
            })
    }

    private fun compareByColumn(index: Int, t1: RentRecord, t2: RentRecord): Int =
        when (index) {
            0 -> t1.invoiceNo.compareTo(t2.invoiceNo)
            1 -> t1.rentDateTime.compareTo(t2.rentDateTime, true)
            2 -> t1.rentDuration.compareTo(t2.rentDuration, true)
            3 -> t1.actualDuration.compareTo(t2.actualDuration, true)
            5 -> t1.distance.compareTo(t2.distance)
            6 -> t1.name.compareTo(t2.name, true)
            7 -> t1.email.compareTo(t2.email, true)
            else -> 0
        }

    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }
}
