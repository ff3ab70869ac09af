/*
 * Shows POI records in a sortable, searchable table and lets the user add or edit them, filter
 * them and export them to Excel or PDF. initViews wires LiveData observers, the table adapter and
 * the filter dialog, then requests filter options and the first list. Results come back through
 * the observers into handlePoiList and handlePoiTypes, which fill the adapter and the dialog.
 * Picking a filter stores the ids and reloads. Returning from AddPOIActivity with RESULT_OK
 * reloads as well, and the saved search text is applied again to the new rows.
 */
package poi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.map.Resource2
import app.filter.BaseFragment
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.filter2.PoiFilterDialog
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.error.setVisible
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.POIItem
import welratec.jalsavo.models.POITypeBean
import welratec.jalsavo.reports.addpoi.AddPOIActivity
import welratec.jalsavo.widget.MySearchView
import app.date.AppUtils
import app.date.DateRanges
import app.dashboard2.MainViewModel

class PoiSummaryFragment : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), PoiFilterDialog.SelectionListener {

    override val trackingScreenName: String get() = "address_summary"

    // ---------- fields ----------
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: BaseTableAdapter<POIItem>
    private lateinit var filterDialog: PoiFilterDialog
    private lateinit var searchView: MySearchView

    /**
     * Filter ids sent with every list request; only onFilterSelected changes them after these
     * defaults.
     */
    private var companyIds: String = ""
    private var branchIds: String = "0"
    private var typeIds: String = ""

    /**
     * Search text saved just before AddPOIActivity is opened, so it can be applied again to the
     * rows of the next successful load.
     */
    private var searchQuery: String = ""
    private var status: String = "Open"
    /**
     * True at start and after a filter change, and cleared on a successful load. While false,
     * loadPoiList sends null for its last five request arguments.
     */
    private var reloadRequired: Boolean = true

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val addPoiLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { onAddPoiResult(it) }

