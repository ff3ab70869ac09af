/*
 * Shows a table of waste announcements that a shared view model loads, and supports column
 * sorting, search, filtering by priority, a bottom sheet with the full message and a dialog
 * listing the receivers. onViewReady builds the dialogs and the table adapter, then calls
 * createNewAnnouncement, which sends a mode-3 request. Results come back through wasteLiveData to
 * observeAnnouncements. That method fills both the adapter and the unfiltered announcements list,
 * which filterByPriority reads from. Adding or editing opens AddAnnouncementWasteActivity through
 * resultLauncher, and a RESULT_OK return reloads the list.
 */
package app.announcement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard2.AnnouncementWasteViewModel
import app.date.AppUtils
import app.error.showReportError
import app.filter.BaseFragment
import app.filter.AnnouncementFilterDialog
import app.map.Resource2
import app.ui.AnnouncementWasteOverViewAdapter
import app.ui.ReceiverListAdapter
import app.ui.binding.BottomDialogAnnouncementBinding
import app.ui.binding.FragmentMasterReportMainBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gpssolutions.traksolution.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import overview.table.BaseTableAdapter
import welratec.jalsavo.models.AnnouncementOverViewWasteItem
import welratec.jalsavo.models.SaveAnnouncementItem
import welratec.jalsavo.reports.addannouncement.AddAnnouncementWasteActivity
import welratec.jalsavo.widget.MySearchView

