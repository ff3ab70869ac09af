/*
 * Lists the tire pressure details of one object in a table. onReady takes the summary and the date
 * range from the intent, keeps the summary's pid as summaryText and registers the observer.
 * loadData clears the adapters and requests details for that pid between fromCalendar and
 * toCalendar. The observer hides progress, then fills the adapters on success or shows a report
 * error. createAdapter returns null, so this screen supplies no card adapter of its own.
 */
package welratec.jalsavo.reports.tirepressure

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.map.Resource2
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import app.error.showReportError
import app.report.BaseReportDetailActivity
import overview.table.BaseTableAdapter
import overview.table.TitleItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.ObjectTirePressureSummaryItem
import welratec.jalsavo.models.TirePressureDetailItem

class ObjectTirePressureDetail : BaseReportDetailActivity<TirePressureDetailItem>() {
    override fun getSummaryTitle(): String=getString(R.string.object_tire_pressure_detail)
    override fun createAdapter()=null
    override fun getPageTitle(): String=getString(R.string.object_tire_pressure_detail)

    override fun getMenuId(): String="2997"

    override fun getReportTitle(): String=reportHeader

    override fun getObjectLabel(): String=getString(R.string.axel)

    private var title = ""

    override fun getReportKey(): String="tire_event_detail"

    fun loadTirePressureData() {
        // The observer is registered against this activity's lifecycle. LiveData therefore
        // delivers results only while the activity is active and drops the observer on destroy.
        viewModel.tirePressureDetails.observe(this@ObjectTirePressureDetail, Observer { result ->
            hideProgress()
            when (result) {
                is Resource2.Success<*> -> {
                    // The unchecked cast assumes the viewModel posts a list of
                    // TirePressureDetailItem.
                    val data = result.data as ArrayList<TirePressureDetailItem>
                    tableAdapter?.addData(data)
                    cardAdapter?.setItems(data)
                }
                is Resource2.Error -> result.showReportError(this)
            }
        })
    }

    override fun getShimmerConfig(): Pair<Int, Int> = R.layout.lay_tire_event_detail_card_shimmer_item to 5

    override fun loadData() {
        // The adapters are cleared before the request goes out, so results are kept even when
        // they arrive at once.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        // summaryText holds the pid set in onReady, and the two calendars bound the requested
        // range.
        viewModel.loadObjectTirePressureDetail(fromCalendar, toCalendar, summaryText)
    }
    override fun getScreenId(): String = "2998"
    override fun getCategory(): String = "Detail"
    override fun getTitleItems(headers: List<Header>) = TirePressureDetailItem.getTitleItems(this, headers)

    override fun onReady() {
        // Only the summary's pid is kept; the summary object itself is not stored.
        val itemSummary = intent.getSerializableExtra("objectTirePressureSummary") as ObjectTirePressureSummaryItem
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
        // If the from or to extra is absent, the calendars are left at 0 millis.
        toCalendar.timeInMillis = intent.getLongExtra("to", 0)
        this.summaryText = itemSummary.pid
        loadTirePressureData()

        tableAdapter?.apply {
            // Only the left column's text is recoloured, to the theme font colour.
            onLeftCellBound = { row, textView, icon, cell ->
                textView.setTextColor(ContextCompat.getColor(this@ObjectTirePressureDetail, R.color.colorThemeFont))
            }
        }
    }

    override fun onItemClick(item: TirePressureDetailItem) {

    }

    override fun createTable(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TirePressureDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }
}
