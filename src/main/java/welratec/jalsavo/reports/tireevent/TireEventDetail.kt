/*
 * Lists the events of one tire, both as a table and as cards. onReady takes the tire summary and
 * the date range from the intent, then registers the LiveData observer. loadData clears both
 * adapters and asks the viewModel for that tire's events. On success the observer hides progress
 * and fills the adapters; on error it shows a report error. loadData reads the lateinit summary,
 * so onReady has to run before it.
 */
package welratec.jalsavo.reports.tireevent

import app.adapter.TireEventDetailAdapter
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
import welratec.jalsavo.models.TireEventDetailItem
import welratec.jalsavo.models.TireEventSummaryItem

class TireEventDetail : BaseReportDetailActivity<TireEventDetailItem>() {
    override fun getSummaryTitle(): String=getString(R.string.tier_event_detail)
    override fun createAdapter()=TireEventDetailAdapter(this)
    override fun getMenuId(): String="2672"

    override fun getReportTitle(): String=reportHeader
    override fun getObjectLabel(): String=getString(R.string.event)
    private var subtitle2 = ""
    lateinit var itemSummary: TireEventSummaryItem

    override fun getPageTitle(): String=getString(R.string.TIRE_EVENT_DETAIL)

    override fun getReportKey(): String="tire_event_detail"

    fun observeData() {
        viewModel.getTireEventDetailList().observe(this, Observer { result ->
            hideProgress()
            when (result) {
                is Resource2.Success<*> -> {
                    // The payload is cast unchecked to a list of detail items, and the same list
                    // goes to whichever adapters exist.
                    val items = result.data as ArrayList<TireEventDetailItem>
                    tableAdapter?.addData(items)
                    cardAdapter?.setItems(items)
                }
                is Resource2.Error -> result.showReportError(this)
            }
        })
    }

    override fun getShimmerConfig(): Pair<Int, Int> = R.layout.lay_tire_event_detail_card_shimmer_item to 5

    /** The adapters are cleared before the viewModel request, whose result may arrive at once. */
    override fun loadData() {
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        // The tire id from the summary set in onReady selects the events, and reportMode comes
        // from the base class.
        viewModel.loadTireEventDetails(itemSummary.tireId,reportMode)
    }

    override fun getScreenId(): String = "2671"
    override fun getCategory(): String = "Detail"
    override fun getTitleItems(headers: List<Header>) = TireEventDetailItem.getTitleItems(this, headers)

    override fun onReady() {
        this.itemSummary = intent.getSerializableExtra("tireEventData") as TireEventSummaryItem
        // If the from or to extra is missing, the calendar is left at 0 millis.
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0)
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        observeData()

        tableAdapter?.apply {
            // Only the left column's text colour is changed, to the theme font colour.
            onLeftCellBound = { row, textView, icon, cell ->
                textView.setTextColor(ContextCompat.getColor(this@TireEventDetail, R.color.colorThemeFont))
            }
        }
    }

    override fun onItemClick(item: TireEventDetailItem) {

    }

    override fun createTable(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TireEventDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems,bottomTextItems, cornerText)
    }
}
