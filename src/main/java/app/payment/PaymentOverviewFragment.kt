/*
 * Payment history report screen built on the shared report fragment: it supplies titles, keys,
 * shimmer and table setup, asks the view model for payment history using the stored invoice,
 * admin, reseller and company filters plus the report's date range, and fills the table and list
 * adapters from the observed result. Filters arrive through the filter dialog callback, except
 * that with a single device the session's selected ids are used directly and the filter menu is
 * hidden. openDetail shows a dialog listing the item's objects.
 */
package app.payment

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.AppUtils
import app.error.showReportError
import app.filter.BaseActivity
import app.filter2.PaymentFilterDialog
import app.map.Resource2
import app.report.BaseReportFragment
import overview.table.TitleItem
import app.ui.PaymentHistoryAdapter
import app.ui.PaymentHistoryTable
import app.ui.ReceiverListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gpssolutions.traksolution.R
import com.welratec.report.overview.FixTableLayout
import welratec.jalsavo.models.Header
import welratec.jalsavo.models.PaymentHistoryItem

class PaymentOverviewFragment : BaseReportFragment<PaymentHistoryItem>(),
    PaymentFilterDialog.FilterCallback, PaymentHistoryItemListener {

    /**
     * Each filter starts at "0" and the invoice ids start empty until the filter dialog or the
     * single-device path sets them.
     */
    private var adminFilter = "0"
    private var resellerFilter = "0"
    private var companyFilter = "0"
    private var invoiceIds = ""

    override fun getMenuId(): String = "2818"

    override fun getSummaryTitle(): String = requireActivity().getString(R.string.payment)

    override fun getPageTitle(): String = requireActivity().getString(R.string.payment)

    override fun getCategory(): String = "Overview"

    override fun getScreenId(): String = "2818"

    override fun getReportKey(): String = "payment_overview"

    override fun getObjectLabel(): String = requireActivity().getString(R.string.entity_name)

    override fun getShimmerLayout() = Pair(R.layout.lay_payment_overview_shimmer_item, 5)

    override fun getTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return PaymentHistoryItem.getTitleItems(requireActivity(), headers)
    }

    override fun loadData() {
        super.loadData()

        viewModel.loadPaymentHistory(
            invoiceIds,
            adminFilter,
            resellerFilter,
            companyFilter,
            startCalendar.timeInMillis,
            endCalendar.timeInMillis
        )

        // Old rows are cleared right after the request starts, so the table and list stay empty
        // until the result arrives.
        tableAdapter?.clearData()
        recyclerAdapter?.clearItems()
    }

    override fun onFilterApplied(
        invoiceForIds: String,
        mAdmin: String,
        mReseller: String,
        mCompany: String
    ) {
        invoiceIds = invoiceForIds
        adminFilter = mAdmin
        resellerFilter = mReseller
        companyFilter = mCompany
        // Asks the activity to rebuild its options menu before the reload.
        requireActivity().invalidateOptionsMenu()
        logFeature("Filter", "")
        loadData()
        logFeature("report_filter", getReportKey())
    }

    override fun onReady() {
        // With a single device the session's selected ids are used and data loads at once;
        // otherwise nothing loads until the dialog's onFilterApplied runs.
        if (AppUtils.hasSingleDevice()) {
            invoiceIds = session.getSelectedIds()
            filterMenuItem?.isVisible = false
            loadData()
        } else {
            filterDialog?.show()
        }
        observeResults()

        tableAdapter?.setOnLeftCellBound { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorThemeFont
                )
            )
        }
    }

    override fun onItemSelected(item: PaymentHistoryItem) {

    }

    override fun openDetail(item: PaymentHistoryItem) {
        showMissingContacts(item)
    }

    private fun showMissingContacts(item: PaymentHistoryItem) {
        // An item with no objects opens nothing.
        if (item.objectList.size > 0) {
            val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle(getString(R.string.vehicle))
            // The dialog can't be dismissed by back or outside taps, so the OK button is the way
            // to close it.
            builder.setCancelable(false)
            val recyclerView: RecyclerView = view.findViewById(R.id.rvMissingContactList)
            val missingContactAdapter = ReceiverListAdapter()
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = missingContactAdapter
            missingContactAdapter.submitReceivers(item.objectList)
            builder.setPositiveButton(
                getString(R.string.ok)
            ) { di: DialogInterface, i: Int -> dismissDialog(di, i) }
            val dialog: Dialog = builder.create()
            dialog.show()
        }
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    fun observeResults() {
        // Bound to the view's lifecycle, so updates stop when the fragment's view is destroyed.
        viewModel.getPaymentHistory().observe(viewLifecycleOwner) {
            onPaymentResult(it)
        }
    }

    /**
     * Progress is hidden for any result; success clears the session's search text and hands the
     * same list to both table and list adapter, error shows the report error, and any other value,
     * null included, changes nothing else.
     */
    private fun onPaymentResult(resource: Resource2<ArrayList<PaymentHistoryItem>>?) {
        hideProgress()
        when (resource) {
            is Resource2.Success -> {
                session.setSearchText("")
                tableAdapter?.addData(resource.data)
                recyclerAdapter?.setItems(resource.data)
            }

            is Resource2.Error -> {
                showReportError(resource, requireActivity())
            }
        }
    }

    override fun createAdapter(): PaymentHistoryAdapter {
        return PaymentHistoryAdapter(requireActivity(), this)
    }

    override fun createFilterDialog(): PaymentFilterDialog {
        // Passes this fragment as the callback that receives onFilterApplied.
        return PaymentFilterDialog(requireActivity() as BaseActivity<*>, this, 0)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): PaymentHistoryTable {
        return PaymentHistoryTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }
}
