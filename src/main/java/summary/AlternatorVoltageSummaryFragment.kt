/*
 * Shows a per-vehicle alternator voltage summary table for a chosen date range. initViews asks the
 * view model for the report's column headers, and the headers observer builds the table in
 * setupTable. It then either loads the report at once or opens the vehicle dialog, whose
 * onFilterApplied callback loads it. Date-filter results and vehicle selections reload through
 * loadReport, which fetches on the io scheduler, delivers on the main thread and ignores any
 * response that is not the latest. The options menu binds the search view to the current adapter
 * and offers exports, the vehicle filter and scheduling.
 */
package summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.network.ApiResult
import app.filter.BaseFragment
import com.gpssolutions.traksolution.R
import app.ui.binding.FragmentMasterReportMainBinding
import app.error.showReportError
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.map.Resource2
import app.map.ResultPresenter
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.AlternatorVoltageSummaryModel
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.alternatorvoltage.AlternatorVoltageDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.AppUtils
import app.date.DateRanges
import app.filter2.VehicleSelectionDialog
import app.dashboard2.CustomizedReportViewModel
import java.util.Calendar

class AlternatorVoltageSummaryFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener {

    /**
     * Stays null until the vehicle dialog is applied, so a single-device first load sends null as
     * the vehicle list.
     */
    private var vehicleIds: String? = null
    /**
     * "Open" is used only until the first filter or date change; after that every load sends
     * "Filter".
     */
    private var reportMode = "Open"
    /**
     * Increments on each loadReport, and showData keeps only the newest response. For example, if
     * loads 1 and 2 start back to back and response 1 arrives late, 1 != 2 and it is dropped.
     */
    private var reportRequest = 0

    /**
     * Assigned only in onCreateOptionsMenu, which reruns after each invalidateOptionsMenu.
     */
    private lateinit var searchView: MySearchView
    /**
     * Null until the headers arrive; calls made through ?. before then do nothing.
     */
    private var adapter: BaseTableAdapter<AlternatorVoltageSummaryModel>? = null
    private var filterDialog: VehicleSelectionDialog? = null

    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel

