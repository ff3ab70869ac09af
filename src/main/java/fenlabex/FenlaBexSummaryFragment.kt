/*
 * Shows a per-object fuel summary table (start fuel, refills, pilferage, ending volume, usage,
 * distance, mileage) for a date range and a chosen set of vehicles. On start, initViews builds the
 * table adapter and either loads data at once or opens the vehicle dialog, whose callback triggers
 * the first load. The date dialog and the vehicle dialog both write shared state (the calendars,
 * vehicleIds, filterMode) and then call loadData. That method fetches on an IO thread and fills
 * the adapter on the main thread. The menu exports whatever rows the adapter holds to PDF or
 * Excel.
 */
package fenlabex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import app.date.AppUtils
import app.date.DateRanges
import app.filter.BaseFragment
import app.filter2.VehicleSelectionDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.FragmentMasterReportMainBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.FenlaBexSummaryModel
import welratec.jalsavo.reports.fenlabex.FenlaBexDetailActivity
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

class FenlaBexSummaryFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener {

    /**
     * Assigned only in onCreateOptionsMenu, where it is also bound to the adapter so it can search
     * the table rows.
     */
    private lateinit var searchView: MySearchView
    /**
     * Null until initViews runs. Exports read their rows from here.
     */
    private var adapter: BaseTableAdapter<FenlaBexSummaryModel>? = null
    /**
     * Null until onFilterApplied sets it. The date-filter reload reuses whatever value is stored
     * here.
     */
    private var vehicleIds: String? = null

    private var filterDialog: VehicleSelectionDialog? = null
    /**
     * Preset index returned by the date dialog. It is sent back to that dialog, passed to the
     * detail screen and used for the header text.
     */
    private var datePosition = 1
    /**
     * Sent to the server with every request. It starts as MODE_OPEN, and any applied filter
     * switches it to MODE_FILTER for the rest of the fragment's life.
     */
    private var filterMode = MODE_OPEN

