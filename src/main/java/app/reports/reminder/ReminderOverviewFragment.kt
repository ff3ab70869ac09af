/*
 * Lists reminder rules in a sortable fixed table, with search, add and Excel/PDF export in the
 * menu. onViewReady builds the ReminderTable and observes reminderOverviewListLiveData. Every
 * onResume asks the ViewModel for the list again. Each successful emission replaces the table's
 * rows. Tapping a row's left cell opens ReminderActivity in edit mode. The add menu item opens it
 * with an empty item and edit mode off. onReminderClick shows the vehicle numbers allocated to a
 * rule in a dialog.
 */
package app.reports.reminder

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard2.ReminderViewModel
import app.date.DateRanges
import app.error.setVisible
import app.error.showReportError
import app.filter.BaseFragment
import app.invoicepdf.ExcelExporter
import app.invoicepdf.PdfExporter
import app.map.Resource2
import app.ui.ReceiverListAdapter
import app.ui.ReminderTable
import app.ui.binding.FragmentMasterReportMainBinding
import com.gpssolutions.traksolution.R
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.ReminderOverviewItem
import welratec.jalsavo.reports.reminder.ReminderActivity
import welratec.jalsavo.widget.MySearchView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReminderOverviewFragment : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    ReminderTable.ReminderListener {
    private lateinit var viewModel: ReminderViewModel
    private var searchView: MySearchView? = null
    /**
     * Assigned in onViewReady; the search view, both exporters and the sort callback all read it.
     */
    private lateinit var adapter: ReminderTable

    override val trackingScreenName = "reminder_rule"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this) [ReminderViewModel::class.java]
        // The date panel is hidden; the list is requested without dates, but the export subtitle
        // still reads startCalendar and endCalendar.
        binding.panelDateFilter.setVisible(false)
        setActionBarTitle(requireActivity().getString(R.string.drawer_3021))
        // Passing this as listener routes row taps to onReminderClick.
        adapter = ReminderTable(binding.panelTableView.fixTableLayout,
            ReminderOverviewItem.getTitleItems(requireActivity()),
            requireActivity().getString(R.string.reminder_type),
            this).apply {
            addFilterConsumers(ReminderSortCallback())
            // Each title gets a comparator for its column: column 0 compares text ignoring case,
            // so "car" and "Car" give 0; columns 1 to 3 use the values' natural order; any other
            // column returns 0 for every pair.
            setOnTitleCreated { position, _, _ ->
                adapter.sortByColumn(position) { o1, o2 ->
                    when (position) {
                        0 -> o1.reminderType.compareTo(o2.reminderType, ignoreCase = true)
                        1 -> o1.totalVehicle.compareTo(o2.totalVehicle)
                        2 -> o1.repeatEveryMonth.compareTo(o2.repeatEveryMonth)
                        3 -> o1.repeatEveryDistance.compareTo(o2.repeatEveryDistance)
                        else -> 0
                    }
                }
            }
            // Opens the same screen as menu_add, but with the tapped row and isEditMode true.
            setOnLeftItemClick { _, data ->
                val activity = requireActivity()
                startActivity(Intent(activity, ReminderActivity::class.java).apply {
                    putExtra("reminderData", data)
                    putExtra("isEditMode", true)
                })
            }
        }
        // Observed with the view lifecycle, so emissions after the view is destroyed are not
        // delivered.
        viewModel.reminderOverviewListLiveData.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: Resource2<ArrayList<ReminderOverviewItem>>) {
        hideProgress()
        when(state) {
            is Resource2.Success -> {
                // The clear runs first, so rows from an earlier emission are removed before the
                // new list goes in; this matters because onResume requests the list on every
                // resume.
                adapter.clearData()
                adapter.addData(state.data)
            }
            is Resource2.Error -> showReportError(state, requireActivity())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_fliter_add_and_download, menu)
        menu.findItem(R.id.menu_filter).isVisible = false
        // The cast expects the action view to be a MySearchView; that view searches through the
        // table adapter.
        searchView = menu.findItem(R.id.menu_search)?.actionView as MySearchView
        searchView?.setAdapter(adapter)
        menu.findItem(R.id.menu_add).title = resources.getString(R.string.add_reminder)
        updateScheduleMenu(menu, "3021")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu selection, including add, though only the two export branches use
        // it; both dates use the dd-MM-yyyy pattern.
        var subTitleText = requireActivity().getString(R.string.duration) + ": "+requireActivity().getString(R.string.from)+" " + DateRanges.formatDate("dd-MM-yyyy",startCalendar.time) + " " + requireActivity().getString(R.string.to) + " " + DateRanges.formatDate("dd-MM-yyyy",endCalendar.time)
        when (item.itemId) {
            R.id.menu_add -> {
                val activity = requireActivity()
                startActivity(Intent(activity, ReminderActivity::class.java).apply {
                    putExtra("reminderData", ReminderOverviewItem())
                    putExtra("isEditMode", false)
                })
            }
            R.id.menu_excel -> {
                // Both exports take adapter.data, so they write whatever rows the table holds at
                // that moment, under the same titles as the table.
                ExcelExporter<ReminderOverviewItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.drawer_3021),
                    subTitleText,
                    "reminder_rule",
                    ReminderOverviewItem.getTitleItems(requireActivity()),
                    adapter.data
                )
            }
            R.id.menu_pdf ->{
                PdfExporter<ReminderOverviewItem>(requireActivity()).exportReport(
                    requireActivity().getString(R.string.drawer_3021),
                    subTitleText,
                    "reminder_rule",
                    ReminderOverviewItem.getTitleItems(requireActivity()),
                    adapter.data
                )
            }
        }
        // Handled items also fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    internal class ReminderSortCallback: BaseTableAdapter.FilterConsumer<ReminderOverviewItem>
    override fun onReminderClick(item: ReminderOverviewItem) {
        /**
         * A rule with no allocated vehicles gets no dialog at all.
         */
        if (item.allocatedVehicles.size > 0) {
            val activity = requireActivity()
            val builder = MaterialAlertDialogBuilder(activity, R.style.MyDialogStyle)
            val layoutInflater = LayoutInflater.from(activity)
            val dialogView = layoutInflater.inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(dialogView)
            builder.setTitle(getString(R.string.vehicle))
            // Not cancelable, so only the OK button closes the dialog.
            builder.setCancelable(false)
            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.rvMissingContactList)
            val adapter = ReceiverListAdapter()
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            // Each vehicle is reduced to its vehicleNo, so a rule with two vehicles gives a
            // two-line list.
            val receivers = item.allocatedVehicles.map { it.vehicleNo }
            adapter.submitReceivers(ArrayList(receivers))
            builder.setPositiveButton(getString(R.string.ok)) { dialog, which -> dismissDialog(dialog, which) }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * The button index is ignored; any click just dismisses.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means the list is fetched again after ReminderActivity closes from an add
        // or edit; onRefreshRequested is also called each time.
        viewModel.getMiniReminder()
        onRefreshRequested()
    }
}
