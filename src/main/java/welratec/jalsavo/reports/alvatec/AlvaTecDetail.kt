package welratec.jalsavo.reports.alvatec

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
import welratec.jalsavo.models.AlvaTecDetailItem
import welratec.jalsavo.models.AlvaTecSummaryItem
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * Detail of one vehicle's AlvaTec summary row ("alvaTecSummaryData"), for the range in "from"/"to".
 */
class AlvaTecDetail :
    BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate) {

    private var detailTable: BaseTableAdapter<AlvaTecDetailItem>? = null
    private var summaryItem: AlvaTecSummaryItem? = null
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
        summaryItem = intent.getSerializableExtra("alvaTecSummaryData") as AlvaTecSummaryItem
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
        datePosition = intent.getIntExtra("datePosition", 1)
        setActionBarLabel(summaryItem!!.vehicleNo)
        binding.dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)

        detailTable = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            AlvaTecDetailItem.getTitleItems(this),
            arrayListOf(),
            getString(R.string.action)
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
        // Detail screen id 1448, as scheduled from the summary (1447).
        service.getAlvaTecDetailReport(
            preferences.getUserId(), summaryItem!!.vehicleId.toString(),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", fromCalendar.time),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", toCalendar.time),
            filterMode, "1448", "Detail", "", 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<AlvaTecDetailItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<AlvaTecDetailItem>>) {
                    response.data?.let { detailTable?.addData(it) }
                }
            })
    }

    private fun compareByColumn(index: Int, t1: AlvaTecDetailItem, t2: AlvaTecDetailItem): Int =
        when (index) {
            0 -> t1.action.compareTo(t2.action, true)
            1 -> t1.dateTime.compareTo(t2.dateTime, true)
            2 -> t1.location.compareTo(t2.location, true)
            3 -> t1.startPercentage.compareTo(t2.startPercentage)
            4 -> t1.endPercentage.compareTo(t2.endPercentage)
            5 -> t1.diffPercentage.compareTo(t2.diffPercentage)
            6 -> t1.startVal.compareTo(t2.startVal)
            7 -> t1.endVal.compareTo(t2.endVal)
            8 -> t1.difference.compareTo(t2.difference)
            else -> 0
        }

    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }
}
