/*
 * Shows a report either as a fixed table or as a card list, chosen by dateRange.reportMode, where
 * 0 means the table. onCreate loads the screen's saved view mode and cached headers from the local
 * database on the IO dispatcher. It then either asks the ViewModel to fetch headers or posts the
 * cached ones as a Success, and the headers observer builds the table and calls loadData. A filter
 * result rewrites the shared fromCalendar, toCalendar and datePosition and reloads. The export
 * menu sends the table adapter's data with the sorted headers to the PDF or Excel exporter.
 */
package app.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.date.DateRanges
import app.error.setVisible
import app.error.showReportError
import app.filter.BaseActivity
import app.filter.BaseRecyclerAdapter
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.DataFrameLayout
import app.map.Resource2
import app.report2.ReportViewMode
import app.ui.binding.ActivityBaseReportDetailBinding
import com.gpssolutions.traksolution.R
import overview.table.TableRowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.Header
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator

abstract class BaseReportDetailActivity<T : TableRowProvider> :
    BaseActivity<ActivityBaseReportDetailBinding>(ActivityBaseReportDetailBinding::inflate),
    ReportScreen<T> {

    var pageNumber: Int = 0
    var loading: Boolean = false
    lateinit var viewModel: ReportViewModel
    /**
     * Stays null until onHeadersLoaded builds the table, so an export before then passes null
     * data.
     */
    var tableAdapter: BaseTableAdapter<T>? = null
    var cardAdapter: BaseRecyclerAdapter<T, *>? = null
    var headerView: DataFrameLayout<*>? = null
    /**
     * Starts at 1 and is overwritten by the intent extras in onHeadersLoaded and by each accepted
     * filter result.
     */
    var datePosition: Int = 1
    /**
     * Switched to "Filter" once a filter result is applied.
     */
    var reportMode = "Open"
    /**
     * The setter gets another JVM name because a generated setSubtitle(String) would clash with
     * the setSubtitle(String) method called in onHeadersLoaded.
     */
    @set:JvmName("setSubtitle2") var subtitle: String = ""
    var reportHeader: String = ""
    var fromLabel: String = ""
    var toLabel: String = ""
    var summaryText: String = ""
    /**
     * Carries screenId and reportMode, and is replaced wholesale when the database holds a stored
     * row for this screen.
     */
    var dateRange = ReportViewMode()
    /**
     * Only showable headers, sorted by index; the exports reuse this list so their columns match
     * the table.
     */
    private var headers: List<Header> = mutableListOf()
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires; every result goes to onFilterResult.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilterResult(it) }

    /**
     * Updates the visibility of panels based on the current report mode.
     */
    private fun updatePanelVisibility() {
        // Any mode other than 0 shows the card panel; the card date-filter panel is hidden in both
        // cases.
        val isReportModeDefault = dateRange.reportMode == 0
        binding.panelCardView.root.setVisible(!isReportModeDefault)
        binding.panelTableView.root.setVisible(isReportModeDefault)
        binding.panelCardViewDateFilter.root.setVisible(false)
    }

    abstract fun getReportTitle(): String

    /** Card-mode shimmer: the placeholder layout and how many rows of it are shown. */
    open fun getShimmerConfig(): Pair<Int, Int> = ReportScreen.DefaultImpls.getShimmerLayout(this)

    /** An optional view shown above the report data; null adds nothing. */
    open fun createHeaderView(): DataFrameLayout<*>? = ReportScreen.DefaultImpls.getDefaultFilter(this)

    /** Opens the detail of a tapped row; a report whose rows open nothing keeps this default. */
    open fun onItemClick(item: T) {
    }

    override fun openDetail(item: T) = onItemClick(item)

    /**
     * Displays shimmer effect rows during loading.
     */
    private fun inflateRows() {
        try {
            // Clears earlier placeholders so repeated loading calls don't stack rows.
            binding.panelShimmer.removeAllViews()
            if (dateRange.reportMode == 0) {
                // Table mode always uses 30 table-shaped placeholder rows.
                for (i in 0 until 30) {
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.lay_report_table_shimmer_item, null)
                    binding.panelShimmer.addView(view)
                }
            } else {
                // getShimmerConfig is read for both the count and the layout; for Pair(layout, 8)
                // eight copies of layout are added.
                for (i in 0 until getShimmerConfig().second) {
                    val view =
                        LayoutInflater.from(this).inflate(getShimmerConfig().first, null)
                    binding.panelShimmer.addView(view)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the table from the loaded headers and applies the date range passed in the intent.
     */
    private fun onHeadersLoaded(headers: ArrayList<Header>) {
        val filteredHeaders = headers.filter { it.showable }
        this@BaseReportDetailActivity.headers = filteredHeaders.sortedWith(HeaderIndexComparator())
        // The table starts with no rows; loadData fills it afterwards.
        val adapter = createTable(
            binding.panelTableView.fixTableLayout,
            getTitleItems(this@BaseReportDetailActivity.headers),
            ArrayList(),
            getObjectLabel()
        )
        tableAdapter = adapter
        onReady()
        loadData()
        setActionBarLabel(getSummaryTitle())
        binding.panelCardViewDateFilter.dateFilterTitle.text =
            getHeaderText(datePosition, fromCalendar, toCalendar, getMenuId() == "3510")
        // Uses the same keys that buildIntent writes; if an extra is missing the calendar is set
        // to 0 millis and the position to 1.
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0)
        datePosition = intent.getIntExtra("datePosition", 1)
        setSubtitle(
            getHeaderText(
                datePosition, fromCalendar, toCalendar, getMenuId() == "3510"
            )
        )
        // The table's left-column clicks and the card clicks both go to onItemClick, which
        // subclasses override.
        tableAdapter?.onLeftItemClick = { _, item -> onItemClick(item) }
        cardAdapter?.itemClickListener = { _, item -> onItemClick(item) }
    }

    private fun onFilterResult(result: ActivityResult) {
        // Only an OK result that carries data is applied; a missing from or to extra falls back to
        // the current time.
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                fromCalendar.timeInMillis =
                    data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                toCalendar.timeInMillis =
                    data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                binding.panelCardViewDateFilter.dateFilterTitle.text =
                    getHeaderText(datePosition, fromCalendar, toCalendar, getMenuId() == "3510")
                reportMode = "Filter"
                loadData()
            }
        }
    }

    /**
     * Sets up observers for ViewModel data.
     */
    private fun observeViewModel() {
        viewModel.getHeaders().observe(this) {
            handleViewState(it)
        }
    }

    /**
     * Handles different states of the view model's response.
     */
    private fun handleViewState(resource: Resource2<ArrayList<Header>>?) {
        // Any other state, including null, is ignored.
        if (resource is Resource2.Success) {
            onHeadersLoaded(resource.data)
        } else if (resource is Resource2.Error) {
            showReportError(resource, this)
        }
    }

    /**
     * Hides progress bar and shimmer effect.
     */
    override fun hideProgress() {
        super.hideProgress()
        // Also stops the shimmer and brings back the panel that suits the current mode.
        showLoading(false)
    }

    /**
     * Stores the given report mode and updates which panels are shown.
     */
    fun updateReportMode(mode: Int) {
        dateRange.reportMode = mode
        updatePanelVisibility()
    }

    /**
     * Builds an intent with a destination activity and includes the selected date range and date position.
     *
     * @param activity The destination activity class.
     * @return Configured intent.
     */
    fun buildIntent(activity: Class<*>): Intent {
        // The extras "from" and "to" are epoch millis, so a screen built on this class can read
        // them back in onHeadersLoaded.
        return Intent(Intent(this, activity)).apply {
            putExtra("from", fromCalendar.time.time)
            putExtra("to", toCalendar.time.time)
            putExtra("datePosition", datePosition)
        }
    }

    /**
     * Displays or hides the loading shimmer layout based on the provided boolean.
     *
     * @param show If true, shows the shimmer loading layout. Otherwise, hides it.
     */
    fun showLoading(show: Boolean) {
        // While loading, both data panels are hidden; when hiding, updatePanelVisibility picks the
        // panel again from the current reportMode.
        if (show) {
            inflateRows()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        setActionBarLabel(getSummaryTitle())
        // The ViewModel must exist before the coroutine and observeViewModel use it.
        viewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        cardAdapter = createAdapter()
        headerView = createHeaderView()
        headerView?.let {
            binding.panelData.addView(it)
        }
        binding.panelCardView.recyclerView.adapter = cardAdapter
        CoroutineScope(Dispatchers.Main).launch {
            // getScreenId must be a numeric string, or toInt throws.
            dateRange.screenId = getScreenId().toInt()
            withContext(Dispatchers.IO) {
                // A stored row replaces dateRange; when findById returns null, let yields null and
                // the elvis branch applies the preference default view.
                getDatabase().reportViewModeDao().findById(dateRange.screenId)?.let { dateRange = it }
                    ?: also { dateRange.reportMode = getPreferences().defaultReportView }

                withContext(Dispatchers.IO) {
                    // Headers are cached per menu id, so getMenuId must also be numeric.
                    val headers: MutableList<Header> =
                        getDatabase().headerDao().getHeadersByScreen(getMenuId().toInt())
                    withContext(Dispatchers.Main) {
                        showLoading(true)
                        // With no cached headers the ViewModel fetches them and the result arrives
                        // through the observer; otherwise the cached list is posted directly as a
                        // Success.
                        if (headers.isNullOrEmpty()) {
                            viewModel.fetchCustomizedReportData(getMenuId(), getCategory())
                            showLoading(true)
                        } else {
                            viewModel.getHeaders().value =
                                Resource2.Success(headers as ArrayList<Header>)
                        }
                    }
                }
            }
        }
        // The observer is registered synchronously in onCreate, so headers posted later by the
        // coroutine or the fetch reach handleViewState.
        observeViewModel()
    }

    override fun onCreateOptionsMenu(itemMenu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, itemMenu)
        itemMenu?.apply {
            // updateMenuVisibility decides which of the inflated export items stay visible.
            updateMenuVisibility(this)
        }
        return super.onCreateOptionsMenu(itemMenu)
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown so no filter result is delivered to a
        // destroyed activity.
        filterLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds "<report title> <from label> dd-MM-yyyy <to label> dd-MM-yyyy" from the current
        // calendars for the export heading.
        val title =
            "${getReportTitle()} ${getString(R.string.from)} ${DateRanges.formatDate("dd-MM-yyyy", fromCalendar.time)} ${getString(R.string.to)} ${DateRanges.formatDate("dd-MM-yyyy", toCalendar.time)}"

        when (item.itemId) {
            R.id.menu_pdf -> {
                // PDF and Excel get identical arguments, and each receives only the rows currently
                // held by the table adapter.
                PdfExporter<T>(this).exportReport(
                    getPageTitle(), title, getReportKey(), getTitleItems(headers), tableAdapter?.data
                )
            }

            R.id.menu_excel -> {
                ExcelExporter<T>(this).exportReport(
                    getPageTitle(), title, getReportKey(), getTitleItems(headers), tableAdapter?.data
                )
            }
        }
        // Returns the superclass result even for the export items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Comparator for sorting [Header] objects by their index field.
     *
     * Used with [sortedWith] to ensure headers are ordered consistently for display.
     */
    private class HeaderIndexComparator : Comparator<Header> {
        override fun compare(a: Header, b: Header): Int {
            // Sorts ascending by index; sortedWith is stable, so headers with equal indexes keep
            // their database order.
            return compareValues(a.index, b.index)
        }
    }
}
