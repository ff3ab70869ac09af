/*
 * Shows announcements in a sortable, searchable table, fetching them through an activity-scoped
 * AnnouncementViewModel and rendering each result in AnnouncementOverViewAdapter. onViewReady
 * wires the adapter and dialogs, starts a fetch with submitAnnouncement, then observes
 * overviewLiveData; each Success replaces both the table rows and announcementList, the unfiltered
 * copy that priority filtering reads from. Adding or editing goes through AddAnnouncementActivity
 * via one result launcher, and an OK result triggers a refetch. Both fetching and adding require
 * location to be enabled; otherwise location settings are requested instead. Row clicks open the
 * announcement's messageUrl in AnnouncementWebViewActivity or list its receivers in a dialog.
 */
package app.announcement

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BottomDialogAnnouncementBinding
import app.ui.binding.FragmentMasterReportMainBinding
import app.dashboard2.AnnouncementViewModel
import app.filter.BaseFragment
import app.filter.AnnouncementFilterDialog
import app.date.AppUtils
import app.error.showReportError
import app.map.Resource2
import app.ui.AnnouncementOverViewAdapter
import app.ui.ReceiverListAdapter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gpssolutions.traksolution.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import overview.table.BaseTableAdapter
import welratec.jalsavo.main.AnnouncementWebViewActivity
import welratec.jalsavo.models.AnnouncementOverViewItem
import welratec.jalsavo.models.SaveAnnouncementItem
import welratec.jalsavo.reports.addannouncement.AddAnnouncementActivity
import welratec.jalsavo.widget.MySearchView

