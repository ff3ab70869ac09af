/*
 * Shows the debit report as a table, fetching rows for the current start and end calendars when
 * the view is set up and again after each date pick. Fetching runs on an I/O thread, and
 * ResultPresenter delivers the results on the main thread, where they are appended to the adapter.
 * The date filter screen returns a new range and position through an activity-result launcher, and
 * row taps pass that same range on to the detail screen.
 */
package app.debitreport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.date.DateRanges
import app.filter.BaseFragment
import app.map.ResultPresenter
import app.network.ApiClientManager
import app.network.ApiResult
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiService
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.DebitSummaryItem
import welratec.jalsavo.reports.debit.DebitDetail
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

/**
 * Debit report (screen 2450): one row per debit over the picked date range, laid out like the
 * credit report; a tapped row opens [DebitDetail] for the same range.
 */
class DebitReportFragment : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
) {

    /**
     * Null until initViews builds it with an empty row list; loadReport, the menu search view and
     * the row taps all share this one instance.
     */
    private var adapter: BaseTableAdapter<DebitSummaryItem>? = null
    /**
     * Goes with the range to the header text, the filter screen and the detail screen; replaced by
     * what the filter screen returns, or 1 when that extra is missing.
     */
    private var datePosition = 1
    /**
     * Sent with each request: the first load sends Open, and every load after a picked range sends
     * Filter.
     */
    private var filterMode: String = "Open"

    // getDebitReport is declared only on the older service interface.
    private val service: ApiService by lazy {
        ApiClientManager.factory.getClient(session.baseUrl, session.userId, session.selectedProjectId)
            .create(ApiService::class.java)
    }

    /**
     * When location is off it only asks for the settings and returns, so no request is made and
     * the table keeps its rows.
     */
    private fun loadReport() {
        if (!isLocationEnabled()) {
            requestLocationSettings()
            return
        }
        onRefreshRequested()
        // Old rows are cleared first because showData appends; without this a new range would add
        // its rows under the previous range's rows.
        if (adapter?.itemCount!! > 0) {
            adapter?.clearData()
        }
        service.getDebitReport(
            session.getUserId(),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
            filterMode,
            session.subAction,
            "2450",
            "Overview",
            0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<DebitSummaryItem>>>(this) {
                // A null data field adds nothing, which leaves the table empty after the clear in
                // loadReport.
                override fun showData(response: ApiResult<ArrayList<DebitSummaryItem>>) {
                    session.setErrorMessage("")
                    response.data?.run { adapter?.addData(this) }
                }
            })
    }

    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        adapter = BaseTableAdapter<DebitSummaryItem>(
            binding.panelTableView.fixTableLayout,
            DebitSummaryItem.getTitleItems(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.master_date)
        )
        adapter?.onLeftItemClick = { _, item -> openDetail(item) }
        binding.btnDateFilter.setOnClickListener { openDateFilter() }
        loadReport()
    }

    /**
     * The range goes as epoch milliseconds, the same form the filter screen returns, so the detail
     * screen receives the period and position shown here.
     */
    private fun openDetail(item: DebitSummaryItem) {
        startActivity(
            Intent(requireActivity(), DebitDetail::class.java)
                .putExtra("DebitSummaryData", item)
                .putExtra("from", startCalendar.timeInMillis)
                .putExtra("to", endCalendar.timeInMillis)
                .putExtra("datePosition", datePosition)
        )
    }

    private fun openDateFilter() {
        dateFilterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", startCalendar.time.time)
                .putExtra("to", endCalendar.time.time)
                .putExtra("datePosition", datePosition)
        )
    }

    /**
     * Registered while the fragment is being constructed, because an activity-result launcher must
     * be registered before the fragment is created; registering it later from a click would throw.
     */
    private val dateFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // A missing from or to extra falls back to the current time, so that bound becomes
                // now instead of keeping its old value.
                startCalendar.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                filterMode = "Filter"
                loadReport()
            }
        }

    override val trackingScreenName: String get() = "debit_report"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.drawer_2450))
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search).actionView as MySearchView).setAdapter(adapter)
        // The debit report has no object filter.
        menu.findItem(R.id.menu_filter)?.isVisible = false
    }

    override fun onDestroy() {
        dateFilterLauncher.unregister()
        super.onDestroy()
    }
}
