/*
 * Shows geofence summary rows in a sortable, searchable table, with type filtering, Excel and PDF
 * export, and launching of the add or edit screen. setupUi builds the adapter, filter dialog and
 * view model observer, then calls loadSummary, and results come back through showSummaryState.
 * That method keeps an unfiltered copy in allItems, then reapplies typeFilter and any saved
 * searchQuery. The filter dialog callback and a RESULT_OK from AddGeofenceActivity both trigger a
 * reload. onCreateOptionsMenu binds the search view to adapter, so setupUi must already have run.
 */
package geofence.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.date.AppUtils
import app.date.DateRanges
import app.dashboard2.MainViewModel
import app.error.setVisible
import app.filter.BaseFragment
import app.filter2.GeofenceSummaryFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.Resource2
import app.ui.binding.FragmentMasterReportMainBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.GeofenceSummaryItem
import welratec.jalsavo.reports.addgeofence.AddGeofenceActivity
import welratec.jalsavo.widget.MySearchView

class GeofenceSummaryFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate), GeofenceSummaryFilterDialog.OnFilterApplyListener {

    private lateinit var searchView: MySearchView
    /**
     * Registered when the fragment is constructed, as AndroidX requires before the fragment
     * starts; a RESULT_OK from the add or edit screen reloads the table.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadSummary()
        }
    }

    private lateinit var filterDialog: GeofenceSummaryFilterDialog
    private lateinit var adapter: BaseTableAdapter<GeofenceSummaryItem>
    private lateinit var mainViewModel: MainViewModel
    /**
     * Sent as "0" until the filter dialog supplies branch and company ids.
     */
    private var branchIds = "0"
    private var companyIds = "0"
    /**
     * Unfiltered rows from the last successful load; filterByType always rebuilds the table from
     * this list, never from the adapter's contents.
     */
    private var allItems = ArrayList<GeofenceSummaryItem>()
    /**
     * Type id chosen in the filter dialog, where 0 keeps every type.
     */
    private var typeFilter = 0
    /**
     * Search text saved before leaving for AddGeofenceActivity, so it can be reapplied to the
     * reloaded rows.
     */
    private var searchQuery = ""
    /**
     * Stays true until a load succeeds, and while it is true loadSummary sends the extra report
     * parameters.
     */
    private var firstLoad = true

