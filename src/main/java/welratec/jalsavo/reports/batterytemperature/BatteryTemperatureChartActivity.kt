/*
 * Shows battery temperature readings for one vehicle over a time range as a chart, a table and
 * cards. onReady copies the vehicle, labels, range and date choice from the intent, then
 * subscribes to the view model's battery graph data. loadData clears old rows and requests that
 * data with the range and the menu id. Each result goes through handleChartState, which fills the
 * table adapter, the card adapter and the chart header from the same list.
 */
package welratec.jalsavo.reports.batterytemperature

import app.chart.BatteryChartView
import app.error.showReportError
import app.map.DataFrameLayout
import app.map.Resource2
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.BatteryGraphModel
import welratec.jalsavo.models.Header

class BatteryTemperatureChartActivity : BaseReportDetailActivity<BatteryGraphModel>() {

    override fun getObjectLabel() = getString(R.string.master_no)
    override fun getSummaryTitle() = reportHeader
    fun addModel(model: BatteryGraphModel) {}

    override fun createHeaderView(): DataFrameLayout<*> {
        return BatteryChartView(this, null)
    }

    override fun onReady() {
        // The vehicle id is kept in pageNumber, and loadData passes it as the first argument of
        // the request.
        pageNumber = intent.getIntExtra("vehicleId", 0)
        // A missing vehicleNo becomes the text "null" here, because toString is called on a
        // nullable String.
        reportHeader = intent.getStringExtra("vehicleNo").toString()
        // Text before the first "/" of the from label, or empty when there is none
        toLabel = (
            if (fromLabel.contains("/")) {
                // For example, "A/B/" splits into ["A", "B", ""]. The trailing empty part is
                // dropped and "A" is kept.
                fromLabel.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
        )
        // If the from or to extra is missing, it defaults to 0, which is the epoch.
        getFromCalendar().timeInMillis = intent.getLongExtra("from", 0L)
        getToCalendar().timeInMillis = intent.getLongExtra("to", 0L)
        datePosition = intent.getIntExtra("datePosition", 1)
        loading = true
        observeViewModel()
    }

    override fun loadData() {
        // Old rows are cleared just before the request starts, so stale data does not stay beside
        // the new result.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        viewModel.loadBatteryTemperatureChartDetail(
            pageNumber,
            getFromCalendar(),
            getToCalendar(), getMenuId()
        )
    }

    fun observeViewModel() {
        viewModel.getBatteryGraph().observe(this) { state ->
            handleChartState(state)
        }
    }

    private fun handleChartState(state: Resource2<*>) {
        // Progress is hidden for every state, but only Success and Error do anything more.
        hideProgress()
        when (state) {
            is Resource2.Success -> {
                // This is an unchecked cast that assumes the list holds BatteryGraphModel rows.
                // The header is updated only when it is the BatteryChartView built in
                // createHeaderView.
                val list = state.data as ArrayList<BatteryGraphModel>
                tableAdapter?.addData(list)
                cardAdapter?.setItems(list)
                (headerView as? BatteryChartView)?.setData(list)
            }

            is Resource2.Error -> showReportError(state, this)
        }
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BatteryGraphModel.getTitleItems(this, headers)
    }

    override fun createAdapter(): Nothing? = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryGraphModel> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getCategory() = "Detail"

    override fun getMenuId() = "3511"

    override fun getScreenId() = "3508"

    override fun getReportTitle() = reportHeader

    override fun getPageTitle() = getString(R.string.battery_temperature_chart_detail)

    override fun getReportKey() = "battery_temperature_chart_details"
}
