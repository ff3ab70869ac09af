/*
 * Shows one vehicle's expense summary, split into unavoidable and avoidable cost lists, each
 * backed by its own ExpenseCostAdapter. onCreate reads the summary item, date range and date
 * position from the intent, fills the three totals and both lists, then wires the item clicks.
 * Tapping a category with a positive value stores that category in DashboardState and opens
 * ExpenseDetailSummaryActivity with the same summary item, dates and date position. Otherwise it
 * shows a no-data toast.
 */
package welratec.jalsavo.reports.expense

import android.content.Intent
import android.os.Bundle
import app.adapter.ExpenseCostAdapter
import app.date.DashboardState
import app.error.getCurrencySymbol
import app.filter.BaseActivity
import app.ui.binding.ExpenseWiseCardBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.ExpenseSummaryItem

class ExpenseWiseDetail :
    BaseActivity<ExpenseWiseCardBinding>(ExpenseWiseCardBinding::inflate) {

    private var vehicleInfo = ""
    private var summaryItem: ExpenseSummaryItem? = null
    private var unavoidableAdapter: ExpenseCostAdapter? = null
    private var avoidableAdapter: ExpenseCostAdapter? = null
    private var datePosition: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // The extra is cast to a non-null type, so opening this screen without
        // "expenseSummaryData" throws here; missing dates fall back to 0L.
        intent?.let {
            (it.getSerializableExtra("expenseSummaryData") as ExpenseSummaryItem).also { item ->
                summaryItem = item
                vehicleInfo = item.vehicleInfo.toString()
            }
            fromCalendar.timeInMillis = it.getLongExtra("from", 0L)
            toCalendar.timeInMillis = it.getLongExtra("to", 0L)
            datePosition = it.getIntExtra("datePosition", 1)
        }
        // Both adapters must exist before the summary block below, which calls setItems on them
        // with !!.
        unavoidableAdapter = ExpenseCostAdapter(this)
        avoidableAdapter = ExpenseCostAdapter(this)

        setActionBarLabel(vehicleInfo)
        summaryItem?.let { expenseSummaryItem ->
            requireBinding().tvTotalAmt.text = expenseSummaryItem.totalExpense.toString()
            // Each subtotal is the currency symbol, a space, then the raw cost, so a cost of 50
            // reads as the symbol followed by " 50".
            requireBinding().tvUnavoidableTotal.text = expenseSummaryItem.currencyUnit.getCurrencySymbol() + " " + expenseSummaryItem.unavoidableCost
            requireBinding().tvAvoidableTotal.text = expenseSummaryItem.currencyUnit.getCurrencySymbol() + " " + expenseSummaryItem.avoidableCost
            unavoidableAdapter!!.setItems(expenseSummaryItem.unavoidableCosts)
            avoidableAdapter!!.setItems(expenseSummaryItem.avoidableCosts)
        }

        requireBinding().rvUnavoidable.adapter = unavoidableAdapter
        requireBinding().rvAvoidable.adapter = avoidableAdapter

        unavoidableAdapter?.itemClickListener = { _, item ->
            if (item.value > 0) {
                // This must run before startActivity, because the detail screen reads the category
                // back from DashboardState when it fetches rows and picks its total colour.
                DashboardState.setRowCount(item.expenseCategory)
                startActivity(
                    Intent(
                        applicationContext,
                        ExpenseDetailSummaryActivity::class.java
                    )
                        .putExtra("expenseSummaryData", summaryItem)
                        .putExtra("from", fromCalendar.time.time)
                        .putExtra("to", toCalendar.time.time)
                        .putExtra("datePosition", datePosition)
                )
            } else {
                showToast(getString(R.string.no_data))
            }
        }

        avoidableAdapter?.itemClickListener = { _, item ->
            if (item.value > 0) {
                // Same launch as the unavoidable list; only the source list differs.
                DashboardState.setRowCount(item.expenseCategory)
                startActivity(
                    Intent(
                        applicationContext,
                        ExpenseDetailSummaryActivity::class.java
                    )
                        .putExtra("expenseSummaryData", summaryItem)
                        .putExtra("from", fromCalendar.time.time)
                        .putExtra("to", toCalendar.time.time)
                        .putExtra("datePosition", datePosition)
                )
            } else {
                showToast(getString(R.string.no_data))
            }
        }
    }
}
