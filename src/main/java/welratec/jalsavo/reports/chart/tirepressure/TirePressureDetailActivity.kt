/*
 * Shows a tire pressure chart and its rows for one vehicle. The date range and labels come from
 * the launching intent, and the data comes from the shared DashboardState model rather than from a
 * request. onReady copies the intent extras into the base class fields. When getTireGraphModel
 * returns a model, onReady passes it to the TireChartView header and adds its tireData list to the
 * table. With no model, nothing is drawn and hideProgress is not called.
 */
package welratec.jalsavo.reports.chart.tirepressure

import app.chart.TireChartView
import app.date.DashboardState
import app.map.DataFrameLayout
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import overview.table.TitleItem
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.TireData

class TirePressureDetailActivity : BaseReportDetailActivity<TireData>() {

    private var tireId: String = ""
    override fun getMenuId(): String = "3510"
    override fun getReportKey(): String = "tire_pressure_chart_details"
    override fun getObjectLabel(): String = getString(R.string.master_no)
    /**
     * reportHeader is filled in onReady from the vehicle_number extra, so this and getReportTitle
     * return its earlier value if called before then.
     */
    override fun getSummaryTitle(): String = reportHeader

    /**
     * No card adapter is built; this screen only fills the table.
     */
    override fun createAdapter() = null


    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TireData.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: com.welratec.report.overview.FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TireData> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun onReady() {

        pageNumber = intent.getIntExtra("vehicle_id", 0)
        // A missing extra becomes the text "null", because toString is called on the nullable
        // result.
        reportHeader = intent.getStringExtra("vehicle_number").toString()
        tireId = intent.getStringExtra("tire_id").toString()
        val label = fromLabel
        // keep only the first non-trailing segment before "/"
        toLabel = if (label.contains("/")) {
            // Example: "AB12/Left" becomes "AB12", while a label starting with "/" gives an empty
            // first segment.
            fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } else {
            ""
        }
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
        datePosition = intent.getIntExtra("datePosition", 1)

        DashboardState.getTireGraphModel()?.also { model ->

            hideProgress()

            (headerView as? TireChartView)?.setData(model)

            tableAdapter?.addData(model.tireData)

        }
    }

    override fun onItemClick(item: TireData) {

    }

    override fun createHeaderView(): DataFrameLayout<*> = TireChartView(this, null)

    override fun getReportTitle(): String {
        return reportHeader
    }

    override fun getScreenId(): String = "3513"

    override fun getCategory(): String = "Detail"
    override fun getPageTitle(): String = getString(R.string.tire_pressure_details)

    override fun loadData() {

    }
}