class WasteAnnouncementOverviewFragment :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    AnnouncementFilterDialog.PriorityCallback,
    AnnouncementWasteOverViewAdapter.WasteAnnouncementActionListener {
    private lateinit var searchView: MySearchView
    private lateinit var adapter: AnnouncementWasteOverViewAdapter
    private lateinit var announcementViewModel: AnnouncementWasteViewModel
    /**
     * Holds an unfiltered copy of the last successful load, so each priority filter starts from
     * the full set instead of narrowing the previous filter's output.
     */
    private var announcements = ArrayList<AnnouncementOverViewWasteItem>()
    /**
     * Nullable because it is cleared in onDestroyView; showMessageSheet reaches it through a safe
     * call, so after that it sets no text.
     */
    private var bottomSheetBinding: BottomDialogAnnouncementBinding? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var filterDialog: AnnouncementFilterDialog
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the started state; both add and edit flows share this launcher.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            handleResult(
                result
            )
        }

    override val trackingScreenName: String get() {
        return "announcement_overview"
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setActionBarTitle(requireActivity().getString(R.string.drawer_2910))
        binding.tvDateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE

        // Scoped to the activity, so the same view model instance and its live data outlive this
        // fragment's view.
        announcementViewModel =
            ViewModelProvider(requireActivity()).get(AnnouncementWasteViewModel::class.java)
        filterDialog = AnnouncementFilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
        filterDialog.setIntegration(this)
        // The setContentView call below reads this lateinit field, so this assignment must run
        // first.
        getContext()?.let {
            bottomSheetDialog =
                BottomSheetDialog(it, R.style.CustomBottomSheetDialogTheme)
        }

        bottomSheetBinding =
            BottomDialogAnnouncementBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding!!.root)
        // A peek height of Int.MAX_VALUE makes the sheet open fully rather than partly peeked.
        bottomSheetDialog.behavior.setPeekHeight(Int.MAX_VALUE)

        val fixTableLayout = binding.panelTableView.fixTableLayout

        adapter = AnnouncementWasteOverViewAdapter(
            fixTableLayout,
            AnnouncementOverViewWasteItem.getTitleItems(requireActivity()),
            ArrayList(), requireActivity().getString(R.string.announcement_time), this
        )
        adapter.addFilterConsumers(object : BaseTableAdapter.FilterConsumer<AnnouncementOverViewWasteItem> {})
        // Maps the tapped column index to a field and compares case-insensitively: 0 time, 1
        // message, 2 channel, 3 priority, 4 receiver level; for example, column 3 treats "High"
        // and "high" as equal (0). Any other index returns -1 for every pair.
        adapter.setOnTitleCreated { item, _, _ ->
            adapter.sortByColumn(
                item,
                Comparator<AnnouncementOverViewWasteItem> { first, second ->
                    when (item) {
                        0 -> first.announcementTime.compareTo(
                            second.announcementTime, true
                        )

                        1 -> first.message.compareTo(
                            second.message, true
                        )

                        2 -> first.announcementVia.compareTo(
                            second.announcementVia, true
                        )

                        3 -> first.priority.compareTo(
                            second.priority, true
                        )

                        4 -> first.receiverUserLevel.compareTo(
                            second.receiverUserLevel, true
                        )

                        else -> -1
                    }
                })
        }

        // Initial load; it only requests data when location is enabled, otherwise it asks for
        // location settings.
        createNewAnnouncement()

        // Bound to viewLifecycleOwner so updates stop with the view; LiveData also redelivers its
        // latest value when observation starts.
        announcementViewModel.wasteLiveData.observe(viewLifecycleOwner) { result ->
            observeAnnouncements(result)
        }
        // Edit passes the row under "announcementData" with isEditMode true; the activity's result
        // comes back to handleResult.
        adapter.setEditClickHandler {
            resultLauncher.launch(
                Intent(requireActivity(), AddAnnouncementWasteActivity::class.java)
                    .putExtra(
                        "announcementData",
                        it
                    )
                    .putExtra("isEditMode", true)
            )
        }
        adapter.setDetailsClickHandler {
            showMessageSheet(it)
        }
    }

    /**
     * Each call adds another callback to the same behavior, so after three openings three
     * callbacks react to each state change.
     */
    private fun showMessageSheet(item: AnnouncementOverViewWasteItem?) {
        bottomSheetDialog.behavior.setPeekHeight(Int.MAX_VALUE)
        bottomSheetDialog.show()

        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Dropping the peek height to 0 while dragging lets a release fall to the
                    // collapsed state, which dismisses the sheet; the next show restores the full
                    // peek height.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        bottomSheetDialog.behavior.setPeekHeight(0)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetDialog.dismiss()

                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // A null item leaves the text null. Linkify turns web addresses into link spans, and
        // LinkMovementMethod is what makes those spans respond to taps.
        bottomSheetBinding?.apply {
            tvFullMessage.text =
                item?.message
            // Enable links
            tvFullMessage.movementMethod = LinkMovementMethod.getInstance()
            Linkify.addLinks(tvFullMessage, Linkify.WEB_URLS)

        }
    }

    /**
     * Only RESULT_OK triggers a reload; a cancelled add or edit leaves the table unchanged.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            createNewAnnouncement()
        }

    }

    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    /**
     * An empty receiver list shows nothing. Otherwise the title is the receiver label followed by
     * the count, so three names end in " : 3".
     */
    override fun onUserClick(item: AnnouncementOverViewWasteItem) {
        if (item.receiverNames.size>0) {
            val builder = DialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle(getString(R.string.receiver) + " : "+item.receiverNames.size)
            builder.setCancelable(false)
            builder.setPositiveButton(
                getString(R.string.ok)
            ) { di, i -> dismissDialog(di, i) }

            val missingContactListngRV =
                view.findViewById<RecyclerView>(R.id.rvMissingContactList)
            val missingContactListAdapter = ReceiverListAdapter()
            missingContactListngRV.layoutManager = LinearLayoutManager(requireActivity())
            missingContactListngRV.adapter = missingContactListAdapter
            missingContactListAdapter.submitReceivers(item.receiverNames)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * hideProgress runs for every result, including null and non-terminal states, which are
     * otherwise ignored.
     */
    private fun observeAnnouncements(result: Resource2<Any>?) {
        hideProgress()
        when (result) {
            is Resource2.Success<*> -> {
                // On success the search text stored in the session is reset, and the table and the
                // filter source are both rebuilt from the new data.
                adapter.clearData()
                session.setSearchText("")
                announcements = arrayListOf()
                // Unchecked cast: the payload must be an ArrayList of these items, or a
                // ClassCastException is thrown. The filter source gets a copy, while the adapter
                // receives the payload list itself.
                announcements.addAll(result.data as ArrayList<AnnouncementOverViewWasteItem>)
                adapter.addData(result.data as ArrayList<AnnouncementOverViewWasteItem>)

            }

            is Resource2.Error -> {
                result.showReportError(requireActivity())
                Log.e("TAG", "getAnnouncement: err" + result.exception.message)
            }

            else -> {}
        }
    }

    /**
     * Relies on adapter being created in onViewReady. The cast throws if the menu item is missing
     * or its action view is not a MySearchView.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_fliter_and_plus, menu)
        val item = menu.findItem(R.id.menu_search)
        searchView = item?.actionView as MySearchView
        searchView.setAdapter(adapter)
    }

    override fun onDestroy() {
        // Unregisters the launcher, so no further results reach handleResult.
        resultLauncher.unregister()

        super.onDestroy()
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Drops the sheet binding so it does not hold views past the view lifecycle.
        bottomSheetBinding = null

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add -> {
                // Adding requires location to be enabled; otherwise the user is asked to change
                // the location settings.
                if (isLocationEnabled()) {
                    resultLauncher.launch(Intent(requireActivity(), AddAnnouncementWasteActivity::class.java))
                } else {
                    requestLocationSettings()
                }
            }

            R.id.menu_filter -> {
                // Hides the keyboard so it does not stay over the full-screen filter dialog.
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends the request with the session's user level and mode 3. onRefreshRequested runs right
     * after sending, and the data itself arrives later through the observer.
     */
    private fun createNewAnnouncement() {
        if (isLocationEnabled()) {
            announcementViewModel.getAnnouncement(
                SaveAnnouncementItem().apply {
                    userLevelId = session.userLevel
                    mode = 3
                }
            )

            onRefreshRequested()
        } else {
            requestLocationSettings()
        }
    }

    override fun onPrioritySelected(selectedPriority: String) {
        // Rebuilding the menu calls onCreateOptionsMenu again, which rebinds the search view to
        // the adapter.
        requireActivity().invalidateOptionsMenu()

        filterByPriority(selectedPriority)
        logFeature("report_filter", trackingScreenName)
    }

    /**
     * "all" is matched case-sensitively and keeps every item; any other value keeps items whose
     * priority matches ignoring case, so "HIGH" keeps items marked "high".
     */
    private fun filterByPriority(priority: String) {
        val filteredList = ArrayList<AnnouncementOverViewWasteItem>()
        if (priority == "all") {
            filteredList.addAll(announcements)
        } else {
            for (item in announcements) {
                if (priority.equals(item.priority, true)) {
                    filteredList.add(item)
                }
            }
        }
        adapter.clearData()
        adapter.addData(filteredList)
    }
}