    /**
     * Preset index of the date dialog, passed to the dialog and the detail screen and read back
     * from the dialog's result.
     */
    private var datePosition: Int = 1

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val dateFilterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDateFilterResult(it)
    }

    /**
     * Keeps only showable headers, ordered by index: visible indexes 3 and 2 with a hidden 1 give
     * columns 2, then 3.
     */
    private fun setupTable(headerList: ArrayList<Header>) {
        // Only visible columns, in their configured order
        val headers = headerList.filter { it.showable }.sortedBy { it.index }
        // Each header result replaces the adapter and starts it with no rows.
        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            AlternatorVoltageSummaryModel.getTitleItems(requireActivity(), headers),
            ArrayList(),
            requireActivity().getString(R.string.master_object)
        )
        // Rebuilds the menu so the search view is bound to this new adapter rather than the old
        // one.
        requireActivity().invalidateOptionsMenu()
        // The listeners attach to the adapter just created, so they must run after it exists.
        setupSelectionListener()
        setupHeaderClickListener()
        setupItemClickListener()
    }

    private fun setupItemClickListener() {
        // The dates are sent as epoch milliseconds together with datePosition, so the detail
        // screen opens on the same range.
        adapter?.setOnLeftItemClick { _, model ->
            startActivity(
                Intent(activity, AlternatorVoltageDetailActivity::class.java)
                    .putExtra("EngineTemperatureDetailData", model)
                    .putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
            // Clears the session's selected ids whenever a row opens its detail screen.
            session.setSelectedIds("")
            AppUtils.hideKeyboard(activity, binding.root)
            searchView.clearFocus()
        }
    }

    private fun setupSelectionListener() {
        adapter?.addFilterConsumers(SummaryItemListener())
    }

    private fun setupHeaderClickListener() {
        // Sorts by the tapped column using the header's key to choose the field to compare.
        adapter?.setOnTitleSort { position, _, keyItem, _ ->
            adapter?.sortByColumn(position, ColumnComparator(keyItem))
        }
    }

    private fun loadReport(vehicleIds: String?) {
        // Without location enabled nothing is fetched or cleared, and only the settings request is
        // shown.
        if (isLocationEnabled()) {
            // Old rows are cleared before the request, so a slow or failed call leaves an empty
            // table rather than stale data.
            onRefreshRequested()
            adapter?.clearData()
            val request = ++reportRequest
            // Both range ends are sent as "dd-MM-yyyy HH:mm:ss" text in the device's calendar
            // time.
            remote.getAlternateVoltageSummary(
                session.userId,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
                vehicleIds,
                reportMode,
                session.subAction,
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<AlternatorVoltageSummaryModel>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<AlternatorVoltageSummaryModel>>) {
                        if (request != reportRequest) return
                        session.setSelectedIds("")
                        // A response with null data adds nothing, so the cleared table stays
                        // empty.
                        response.data?.let {
                            adapter?.addData(it)
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        // The fragment is the dialog's listener, so applying it calls onFilterApplied.
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)
        mCustomizedReportViewModel = ViewModelProvider(this).get(CustomizedReportViewModel::class.java)
        // The header request must come before observeViewModel, because the table is only built
        // from its result.
        mCustomizedReportViewModel.loadCustomizedReport("2680", "Overview")

        onRefreshRequested()
        observeViewModel()

        binding.btnDateFilter.setOnClickListener {
            onDateButtonClick(it)
        }
        // The first load, or the vehicle dialog, comes from the headers observer once the table
        // is built.
    }

    private fun onDateButtonClick(it: View) {
        // The dialog opens on the current range and preset; its result comes back in
        // onDateFilterResult.
        dateFilterLauncher.launch(
            Intent(
                requireActivity(),
                ReportDateDialogFilter::class.java
            ).apply {
                putExtra("from", startCalendar.time.time)
                putExtra("to", endCalendar.time.time)
                putExtra("datePosition", datePosition)
            })
    }

    /**
     * Company and branch ids are ignored, and the vehicle ids are kept so later date changes reuse
     * them.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        reportMode = "Filter"
        loadReport(this.vehicleIds)
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.ALTERNATOR_VOLTAGE))
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchMenu = menu.findItem(R.id.menu_search)
        searchView = searchMenu?.actionView as MySearchView
        searchView.setAdapter(adapter)
        // Sets up the schedule item for the same report id used when loading headers.
        updateScheduleMenu(menu, "2680")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu tap, but only the two exports use it, with dates only and no time.
        val subtitle =
            "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${
                DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)
            } ${requireActivity().getString(R.string.to)} ${
                DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
            }"
        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<AlternatorVoltageSummaryModel>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.alternator_voltage_summary),
                    subtitle,
                    trackingScreenName,
                    AlternatorVoltageSummaryModel.getAlTitleItem(),
                    adapter?.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<AlternatorVoltageSummaryModel>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.alternator_voltage_summary),
                    subtitle,
                    trackingScreenName,
                    AlternatorVoltageSummaryModel.getAlTitleItem(),
                    adapter?.data
                )
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_schedule -> {
                this.openScheduleReport("2680", "2681")
                logFeature("report_schedule", trackingScreenName)
            }
        }
        // Returns the superclass result even for items handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun onDateFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result without data changes nothing.
            val data = result.data ?: return
            // A missing extra falls back to the current time for that end of the range.
            startCalendar.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
            endCalendar.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = data.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
            reportMode = "Filter"
            // Reloads with the last applied vehicle ids, which may still be null.
            loadReport(vehicleIds)
        }
    }

    override fun onDestroy() {
        // Unregisters the date launcher before the fragment is destroyed.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    private fun observeViewModel() {
        // Ends the progress started in initViews; the table then waits for the headers result.
        hideProgress()
        // Tied to the view lifecycle, so a recreated view gets the latest headers again and
        // rebuilds the table.
        mCustomizedReportViewModel.headersLiveData.observe(this.viewLifecycleOwner) { result ->
            when (result) {
                is Resource2.Success -> {
                    setupTable(result.data)
                    // With one device there is nothing to choose, so the report loads directly;
                    // otherwise the dialog must be applied first.
                    if (AppUtils.hasSingleDevice()) {
                        loadReport(vehicleIds)
                    } else {
                        filterDialog?.show()
                    }
                }

                is Resource2.Error -> {
                    result.showReportError(requireActivity())
                }

                else -> {}
            }
        }
    }


    /**
     * Screen name passed to logFeature and to both exports.
     */
    override val trackingScreenName: String
        get() = "battery_voltage_summary"

    // Orders rows by the column whose header key was tapped
    private class ColumnComparator(private val key: String) :
        Comparator<AlternatorVoltageSummaryModel> {
        /**
         * Text columns compare ignoring case and the numeric columns compare by value; an unknown
         * key returns 0, treating the two rows as equal.
         */
        override fun compare(
            a: AlternatorVoltageSummaryModel,
            b: AlternatorVoltageSummaryModel,
        ): Int {

            return when (key) {
                "object" -> a.objectNumber.compareTo(b.objectNumber, true)
                "running" -> a.running.compareTo(b.running, true)
                "idle" -> a.idle.compareTo(b.idle, true)
                "min_voltage" -> a.minVoltage.compareTo(b.minVoltage)
                "max_voltage" -> a.maxVoltage.compareTo(b.maxVoltage)
                "no_of_times_above_ideal" -> a.noAboveIdeal.compareTo(b.noAboveIdeal)
                "no_of_times_below_ideal" -> a.noBelowIdeal.compareTo(b.noBelowIdeal)
                "distance" -> a.distance.compareTo(b.distance)
                else -> 0
            }
        }

    }

    /**
     * Registered through addFilterConsumers in setupSelectionListener; it declares no members of
     * its own.
     */
    private class SummaryItemListener :
        BaseTableAdapter.FilterConsumer<AlternatorVoltageSummaryModel>

}
