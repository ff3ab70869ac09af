/*
 * Shows an engine temperature summary report as a table. Column headers are requested through a
 * view model first, and when they arrive the table adapter is built from them; only after that are
 * rows fetched from the remote service for the chosen date range and vehicles. Date range changes
 * come back from a date dialog activity through an activity result launcher, and vehicle changes
 * come through the VehicleSelectionDialog callback; both switch filterMode to "Filter" and reload.
 * Tapping a row opens a detail screen with the same range, and menu actions export the loaded
 * rows, reopen the vehicle filter or open scheduling.
 */
package app.jalsavo.obd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import app.filter.BaseFragment
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.dashboard2.CustomizedReportViewModel
import app.error.showReportError
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.network.ApiResult
import app.map.Resource2
import app.map.ResultPresenter
import io.reactivex.schedulers.Schedulers
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import welratec.jalsavo.models.EngineTempretureSummaryModel
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.enginetemperature.EngineTemperatureDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.AppUtils
import app.date.DateRanges
import app.filter2.VehicleSelectionDialog
import java.util.Calendar

class EngineTemperatureSummaryFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate), VehicleSelectionDialog.SelectionListener {

    /**
     * Assigned in initViews before observeReport subscribes to its headersLiveData, so it is set
     * before any header result is handled.
     */
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    /**
     * Assigned only in onCreateOptionsMenu, and the row click handler uses it.
     */
    private lateinit var searchView: MySearchView

    /**
     * Null until headers arrive, and replaced on each header result; every use goes through ?. so
     * earlier calls do nothing.
     */
    private var tableAdapter: BaseTableAdapter<EngineTempretureSummaryModel>? = null
    /**
     * Holds the vehicle ids from the last vehicle filter, or null if none was applied; it is sent
     * unchanged with each report request.
     */
    private var vehicleIds: String? = null
    /**
     * Range preset that is sent to the date dialog and read back from it; 1 is also the fallback
     * when the result lacks it.
     */
    private var datePosition = 1
    /**
     * Sent with each request; it starts as "Open" and stays "Filter" once any date or vehicle
     * filter has been applied.
     */
    private var filterMode = "Open"
    private var filterDialog: VehicleSelectionDialog? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    private val filterLauncher = registerForActivityResult(StartActivityForResult()) { onFilterResult(it) }

    /**
     * Keeps showable headers ordered by index, so headers with index 3, 1 and 2, where 2 is
     * hidden, give the columns 1 then 3. The new adapter replaces any earlier one along with its
     * rows.
     */
    private fun bindHeaders(headers: ArrayList<Header>) {
        val displayedHeaders = headers.filter { it.showable }
        val sorted = displayedHeaders.sortedWith(HeaderComparator())

        tableAdapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            EngineTempretureSummaryModel.getTitleItems(requireActivity(), sorted),
            arrayListOf<TitleItem>(),
            requireActivity().getString(R.string.master_object)
        )

