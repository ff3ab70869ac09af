/*
 * Lists debit detail rows for the signed-in user over a date range, in a table whose column titles
 * sort the rows. onCreate reads the range from the intent, builds the table, fetches once and
 * wires the date button. The date dialog's result rewrites the range and header and fetches again.
 * Each fetch clears the table first, runs on the io scheduler and adds the response list on the
 * main thread. detailTable must exist before loadDetails runs, since it is read there with !!.
 */
package welratec.jalsavo.reports.debit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import app.date.DateRanges
import app.filter.BaseActivity
import app.network.ApiResult
import app.ui.binding.MasterReportDetailBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.DebitDetailItem
import welratec.jalsavo.models.DebitSummaryItem
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.map.ResultPresenter

class DebitDetail :
    BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate) {

    private var detailTable: BaseTableAdapter<DebitDetailItem>? = null
    private var debitSummary: DebitSummaryItem? = null
    private var datePosition = 1
    private var filterLabel = "Open"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        if (intent != null)
        {
            // The cast is non-null, so an intent without DebitSummaryData throws here.
            debitSummary = intent.getSerializableExtra("DebitSummaryData") as DebitSummaryItem
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        binding.dateFilterTitle.text =
            getHeaderText(datePosition, fromCalendar, toCalendar, false)

        detailTable = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            DebitDetailItem.getTitleItems(this),
            arrayListOf(),
            getString(R.string.master_application)
        )
        // When each title cell is created, sortByColumn is given that column's index and a
        // comparator built from compareByColumn.
        detailTable?.onTitleCreated = { index, _, _ ->
            detailTable?.sortByColumn(index) { t1, t2 ->
                compareByColumn(index, t1, t2)
            }
        }

        loadDetails()
        binding.btnDateFilter.setOnClickListener {
            openDateFilter(it)
        }
    }

    private fun loadDetails() {
        if (isLocationEnabled()) {
            // Clearing first keeps a refetch after a filter change from adding to the old rows;
            // without location access the table is left as it is.
            if (detailTable?.itemCount!! > 0) detailTable?.clearData()
            hideProgressDialog()
            service
                .getDebitDetail(
                    preferences.userId,
                    DateRanges.formatDate(
                        "dd-MM-yyyy HH:mm:ss",
                        fromCalendar.time
                    ),
                    DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", toCalendar.time)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<DebitDetailItem>>>(this@DebitDetail) {
                    override fun showData(response: ApiResult<ArrayList<DebitDetailItem>>) {
                        try {
                            // A null data field adds nothing, and errors while adding are printed
                            // rather than thrown.
                            response.data?.also { list ->
                                detailTable?.addData(list)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showPermissionDialog()
        }
    }
    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val filterLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            onFilterResult(result)
        }
    private fun onFilterResult(result: ActivityResult) {

        // A cancelled dialog or a result without data leaves the range and rows unchanged; missing
        // from/to extras fall back to the current time, and a missing datePosition falls back to
        // 1.
        if (result.resultCode == Activity.RESULT_OK) {

            val data = result.data ?: return

            fromCalendar.timeInMillis =
                data.getLongExtra("from", Calendar.getInstance().timeInMillis)

            toCalendar.timeInMillis =
                data.getLongExtra("to", Calendar.getInstance().timeInMillis)

            datePosition =
                data.getIntExtra("datePosition", 1)

            invalidateOptionsMenu()
            binding.dateFilterTitle.text =
                getHeaderText(datePosition, fromCalendar, toCalendar, false)
            filterLabel = "Filter"

            // Refetch with the new range, which also clears the old rows.
            loadDetails()
        }
    }

    private fun openDateFilter(calendarIcon: View?) {
        with(filterLauncher) {
            // The current range and position are sent so the dialog opens on them.
            launch(
                Intent(this@DebitDetail, ReportDateDialogFilter::class.java)
                    .putExtra("from", fromCalendar.time.time)
                    .putExtra("to", toCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
    }

    /**
     * Columns 0 and 1 compare text ignoring case, so "fleet" and "Fleet" give 0. Columns 2 to 6
     * use the natural order of their values, and any other index gives -1.
     */
    private fun compareByColumn(index: Int, t1: DebitDetailItem, t2: DebitDetailItem): Int {
        val value = when (index) {
            0 -> t1.applicationName.compareTo(t2.applicationName, ignoreCase = true)
            1 -> t1.entityType.compareTo(t2.entityType, ignoreCase = true)
            2 -> t1.activeEntityCount.compareTo(t2.activeEntityCount)
            3 -> t1.cost.compareTo(t2.cost)
            4 -> t1.openingBalance.compareTo(t2.openingBalance)
            5 -> t1.debitAmount.compareTo(t2.debitAmount)
            6 -> t1.closingBalance.compareTo(t2.closingBalance)
            else -> -1
        }
        return value
    }

    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }
}
