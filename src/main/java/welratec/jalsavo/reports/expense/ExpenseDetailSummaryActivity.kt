/*
 * Shows one vehicle's expense records for a single expense category, as both a fixed table and a
 * card list. onReady reads the summary item and date range passed in by the caller, then
 * subscribes to the view model's expense LiveData. loadData clears both adapters and asks the view
 * model for rows, and each result reaches handleResult, which writes the total and fills both
 * adapters. The category is not an intent extra: the caller stores it through
 * DashboardState.setRowCount, and this screen reads it back both when fetching and when colouring
 * the total.
 */
package welratec.jalsavo.reports.expense

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.adapter.ExpenseDetailAdapter as ExpenseDetailCardAdapter
import app.date.AppUtils
import app.date.DashboardState
import app.error.showReportError
import app.filter.BaseRecyclerAdapter
import app.map.Resource2
import app.report.BaseReportDetailActivity
import app.report.tables.AcMisusedDetailTable
import overview.table.TitleItem
import app.ui.ExpenseDetailAdapter
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.ExpenseDetail
import welratec.jalsavo.models.ExpenseSummaryItem
import welratec.jalsavo.models.Header
import welratec.jalsavo.reports.acmisused.AcMisusedMapActivity

class ExpenseDetailSummaryActivity :
    BaseReportDetailActivity<ExpenseDetail>(), AcMisusedDetailTable.AcMisusedDetailListener {

    private var vehicleInfo = ""

    /**
     * An empty success leaves both lists untouched and shows a total of 0. The total is the sum of
     * amount over the rows of this response only.
     */
    private fun handleResult(
        activity: ExpenseDetailSummaryActivity,
        result: Resource2<ArrayList<ExpenseDetail>>
    ) {
        activity.hideProgress()
        when (result) {
            is Resource2.Success -> {
                // The sum runs before the empty check, so rows with amounts 120 and 80 show 200,
                // and an empty list shows 0.
                val total = result.data.sumOf { it.amount }
                activity.requireBinding().tvTotalAmt.text = total.toString()
                if (result.data.isNotEmpty()) {
                    // Both adapters get the same rows; they start empty only because loadData
                    // clears them before each request.
                    activity.tableAdapter?.addData(result.data)
                    activity.cardAdapter?.setItems(result.data)
                }
            }
            is Resource2.Error -> {
                showReportError(result, activity)
            }
        }
    }

    override fun getSummaryTitle(): String = reportHeader

    /**
     * This card adapter is the aliased app.adapter class, a different type from the app.ui table
     * adapter that createTable returns.
     */
    override fun createAdapter(): BaseRecyclerAdapter<ExpenseDetail, out ViewBinding> {
        return ExpenseDetailCardAdapter(this)
    }

    fun observeResults() {
        // The activity is the lifecycle owner, so results are delivered only while it is active;
        // this is registered once, from onReady.
        viewModel.expenseDetails.observe(this) { result ->
            handleResult(this, result)
        }
    }

    override fun onItemClick(item: ExpenseDetail) {
    }

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ExpenseDetail.getTitleItems(this, headers)
    }

    override fun getReportKey(): String = "expense_detail"

    /**
     * The adapters are cleared before the request is started, so the clear runs first and the new
     * rows that arrive on the LiveData observer are not wiped.
     */
    override fun loadData() {
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        // pageNumber holds the vehicle id set in onReady, and the row count slot carries the
        // expense category stored by the caller; both bounds are epoch milliseconds.
        viewModel.fetchExpenseDetail(
            pageNumber,
            DashboardState.getRowCount(),
            fromCalendar.time.time,
            toCalendar.time.time,
        )
    }

    override fun getMenuId(): String = "3190"

    override fun getObjectLabel(): String = getString(R.string.master_expense_category)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ExpenseDetail> {
        // onReady casts tableAdapter to this exact type to attach the bill listener, so returning
        // another adapter type would make that cast throw.
        return ExpenseDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getShimmerConfig(): Pair<Int, Int> =
        Pair(R.layout.lay_expense_detail_report_shimmer_item, 4)

    override fun onPreviewClick(item: AcMisusedDetailItem) {
        // The map screen gets the vehicle header as "vehicleNo", and the item's latitude and
        // longitude under the keys "from" and "to".
        startActivity(
            Intent(this, AcMisusedMapActivity::class.java)
            .putExtra("AcMisusedDetailData", item)
            .putExtra("vehicleId", pageNumber)
            .putExtra("vehicleNo", reportHeader)
            .putExtra("from", item.lat)
            .putExtra("to", item.lng)
        )
    }

    override fun onReady() {
        // Without the extra, this block is skipped: the vehicle id, header and dates keep their
        // base values and the total panel stays hidden, but the observer and listeners below are
        // still set up.
        intent.getSerializableExtra("expenseSummaryData")?.let { extra ->
            val item = extra as ExpenseSummaryItem
            pageNumber = item.vehicleId
            reportHeader = item.vehicleInfo
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
            // A missing "datePosition" falls back to 1, the same default that ExpenseWiseDetail
            // uses.
            datePosition = intent.getIntExtra("datePosition", 1)

            // The total's colour is chosen from the category value stored in DashboardState, not
            // from the amount.
            requireBinding().tvTotalAmt.setTextColor(
                AppUtils.getColorForEvent(applicationContext, DashboardState.getRowCount())
            )
            requireBinding().panelTotal.visibility = View.VISIBLE
        }

        observeResults()

        (tableAdapter as ExpenseDetailAdapter).setBillClickListener { billUrl ->
            AppUtils.downloadFile(this, billUrl)
        }

        // Every left-column cell is recoloured to the theme font colour each time it is bound.
        tableAdapter?.onLeftCellBound = { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(applicationContext, R.color.colorThemeFont)
            )
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getReportTitle() = reportHeader

    override fun getScreenId(): String = "3030"

    override fun getCategory(): String = "Detail"

    override fun getPageTitle(): String = getString(R.string.expense_detail)
}