    /**
     * Acts only on RESULT_OK with non-null data. A missing from or to extra falls back to the
     * current time, so that end of the range becomes now.
     */
    private val dateFilterLauncher = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                startCalendar.timeInMillis =
                    data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis =
                    data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                // Rebuilds the menu, which recreates the search view and binds it to the adapter
                // again.
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)

                filterMode = MODE_FILTER
                loadData(vehicleIds)
            }
        }
    }

    /**
     * Unregisters the launcher before the base teardown runs.
     */
    override fun onDestroy() {
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.EVENT_WISE_FUEL_USAGE))
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchItem: MenuItem? = menu.findItem(R.id.menu_search)
        searchView = searchItem?.actionView as MySearchView
        searchView.setAdapter(adapter)
        updateScheduleMenu(menu, "2576")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built each time an item is selected, from the calendars as they are then, with dates
        // shown as day-month-year and no time.
        val title = "${getString(R.string.duration)}: ${getString(R.string.from)} ${
            DateRanges.formatDate(DATE_FORMAT2, startCalendar.time)
        } ${getString(R.string.to)} ${DateRanges.formatDate(DATE_FORMAT2, endCalendar.time)}"

        when (item.itemId) {
            // The exported rows come from adapter?.data, so they are null if the adapter was never
            // built.
            R.id.menu_pdf -> PdfExporter<FenlaBexSummaryModel>(requireActivity()).exportReport(
                getString(R.string.event_wise_fuel_usage_summary),
                title,
                trackingScreenName,
                FenlaBexSummaryModel.getTitleItems(requireActivity()),
                adapter?.data
            )

            R.id.menu_excel -> ExcelExporter<FenlaBexSummaryModel>(requireActivity()).exportReport(
                getString(R.string.event_wise_fuel_usage_summary),
                title,
                trackingScreenName,
                FenlaBexSummaryModel.getTitleItems(requireActivity()),
                adapter?.data
            )

            R.id.menu_schedule -> {
                openScheduleReport("2576", "2580")
                logFeature("report_schedule", trackingScreenName)
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
        }
        // Always returns the base result, whichever branch ran.
        return super.onOptionsItemSelected(item)
    }
    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        // This fragment is the listener, so the dialog's selection arrives in onFilterApplied.
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)

        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            FenlaBexSummaryModel.getTitleItems(requireActivity()),
            ArrayList(),
            getString(R.string.master_object)
        )

        // An empty consumer, which relies on the interface's default members.
        adapter?.addFilterConsumers(object :
            BaseTableAdapter.FilterConsumer<FenlaBexSummaryModel> {})

        // Each title click sorts the rows by that column's index. Indices 0 to 7 follow the title
        // order from getTitleItems, and object numbers compare case-insensitively. Any other index
        // compares equal, leaving the order unchanged.
        adapter?.setOnTitleCreated { pos, item, view ->
            adapter?.sortByColumn(pos) { o1, o2 ->
                when (pos) {
                    0 -> o1.objectNumber.compareTo(o2.objectNumber, ignoreCase = true)
                    1 -> o1.startFuel.compareTo(o2.startFuel)
                    2 -> o1.refillVolume.compareTo(o2.refillVolume)
                    3 -> o1.pilfrageVolume.compareTo(o2.pilfrageVolume)
                    4 -> o1.endingVolume.compareTo(o2.endingVolume)
                    5 -> o1.fuelUsage.compareTo(o2.fuelUsage)
                    6 -> o1.distanceCovered.compareTo(o2.distanceCovered)
                    7 -> o1.fuelMileage.compareTo(o2.fuelMileage)
                    else -> 0
                }
            }
        }

        // Hands the detail screen the row model plus the current range and preset, so it opens on
        // the same period.
        adapter?.setOnLeftItemClick { _, item ->
            startActivity(
                Intent(activity, FenlaBexDetailActivity::class.java)
                    .putExtra("FenlaBex", item)
                    .putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
            session.errorMessage = ""
            AppUtils.hideKeyboard(activity, binding.root)
            searchView.clearFocus()
        }

        binding.btnDateFilter.setOnClickListener {
            openDateFilter(it)
        }
        // When the global filter is already set, the first load runs with vehicleIds still null.
        // Otherwise, the dialog's callback performs the first load.
        if (AppUtils.isFilterSet) loadData(vehicleIds) else filterDialog?.show()
    }

    private fun openDateFilter(view: View) {
        dateFilterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", startCalendar.time.time)
                .putExtra("to", endCalendar.time.time)
                .putExtra("datePosition", datePosition)
        )
    }

    /**
     * With location disabled, it only asks for location settings and fetches nothing. Otherwise it
     * clears the table first, so old rows vanish while the request runs. Both ends of the range
     * are sent with the time to the second.
     */
    private fun loadData(vehicles: String?) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            adapter?.clearData()
            remote.getFenlaBexSummary(
                session.userId,
                DateRanges.formatDate(DATE_FORMAT1, startCalendar.time),
                DateRanges.formatDate(DATE_FORMAT1, endCalendar.time),
                vehicles,
                filterMode,
                session.subAction
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<FenlaBexSummaryModel>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<FenlaBexSummaryModel>>) {
                        session.errorMessage = ""
                        // A response with null data leaves the table empty.
                        response.data?.let { adapter?.addData(it) }
                    }
                })
        } else requestLocationSettings()
    }

    /**
     * Only vehicleIds is kept; companyIds and branchIds are ignored.
     */
    override fun onFilterApplied(companyIds: String?, branchIds: String?, vehicleIds: String?) {
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        filterMode = MODE_FILTER
        loadData(this.vehicleIds)
        logFeature("report_filter", trackingScreenName)
    }

    override val trackingScreenName: String = "event_wise_fuel_usage_summary"

    companion object {
        private const val MODE_OPEN = "Open"
        private const val MODE_FILTER = "Filter"
        /**
         * The server format includes the time of day; DATE_FORMAT2 below is the date-only form
         * used in the export title.
         */
        private const val DATE_FORMAT1 = "dd-MM-yyyy HH:mm:ss"
        private const val DATE_FORMAT2 = "dd-MM-yyyy"
    }
}
