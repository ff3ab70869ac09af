package app.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.FilterDialog
import app.date.AppUtils
import app.date.DateRanges
import app.error.setVisible
import app.error.showReportError
import app.filter.BaseFragment
import app.filter.BaseRecyclerAdapter
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.DataFrameLayout
import app.map.Resource2
import app.report2.ReportViewMode
import app.ui.binding.FragmentBaseReportBinding
import com.gpssolutions.traksolution.R
import overview.table.TableRowProvider
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welratec.jalsavo.models.Header
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter

/**
 * Base of the summary report screens: loads the report's column headers, builds the table and the
 * card list from them, keeps the date range, the filter dialog and the open/filter mode sent with
 * each request, and handles search, filter, export and schedule from the menu. A subclass names
 * the report, builds its table, list and filter dialog, and fetches its rows in [loadData].
 */
abstract class BaseReportFragment<T : TableRowProvider> :
    BaseFragment<FragmentBaseReportBinding>(FragmentBaseReportBinding::inflate),
    ReportScreen<T> {

    lateinit var viewModel: ReportViewModel
        private set
    var tableAdapter: BaseTableAdapter<T>? = null
        private set
    var recyclerAdapter: BaseRecyclerAdapter<T, *>? = null
        private set
    var filterDialog: FilterDialog? = null
    var filterMenuItem: MenuItem? = null
    /** The report's own view from getDefaultFilter (e.g. the load chart), once it is added above the table. */
    var chartView: DataFrameLayout<*>? = null
        private set

    /** Index of the picked range in the date filter; 1 until the user picks another. */
    var datePosition: Int = 1

    /** Sent with each request: "Open" for the first load, "Filter" once the user has filtered. */
    var reportMode: String = "Open"

    /** Whether the table (mode 0) or the card list is shown. */
    var dateRange = ReportViewMode()
        private set

    /** The report's showable column headers in index order, once loaded. */
    var headers: List<Header> = emptyList()
        private set

    /** Page of the rows to request next, for reports that load in pages. */
    var pageNumber: Int = 0
    private var titleItems = ArrayList<TitleItem>()
    private val dateFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDateFilterResult(it) }

    /** The dialog opened from the filter menu item; null for a report without one. */
    abstract fun createFilterDialog(): FilterDialog?

    /** Shimmer placeholder layout and how many times it repeats while the rows load. */
    open fun getShimmerLayout(): Pair<Int, Int> = ReportScreen.DefaultImpls.getShimmerLayout(this)

    /** A view shown above the data, or null for none. */
    open fun getDefaultFilter(): DataFrameLayout<*>? = ReportScreen.DefaultImpls.getDefaultFilter(this)

    /** The date range position the report opens with, or -1 to keep [datePosition]. */
    open fun getDefaultDatePosition(): Int = ReportScreen.DefaultImpls.getDefaultDatePosition(this)

    override val trackingScreenName: String
        get() = getReportKey()

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setActionBarTitle(getSummaryTitle())
        viewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        getDefaultDatePosition().takeIf { it != -1 }?.let { datePosition = it }
        // A report without a numeric screen id keeps screen 0 for its view mode.
        dateRange.screenId = getScreenId().toIntOrNull() ?: 0
        filterDialog = createFilterDialog()
        recyclerAdapter = createAdapter()
        getDefaultFilter()?.let { chartView = it; binding.panelData.addView(it) }
        binding.panelCardView.recyclerView.adapter = recyclerAdapter
        updateDateFilterTitle()
        binding.panelDateFilter.dateFilterButton.setOnClickListener { openDateFilter() }
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            loadData()
        }
        viewModel.getHeaders().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource2.Success -> onHeadersLoaded(resource.data)
                is Resource2.Error -> {
                    hideProgress()
                    showReportError(resource, requireActivity())
                }
                else -> {}
            }
        }
        showLoading(true)
        // Asked once the view has started: an answer that comes back inside the call then reaches the
        // observer before the view model clears it
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The view mode stored for this screen, else the user's default (as BaseReportDetailActivity)
            withContext(Dispatchers.IO) {
                database.reportViewModeDao().findById(dateRange.screenId)?.let { dateRange = it }
                    ?: also { dateRange.reportMode = session.defaultReportView }
            }
            viewModel.fetchCustomizedReportData(getMenuId(), getCategory())
        }
    }

    /**
     * Builds the table from the showable headers in index order, then lets the report start with
     * [onReady]; the table has no rows until [loadData] fetches them.
     */
    private fun onHeadersLoaded(loaded: List<Header>) {
        headers = loaded.filter { it.showable }.sortedWith(compareBy { it.index })
        titleItems = getTitleItems(headers)
        tableAdapter = createTable(binding.panelTableView.fixTableLayout, titleItems, ArrayList(), getObjectLabel())
        // A report without a table shows its cards
        if (tableAdapter == null) dateRange.reportMode = 1
        tableAdapter?.onLeftItemClick = { _, item -> openDetail(item) }
        recyclerAdapter?.itemClickListener = { _, item -> openDetail(item) }
        // The menu's search view was given the table before there was one
        requireActivity().invalidateOptionsMenu()
        showLoading(false)
        onReady()
    }

    /** Opens the detail of a tapped row; a report whose rows open nothing keeps this default. */
    override fun openDetail(item: T) {
    }

    /** Shows the loading shimmer; a subclass calls this first, then requests its rows. */
    override fun loadData() {
        showLoading(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        if (view != null) {
            showLoading(false)
        }
    }

    /** Hides the progress, then fills the table and the card list with the loaded rows, or shows the error. */
    fun showRows(result: Resource2<ArrayList<T>>) {
        hideProgress()
        if (result is Resource2.Success) {
            session.searchText = ""
            tableAdapter?.addData(result.data)
            recyclerAdapter?.setItems(result.data)
        } else if (result is Resource2.Error) {
            showReportError(result, requireActivity())
        }
    }

    /** Switches between the table (mode 0) and the card list. */
    fun updateReportMode(mode: Int) {
        dateRange.reportMode = mode
        updatePanelVisibility()
    }

    /** Shows or hides the date filter panel above the data. */
    fun setFilterVisible(visible: Boolean) {
        binding.panelDateFilter.root.setVisible(visible)
    }

    /** Lets pull-to-refresh reload the report, or turns it off. */
    fun setRefreshEnabled(enabled: Boolean) {
        binding.swipeRefresh.isEnabled = enabled
    }

    /** An intent for [activity] carrying the report's date range and range position. */
    fun createIntent(activity: Class<*>): Intent =
        Intent(requireActivity(), activity)
            .putExtra("from", startCalendar.timeInMillis)
            .putExtra("to", endCalendar.timeInMillis)
            .putExtra("datePosition", datePosition)

    /** Shows the shimmer placeholders in place of the data, or the data panel again. */
    fun showLoading(show: Boolean) {
        if (show) {
            inflateShimmerRows()
            binding.panelCardView.root.setVisible(false)
            binding.panelTableView.root.setVisible(false)
            binding.panelShimmerLayout.isVisible = true
            binding.panelShimmerLayout.startShimmer()
        } else {
            binding.panelShimmerLayout.stopShimmer()
            binding.panelShimmerLayout.isGone = true
            updatePanelVisibility()
        }
    }

    private fun updatePanelVisibility() {
        val tableMode = dateRange.reportMode == 0
        binding.panelCardView.root.setVisible(!tableMode)
        binding.panelTableView.root.setVisible(tableMode)
    }

    private fun inflateShimmerRows() {
        binding.panelShimmer.removeAllViews()
        val (layout, count) =
            if (dateRange.reportMode == 0) Pair(R.layout.lay_report_table_shimmer_item, 30) else getShimmerLayout()
        val inflater = LayoutInflater.from(requireActivity())
        repeat(count) {
            binding.panelShimmer.addView(inflater.inflate(layout, binding.panelShimmer, false))
        }
    }

    private fun updateDateFilterTitle() {
        binding.panelDateFilter.dateFilterTitle.text =
            getHeaderText(datePosition, startCalendar, endCalendar)
    }

    private fun openDateFilter() {
        dateFilterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", startCalendar.timeInMillis)
                .putExtra("to", endCalendar.timeInMillis)
                .putExtra("datePosition", datePosition)
        )
    }

    private fun onDateFilterResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        startCalendar.timeInMillis = data.getLongExtra("from", startCalendar.timeInMillis)
        endCalendar.timeInMillis = data.getLongExtra("to", endCalendar.timeInMillis)
        datePosition = data.getIntExtra("datePosition", datePosition)
        updateDateFilterTitle()
        reportMode = "Filter"
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search)?.actionView as? MySearchView)?.setAdapter(tableAdapter)
        filterMenuItem = menu.findItem(R.id.menu_filter)
        filterMenuItem?.isVisible = filterDialog != null
        // The table/card switch, where the account lets its user choose and the report has a table
        menu.findItem(R.id.menu_table)?.isVisible = session.isReportViewOption && tableAdapter != null
        menu.findItem(R.id.menu_card)?.isVisible = session.isReportViewOption && tableAdapter != null
        updateScheduleMenu(menu, getScreenId())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exports are titled with the report range as day-month-year.
        val subTitle = getString(R.string.duration) + ": " + getString(R.string.from) + " " +
            DateRanges.formatDate("dd-MM-yyyy", startCalendar.time) + " " + getString(R.string.to) + " " +
            DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_pdf -> PdfExporter<T>(requireActivity())
                .exportReport(getPageTitle(), subTitle, getReportKey(), titleItems, tableAdapter?.data)
            R.id.menu_excel -> ExcelExporter<T>(requireActivity())
                .exportReport(getPageTitle(), subTitle, getReportKey(), titleItems, tableAdapter?.data)
            R.id.menu_table, R.id.menu_card -> {
                // Kept for the screen: stored here and sent to the server
                updateReportMode(if (item.itemId == R.id.menu_table) 0 else 1)
                viewModel.updateReportMode(dateRange)
            }
            R.id.menu_schedule -> {
                openScheduleReport(getScreenId(), getMenuId())
                logFeature("report_schedule", getReportKey())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        dateFilterLauncher.unregister()
        super.onDestroy()
    }
}