    // ---------- lifecycle ----------
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        initViews()
    }


    override fun onDestroy() {
        super.onDestroy()
        addPoiLauncher.unregister()
    }

    // ---------- init ----------
    private fun initViews() {
        // action bar
        val title = requireActivity().getString(R.string.drawer_3193)
        setActionBarTitle(title)

        // hide date filter panel
        binding.panelDateFilter.setVisible(false)

        // view model and observers
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Both observers are bound to the view lifecycle, so results are delivered only while the
        // table views exist.
        mainViewModel.poiData.observe(viewLifecycleOwner) { list -> observePoiList(list) }
        mainViewModel.poiTypeData.observe(viewLifecycleOwner) { types -> observeTypeList(types) }
        // table
        val tableLayout = binding.panelTableView.fixTableLayout
        val titles = POIItem.getTitleItems(requireActivity())
        val data = ArrayList<POIItem>()

        // The adapter starts empty and receives rows through addData in handlePoiList.
        adapter = BaseTableAdapter(tableLayout, titles, ArrayList(), requireActivity().getString(R.string.master_name))
        filterDialog = PoiFilterDialog(requireActivity(), this)

        // filterDialog must already exist at this point, because handlePoiTypes passes the types
        // it receives to it.
        loadFilterOptions()

        adapter.addFilterConsumers(object : BaseTableAdapter.FilterConsumer<POIItem> {
        })

        // Column 0 sorts by place name and column 1 by POI type, both ignoring case. Any other
        // column compares equal; for example, "alpha" sorts before "Beta" in column 0.
        adapter.setOnTitleCreated { titleCol, _, _ ->
            adapter.sortByColumn(titleCol, Comparator { a, b ->
                when (titleCol) {
                    0 -> a.placeName.compareTo(b.placeName, true)
                    1 -> a.poiType.compareTo(b.poiType, true)
                    else -> 0
                }
            })
        }

        // Tapping a row opens AddPOIActivity in update mode for that row's poiId, but only when
        // location is enabled.
        adapter.setOnLeftItemClick { index, _ ->
            AppUtils.hideKeyboard(requireActivity(), binding.root)
            val selectedPOI: POIItem = adapter.getItem(index)

            if (isLocationEnabled()) {
                // searchView is set only in onCreateOptionsMenu, so this needs the menu to have
                // been created first.
                searchQuery = searchView.query.toString()
                val intent = Intent(requireActivity(), AddPOIActivity::class.java)
                intent.putExtra("poiNumber", selectedPOI.poiId)
                intent.putExtra("poiDataIU", "update")
                addPoiLauncher.launch(intent)
                session.setReportFilter("")
                searchView.clearFocus()
            } else {
                requestLocationSettings()
            }
        }

        loadPoiList()
    }

    // ---------- LiveData observers / handlers ----------
    private fun observePoiList(list: Resource2<ArrayList<POIItem>>) {
        handlePoiList(list)
    }

    private fun observeTypeList(list: Resource2<ArrayList<POITypeBean>>) {
        handlePoiTypes(list)
    }

    /**
     * Any result other than RESULT_OK leaves the current table as it is.
     */
    private fun onAddPoiResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            loadPoiList()
        }
    }

    private fun handlePoiList(result: Resource2<ArrayList<POIItem>>) {
        // The progress indicator is hidden for every result, including loading or other states.
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                reloadRequired = false
                session.setReportFilter("")
                val data = result.data
                adapter.addData(data)
                // The search is reapplied only when text was saved, so an empty query shows all
                // rows.
                if (!searchQuery.equals("", true)) {
                    adapter.getFilter().filter(searchQuery)
                }
            }
            is Resource2.Error -> showToast(result.message)
            else -> Unit
        }
    }

    private fun handlePoiTypes(result: Resource2<ArrayList<POITypeBean>>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                // A failure while passing types to the dialog is printed and skipped, so the list
                // still works.
                try {
                    val types = result.data
                    filterDialog.setPoiTypes(types)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource2.Error -> showToast(result.message)
            else -> Unit
        }
    }

    // ---------- networking helpers ----------
    private fun loadPoiList() {
        if (isLocationEnabled()) {
            // the rows of the last load go before the new ones come (addData appends)
            adapter.clearData()
            onRefreshRequested()

            // When true, the request also carries the literal values "Open", "3193", "Overview",
            // the user id and "0". When false, all five are null, for example on a reload after an
            // add.
            val doReload = reloadRequired
            mainViewModel.getPOISummaryData(
                branchIds,
                companyIds,
                typeIds,
                if (doReload) "Open" else null,
                if (doReload) "3193" else null,
                if (doReload) "Overview" else null,
                if (doReload) session.getUserId().toString() else null,
                if (doReload) "0" else null
            )
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Filter data is gated on location in the same way as the list; without location the user is
     * sent to the settings prompt.
     */
    private fun loadFilterOptions() {
        if (isLocationEnabled()) {
            onRefreshRequested()
            mainViewModel.getPOIFilterData()
        } else {
            requestLocationSettings()
        }
    }

    // ---------- UI actions / callbacks ----------
    override fun onFilterSelected(companyIds: String, branchIds: String, typeIds: String) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        this.typeIds = typeIds

        // Setting this makes the next request send the full set of arguments.
        reloadRequired = true
        // Invalidating the menu runs onCreateOptionsMenu again, which rebinds searchView to the
        // adapter.
        requireActivity().invalidateOptionsMenu()

        status = "Filter"
        loadPoiList()
        logFeature("report_filter", trackingScreenName)
    }

    // ---------- menu ----------
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_fliter_add_and_download, menu)

        // search
        val item = menu.findItem(R.id.menu_search)
        // The cast throws if the search item is missing or its action view is not a MySearchView.
        searchView = item?.actionView as MySearchView
        searchView.setAdapter(adapter)

        // title for add
        val add = menu.findItem(R.id.menu_add)
        add.title = resources.getString(R.string.add_poi)

        // Uses the same "3193" literal that loadPoiList sends as a request argument.
        updateScheduleMenu(menu, "3193")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val begin = requireActivity().getString(R.string.duration)
        // Built for every menu selection from the inherited start and end calendars in dd-MM-yyyy
        // format; only the two export branches use it.
        val dateRange = "$begin: ${requireActivity().getString(R.string.from)} ${
            DateRanges.formatDate("dd-MM-yyyy", startCalendar.time)
        } ${requireActivity().getString(R.string.to)} ${
            DateRanges.formatDate("dd-MM-yyyy", endCalendar.time)
        }"

        when (item.itemId) {
            // Opens AddPOIActivity in insert mode; a RESULT_OK return triggers a reload through
            // onAddPoiResult.
            R.id.menu_add -> {
                if (isLocationEnabled()) {
                    searchQuery = searchView.query.toString()
                    val intent = Intent(requireActivity(), AddPOIActivity::class.java)
                    intent.putExtra("poiDataIU", "insert")
                    addPoiLauncher.launch(intent)
                } else {
                    requestLocationSettings()
                }
            }

            R.id.menu_excel -> {
                val exporter = ExcelExporter<POIItem>(requireActivity())
                val titleName = requireActivity().getString(R.string.poi_summary)
                val titles = POIItem.getTitleItems(requireActivity())
                // Exports the adapter's current rows under the same "address_summary" name as the
                // tracking screen.
                exporter.exportReport(titleName, dateRange, "address_summary", titles, adapter.data)
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                // The keyboard is hidden first so it does not cover the dialog.
                filterDialog.show()
            }

            R.id.menu_pdf -> {
                val pdf = PdfExporter<POIItem>(requireActivity())
                val titleName = requireActivity().getString(R.string.poi_summary)
                val titles = POIItem.getTitleItems(requireActivity())
                pdf.exportReport(titleName, dateRange, "address_summary", titles, adapter.data)
            }
        }
        // Handled items still return the superclass result rather than true.
        return super.onOptionsItemSelected(item)
    }
}
