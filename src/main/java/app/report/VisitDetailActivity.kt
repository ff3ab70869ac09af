package app.report

import androidx.lifecycle.LiveData
import app.error.showReportError
import app.map.Resource2
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import overview.table.TableRowProvider
import overview.table.TitleItem

/**
 * Detail of the visits behind one summary row (one vehicle to one place) over the summary's date range; the row
 * comes as the extra [summaryKey].
 */
abstract class VisitDetailActivity<T : TableRowProvider, S>(private val summaryKey: String) :
    BaseReportDetailActivity<T>() {

    /** Takes the vehicle id (as pageNumber), the place and the report header from the summary row. */
    protected abstract fun readSummary(item: S)
    protected abstract fun requestVisits()
    protected abstract fun getVisits(): LiveData<Resource2<ArrayList<T>>>
    protected abstract fun setVisitNo(item: T, no: String)

    override fun getCategory(): String = "Detail"
    override fun getSummaryTitle(): String = reportHeader
    override fun getReportTitle(): String = reportHeader

    override fun createTable(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<T> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    @Suppress("UNCHECKED_CAST")
    override fun onReady() {
        val summary = intent.getSerializableExtra(summaryKey)
        if (summary != null) {
            readSummary(summary as S)
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        observeData()
    }

    override fun loadData() {
        requestVisits()
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
    }

    override fun onBackPressed() {
        finish()
    }

    fun observeData() {
        getVisits().observe(this) {
            hideProgress()
            if (it is Resource2.Success) {
                // The visit number is not in the payload; rows are numbered from 1 in list order.
                it.data.forEachIndexed { i, item -> setVisitNo(item, (i + 1).toString()) }
                tableAdapter?.addData(it.data)
                cardAdapter?.setItems(it.data)
            } else if (it is Resource2.Error) it.showReportError(this)
        }
    }
}
