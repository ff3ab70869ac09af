/*
 * Shows a driver's eco-driving violations in both the table and the card list. The violations come
 * from the summary passed in the intent rather than from a request. onReady reads the summary and
 * date range, then fills both adapters with the same violations list. loadData does nothing, so
 * the intent is the only source of data.
 */
package welratec.jalsavo.reports.ecodriving

import app.adapter.ViolationAdapter
import app.report.BaseReportDetailActivity
import com.gpssolutions.traksolution.R
import overview.table.TitleItem
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary
import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary.Violations
import welratec.jalsavo.models.Header

class EcoDrivingViolationActivityNew :
    BaseReportDetailActivity<Violations>() {

    private var violations = arrayListOf<Violations>()

    private lateinit var ecoDrivingSummary: EcoDrivingSummary
    override fun getMenuId(): String = "2811"
    override fun getReportKey(): String = "driver_violation"
    override fun getObjectLabel(): String = getString(R.string.violation)
    override fun getSummaryTitle(): String = getString(R.string.violations)

    override fun createAdapter() = ViolationAdapter(this)


    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        EcoDrivingSummary.Violations.getTitleItems(this)

    override fun createTable(
        fixTableLayout: com.welratec.report.overview.FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<Violations> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun onReady() {

        if (intent != null) {
            // The cast is non-null, so a missing ecoDrivingSummary extra throws here.
            ecoDrivingSummary = intent.getSerializableExtra("ecoDrivingSummary")  as EcoDrivingSummary
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            violations = ecoDrivingSummary.violations
            datePosition = intent.getIntExtra("datePosition", 1)

            // Progress is hidden at once because no request is made.
            hideProgress()
            // Both views are given the same list taken from the summary.
            tableAdapter?.addData(violations)
            cardAdapter?.setItems(violations)
        }
    }

    override fun onItemClick(item: Violations) {

    }

    /**
     * The driver name serves as both the title and the page title, so both need onReady to
     * have run first.
     */
    override fun getReportTitle(): String = ecoDrivingSummary.driverName
    override fun getScreenId(): String = "2811"
    override fun getCategory(): String = "Detail"
    override fun getPageTitle(): String = ecoDrivingSummary.driverName

    override fun loadData() {}

}