class AnnouncementOverviewFragment : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
),
    AnnouncementFilterDialog.PriorityCallback,
    AnnouncementOverViewAdapter.AnnouncementActionListener {

    /**
     * Screen name for tracking, also passed to logFeature when a priority filter is applied.
     */
    override val trackingScreenName: String get() {
        return "announcement_overview"
    }

    /**
     * Obtained from the activity's ViewModelProvider, so the instance outlives this fragment's
     * view and is shared with anything else scoped to the same activity.
     */
    private lateinit var announcementViewModel: AnnouncementViewModel
    private lateinit var searchView: MySearchView
    private lateinit var adapter: AnnouncementOverViewAdapter
    private lateinit var filterDialog: AnnouncementFilterDialog
    /**
     * Full, unfiltered result of the last successful fetch; filterByPriority always filters from
     * this list, never from the rows the adapter currently shows.
     */
    private var announcementList = arrayListOf<AnnouncementOverViewItem>()
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var bottomSheetBinding: BottomDialogAnnouncementBinding? = null

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is created; it serves both add and edit launches.
     */
    private val addAnnouncementLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) submitAnnouncement()
        }

    override fun onPrioritySelected(selectedPriority: String) {
        // Invalidating the menu makes it rebuild, which runs onCreateOptionsMenu again and rebinds
        // the search view to the adapter.
        requireActivity().invalidateOptionsMenu()
        filterByPriority(selectedPriority)
        logFeature("report_filter", trackingScreenName)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.drawer_2910))
        // The date filter controls are hidden; this screen filters only by priority and search.
        binding.tvDateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE
        announcementViewModel =
            ViewModelProvider(requireActivity())[AnnouncementViewModel::class.java]

        filterDialog = AnnouncementFilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
        filterDialog.setIntegration(this)

        context?.let {
            bottomSheetDialog = BottomSheetDialog(it, R.style.CustomBottomSheetDialogTheme)
        }
        bottomSheetBinding =
            BottomDialogAnnouncementBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding!!.root)
        // A peek height larger than the content lets the collapsed sheet show as much of its
        // content as fits.
        bottomSheetDialog.getBehavior().setPeekHeight(Int.MAX_VALUE);

        val tableLayout = binding.panelTableView.fixTableLayout
        adapter = AnnouncementOverViewAdapter(
            tableLayout,
            AnnouncementOverViewItem.getTitleItems(requireActivity()),
            arrayListOf(),
            requireActivity().getString(R.string.subject),
            this

        )
        adapter.addFilterConsumers(object : BaseTableAdapter.FilterConsumer<AnnouncementOverViewItem> {

        })

        // Each column title gets a case-insensitive comparator chosen by its index: 0 time, 1
        // subject, 2 message, 3 via, 4 priority, 5 receiver user level. For example, tapping
        // column 1 orders subjects "alpha" before "Beta".
        adapter.setOnTitleCreated { titleRes: Int, _: String, _: TextView? ->
            adapter.sortByColumn(titleRes, Comparator { item1, item2 ->
                when (titleRes) {
                    1 -> item1.subject.compareTo(
                        item2.subject, true
                    )
                    2 -> item1.message.compareTo(
                        item2.message, true
                    )
                    0 -> item1.announcementTime.compareTo(
                        item2.announcementTime, true
                    )
                    5 -> item1.receiverUserLevel.compareTo(
                        item2.receiverUserLevel, true
                    )
                    3 -> item1.announcementVia.compareTo(
                        item2.announcementVia, true
                    )
                    4 -> item1.priority.compareTo(
                        item2.priority, true
                    )
                    else -> -1
                }
            })
        }
        // The request starts before observing; LiveData hands a newly attached observer its
        // current value, so a result posted before observe still reaches handleAnnouncementState.
        submitAnnouncement()
        announcementViewModel.overviewLiveData.observe(viewLifecycleOwner, Observer { result ->
            handleAnnouncementState(result)
        })
        // Edit passes the whole item plus isEditMode=true; a RESULT_OK return refetches the list
        // through the launcher callback.
        adapter.setEditClickHandler {
            addAnnouncementLauncher.launch(
                Intent(
                    requireActivity(),
                    AddAnnouncementActivity::class.java
                ).
                putExtra("announcementData", it).
                putExtra("isEditMode",true)
            )
        }

        // Left-column clicks and view clicks both open the item's messageUrl in the web view
        // activity.
        adapter.setOnLeftItemClick { i: Int, data: AnnouncementOverViewItem ->
            startActivity(
                Intent(
                    requireActivity(),
                    AnnouncementWebViewActivity::class.java
                ).putExtra("announcementData", data.messageUrl)
            )
        }
        adapter.setViewClickHandler {
            startActivity(
                Intent(
                    requireActivity(),
                    AnnouncementWebViewActivity::class.java
                ).putExtra("announcementData", it.messageUrl)
            )
        }

    }

    /**
     * Progress is hidden for every state. Success casts data to an ArrayList of items without a
     * check, rebuilds announcementList as a fresh list and replaces the table rows; Error shows
     * the report error and logs it; any other state changes nothing.
     */
    private fun handleAnnouncementState(resource: Resource2<*>) {
        hideProgress()
        when (resource) {
            is Resource2.Success<*> -> {
                adapter.clearData()
                session.setAnnouncementData("")
                announcementList = arrayListOf()
                announcementList.addAll(resource.data as ArrayList<AnnouncementOverViewItem>)
                adapter.addData(resource.data as ArrayList<AnnouncementOverViewItem>)
            }

            is Resource2.Error -> {
                showReportError(resource,requireActivity())
                Log.e("TAG", "getAnnouncement: err" + resource.exception.message)
            }

            else -> {}
        }
    }

    /**
     * Only items with at least one receiver open a dialog; its title shows the count, e.g.
     * "Receiver : 3", and it can be closed only with the OK button.
     */
    override fun onUserClick(item: AnnouncementOverViewItem) {
        if (item.receiverNames.size > 0) {
            val builder = DialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val inflater = LayoutInflater.from(requireActivity())
            val view: View = inflater.inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle(getString(R.string.receiver)+" : "+item.receiverNames.size.toString())
            builder.setCancelable(false)
            val rvMissingContactList =
                view.findViewById<RecyclerView>(R.id.rvMissingContactList)
            // This local adapter shadows the table adapter field and only feeds the receiver list
            // inside the dialog.
            val adapter = ReceiverListAdapter()
            rvMissingContactList.layoutManager = LinearLayoutManager(requireActivity())
            rvMissingContactList.adapter = adapter
            adapter.submitReceivers(item.receiverNames)
            builder.setPositiveButton(
                getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })
            val alertDialog: Dialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * "all" keeps every row; any other value keeps rows whose priority equals it ignoring case, so
     * "High" matches "high". The table is cleared and refilled, never appended to.
     */
    private fun filterByPriority(priority: String) {
        val filteredList = arrayListOf<AnnouncementOverViewItem>()
        if (priority == "all") {
            filteredList.addAll(announcementList)
        } else {
            for (item in announcementList) {
                if (item.priority.equals(priority, true)) {
                    filteredList.add(item)
                }
            }
        }
        adapter.clearData()
        adapter.addData(filteredList)
    }

    /**
     * Builds the request from the session's user level with mode 3 and sends it through the view
     * model; results arrive later through overviewLiveData.
     */
    private fun submitAnnouncement() {
        if (isLocationEnabled()) {
            val saveAnnouncementItem = SaveAnnouncementItem()
            saveAnnouncementItem.userLevelId = session.userLevel
            saveAnnouncementItem.mode = 3
            announcementViewModel.getAnnouncement(saveAnnouncementItem)
            onRefreshRequested()
        } else {
            // Without location enabled no request is sent; location settings are requested
            // instead.
            requestLocationSettings()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_fliter_and_plus, menu)
        val item = menu.findItem(R.id.menu_search)
        // Assumes the menu's search action view is a MySearchView; the cast fails otherwise.
        // Binding it to the table adapter lets typed queries act on the table rows.
        searchView = item.actionView as MySearchView
        searchView.setAdapter(adapter)
    }

    override fun onDestroy() {
        // The launcher is released before the fragment itself is torn down.
        addAnnouncementLauncher.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the bottom sheet binding once the view is gone so it no longer references the
        // destroyed view tree.
        bottomSheetBinding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                // The keyboard is hidden first so it is not left open behind the full-screen
                // filter dialog.
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }

            R.id.menu_add -> {
                // Adding needs location enabled, the same condition as fetching.
                if (isLocationEnabled()) {
                    addAnnouncementLauncher.launch(
                        Intent(
                            requireActivity(),
                            AddAnnouncementActivity::class.java
                        )
                    )
                } else {
                    requestLocationSettings()
                }
            }
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item)
    }
}