    override val trackingScreenName: String get() = "geofence_summary"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setupUi()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_fliter_add_and_download, menu)
        val menuSearch = menu.findItem(R.id.menu_search)
        // The search view filters the same adapter that backs the table.
        searchView = menuSearch?.actionView as MySearchView
        searchView.setAdapter(adapter)
        menu.findItem(R.id.menu_add).title = resources.getString(R.string.add_geofence)
        updateScheduleMenu(menu, "3194")
    }


    override fun onDestroy() {
        resultLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built for every menu item but used only by the exports, with both dates formatted as
        // dd-MM-yyyy.
        val dateRange = requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from) + " " + DateRanges.formatDate("dd-MM-yyyy", startCalendar.time) + " " + requireActivity().getString(R.string.to) + " " + DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }
            R.id.menu_add -> {
                // Adding needs location services; otherwise only the settings request is made.
                if (isLocationEnabled()) {
                    searchQuery = searchView.query.toString()
                    resultLauncher.launch(Intent(requireActivity(), AddGeofenceActivity::class.java))
                } else {
                    requestLocationSettings()
                }
            }
            R.id.menu_excel -> {
                val dialog = ExcelExporter<GeofenceSummaryItem>(requireActivity())
                // Exports the adapter's current data, which reflects the type filter.
                dialog.exportReport(requireActivity().getString(R.string.geofence_summary), dateRange, "geofence_summary", GeofenceSummaryItem.getTitleItems(requireActivity()), adapter.data)
            }
            R.id.menu_pdf -> {
                val dialog = PdfExporter<GeofenceSummaryItem>(requireActivity())
                dialog.exportReport(requireActivity().getString(R.string.geofence_summary), dateRange, "geofence_summary", GeofenceSummaryItem.getTitleItems(requireActivity()), adapter.data)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFilterApply(mobId: Int, companyIds: String, branchIds: String) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        // Rebuilding the menu reruns onCreateOptionsMenu, which binds a fresh search view to the
        // adapter.
        requireActivity().invalidateOptionsMenu()
        // Set before loading so showSummaryState applies the new type to the fresh rows.
        typeFilter = mobId
        loadSummary()
        logFeature("report_filter", trackingScreenName)
    }

    private fun showSummaryState(rs: Resource2<ArrayList<GeofenceSummaryItem>>) {
        hideProgress()
        if (rs is Resource2.Success) {
            firstLoad = false
            // The session sub-action is sent only with first-load parameters, so it is cleared
            // once a load succeeds.
            session.setSubAction("")
            val data = rs.data
            val geofenceTypes = resources.getStringArray(R.array.geofence_type_name)
            // Type names come from the string array by index, so an id of 2 takes the third entry,
            // and an id beyond the array throws.
            for (item in data) item.geofenceType = geofenceTypes[item.geofenceTypeId]
            // These rows are replaced at once by filterByType, which clears the adapter and adds
            // the type-filtered subset.
            adapter.addData(data)
            // A fresh list keeps rows from earlier loads from piling up.
            allItems = ArrayList()
            allItems.addAll(data)
            filterByType(typeFilter)
            // The saved search text is reapplied after the type filter.
            if (!searchQuery.equals("", true)) adapter.getFilter().filter(searchQuery)
        } else if (rs is Resource2.Error) {
            showToast(rs.message)
        }
    }

    /**
     * Type 0 copies every row; any other value keeps matching geofenceTypeId rows, so type 2 over
     * ids 1, 2, 2 keeps two rows. An active search filter is not reapplied here.
     */
    fun filterByType(type: Int) {
        val list = ArrayList<GeofenceSummaryItem>()
        if (type == 0) {
            list.addAll(allItems)
        } else {
            for (item in allItems) {
                if (item.geofenceTypeId == type) {
                    list.add(item)
                }
            }
        }
        adapter.clearData()
        adapter.addData(list)
    }

    private fun loadSummary() {
        // Without location services only the settings request is made and the table keeps its old
        // rows.
        if (isLocationEnabled()) {
            onRefreshRequested()
            // The extra report parameters are sent only with the first request
            mainViewModel.getGeofenceSummaryData(
                companyIds,
                branchIds,
                if (firstLoad) "Open" else null,
                if (firstLoad) "3194" else null,
                if (firstLoad) "Overview" else null,
                if (firstLoad) session.getSubAction() else null,
                if (firstLoad) "0" else null,
            )
        } else {
            requestLocationSettings()
        }
    }

    private fun setupUi() {
        setActionBarTitle(getString(R.string.geofence_summary))
        binding.panelDateFilter.setVisible(false)
        val layout = binding.panelTableView.fixTableLayout
        adapter = BaseTableAdapter(layout, GeofenceSummaryItem.getTitleItems(requireActivity()), ArrayList(), requireActivity().getString(R.string.master_name))
        filterDialog = GeofenceSummaryFilterDialog(requireActivity(), this)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        mainViewModel.geofenceSummaryData.observe(viewLifecycleOwner) { showSummaryState(it) }
        adapter.addFilterConsumers(SimpleAdapterListener())
        fun compare(v1: String, v2: String): Int {
            return v1.compareTo(v2, true)
        }
        // Columns 0 to 3 sort by name, category, type name and description, case-insensitively;
        // other columns compare as equal.
        fun compare(position: Int, lhs: GeofenceSummaryItem, rhs: GeofenceSummaryItem): Int {
            return when (position) {
                0 -> compare(lhs.name, rhs.name)
                1 -> compare(lhs.geofenceCategory, rhs.geofenceCategory)
                2 -> compare(lhs.geofenceType, rhs.geofenceType)
                3 -> compare(lhs.description, rhs.description)
                else -> 0
            }
        }
        // Each title callback asks the adapter to sort by that column with the comparator above.
        adapter.setOnTitleCreated { position, _, _ ->
            adapter.sortByColumn(position) { lhs, rhs ->
                compare(position, lhs, rhs)
            }
        }
        adapter.setOnLeftItemClick { _, summaryItem ->
            // Geofences of type 4 are not opened for editing
            if (summaryItem.geofenceTypeId != 4) {
                // Saved so the search can be reapplied when the reload after editing finishes.
                searchQuery = searchView.query.toString()
                val intent = Intent(requireActivity(), AddGeofenceActivity::class.java)
                intent.putExtra("geofenceItem", summaryItem)
                intent.putExtra("isEditMode", true)
                resultLauncher.launch(intent)
                session.setSubAction("")
                AppUtils.hideKeyboard(activity, binding.root)
                searchView.clearFocus()
            }
        }
        // The first load runs only after the adapter and observer exist, so its result has
        // somewhere to go.
        loadSummary()
    }
}
