/*
 * Runs the address-wise overview report on top of BaseReportFragment, and adds the filter ids and
 * their dialog. onReady fetches POI filter data. With a single device it loads the report at once;
 * otherwise each poiTypeData result feeds the filter dialog. Either way it begins observing
 * addressWise. onFilterSelected stores the chosen ids and reloads. loadData clears the table and
 * cards, then calls loadAddressWise with the date range and the stored ids. The results come back
 * through onOverviewStateChanged. Tapping a row opens the detail screen with that row and the same
 * range.
 */
package app.reports.addresswise

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.MainViewModel
import app.date.AppUtils
import app.error.showReportError
import app.filter2.PoiFilterDialog
import app.map.Resource2
import app.report.BaseReportFragment
import com.welratec.report.overview.FixTableLayout
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.AddressWiseItem
import welratec.jalsavo.models.POITypeBean
import welratec.jalsavo.reports.geofanceaddress.addresswise.AddressWiseDetailActivity
import app.filter.BaseRecyclerAdapter
import welratec.jalsavo.models.Header

class AddressWiseFragment : BaseReportFragment<AddressWiseItem>(), PoiFilterDialog.SelectionListener {
    private lateinit var mainViewModel: MainViewModel
    /**
     * These id strings start as "0" and change only in onFilterSelected, so a load made before any
     * filter choice sends "0" for all three.
     */
    private var companyIds: String = "0"
    private var branchIds: String = "0"
    private var typeIds: String = "0"

    override fun getPageTitle() = requireActivity().getString(R.string.address_wise_summery)
    override fun getSummaryTitle() = requireActivity().getString(R.string.address_wise_summery)
    override fun getMenuId() = "1249"
    override fun getReportKey() = "address_wise_summery"
    override fun getScreenId() = "1230"
    override fun getObjectLabel(): String  = getString(R.string.address_type)
    override fun getCategory(): String = "Overview"
    /**
     * Returns null, so this report supplies no card adapter of its own; the later recyclerAdapter
     * calls are null-safe.
     */
    override fun createAdapter(): BaseRecyclerAdapter<AddressWiseItem, *>? = null
    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> = AddressWiseItem.getTitleItems(requireActivity(), headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AddressWiseItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)


    /**
     * The dialog gets this fragment as its listener, so the user's choice arrives in
     * onFilterSelected.
     */
    override fun createFilterDialog() = PoiFilterDialog(requireActivity(), this)

    /**
     * The ids are stored before loadData runs so the new request uses them, and reportMode is set
     * to "Filter" before that load as well.
     */
    override fun onFilterSelected(companyIds: String, branchIds: String, typeIds: String) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        this.typeIds = typeIds
        requireActivity().invalidateOptionsMenu()
        reportMode = "Filter"
        loadData()
        logFeature("report_filter", getReportKey())
    }


    override fun onReady() {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mainViewModel.getPOIFilterData()
        // With a single device, poiTypeData is never observed here, so this path never opens the
        // filter dialog.
        if(AppUtils.hasSingleDevice())
            loadData()
        else
            mainViewModel.poiTypeData.observe(this, ::onMainStateChanged)

        // Called in both branches, so results from any later loadData still reach the table.
        observeOverview()
    }

    private fun onMainStateChanged(state: Resource2<ArrayList<POITypeBean>>) {
        showPoiFilter(state)
    }

    private fun showPoiFilter(state: Resource2<ArrayList<POITypeBean>>) {
        hideProgress()
        when(state) {
            is Resource2.Success -> {
                // The cast assumes the dialog came from createFilterDialog; any exception while
                // setting types or showing is only printed, and the dialog does not appear.
                try {
                    val poiFilter = state.data
                    (filterDialog as PoiFilterDialog).setPoiTypes(poiFilter)
                    filterDialog?.show()
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource2.Error -> showToast(state.message)
        }
    }

    private fun onOverviewStateChanged(state: Resource2<ArrayList<AddressWiseItem>>) {
        hideProgress()
        when (state) {
            is Resource2.Success -> {
                // The session search text is cleared on every successful load, before the new rows
                // are added.
                session.setSearchText("")
                tableAdapter?.addData(state.data)
                recyclerAdapter?.setItems(state.data)
            }
            is Resource2.Error -> showReportError(state, requireActivity())
        }
    }

    fun observeOverview() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.addressWise.observe(viewLifecycleOwner, ::onOverviewStateChanged)
    }

    /**
     * The table and cards are cleared before the fetch call, so the result that comes back
     * through onOverviewStateChanged never mixes with stale rows.
     */
    override fun loadData() {
        super.loadData()
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
        viewModel.loadAddressWise(
            startCalendar,
            endCalendar,
            companyIds,
            branchIds,
            typeIds
        )
    }

    override fun openDetail(wiseItem: AddressWiseItem) {
        // The detail screen gets the row, the range as epoch milliseconds and datePosition; the
        // search text is cleared after the start call.
        startActivity(
            Intent(activity, AddressWiseDetailActivity::class.java)
                .putExtra("addresswisesummeryData", wiseItem)
                .putExtra("from",startCalendar.timeInMillis)
                .putExtra("to",endCalendar.timeInMillis)
                .putExtra("datePosition",datePosition)
        )
        session.setSearchText("")
    }
}