        // Rebuilds the menu so onCreateOptionsMenu binds the search view to the new adapter.
        requireActivity().invalidateOptionsMenu()
        // These listeners attach to the adapter just built, so they must run after it is assigned.
        clearSelectionListener()
        setupSortListener()
        setupRowClick()
    }

    private fun setupRowClick() {
        // The clicked row and the current range and preset go to the detail screen so it opens
        // with the same filter. The search text is then reset and the keyboard closed.
        tableAdapter?.setOnLeftItemClick { _, item ->
            val intent = Intent(activity, EngineTemperatureDetailActivity::class.java).apply {
                putExtra("EngineTemperatureData", item)
                putExtra("from", startCalendar.time.time)
                putExtra("to", endCalendar.time.time)
                putExtra("datePosition", datePosition)
            }
            startActivity(intent)
            session.searchText = ""
            AppUtils.hideKeyboard(activity, binding.root)
            searchView.clearFocus()
        }
    }

    private fun clearSelectionListener() {
        // Registers a consumer that overrides no members of its own.
        tableAdapter?.addFilterConsumers(EmptySelectionListener())
    }

    private fun setupSortListener() {
        // A title tap sorts that column with a comparator chosen by the column key.
        tableAdapter?.setOnTitleSort { index, _, keyItem, _ ->
            tableAdapter?.sortByColumn(index, SortComparator(keyItem))
        }
    }

    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)

        // Initialize dialog
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)

        // Create ViewModel
        mCustomizedReportViewModel = ViewModelProvider(this)[CustomizedReportViewModel::class.java]
        // Asks for the report layout; the result arrives later in headersLiveData.
        mCustomizedReportViewModel.loadCustomizedReport("2678", "Overview")

        onRefreshRequested()
        observeReport()

        binding.btnDateFilter.setOnClickListener { onDateButtonClick(it) }
    }

    private fun onDateButtonClick(it: View) {
        // Passes the current range and preset so the dialog opens on them.
        val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java).apply {
            putExtra("from", startCalendar.time.time)
            putExtra("to", endCalendar.time.time)
            putExtra("datePosition", datePosition)
        }
        filterLauncher.launch(intent)
    }

    private fun onFilterResult(result: ActivityResult) {
        // A cancelled result, or one without data, leaves the range unchanged. A missing "from" or
        // "to" falls back to the current time.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return

            startCalendar.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
            endCalendar.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = data.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
            filterMode = "Filter"
            loadReport(vehicleIds)
        }
    }

    /**
     * Only vehicleIds is kept; the company and branch ids are not used here.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        filterMode = "Filter"
        loadReport(this.vehicleIds)
        logFeature("report_filter", trackingScreenName)
    }

    private fun observeReport() {
        hideProgress()
        mCustomizedReportViewModel.headersLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource2.Success<List<Header>> -> {
                    // After the table is built, a user with a single device gets the report at
                    // once. Anyone else gets the vehicle dialog first, and loading then follows
                    // from onFilterApplied.
                    bindHeaders(resource.data as ArrayList<Header>)
                    if(AppUtils.hasSingleDevice()) loadReport(vehicleIds) else filterDialog?.show()
                }
                is Resource2.Error -> resource.showReportError(
                    requireActivity()
                )
            }
        }
    }

    private fun loadReport(vehicleIds: String?) {
        // Without location enabled nothing is fetched, and location settings are requested
        // instead.
        if (isLocationEnabled()) {
            onRefreshRequested()
            // Old rows are cleared first, so a response with no data leaves the table empty.
            tableAdapter?.clearData()
            // Both ends of the range are sent as "dd-MM-yyyy HH:mm:ss". The request runs on the io
            // scheduler, and its result is delivered on the main thread, where the adapter is
            // touched.
            remote.getEngineTemperaturesSummary(
                session.userId,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
                vehicleIds,
                filterMode,
                session.subAction
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<EngineTempretureSummaryModel>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<EngineTempretureSummaryModel>>) {
                        session.searchText = ""
                        // Clears the search text so newly added rows are not hidden by an old
                        // query.
                        response.data?.let { tableAdapter?.addData(it) }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    private class HeaderComparator : Comparator<Header> {
        override fun compare(o1: Header, o2: Header): Int {
            // Orders headers by ascending index.
            return compareValues(o1.index, o2.index)
        }
    }

    private class EmptySelectionListener :
        BaseTableAdapter.FilterConsumer<EngineTempretureSummaryModel>

    private class SortComparator(private val keyItem: String) :
        Comparator<EngineTempretureSummaryModel> {
        public override fun compare(lhs: EngineTempretureSummaryModel, rhs: EngineTempretureSummaryModel): Int {
            // Object, running and idle compare as text ignoring case; the other keys use the
            // natural order of their values. An unknown key returns 0, so every pair compares
            // equal.
            return when (keyItem) {
                "object" -> lhs.objectNumber.compareTo(rhs.objectNumber, true)
                "max_temperature" -> lhs.maxTemperature.compareTo(rhs.maxTemperature)
                "min_temperature" -> lhs.minTemperature.compareTo(rhs.minTemperature)
                "no_of_times_above_ideal" -> lhs.noAboveIdeal.compareTo(rhs.noAboveIdeal)
                "no_of_times_below_ideal" -> lhs.noBelowIdeal.compareTo(rhs.noBelowIdeal)
                "distance" -> lhs.distance.compareTo(rhs.distance)
                "running" -> lhs.running.compareTo(rhs.running, true)
                "idle" -> lhs.idle.compareTo(rhs.idle, true)
                else -> 0
            }
        }
    }

    /**
     * Used as the screen name in feature logs.
     */
    override val trackingScreenName: String get() = "engine_temperature_summary"

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Sets the title, then starts header loading through initViews.
        setActionBarTitle(requireActivity().getString(R.string.ENGINE_TEMPERATURE))
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val item = menu.findItem(R.id.menu_search)
        // The search view is bound to whatever adapter exists now, which is null before headers
        // arrive; bindHeaders rebinds it through invalidateOptionsMenu.
        searchView = item?.actionView as MySearchView
        searchView.setAdapter(tableAdapter)
        updateScheduleMenu(menu, "2678")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds a "duration: from ... to ..." line from localized strings and "dd-MM-yyyy" dates.
        // It is built for every item but used only by the two exports.
        var duration = requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from) + " "
        duration += DateRanges.formatDate("dd-MM-yyyy", startCalendar.time) + " "
        duration += requireActivity().getString(R.string.to) + " " + DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)

        when (item.itemId) {
            // Exports the rows currently held by the adapter, or null if no adapter exists yet.
            R.id.menu_pdf -> PdfExporter<EngineTempretureSummaryModel>(requireActivity()).exportReport(
                requireActivity().getString(R.string.engine_temperature_summary), duration,
                "engine_temperature_summary", EngineTempretureSummaryModel.getAlTitleItem(), tableAdapter?.data
            )
            R.id.menu_excel -> ExcelExporter<EngineTempretureSummaryModel>(requireActivity()).exportReport(
                requireActivity().getString(R.string.engine_temperature_summary), duration,
                "engine_temperature_summary", EngineTempretureSummaryModel.getAlTitleItem(), tableAdapter?.data
            )
            R.id.menu_filter -> {
                // Hides the keyboard before the vehicle dialog opens over the search field.
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_schedule -> {
                openScheduleReport("2678", "2679")
                logFeature("report_schedule", trackingScreenName)
            }
        }
        // Every case falls through to super, so its return value is what the menu receives.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unregisters the launcher before the fragment is destroyed.
        filterLauncher.unregister()
        super.onDestroy()
    }

}
