/*
 * Shows a fuel usage summary table for a chosen date range and vehicle set, fetched from the
 * server per user. initViews builds the table adapter and the vehicle dialog, then loads at once
 * when only one device exists or opens the dialog otherwise. A vehicle pick (onFilterApplied) or a
 * date pick (onDateFilterResult) stores the choice, sets filterState to "Filter" and reloads
 * through loadFuelUsage, which replaces the table rows on the main thread. The options menu binds
 * its search view to the same adapter and exports, schedules or reopens the vehicle dialog.
 */
package report.fuelsummary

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
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.FuelUsageSummaryItem
import welratec.jalsavo.reports.fuelusage.FuelUsageDetail
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FuelUsageSummaryFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    VehicleSelectionDialog.SelectionListener {

    private var searchView: MySearchView? = null
    private var filterDialog: VehicleSelectionDialog? = null
    private var tableAdapter: BaseTableAdapter<FuelUsageSummaryItem>? = null
    /**
     * Stays null until onFilterApplied runs, and is sent unchanged with every request, so the
     * single-device first load sends null.
     */
    private var vehicleIds: String? = null
    /**
     * Sent to and read back from the date dialog and the detail screen; 1 is both the start value
     * and the fallback when the dialog returns none.
     */
    private var datePosition: Int = 1
    /**
     * Starts as "Open" and becomes "Filter" after any vehicle or date choice, with nothing setting
     * it back; every request carries it.
     */
    private var filterState: String = "Open"
    /**
     * Registered as a field so registration happens while the fragment is constructed, before it
     * starts, as the Activity Result API requires; results go to onDateFilterResult.
     */
    private val dateFilterLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onDateFilterResult(result)
    }

    override val trackingScreenName = "fuel_usage_summary"

    override fun onDestroy() {
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        // searchView is assigned only in onCreateOptionsMenu, so this requires the menu to exist
        // already. The query is emptied and the view collapsed so the new rows are not narrowed by
        // an earlier search.
        searchView!!.apply {
            setQuery("", false)
            clearFocus()
            if (!isIconified) {
                isIconified = true
            }
        }
        this.vehicleIds = vehicleIds
        // Rebuilding the menu runs onCreateOptionsMenu again, which rebinds a fresh search view to
        // the adapter.
        requireActivity().invalidateOptionsMenu()
        filterState = "Filter"
        loadFuelUsage(this.vehicleIds)

        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        val title = requireActivity().getString(R.string.FUEL_USAGE)
        setActionBarTitle(title)
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        // The action view is cast directly, so the menu layout must use MySearchView for this
        // item.
        menu.findItem(R.id.menu_search).actionView.let {
            searchView = it as MySearchView
        }
        searchView!!.setAdapter(tableAdapter)
        updateScheduleMenu(menu, "1970")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val durationLabel = requireActivity().getString(R.string.duration)
        val fromLabel = requireActivity().getString(R.string.from)
        val toLabel = requireActivity().getString(R.string.to)

        // Both ends are formatted day-month-year. The label reads duration, from, start, to, end,
        // joined by spaces.
        val from = DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)
        val to = DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
        val duration = durationLabel + ": " + fromLabel + " " + from + " " + toLabel + " " + to

        when (item.itemId) {
            // Excel and PDF get the same title, file name, header row and the adapter's current
            // rows, which may be null before the adapter exists.
            R.id.menu_excel -> {
                ExcelExporter<FuelUsageSummaryItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.fuel_usage_summary),
                    duration, "fuel_usage_summary",
                    FuelUsageSummaryItem.getTitleItems(requireActivity()), tableAdapter?.data
                )
            }
            R.id.menu_pdf -> {
                PdfExporter<FuelUsageSummaryItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.fuel_usage_summary),
                    duration, "fuel_usage_summary",
                    FuelUsageSummaryItem.getTitleItems(requireActivity()), tableAdapter?.data
                )
            }
            R.id.menu_schedule -> {
                openScheduleReport("1970", "1971")
                logFeature("report_schedule", trackingScreenName)
            }
            R.id.menu_filter -> {
                // Hides the keyboard so it does not cover the dialog.
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
        }
        // Handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        // The vehicle dialog reports back through onFilterApplied on this fragment.
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, 0)
        tableAdapter =
            BaseTableAdapter(binding.panelTableView.fixTableLayout,
                FuelUsageSummaryItem.getTitleItems(requireActivity()), ArrayList(),
                requireActivity().getString(R.string.master_object))
        tableAdapter!!.addFilterConsumers(FuelUsageFilterConsumer())
        // Sorts the table by the tapped column title
        tableAdapter?.setOnTitleCreated { index, data, clickableView ->
            tableAdapter?.sortByColumn(index, Comparator { o1, o2 ->
                val i =
                    when (index) {
                        // Indexes follow the column order of getTitleItems. Vehicle number and
                        // idle compare as text ignoring case; the other columns use their own
                        // natural order. Indexes above 7 give -1.
                        0 -> o1.vehicleNumber.compareTo(o2.vehicleNumber, ignoreCase = true)
                        1 -> o1.startFuel.compareTo(o2.startFuel)
                        2 -> o1.endingFuel.compareTo(o2.endingFuel)
                        3 -> o1.fuelUsed.compareTo(o2.fuelUsed)
                        4 -> o1.distance.compareTo(o2.distance)
                        5 -> o1.idle.compareTo(o2.idle, ignoreCase = true)
                        6 -> o1.fuelMileage.compareTo(o2.fuelMileage)
                        7 -> o1.fuelHour.compareTo(o2.fuelHour)
                        else -> -1
                    }
                return@Comparator i
            })
        }
        tableAdapter?.setOnLeftItemClick { i, item ->
            if (isLocationEnabled()) {
                try {
                    // The row position from the left column is resolved to the adapter's item at
                    // that position.
                    val data = tableAdapter!!.getItem(i)
                    // The detail screen gets the item, both range ends as epoch milliseconds and
                    // datePosition, so it opens on the same range.
                    startActivity(
                        Intent(activity, FuelUsageDetail::class.java)
                            .putExtra("FuelUsageSummaryData", data)
                            .putExtra("from", startCalendar.time.time)
                            .putExtra("to", endCalendar.time.time)
                            .putExtra("datePosition", datePosition)
                    )
                    session.setSearchText("")
                    AppUtils.hideKeyboard(activity, binding.root)
                    searchView?.clearFocus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else {
                // With location off, the tap asks for location settings instead of opening the
                // detail.
                requestLocationSettings()
            }
        }

        binding.btnDateFilter.setOnClickListener {
            openDateFilter(it)
        }

        // Either load right away or let the user pick vehicles first
        if (AppUtils.hasSingleDevice())
            // Loads with the current vehicleIds, which is still null at this point.
            loadFuelUsage(vehicleIds)
        else
            filterDialog?.show()
    }

    private fun loadFuelUsage(vehicleIds: String?) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            // Sends the user id, both range ends down to seconds, the vehicle ids, filterState and
            // the sub action. Work runs on the io scheduler and results arrive on the main thread,
            // where the adapter is changed.
            remote.getFuelUsageSummary(
                session.getUserId(), DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time), vehicleIds, filterState, session.getSubAction()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<FuelUsageSummaryItem>>>(this) {
                    override fun showData(response: ApiResult<ArrayList<FuelUsageSummaryItem>>) {
                        // Clearing first makes each load replace the rows; if data is null the
                        // table stays empty.
                        tableAdapter!!.clearData()
                        session.setSearchText("")
                        response.data?.let {
                            tableAdapter?.addData(it)
                        }
                    }
                })
        }
        else {
            requestLocationSettings()
        }
    }

    class FuelUsageFilterConsumer : BaseTableAdapter.FilterConsumer<FuelUsageSummaryItem> {}

    private fun openDateFilter(view: View) {
        // Passes the current range and position so the dialog opens on them.
        dateFilterLauncher.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", startCalendar.time.time)
                .putExtra("to", endCalendar.time.time)
                .putExtra("datePosition", datePosition)
        )
    }

    private fun onDateFilterResult(result: ActivityResult) {
        // A cancelled result or one without data leaves the range and the table unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing extra falls back to the current time, so that end of the range becomes
                // now.
                startCalendar.timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = it.getIntExtra("datePosition", 1)
                // Rebuilds the menu, which also rebinds the search view.
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                // Marks the request as filtered before reloading with the vehicles already chosen.
                filterState = "Filter"
                loadFuelUsage(vehicleIds)
            }
        }
    }
}
