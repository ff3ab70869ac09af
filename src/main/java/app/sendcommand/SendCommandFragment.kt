/*
 * Shows a table of scheduled device commands fetched from the remote service. The user can sort,
 * search and filter the rows by company and device type, export them to Excel or PDF, and open
 * add, edit or history screens. initViews builds the filter dialog and the table adapter, then
 * calls loadData. loadData clears the table and requests rows using the shared companyIds,
 * deviceTypeIds and filterStatus fields. Those fields change only in the dialog callback, and a
 * RESULT_OK from the detail screen triggers another loadData. The menu handlers read the lateinit
 * adapter, so initViews has to have run before them.
 */
package app.sendcommand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.filter.BaseFragment
import app.date.AppUtils
import app.date.DateRanges
import app.error.setVisible
import app.filter2.DeviceTypeFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.ScheduleCommandRow
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.ScheduleCommandItem
import welratec.jalsavo.reports.schedulecommand.ScheduleCommandDetailActivity
import welratec.jalsavo.reports.schedulecommand.ScheduleCommandHistoryActivity
import welratec.jalsavo.widget.MySearchView

class SendCommandFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    ScheduleCommandRow.ClickListener {

    override val trackingScreenName: String = "send_command"

    private lateinit var filterDialog: DeviceTypeFilterDialog

    private lateinit var adapter: ScheduleCommandRow
    /**
     * Starts as "Open" and becomes "Filter" once the dialog returns a selection; the string is
     * passed unchanged to the summary request.
     */
    private var filterStatus = "Open"

    private var searchText = ""

    /**
     * Defaults "0" and "-1" are sent as strings until the filter dialog supplies its own
     * selections.
     */
    private var companyIds = "0"
    private var deviceTypeIds = "-1"

    /**
     * Both the add and edit screens go through this launcher; only RESULT_OK reloads, so a
     * cancelled screen leaves the current rows as they are.
     */
    private val editLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        binding.panelDateFilter.setVisible(false)

        filterDialog = DeviceTypeFilterDialog(requireActivity())
        // The ids and filterStatus are set before loadData so that the new request carries the
        // chosen values rather than the previous ones.
        filterDialog.setOnSelectedListener { companyId, deviceTypeId ->
            companyIds = companyId
            deviceTypeIds = deviceTypeId
            requireActivity().invalidateOptionsMenu()
            filterStatus = "Filter"
            loadData()
            logFeature("report_filter", trackingScreenName)
        }

        setActionBarTitle(requireActivity().getString(R.string.send_command))
        val tableLayout = binding.panelTableView.fixTableLayout
        adapter = ScheduleCommandRow(
            tableLayout,
            ScheduleCommandItem.getTitleItems(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company),
            this
        )

        // Sorts the rows by the tapped column, ignoring case
        adapter.setOnTitleCreated { index: Int, _: String, _: TextView ->
            adapter.sortByColumn(
                index
            ) { item1: ScheduleCommandItem, item2: ScheduleCommandItem ->
                val string1 = when (index) {
                    0 -> item1.company
                    1 -> item1.type
                    2 -> item1.deviceType
                    3 -> item1.command
                    4 -> item1.scheduleFor
                    else -> return@sortByColumn 0
                }
                // For any index above 4 the comparator already returned 0 while reading item1, so
                // this else branch is reached only for index 4. For example, on column 0, "alpha"
                // vs "Beta" compares ignoring case, so "alpha" sorts first.
                val string2 = when (index) {
                    0 -> item2.company
                    1 -> item2.type
                    2 -> item2.deviceType
                    3 -> item2.command
                    else -> item2.scheduleFor
                }
                string1.compareTo(string2, true)
            }
        }

        adapter.setOnLeftItemClick { index, data ->
            editLauncher.launch(
                Intent(
                    requireActivity(),
                    ScheduleCommandDetailActivity::class.java
                ).putExtra("scheduleCommandId", data.scheduleId)
                    .putExtra("isEditMode", true)
            )
            // The session error message is cleared after the edit screen is launched, matching the
            // other navigation paths in this fragment.
            session.errorMessage = ""

        }

