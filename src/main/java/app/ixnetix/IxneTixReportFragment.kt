/*
 * Shows a sortable table of per-vehicle fuel status rows fetched from the remote service, lets the
 * user narrow it by vehicle selection or by date range, and exports it. onViewReady builds the
 * table adapter, then either loads right away or opens the vehicle dialog. onFilterApplied and the
 * date-dialog result each store their choice, set filterType to "Filter" and call loadIxneTix.
 * loadIxneTix sends the user id, the formatted start and end times, vehicleIds, filterType and
 * time zone, and on the main thread replaces the adapter's rows with the reply. The search view
 * and the Excel and PDF exports all read that same tableAdapter.
 */
package app.ixnetix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.date.AppUtils
import app.date.DateRanges
import app.filter.BaseFragment
import app.filter2.VehicleSelectionDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.IxneTixTableAdapter
import app.ui.binding.FragmentMasterReportMainBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.IxneTixItem
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

class IxneTixReportFragment : BaseFragment<FragmentMasterReportMainBinding>(MasterReportInflater),
    VehicleSelectionDialog.SelectionListener {

    /**
     * Sent with each request. It starts as "Open", so the first load differs from later ones, and
     * it becomes "Filter" once a vehicle or date filter is applied; nothing sets it back.
     */
    private var filterType = "Open"
    private var tableAdapter: IxneTixTableAdapter? = null
    private var searchView: MySearchView? = null

    /**
     * Date preset index passed to the date dialog and read back from it; 1 is both the starting
     * value and the fallback when the reply lacks the extra.
     */
    private var datePosition = 1
    /**
     * Selection from the last applied vehicle filter, passed unchanged to each request; it stays
     * null until onFilterApplied runs, so date-driven reloads keep the last vehicle choice.
     */
    private var vehicleIds: String? = null
    private var filterDialog: VehicleSelectionDialog? = null

    /**
     * Registered when the fragment is constructed, because the result API requires that before the
     * fragment is created. Only a RESULT_OK reply with data changes the range; a missing from or
     * to extra falls back to the current time.
     */
    private val dateFilterLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                startCalendar.timeInMillis = intent.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar.timeInMillis = intent.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = intent.getIntExtra("datePosition", 1)
                // Makes onCreateOptionsMenu run again, which attaches the adapter to the new
                // search view.
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
                filterType = "Filter"
                loadIxneTix(vehicleIds)
            }
        }
    }

    /**
     * The date controls are hidden on this screen, yet each request still sends the current
     * startCalendar and endCalendar range.
     */
    override fun onViewReady(rootView: View, bundle: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.FUEL_STATUS))
        binding.tvDateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE
        setupTable()
    }

    private fun setupTable() {
        binding.tvDateFilterTitle.text = getHeaderText(datePosition, startCalendar, endCalendar)
        // Built once and reused by the filter menu item and by the first-load path in this method.
        filterDialog = VehicleSelectionDialog(requireActivity(), this, 0, false, -1)
        val fixTableLayout = binding.panelTableView.fixTableLayout
        val titleItems = IxneTixItem.getTitleItems(requireActivity())
        // Starts with an empty list; rows arrive only through loadIxneTix.
        tableAdapter = IxneTixTableAdapter(fixTableLayout, titleItems, ArrayList(), requireActivity().getString(R.string.master_object))
        tableAdapter!!.addFilterConsumers(NoOpTableListener())
        // Each title cell gets a comparator chosen by its column index. Text columns compare
        // ignoring case, columns 4, 5, 7 and 8 use their own natural order, and any other index
        // makes every pair compare as equal.
        tableAdapter?.setOnTitleCreated { index: Int, _: String, _: TextView? ->
            tableAdapter?.sortByColumn(
                index
            ) { o1: IxneTixItem, o2: IxneTixItem ->
                when (index) {
                    // Column indices must match the order of IxneTixItem.getTitleItems; a
                    // reordered title list sorts by the wrong field.
                    0 -> return@sortByColumn o1.vehicleNumber.compareTo(o2.vehicleNumber, true)

                    1 -> return@sortByColumn o1.status.compareTo(o2.status, true)

                    2 -> return@sortByColumn o1.location.compareTo(o2.location, true)

                    3 -> return@sortByColumn o1.port.compareTo(o2.port, true)
                    4 -> return@sortByColumn o1.tankNumber.compareTo(o2.tankNumber)
                    5 -> return@sortByColumn o1.tankCapacity.compareTo(o2.tankCapacity)
                    6 -> return@sortByColumn o1.lastDataTime.compareTo(o2.lastDataTime, true)

                    7 -> return@sortByColumn o1.fuelLevel.compareTo(o2.fuelLevel)
                    8 -> return@sortByColumn o1.approxFuel.compareTo(o2.approxFuel)
                    else -> return@sortByColumn 0
                }
            }
        }
        binding.btnDateFilter.setOnClickListener {
            dateFilterLauncher.launch(
                Intent(
                    requireActivity(),
                    ReportDateDialogFilter::class.java
                ).putExtra("from", startCalendar.time.time)
                    .putExtra("to", endCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
        // When AppUtils reports a single device, the load runs at once with vehicleIds still null.
        // Otherwise the dialog must be confirmed first, and its onFilterApplied callback starts
        // the load.
        if (AppUtils.hasSingleDevice())
            loadIxneTix(vehicleIds) else filterDialog?.show()
    }

    override val trackingScreenName: String
        get() = "fuel_status"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        // Links search to the same adapter that holds the loaded rows.
        searchView = menu.findItem(R.id.menu_search).actionView as MySearchView
        searchView!!.setAdapter(tableAdapter)
        // The same "1443" code is passed to openScheduleReport below; keep the two in step.
        updateScheduleMenu(menu, "1443")
    }

    override fun onDestroy() {
        // Releases the launcher that was registered at construction.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            // Exports only the rows the adapter holds at this moment, under the same column titles
            // the table uses.
            R.id.menu_excel -> {
                ExcelExporter<IxneTixItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.FUEL_STATUS),
                    "",
                    "fuel_status",
                    IxneTixItem.getTitleItems(requireActivity()),
                    tableAdapter?.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<IxneTixItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.FUEL_STATUS),
                    "",
                    "fuel_status",
                    IxneTixItem.getTitleItems(requireActivity()),
                    tableAdapter?.data
                )
            }

            R.id.menu_schedule -> {
                openScheduleReport("1443", hideReportType = true)
                logFeature(
                    "report_schedule",
                    trackingScreenName
                )
            }
        }
        // Every item, handled here or not, is also passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    class NoOpTableListener internal constructor() : BaseTableAdapter.FilterConsumer<IxneTixItem>

    /**
     * Clears and collapses the search first, so the reloaded table is not narrowed by an old
     * query. The selection is then stored so later date reloads reuse it.
     */
    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        searchView!!.setQuery("", false)
        searchView!!.clearFocus()
        if (!searchView!!.isIconified) {
            searchView!!.isIconified = true
        }
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        filterType = "Filter"
        loadIxneTix(this.vehicleIds)
        logFeature(
            "report_filter",
            trackingScreenName
        )
    }

    /**
     * With location disabled, nothing is fetched and the location settings prompt is shown
     * instead. Both ends of the range are formatted with the same day-first, 24-hour pattern.
     */
    private fun loadIxneTix(vehicleIds: String?) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote.getIxneTix(
                session.userId,
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
                DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
                vehicleIds,
                filterType,
                session.timeZone
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<IxneTixItem>>>(this) {
                    // Old rows are cleared before the new ones are added, so each reply replaces
                    // the table, and a null list leaves it empty. The session error message is
                    // reset on every successful reply.
                    override fun showData(data: ApiResult<ArrayList<IxneTixItem>>) {
                        if (tableAdapter != null) {
                            tableAdapter!!.clearData()
                        }
                        session.errorMessage = ""
                        val list = data.data
                        if (list != null && tableAdapter != null) {
                            tableAdapter!!.addData(list)
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Gives BaseFragment the binding's inflate step as a three-argument function, which is how the
     * fragment gets its view binding.
     */
    internal object MasterReportInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterReportMainBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentMasterReportMainBinding {
            return inflate(inflater, group, attachToParent)
        }

        fun inflate(
            inflater: LayoutInflater,
            group: ViewGroup?,
            attachToParent: Boolean
        ): FragmentMasterReportMainBinding {
            return FragmentMasterReportMainBinding.inflate(inflater, group, attachToParent)
        }
    }
}
