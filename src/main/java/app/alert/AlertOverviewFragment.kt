/*
 * Shows alert records in a sortable table and fills the filter dialog with alert types; both lists
 * come from `remote` as RxJava requests whose results are delivered on the main thread through
 * ResultPresenter. The filter dialog calls back into onApply, which stores the chosen ids, marks a
 * filter as pending and reloads the list. Clicking a row or the add menu item opens
 * AddAlertActivity through addAlertLauncher, and an OK result triggers another reload. The text in
 * the search view is saved before leaving and reapplied to the table after each successful load,
 * and the menu also exports the table rows to Excel or PDF.
 */
package app.alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.date.AppUtils
import app.date.DateRanges
import app.error.setVisible
import app.filter.BaseFragment
import app.filter2.AlertOverviewFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.AlertOverviewTable
import app.ui.binding.FragmentMasterReportMainBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import overview.table.BaseTableAdapter
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.AddAlertOverViewItem
import welratec.jalsavo.models.AlertTypeBean
import welratec.jalsavo.reports.addalert.AddAlertActivity
import welratec.jalsavo.widget.MySearchView

class AlertOverviewFragment : BaseFragment<FragmentMasterReportMainBinding>(
        FragmentMasterReportMainBinding::inflate
    ),
    AlertOverviewFilterDialog.FilterApplyListener {
    /**
     * Created in setupViews, which runs from onViewReady, so any code that touches it must run
     * after the view is ready.
     */
    private lateinit var adapter: AlertOverviewTable
    private lateinit var searchView: MySearchView
    private lateinit var filterDialog: AlertOverviewFilterDialog

    /**
     * Stays null until the filter dialog applies a selection, and is passed to the overview
     * request unchanged.
     */
    private var typeIds: String? = null
    /**
     * Sent as "0" until onApply replaces it with the dialog's company selection; branchIds below
     * follows the same rule.
     */
    private var companyIds: String? = "0"
    private var branchIds: String? = "0"
    /**
     * Reapplied as a table filter after each successful load unless it equals "" ignoring case.
     */
    private var searchQuery: String? = ""
    /**
     * Starts as "Open", becomes "Filter" in onApply, and is sent to the server only while
     * filterApplied is true.
     */
    private var filterState: String? = "Open"
    /**
     * Starts true so the first load sends the report parameters; a successful load sets it back to
     * false.
     */
    private var filterApplied: Boolean = true
    /**
     * Registered in a field initializer because an activity result launcher must be registered
     * before the fragment is started.
     */
    private val addAlertLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            onAddAlertResult(result)
        }

    override val trackingScreenName: String
        get() = "alert_overview"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    /**
     * Receives the selections from AlertOverviewFilterDialog and reloads with them; the filter state
     * becomes "Filter" and filterApplied is set so the next request carries the report parameters.
     */
    override fun onApply(
        typeIds: String,
        companyIds: String,
        branchIds: String,
    ) {
        this.typeIds = typeIds
        this.companyIds = companyIds
        this.branchIds = branchIds
        filterApplied = true
        // Asks the activity to rebuild the options menu, which runs onCreateOptionsMenu again and
        // assigns a new searchView.
        requireActivity().invalidateOptionsMenu()
        filterState = "Filter"
        // Cleared before loadAlerts, because that method reads the sub action into the request
        // while filterApplied is true.
        session.setSubAction("")
        // The new ids stay stored even when location is off, so the next load uses them.
        if (isLocationEnabled()) loadAlerts() else requestLocationSettings()
        logFeature("report_filter", trackingScreenName)
    }

    /**
     * SHOW ALERT TYPE IN FILTER
     */
    private fun loadAlertTypes() {
        onRefreshRequested()
        remote.getAlertTypes(session.getUserId())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<java.util.ArrayList<AlertTypeBean>>>(this) {
                override fun showData(response: ApiResult<java.util.ArrayList<AlertTypeBean>>) {
                    try {
                        // A null data field leaves the dialog's current alert types unchanged.
                        response.data?.let { types ->
                            filterDialog.setAlertTypes(types)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun loadAlerts() {
        // Empties the table before the request so earlier rows are not shown together with the new
        // ones.
        adapter.clearData()
        // The report parameters are only sent while a filter state is pending
        remote.getAddAlertDataOverview(
            session.getUserId(), companyIds, branchIds, typeIds,
            if (filterApplied) filterState else null,
            if (filterApplied) "2258" else null,
            if (filterApplied) "Overview" else null,
            if (filterApplied) session.getSubAction() else null,
            if (filterApplied) "0" else null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<java.util.ArrayList<AddAlertOverViewItem>>>(this) {
                override fun showData(response: ApiResult<java.util.ArrayList<AddAlertOverViewItem>>) {
                    try {
                        // Reset only after a response arrives, so later reloads send nulls for the
                        // report parameters until onApply runs again.
                        filterApplied = false
                        session.setSubAction("")
                        response.data?.let { adapterData ->
                            adapter.addData(adapterData)
                        }
                        // Reapplies the saved search so a reload keeps the user's filter; an empty
                        // query shows all rows.
                        if (!searchQuery.equals("", true)){
                            adapter.filter.filter(searchQuery)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun setupViews() {
        setActionBarTitle(requireActivity().getString(R.string.drawer_2258))
        val fixTable = binding.panelTableView.fixTableLayout
        adapter = AlertOverviewTable(
            fixTable,
            AddAlertOverViewItem.getTitleItems(requireActivity()),
            arrayListOf(),
            requireActivity().getString(R.string.master_name)
        )
        filterDialog = AlertOverviewFilterDialog(requireActivity(), this)
        // Each column title sorts by its own field, compared ignoring case, so "abc" comes before
        // "ABD"; any column after index 4 gives 0 and leaves the order unchanged.
        adapter.setOnTitleCreated { position, _, _ ->
            adapter.sortByColumn(position) { o1, o2 ->
                when (position) {
                    0 -> o1.alertName to o2.alertName
                    1 -> o1.alertType to o2.alertType
                    2 -> o1.sms to o2.sms
                    3 -> o1.email to o2.email
                    4 -> o1.notification to o2.notification
                    else -> return@sortByColumn 0
                }.let { (v1, v2) -> v1.compareTo(v2, true) }
            }
        }
        adapter.setOnLeftItemClick { _, dataItem ->
            if (isLocationEnabled()) {
                // Saves the current search text so loadAlerts can reapply it when the edit screen
                // returns OK.
                searchQuery = searchView.query.toString()
                val bIntent = Intent(requireActivity(), AddAlertActivity::class.java)
                // Passes the row's alertId with isEditMode true, so AddAlertActivity opens the
                // existing alert for editing.
                bIntent.putExtra("alertId", dataItem.alertId)
                bIntent.putExtra("isEditMode", true)
                addAlertLauncher.launch(bIntent)
                filterState = "Reset"
                session.setSubAction("")
                AppUtils.hideKeyboard(this@AlertOverviewFragment.activity, binding.root)
                searchView.clearFocus()
            } else {
                requestLocationSettings()
            }
        }
        // Registers a filter consumer that overrides no members, so it relies only on the
        // interface's defaults.
        adapter.addFilterConsumers(object :
            BaseTableAdapter.FilterConsumer<AddAlertOverViewItem> {})

        // Hides the date filter panel, because this report's request takes no date range.
        binding.panelDateFilter.setVisible(false)
        // The type request and the alert request are started together and complete independently.
        loadAlertTypes()
        loadAlerts()
    }

    private fun onAddAlertResult(result: ActivityResult) {
        // Only an OK result reloads the table; a cancelled screen leaves the current rows as they
        // are.
        if (result.resultCode == Activity.RESULT_OK) {
            loadAlerts()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_fliter_add_and_download, menu)
        searchView = menu.findItem(R.id.menu_search)?.actionView as MySearchView
        // Connects the search view to the table adapter so typed text filters its rows.
        searchView.setAdapter(adapter)
        menu.findItem(R.id.menu_add).title = resources.getString(R.string.add_alert)
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base class runs its destroy logic.
        addAlertLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds the report's duration line from startCalendar and endCalendar as translated
        // "from" and "to" labels around dd-MM-yyyy dates. It is built on every menu selection,
        // including those that never use it.
        val duration =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from)
                .toString() + " " +
                    DateRanges.formatDate("dd-MM-yyyy", startCalendar.time) + " " + requireActivity().getString(R.string.to)
                .toString() + " " +
                    DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
        when (item.itemId) {
            R.id.menu_add -> {
                if (isLocationEnabled()) {
                    // Saves the search text so it can be reapplied after the new alert is saved
                    // and the list reloads.
                    searchQuery = searchView.query.toString()
                    val bIntent = Intent(requireActivity(), AddAlertActivity::class.java)
                    addAlertLauncher.launch(bIntent)
                } else {
                    requestLocationSettings()
                }
            }
            // Exports the rows the adapter currently holds, using the same column titles as the
            // table.
            R.id.menu_excel -> ExcelExporter<AddAlertOverViewItem>(
                requireActivity()
            ).exportReport(
                requireActivity().getString(R.string.drawer_2258),
                duration,
                "alert_overview",
                AddAlertOverViewItem.getTitleItems(
                    requireActivity()
                ), adapter.data
            )
            R.id.menu_filter -> {
                // Hides the keyboard first so the dialog is not covered by it.
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }

            R.id.menu_pdf -> PdfExporter<AddAlertOverViewItem>(
                requireActivity()
            ).exportReport(
                requireActivity().getString(R.string.drawer_2258),
                duration,
                "alert_overview",
                AddAlertOverViewItem.getTitleItems(
                    requireActivity()
                ), adapter.data
            )
        }
        // Returns the base class's result even for items handled above, so the base class still
        // sees each selection.
        return super.onOptionsItemSelected(item)
    }
}
