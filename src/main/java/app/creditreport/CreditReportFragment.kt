/*
 * Shows a table of credit records for a chosen date range, fetched from the remote service, with
 * tap-to-sort columns. Setup in onViewReady builds the table adapter, then either loads at once,
 * when AppUtils reports a single device, or opens the vehicle selection dialog, whose
 * onFilterApplied callback starts the load. Results from the date filter screen or the selection
 * dialog update the inherited calendars, datePosition, vehicleIds and filterMode, then call
 * loadReport. The options menu adds a search view bound to the same adapter and a filter item that
 * reopens the selection dialog.
 */
package app.creditreport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.network.ApiResult
import app.filter.BaseFragment
import com.gpssolutions.traksolution.R
import app.filter2.VehicleSelectionDialog
import app.map.ResultPresenter
import overview.table.BaseTableAdapter
import java.util.Calendar
import app.ui.binding.FragmentMasterReportMainBinding
import welratec.jalsavo.models.CreditItem
import welratec.jalsavo.widget.MySearchView
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.AppUtils
import app.date.DateRanges
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CreditReportFragment : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), VehicleSelectionDialog.SelectionListener {

    /**
     * Selection dialog with this fragment as its listener; showing it leads to onFilterApplied
     * once the user confirms.
     */
    private var loadingDialog: VehicleSelectionDialog? = null
    private var adapter: BaseTableAdapter<CreditItem>? = null
    private var searchView: MySearchView? = null
    /**
     * Starts at 1, the same default used when the date filter result has no datePosition extra.
     */
    private var datePosition = 1
    private var vehicleIds: String? = null
    /**
     * Sent with every request; it starts as "Open" and switches to "Filter" after any date or
     * vehicle filter, and no shown path sets it back.
     */
    private var filterMode: String = "Open"

    /**
     * When location is off, this only asks for location settings and loads nothing.
     */
    private fun loadReport(vehicleIds: String?) {
        if (!isLocationEnabled()) {
            requestLocationSettings()
            return
        }
        onRefreshRequested()
        // Clearing before the request lets the appended response replace old rows instead of
        // adding to them.
        if (adapter?.itemCount!! > 0) {
            adapter?.clearData()
        }
        // Both bounds go out as "dd-MM-yyyy HH:mm:ss" text built from the calendars; the call runs
        // on the IO scheduler and its result is handled on the main thread.
        remote.getCredit(
            session.getUserId(),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", startCalendar.time),
            DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", endCalendar.time),
            filterMode,
            session.subAction
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<CreditItem>>>(this) {
                // Clears any stored error message on success; a null data list leaves the table
                // empty.
                override fun showData(response: ApiResult<ArrayList<CreditItem>>) {
                    session.setErrorMessage("")
                    response.data?.run { adapter?.addData(this) }
                }
            })
    }

    private fun initViews() {
        binding.tvDateFilterTitle.text = getHeaderText(
            datePosition,
            startCalendar,
            endCalendar
        )
        val context = requireActivity()
        loadingDialog = VehicleSelectionDialog(context, this, 0, false, -1)
        val panelTable = binding.panelTableView
        // Starts with an empty row list; rows arrive only through loadReport.
        adapter = BaseTableAdapter<CreditItem>(
            panelTable.fixTableLayout,
            CreditItem.getTitleItems(context),
            ArrayList(),
            requireActivity().getString(R.string.master_credit_date)
        )
        adapter?.setOnTitleCreated(ColumnSorter())

        binding.btnDateFilter.setOnClickListener { v ->
            openDateFilter(v)
        }

        // With one device no choice is needed, so the report loads straight away.
        if (AppUtils.hasSingleDevice()) {
            loadReport(vehicleIds)
        } else {
            loadingDialog?.show()
        }
    }

    private fun openDateFilter(view: View) {
        // Passes the current range in epoch milliseconds plus datePosition, so the filter screen
        // can open on the active choice.
        dateFilterLauncher.launch(
            Intent(
                requireActivity(),
                ReportDateDialogFilter::class.java
            )
                .putExtra("from", startCalendar.time.time)
                .putExtra("to", endCalendar.time.time)
                .putExtra("datePosition", datePosition)
        )
    }

    // Applies the range chosen in the date filter screen and reloads the report
    private val dateFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // A missing extra falls back to the current time, so an absent "from" and "to"
                    // give a range of zero length at the moment of return.
                    startCalendar.timeInMillis = data.getLongExtra(
                        "from", Calendar.getInstance().timeInMillis
                    )
                    endCalendar.timeInMillis = data.getLongExtra(
                        "to", Calendar.getInstance().timeInMillis
                    )
                    datePosition = data.getIntExtra("datePosition", 1)
                    // Rebuilds the options menu so it reflects the new filter.
                    requireActivity().invalidateOptionsMenu()
                    binding.tvDateFilterTitle.text = getHeaderText(
                        datePosition,
                        startCalendar,
                        endCalendar
                    )
                    filterMode = "Filter"
                    loadReport(vehicleIds)
                }
            }
        }

    // Sorts the table rows by the tapped column title
    private inner class ColumnSorter : Function3<Int, String, TextView, Unit> {
        /**
         * The adapter calls this with the column index, its title and its header view.
         */
        override fun invoke(index: Int, title: String, textView: TextView) {
            sortByColumn(index, title, textView)
        }

        private fun sortByColumn(position: Int, title: String, textView: TextView) {
            adapter?.sortByColumn(
                position,
                Comparator { o1: CreditItem, o2: CreditItem -> this.compareByColumn(position, o1, o2) })
        }

        /**
         * Text columns compare ignoring case, and columns 1 to 3 use the fields' own compareTo;
         * for example, index 4 orders rows by name, so "alice" sorts before "Bob".
         */
        private fun compareByColumn(position: Int, o1: CreditItem, o2: CreditItem): Int {
            return when (position) {
                0 -> o1.creditDate.compareTo(o2.creditDate, true)
                1 -> o1.creditedAmount.compareTo(o2.creditedAmount)
                2 -> o1.walletAmount.compareTo(o2.walletAmount)
                3 -> o1.taxDeducted.compareTo(o2.taxDeducted)
                4 -> o1.name.compareTo(o2.name, true)
                5 -> o1.email.compareTo(o2.email, true)
                6 -> o1.phoneNumber.compareTo(o2.phoneNumber, true)
                7 -> o1.paymentMode.compareTo(o2.paymentMode, true)
                8 -> o1.paymentType.compareTo(o2.paymentType, true)
                9 -> o1.extendedDate.compareTo(o2.extendedDate, true)
                else -> -1
            }
        }
    }

    /**
     * Used as the screen name in the logFeature call.
     */
    override val trackingScreenName: String get() {
        return "credit_report"
    }

    override fun onFilterApplied(companyIds: String, branchIds: String, vehicleIds: String) {
        // searchView is set in onCreateOptionsMenu, so the menu must exist before this runs or the
        // non-null assertions throw; the query is cleared and the view collapsed so the new rows
        // are not shown through an old search.
        searchView!!.setQuery("", false)
        searchView!!.clearFocus()
        if (!searchView!!.isIconified) {
            searchView!!.isIconified = true
        }
        this.vehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        filterMode = "Filter"
        loadReport(this.vehicleIds)
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.CREDIT_REPORT))
        initViews()
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        // Binds the search view to the table adapter; adapter stays null until initViews has run.
        val actionView = menu.findItem(R.id.menu_search).actionView as MySearchView
        searchView = actionView
        actionView.setAdapter(adapter)
    }

    override fun onDestroy() {
        // Unregisters the date filter launcher before the base class tears down.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item hides the keyboard and reopens the selection dialog; every item still
        // falls through to the base handler's result.
        if (item.itemId == R.id.menu_filter) {
            AppUtils.hideKeyboard(requireActivity(), searchView)
            loadingDialog!!.show()
        }
        return super.onOptionsItemSelected(item)
    }
}
