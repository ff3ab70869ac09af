/*
 * Shows an ADAS event summary table whose columns come from server-provided headers and whose rows
 * come from a summary request filtered by company, branch, group, driver and date range. initViews
 * creates the filter dialog and asks the view model for headers. When headers succeed,
 * observeViewModel builds the table adapter, wires sorting and row clicks, and loads drivers. The
 * date picker result and the dialog's apply listener both set filterLabel to "Filter" and call
 * loadSummary, which does nothing until the adapter exists. Menu actions export the adapter's
 * current rows, reopen the filter dialog or open scheduling.
 */
package app.report.adas

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.CustomizedReportViewModel
import app.date.AppUtils
import app.date.DateRanges
import app.error.showReportError
import app.filter.BaseFragment
import app.filter2.DriverAdasFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.map.Resource2
import app.network.ApiResult
import app.ui.binding.FragmentMasterReportMainBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import java.util.Calendar
import welratec.jalsavo.models.ADASSummaryModel
import welratec.jalsavo.models.AdasEventFilterModel
import welratec.jalsavo.models.DriverItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.adas.ADASDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter

class AdasEventSummaryFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate) {
    /**
     * Assigned in initViews before observeViewModel reads its headers LiveData, so that call order
     * must be kept.
     */
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    /**
     * Stays null until buildTableHeaders runs, and loadSummary uses that null as its gate.
     */
    private var summaryAdapter: BaseTableAdapter<ADASSummaryModel.AdasEventSummary>? = null
    /**
     * These four are set only by the dialog's apply listener and are passed unchanged to the
     * summary request; they stay null until the dialog is applied.
     */
    private var companyIds: String? = null
    private var branchIds: String? = null
    private var groupIds: String? = null
    private var driverIds: String? = null
    /**
     * Round-trips through the date dialog and picks the header text shown above the table.
     */
    private var datePosition = 1
    private var filterDialog: DriverAdasFilterDialog? = null
    private lateinit var searchView: MySearchView
    /**
     * Sent with each summary request; it starts as "Open" and becomes "Filter" once a date range
     * or dialog filter is applied, and no shown path sets it back.
     */
    private var filterLabel = "Open"

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val dateFilterLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Missing extras fall back to the current time for both ends of the range.
                startCalendar.timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = it.getIntExtra("datePosition", 1)
                // Re-runs onCreateOptionsMenu so the search view is bound again.
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                filterLabel = "Filter"
                loadSummary()
            }
        }
    }

    override val trackingScreenName: String
        get() = "adas_event_wise_summary"

    /**
     * Fills the dialog's event list; if the dialog is not yet built, the result is dropped.
     */
    private fun loadFilterList() {
        if (isLocationEnabled()) {
            remote.getADASEventFilterData(session.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<AdasEventFilterModel?>?>>(this) {
                    override fun showData(response: ApiResult<ArrayList<AdasEventFilterModel?>?>) {
                        response.data?.let { filterDialog?.setAdasEvents(it) }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    private fun loadSummary() {
        // A range picked before the table's headers came is loaded once the table is built
        if (summaryAdapter == null) return
        if (isLocationEnabled()) {
            // Old rows are cleared before the request, so a failed or empty reply leaves the table
            // empty rather than stale.
            onRefreshRequested()
            summaryAdapter?.clearData()

            remote.getADASEventSummary(
                session.userId, companyIds, branchIds, groupIds, driverIds,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
                filterLabel, timeOffset = session.subAction
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ADASSummaryModel>>(this) {
                    override fun showData(response: ApiResult<ADASSummaryModel>) {
                        try {
                            // Resets the stored search text so a previous query does not carry
                            // over to the new rows.
                            session.searchText = ""
                            response.data?.let { summaryAdapter?.addData(it.adasEventSummary) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Unlike the other loaders, this one has no branch for disabled location, so it simply does
     * nothing in that case.
     */
    private fun loadDriverList() {
        if (isLocationEnabled()) {
            onRefreshRequested()
            // The two nulls request drivers without a company or branch restriction from this
            // call.
            remote.getDriverList(session.userId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<DriverItem?>?>(this) {
                    override fun showData(response: ApiResult<DriverItem?>?) {
                        response?.data?.let { filterDialog?.addDrivers(it.driverData) }
                    }
                })
        }
    }

    override fun onViewReady(rootView: View, bundle: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.adas_event))
        initViews()
    }

    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        filterDialog = DriverAdasFilterDialog(requireActivity()).apply {
            // The four values arrive from the dialog and are stored before reloading, so the
            // request reads the new selection.
            setOnApplyListener { cmp, branch, group, drivers ->
                companyIds = cmp
                branchIds = branch
                groupIds = group
                driverIds = drivers
                requireActivity().invalidateOptionsMenu()
                filterLabel = "Filter"
                loadSummary()
                logFeature("report_filter", trackingScreenName)
            }
        }
        // Scoped to this fragment, so the view model lives only as long as the fragment does.
        mCustomizedReportViewModel = ViewModelProvider(this)[CustomizedReportViewModel::class.java]
        mCustomizedReportViewModel.loadCustomizedReport("2831", "Overview")
        onRefreshRequested()
        loadFilterList()
        observeViewModel()
        // The button only opens the picker; reloading happens in dateFilterLauncher's callback.
        binding.btnDateFilter.setOnClickListener { launchDateFilter(it) }
    }

    /**
     * Passes the current range as epoch milliseconds so the picker opens on the active selection.
     */
    private fun launchDateFilter(view: View) {
        val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            .putExtra("from", startCalendar.time.time)
            .putExtra("to", endCalendar.time.time)
            .putExtra("datePosition", datePosition)
        dateFilterLauncher.launch(intent)
    }

    /**
     * Only showable headers are kept, then ordered by index; for example, headers with indexes 3,
     * 1 and 2, where 2 is hidden, give columns in the order 1 then 3.
     */
    private fun buildTableHeaders(list: ArrayList<Header>) {
        val filtered = list.filter { it.showable }
        val orderHeader = filtered.sortedBy { it.index }
        val titleItems = ADASSummaryModel.AdasEventSummary.getTitleItems(requireActivity(), orderHeader)
        val reportData = ArrayList<ADASSummaryModel.AdasEventSummary>()
        // The adapter starts with no rows; rows arrive later through loadSummary's addData.
        summaryAdapter = BaseTableAdapter(binding.panelTableView.fixTableLayout, titleItems, ArrayList(), requireActivity().getString(R.string.company))
        // Rebuilds the menu so the search view gets the newly created adapter instead of the
        // earlier null.
        requireActivity().invalidateOptionsMenu()
        setupRowListener()
        setupColumnSort()
        setupItemClick()
    }

    private fun observeViewModel() {
        hideProgress()
        mCustomizedReportViewModel.headersLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource2.Success<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    buildTableHeaders(state.data as ArrayList<Header>)
                    // With a single device, the filter list is fetched again and the dialog is not
                    // shown; otherwise the dialog opens so the user can pick a scope.
                    if (AppUtils.hasSingleDevice()) {
                        loadFilterList()
                    } else {
                        filterDialog?.show()
                    }
                    loadDriverList()
                    // Rows are fetched here only if a date or filter was applied before the
                    // headers arrived; otherwise the first load waits for the user to apply one.
                    if (filterLabel == "Filter") loadSummary()
                }

                is Resource2.Error -> {
                    showReportError(state, requireActivity())
                }
            }
        }
    }

    private fun setupItemClick() {
        // The index is unused; the clicked row itself is sent to the detail screen with the
        // current range.
        summaryAdapter?.setOnLeftItemClick { index, item ->
            if (isLocationEnabled()) {
                startActivity(
                    Intent(requireActivity(), ADASDetailActivity::class.java)
                        .putExtra("adasSummaryData", item)
                        .putExtra("from", startCalendar.time.time)
                        .putExtra("to", endCalendar.time.time)
                )
                session.searchText = ""
                AppUtils.hideKeyboard(activity, binding.root)
                // searchView is assigned in onCreateOptionsMenu, so this relies on the menu having
                // been created before any row click.
                searchView.clearFocus()
            } else {
                requestLocationSettings()
            }
        }
    }

    private fun setupRowListener() {
        // Relies on the consumer's default behaviour only
        summaryAdapter?.addFilterConsumers(object : BaseTableAdapter.FilterConsumer<ADASSummaryModel.AdasEventSummary> {})
    }

    private fun setupColumnSort() {
        // keyItem selects the field to compare; text fields compare ignoring case, so "alpha"
        // sorts before "Beta", totalCount compares numerically, and unknown keys treat every pair
        // as equal.
        summaryAdapter?.setOnTitleSort { index, _, keyItem, header ->
            summaryAdapter?.sortByColumn(index, Comparator { left, right ->
                when (keyItem) {
                    "company" -> left.company.compareTo(
                        right.company, true
                    )

                    "branch" -> left.branch.compareTo(
                        right.branch, true
                    )

                    "driver_name" -> left.driver.compareTo(
                        right.driver, true
                    )

                    "adas_event_1" -> left.adasEvent.compareTo(
                        right.adasEvent, true
                    )

                    "event_duration" -> left.eventDuration.compareTo(
                        right.eventDuration, true
                    )

                    "total_count" -> left.totalCount.compareTo(right.totalCount)
                    else -> 0
                }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val item = menu.findItem(R.id.menu_search)
        // The cast assumes the menu item's action view is a MySearchView.
        searchView = item?.actionView as MySearchView
        // On first creation the adapter may still be null; buildTableHeaders invalidates the menu
        // so this runs again with the built adapter.
        searchView.setAdapter(summaryAdapter)
        updateScheduleMenu(menu, "2831")
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The export label uses a date-only format, unlike the date-and-time format sent with
        // requests.
        val durationLabel = "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)} ${requireActivity().getString(R.string.to)} ${DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)}"
        when (item.itemId) {
            R.id.menu_excel -> {
                // Columns come from getAlTitleItem rather than the filtered, ordered headers, so
                // exported columns follow that list and not the on-screen layout.
                ExcelExporter<ADASSummaryModel.AdasEventSummary>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.adas_summary),
                    durationLabel,
                    "adas_event_wise_summary",
                    ADASSummaryModel.AdasEventSummary.getAlTitleItem(),
                    summaryAdapter?.data
                )
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_pdf -> {
                PdfExporter<ADASSummaryModel.AdasEventSummary>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.adas_summary),
                    durationLabel,
                    "adas_event_wise_summary",
                    ADASSummaryModel.AdasEventSummary.getAlTitleItem(),
                    summaryAdapter?.data
                )
            }

            R.id.menu_schedule -> {
                openScheduleReport("2831", "2833")
                logFeature("report_schedule", trackingScreenName)
            }
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unregisters the launcher before the superclass teardown.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }
}