        adapter.addFilterConsumers(ItemClickListener())

        loadData()
    }

    private fun loadData() {
        // Clearing first matters because showData appends with addData; without it, reloads would
        // stack new rows on top of the old ones.
        adapter.clearData()
        onRefreshRequested()
        remote.getScheduleCommandSummaryData(
            session.userId,
            companyIds,
            deviceTypeIds,
            filterStatus,
            session.selectedProjectId.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<ArrayList<ScheduleCommandItem>>>(this@SendCommandFragment) {
                // If data is null, the table stays empty, because it was already cleared before
                // the request.
                override fun showData(response: ApiResult<ArrayList<ScheduleCommandItem>>) {
                    session.errorMessage = ""
                    response.data?.let { itemList ->
                        adapter.addData(itemList)
                    }
                    // A non-empty searchText is applied again to the freshly added rows, so a
                    // reload keeps the visible results narrowed to the same search.
                    if (!searchText.equals("", true)) {
                        adapter.filter.filter(searchText)
                    }
                }
            })
    }

    class ItemClickListener internal constructor() :
        BaseTableAdapter.FilterConsumer<ScheduleCommandItem>

    override fun onCommandResponseClick(item: ScheduleCommandItem) {
        /**
         * The history screen opens only when location is enabled; otherwise location settings are
         * requested and nothing is opened.
         */
        if (isLocationEnabled()) {
            val intent =
                Intent(requireActivity(), ScheduleCommandHistoryActivity::class.java)
            intent.putExtra(
                "scheduleCommandId",
                item.scheduleId
            )
            startActivity(intent)
            session.errorMessage = ""
        } else {
            requestLocationSettings()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_fliter_add_and_download, menu)
        // Binding the search view to the adapter lets typed text filter the table through the
        // adapter's own filter.
        val searchView = menu.findItem(R.id.menu_search)?.actionView as MySearchView
        searchView.setAdapter(adapter)
        // The menu resource is shared, so the add item is retitled here for commands.
        menu.findItem(R.id.menu_add).title = resources.getString(R.string.add_command)
    }

    override fun onDestroy() {
        // The launcher is unregistered before super.onDestroy runs.
        editLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The duration line is built from the base class's startCalendar and endCalendar in
        // day-month-year form. It is built on every menu selection, even for items that do not
        // export.
        val timeDuration = "${requireActivity().getString(R.string.duration)}" +
                ": " +
                "${requireActivity().getString(R.string.from)} ${DateRanges.formatDate(
                    "dd-MM-yyyy", startCalendar.time
                )} " +
                "${requireActivity().getString(R.string.to)} ${DateRanges.formatDate(
                    "dd-MM-yyyy", endCalendar.time
                )}"
        when (item.itemId) {
            R.id.menu_excel -> {
                // The export uses the adapter's current data and the same title items as the table
                // headers, with "send_command" as the file label.
                ExcelExporter<ScheduleCommandItem>(requireActivity()).exportReport(
                    "${requireActivity().getString(R.string.send_command)}",
                    timeDuration,
                    "send_command",
                    ScheduleCommandItem.getTitleItems(requireActivity()), adapter.data
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<ScheduleCommandItem>(requireActivity()).exportReport(
                    "${requireActivity().getString(R.string.send_command)}",
                    timeDuration,
                    "send_command",
                    ScheduleCommandItem.getTitleItems(requireActivity()),
                    adapter.data
                )
            }

            // No extras are attached, so the detail screen opens without a scheduleCommandId or
            // isEditMode and acts as an add; a RESULT_OK result reloads the list.
            R.id.menu_add -> {
                editLauncher.launch(
                    Intent(
                        requireActivity(), ScheduleCommandDetailActivity::class.java
                    )
                )
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }

        }
        // The superclass result is returned even when one of the branches above handled the item.
        return super.onOptionsItemSelected(item)
    }

}
