/*
 * Shows a temperature summary table for a chosen date range and vehicle selection, and opens a
 * detail screen when a row is tapped. On view setup the fragment asks CustomizedReportViewModel
 * for column headers. When they arrive, updateTable builds a fresh BaseTableAdapter, and the
 * report is then either fetched at once or the vehicle dialog is shown first. The date filter
 * activity and the vehicle dialog both write into shared state (startCalendar, endCalendar,
 * datePosition, vehicleIds, status) and then call fetchReport, which sends that state to
 * remote.getTemperatureSummary and feeds the reply into the adapter. Because adapter is lateinit,
 * fetching, exporting and search wiring each check whether it is initialized.
 */
package app.temperature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import app.date.AppUtils
import app.date.DateRanges
import app.dashboard2.CustomizedReportViewModel
import app.error.showReportError
import app.filter.BaseFragment
import app.filter2.VehicleSelectionDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.map.Resource2
import app.network.ApiResult
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import app.ui.binding.FragmentMasterReportMainBinding
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.MasterTemperatureSummaryItem
import welratec.jalsavo.reports.temperature.TemperatureDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.ArrayList
import java.util.Calendar
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TemperatureSummaryFragment :
    BaseFragment<FragmentMasterReportMainBinding>(
        FragmentMasterReportMainBinding::inflate
    ), VehicleSelectionDialog.SelectionListener {
    /**
     * Stays empty until onFilterApplied runs, so the single-device path in handleViewState sends
     * an empty selection.
     */
    private var vehicleIds: String = ""
    /**
     * Shown by getHeaderText and passed to the date and detail screens with the range; a date
     * result without it falls back to 1.
     */
    private var datePosition: Int = 1
    /**
     * Sent with every report request; starts as "Open", becomes "Filter" once either filter is
     * applied, and nothing here sets it back.
     */
    private var status: String = "Open"


    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires.
     */
    private val dateFilterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDateFilterResult(it)
    }


    /**
     * Replaced on every headers result; entry points that can run before headers load check
     * isInitialized first.
     */
    private lateinit var adapter: BaseTableAdapter<MasterTemperatureSummaryItem>

    /**
     * Only showable headers are kept, ordered by index; for headers with index 2 (shown), 0
     * (shown) and 1 (hidden), the table gets columns 0 then 2.
     */
    private fun updateTable(activeHeaders: ArrayList<Header>) {
        // Filter and sort headers
        val visibleHeaders = activeHeaders
            .filter { it.showable }
            .sortedBy { it.index }

        val fixedTableLayout = binding.panelTableView.fixTableLayout
        val titleItems = MasterTemperatureSummaryItem.getTitleItems(requireActivity(), visibleHeaders)

        // The new adapter starts empty; rows only arrive through fetchReport, which
        // handleViewState calls after this returns.
        adapter = BaseTableAdapter(
            fixedTableLayout,
            titleItems,
            ArrayList(),
            requireActivity().getString(R.string.master_object)
        )
        // Rebuilding the options menu re-runs onCreateOptionsMenu, which reassigns searchView,
        // connects it to the new adapter and refreshes the menu items.
        requireActivity().invalidateOptionsMenu()
        // Attach listeners
        setAdapterListener()
        setSortListener()
        setItemClickListener()

    }

    private fun setItemClickListener() {
        // The detail screen gets the tapped row plus the table's current range in epoch
        // milliseconds and datePosition; search text, keyboard and search focus are then cleared.
        adapter.setOnLeftItemClick { position, _ ->

            val selectedItem = adapter.getItem(position)

            val intent = Intent(activity, TemperatureDetailActivity::class.java)

            intent.putExtra("temperatureSummaryData", selectedItem)
            intent.putExtra("from", startCalendar.time.time)
            intent.putExtra("to", endCalendar.time.time)
            intent.putExtra("datePosition", datePosition)
            startActivity(intent)
            session.searchText = ""
            AppUtils.hideKeyboard(activity, binding.root)

            searchView.clearFocus()
        }

    }

    private fun setAdapterListener() {
        // The registered FilterConsumer overrides nothing, so it relies on the interface's own
        // defaults.
        adapter.addFilterConsumers(object : BaseTableAdapter.FilterConsumer<MasterTemperatureSummaryItem> {})
    }

    private fun setSortListener() {
        // The tapped title's keyItem picks the field: text fields compare ignoring case, numbers
        // in natural order, and an unknown key makes every pair compare equal.
        adapter.setOnTitleSort { columnIndex, _, keyItem, _ ->
            adapter.sortByColumn(columnIndex) { item1, item2 ->
                when (keyItem) {
                    "start_location" -> {
                        // Case-insensitive, so "North Gate" and "north gate" compare as 0.
                        item1.startLocation.compareTo(item2.startLocation, true)
                    }

                    "end_location" -> {
                        item1.endLocation.compareTo(item2.endLocation, true)
                    }

                    "max_temprature" -> {
                        item1.maxTemp.compareTo(item2.maxTemp)
                    }

                    "min_temprature" -> {
                        item1.minTemp.compareTo(item2.minTemp)
                    }

                    "average_temperature" -> {
                        item1.avgTemp.compareTo(item2.avgTemp)
                    }
                    "distance" -> {
                        item1.distance.compareTo(item2.distance)
                    }
                    "vehicle_info" -> {
                        item1.objectName.compareTo(item2.objectName, true)
                    }

                    else -> {
                        0
                    }
                }
            }
        }

    }

    private lateinit var searchView: MySearchView
    private lateinit var viewModel: CustomizedReportViewModel
    private lateinit var filterDialog: VehicleSelectionDialog
    /**
     * Raised once per request so only the newest response reaches the adapter.
     */
    private var reportRequest = 0

    private fun fetchReport(vehicles: String) {
        // Until headers have loaded there is no table; the header load fetches the report itself.
        if (!::adapter.isInitialized) return
        // With location disabled, requestLocationSettings runs instead, and nothing is cleared or
        // fetched.
        if (isLocationEnabled()) {
            onRefreshRequested()

            // Old rows are cleared before the request, so the table is empty while it loads.
            if (adapter.getItemCount() > 0) adapter.clearData()
            // If request A takes 1 and a filter change starts request B with 2 before A returns,
            // A's showData sees 1 != 2 and drops its rows.
            val request = ++reportRequest
            binding.tvDateFilterTitle.text = getHeaderText(
                datePosition,
                startCalendar,
                endCalendar
            )
            // Dates go out as day-month-year 24-hour strings; the network call runs on the io
            // scheduler and results return on the main thread, where the adapter is touched.
            remote.getTemperatureSummary(
                session.userId,
                DateRanges.formatDate(
                    "dd-MM-yyyy HH:mm:ss",
                    startCalendar.time
                ), DateRanges.formatDate(
                    "dd-MM-yyyy HH:mm:ss",
                    endCalendar.time
                ), vehicles,
                status, session.subAction
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<MasterTemperatureSummaryItem>>>(this) {
                    override fun showData(dataList: ApiResult<ArrayList<MasterTemperatureSummaryItem>>) {
                        if (request != reportRequest) return
                        // Null data adds nothing; an exception while adding rows is printed and
                        // otherwise ignored, leaving the table as it was.
                        try {
                            session.searchText = ""
                            val data = dataList.data
                            if (data != null) {
                                adapter.addData(data)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        } else {
            requestLocationSettings()
        }
    }


    private fun initView() {
        binding.tvDateFilterTitle.text = getHeaderText(
            datePosition,
            startCalendar,
            endCalendar
        )
        // Created once per view setup and reused by both the filter menu item and the
        // headers-success path.
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)
        viewModel = ViewModelProvider(this).get(CustomizedReportViewModel::class.java)

        // The same "1611" literal is passed to updateScheduleMenu and openScheduleReport below.
        viewModel.loadCustomizedReport(
            screenId = "1611",
            screenType = "Overview"
        )
        onRefreshRequested()
        observeViewModel()
        binding.btnDateFilter.setOnClickListener { openDateFilter(it) }
    }

    private fun openDateFilter(view: View) {
        this.dateFilterLauncher.launch(Intent(requireActivity(), ReportDateDialogFilter::class.java)
            .putExtra("from", startCalendar.time.time)
            .putExtra("to", endCalendar.time.time)
            .putExtra("datePosition", this.datePosition))
    }
    private fun observeViewModel()  {
        // Tied to viewLifecycleOwner, so observation ends with the view; each new headers value
        // rebuilds the table.
        viewModel.headersLiveData.observe(viewLifecycleOwner) { result: Resource2<*>? ->
            handleViewState(
                result
            )
        }
    }
    /**
     * hideProgress runs for every result; Success rebuilds and loads, Error reports, and null or
     * any other state only hides progress.
     */
    private fun handleViewState(result: Resource2<*>?) {
        hideProgress()
        when (result) {
            is Resource2.Success<*> -> {
                // A non-list payload throws ClassCastException here; element types are not
                // checked.
                updateTable(result.data as ArrayList<Header>)
                // Load right away when no vehicle selection is needed, otherwise ask for one first
                if (AppUtils.hasSingleDevice()) {
                    fetchReport(vehicleIds)
                } else {
                    filterDialog.show()
                }
            }

            is Resource2.Error<*> -> {
                showReportError(result, requireActivity())
            }
        }
    }

    override val trackingScreenName: String get() {
        return "temperature_summary"
    }

    /**
     * Applies only a RESULT_OK result with data; a missing from or to becomes the current time,
     * and a missing datePosition becomes 1.
     */
    private fun onDateFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                startCalendar.timeInMillis =
                    data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis =
                    data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                status = "Filter"
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(
                    datePosition,
                    startCalendar,
                    endCalendar
                )
                // Refetches with the vehicle selection already held.
                fetchReport(vehicleIds)
            }
        }
    }

    /**
     * companyIds and branchIds are not used; only the vehicle selection is kept.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        status = "Filter"
        fetchReport(this.vehicleIds)
        logFeature(
            "report_filter",
            trackingScreenName
        )
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(
            requireActivity().getString(R.string.TEMPERATURE_REPORT)
        )
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        // When headers load later, updateTable invalidates the menu so this runs again and links
        // the new adapter.
        searchView = menu.findItem(R.id.menu_search)?.actionView as MySearchView
        if (::adapter.isInitialized) searchView.setAdapter(adapter)
        updateScheduleMenu(menu, "1611")
    }

    override fun onDestroy() {
        // Unregisters the launcher before the fragment is destroyed.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Built on every menu click as "<duration>: <from> dd-MM-yyyy <to> dd-MM-yyyy" and used
        // only by the two exports.
        var durationStr = ""
        durationStr =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from) + " " + DateRanges.formatDate(
                "dd-MM-yyyy",
                startCalendar.time
            ) + " " + requireActivity().getString(R.string.to) + " " +
                    DateRanges.formatDate(
                        "dd-MM-yyyy",
                        endCalendar.time
                    )
        when (menuItem.itemId) {
            // Exports use the title list from MasterTemperatureSummaryItem.getAlTitleItem, not the
            // visible headers the table shows, together with adapter.data.
            R.id.menu_excel -> if (::adapter.isInitialized) ExcelExporter<MasterTemperatureSummaryItem>(requireActivity()).exportReport(
                requireActivity().getString(R.string.temperature_summary),
                durationStr,
                "temperature_summary",
                MasterTemperatureSummaryItem.getAlTitleItem(),
                adapter.data
            )

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }

            R.id.menu_pdf -> if (::adapter.isInitialized) PdfExporter<MasterTemperatureSummaryItem>(requireActivity()).exportReport(
                requireActivity().getString(R.string.temperature_summary),
                durationStr,
                "temperature_summary",
                MasterTemperatureSummaryItem.getAlTitleItem(),
                adapter.data
            )

            // openScheduleReport returns first, and then also logs the schedule feature.
            R.id.menu_schedule -> openScheduleReport(
                "1611",
                "1612"
            ).also {
                logFeature(
                    "report_schedule",
                    trackingScreenName
                )
            }
        }
        // Every item, handled or not, returns whatever the superclass returns.
        return super.onOptionsItemSelected(menuItem)
    }
}
