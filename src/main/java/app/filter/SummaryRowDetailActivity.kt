/*
 * Builds a table for one summary row and date range, then fills it from a request that runs on the
 * io scheduler and answers on the main thread. onCreate must read the summary first, because label
 * and every load dereference summaryItem with !!. The date button sends the range to
 * ReportDateDialogFilter under "from", "to" and "datePosition". A RESULT_OK answer overwrites the
 * calendars, switches the mode and reloads.
 */
package app.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.MasterReportDetailBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import overview.table.BaseTableAdapter
import overview.table.TableRowProvider
import overview.table.TitleItem
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * Detail table of one summary row (S) for the range in "from"/"to": the date button asks ReportDateDialogFilter
 * for another range ("Filter" instead of "Open") and each column title sorts by [compareByColumn]. Subclasses read
 * the row, give the columns and the request, and take the rows (T) out of its answer (R).
 */
abstract class SummaryRowDetailActivity<S, R, T : TableRowProvider>(private val cornerText: Int) :
    BaseActivity<MasterReportDetailBinding>(MasterReportDetailBinding::inflate) {

    private var detailTable: BaseTableAdapter<T>? = null
    private var summaryItem: S? = null
    private var datePosition = 1
    /**
     * Passed to every request; the first accepted date result makes it "Filter", and nothing sets
     * it back.
     */
    private var filterMode = "Open"

    /**
     * Registered while the activity is constructed, since the result API requires registration
     * before the activity starts.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled picker, or one returning no data, changes nothing and triggers no
            // reload.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // Missing extras here fall back to the current time, whereas onCreate falls back
                // to 0 ms.
                fromCalendar.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                toCalendar.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                binding.dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)
                filterMode = "Filter"
                loadDetails()
            }
        }

    /** The summary row from the intent's extra; a missing or wrong-typed extra makes the cast throw. */
    protected abstract fun readSummary(): S
    protected abstract fun label(item: S): String?
    protected abstract fun titleItems(): ArrayList<TitleItem>
    protected abstract fun request(item: S, filterMode: String): Observable<ApiResult<R>>
    protected abstract fun rowsOf(data: R): ArrayList<T>
    protected abstract fun compareByColumn(index: Int, t1: T, t2: T): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        summaryItem = readSummary()
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
        datePosition = intent.getIntExtra("datePosition", 1)
        // Uses the row read just above; moving this before readSummary would throw on the !!.
        setActionBarLabel(label(summaryItem!!))
        binding.dateFilterTitle.text = getHeaderText(datePosition, fromCalendar, toCalendar, false)

        detailTable = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            titleItems(),
            arrayListOf(),
            getString(cornerText)
        )
        // The lambda captures index, so compareByColumn learns which column is being sorted.
        detailTable?.setOnTitleCreated { index, _, _ ->
            detailTable?.sortByColumn(index) { t1, t2 -> compareByColumn(index, t1, t2) }
        }
        binding.btnDateFilter.setOnClickListener {
            // Sends the range as epoch milliseconds along with the preset, under the keys the
            // result handler reads back.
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
        // Without location no request is made and the table keeps its current rows.
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        // Cleared first so rows from the previous range do not stay while the new ones are added.
        detailTable?.clearData()
        setProgressVisible(true)
        request(summaryItem!!, filterMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<R>>(this) {
                override fun showData(response: ApiResult<R>) {
                    // A response with null data leaves the table empty after the clear above.
                    response.data?.let { detailTable?.addData(rowsOf(it)) }
                }
            })
    }

    override fun onDestroy() {
        filterLauncher.unregister()
        super.onDestroy()
    }
}
