/*
 * Shows the detail rows for one address type picked on an address-wise summary screen, built on
 * the shared report-detail activity. onReady copies the summary item and the date range from the
 * intent into the base class's fields, then subscribes to the view model's addressWiseDetail data.
 * loadData empties both adapters and asks the view model for rows by pageNumber, date range and
 * reportMode. Each posted result goes through handleLoadResult, which hides progress and then
 * either fills the table and card adapters or shows the report error. Tapping a row does nothing.
 */
package welratec.jalsavo.reports.geofanceaddress.addresswise

import androidx.core.content.ContextCompat
import app.error.showReportError
import app.map.Resource2
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import welratec.jalsavo.models.Header
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.AddressWiseDetailItem
import welratec.jalsavo.models.AddressWiseItem
import overview.table.TitleItem

class AddressWiseDetailActivity : BaseReportDetailActivity<AddressWiseDetailItem>() {
    override fun createAdapter() = null

    override fun getReportKey() = "address_wise_details"

    override fun getMenuId() = "1249"

    override fun getScreenId() = "1230"

    override fun getCategory() = "Detail"

    override fun getPageTitle(): String = getString(R.string.address_wise_detail)

    override fun getObjectLabel(): String = getString(R.string.master_object)

    override fun getReportTitle(): String = reportHeader

    override fun getSummaryTitle(): String = reportHeader

    override fun onReady() {
        intent.getSerializableExtra("addresswisesummeryData")?.let {
            val addressWiseSummery = it as AddressWiseItem
            // pageNumber holds the address type id, not a page index; loadData sends it as the key
            // of the detail request.
            pageNumber = addressWiseSummery.addressTypeId
            reportHeader = addressWiseSummery.addressType
            // keep only the text before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                // For a fromLabel of "km/h" the split gives ["km", "h"] and index 0 is "km"; a
                // label with no "/" takes the else branch.
                fromLabel.split(Regex("/")).dropLastWhile { item -> item.isEmpty() }.toTypedArray()[0]
            }else{
                ""
            }
            // Missing "from" and "to" extras default to 0 ms and a missing datePosition to 1; none
            // of these are read unless the summary extra is present.
            fromCalendar.timeInMillis = intent.getLongExtra("from",0L)
            toCalendar.timeInMillis = intent.getLongExtra("to",0L)
            datePosition = intent.getIntExtra("datePosition",1)
        }
        // Subscribes whether or not the summary extra was found, so results still reach
        // handleLoadResult when the base class's defaults are used.
        observeResults()
        // Only this detail screen tints the table's vertical header, using the theme font colour.
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(this, R.color.colorThemeFont)
        )
    }

    override fun getTitleItems(headers: List<Header>) =
        AddressWiseDetailItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<AddressWiseDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun loadData() {
        // Adapters are cleared right before the request, so stale rows are gone before the new
        // result is added.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.loadAddressWiseDetail(pageNumber,fromCalendar,toCalendar,reportMode)
    }

    fun observeResults() {
        viewModel.addressWiseDetail.observe(this){
            handleLoadResult(this,it)
        }
    }

    override fun onItemClick(item: AddressWiseDetailItem) {

    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * Runs for every value the LiveData posts. Progress is hidden first on every outcome,
         * including null or any state other than Success and Error, which changes nothing else.
         */
        private fun handleLoadResult(it: AddressWiseDetailActivity, result: Resource2<ArrayList<AddressWiseDetailItem>>?) {
            it.hideProgress()
            when (result) {
                is Resource2.Success -> {
                    // The same list goes to both views; loadData emptied them just before the
                    // request, so these rows take the place of the old ones.
                    it.tableAdapter?.addData(result.data)
                    it.cardAdapter?.setItems(result.data)
                }
                is Resource2.Error -> {
                    showReportError(result, it)
                }
                else -> {}
            }
        }
    }
}
