/*
 * Shows a screen where the user picks a condition and, for some conditions, a set of geofence
 * areas, then saves the choice into an AddConditionItem. onViewReady fills the condition picker
 * from the conditionForItems list of the ScheduleCommandDetailActivity instance. It also wires
 * both dialogs so that picks update the conditionId, conditionName and geofenceId fields, and then
 * calls loadGeofences. loadGeofences fetches geofences on an IO thread and fills the multi-select
 * dialog on the main thread. The save menu item either hands a new item to the view model or
 * updates the loaded item and notifies saveListener. loadCondition has to run before onViewReady
 * for an existing item's values to be preselected.
 */
package app.sendcommand

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.DashboardViewModel
import app.filter.BaseFragment
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import app.listener.FilterResultListener
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.binding.ConditionBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.AddConditionItem
import welratec.jalsavo.models.AlertGeofenceBean
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.reports.schedulecommand.ScheduleCommandDetailActivity

class ConditionFragment: BaseFragment<ConditionBinding>(ConditionBinding::inflate) {

    /**
     * An item with an empty condition id counts as new, and the save path branches on that.
     */
    private var conditionItem = AddConditionItem()
    private var viewModel: DashboardViewModel? = null

    private var conditionId = ""
    private var conditionName = ""

    /**
     * Holds the selected geofence ids as a comma-separated string; empty or "0" means every
     * geofence.
     */
    private var geofenceId = ""

    /**
     * Both dialogs are created in onViewReady; the click handlers and loadGeofences use them
     * afterwards.
     */
    private lateinit var conditionForDialog: SensorSelectDialog
    private lateinit var geofenceDataDialog: MultiSelectionDialog

    private var saveListener: OnSaveClickListener? = null

    override val trackingScreenName: String = "condition"
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        val title = requireActivity().getString(R.string.condition)
        setActionBarTitle(title)
        setActionBarTitleRes(R.drawable.ic_back)

        // The list is copied, and the !! throws if the activity instance is not available.
        val conditionList = ArrayList(ScheduleCommandDetailActivity.getInstance()!!.conditionForItems)

        viewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)

        conditionForDialog = SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter)
        conditionForDialog.setIntegration(object : FilterResultListener{
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.conditionForText.setValueText(checkName)

                conditionId = checkId
                conditionName = checkName

                // The geofence row is shown only for these two condition ids, and hidden for any
                // other pick.
                binding.conditionText.visibility = if(conditionId.equals("4167", true) || conditionId.equals("4168", true)) View.VISIBLE else View.GONE
            }
        })
        conditionForDialog.setTitle(getString(R.string.condition_for))
        conditionForDialog.hideSearchView()

        // Falls back to the first entry only when no condition was loaded, so an id set by
        // loadCondition is kept.
        if(conditionId.isEmpty() && conditionList.isNotEmpty()) {
            conditionName = (conditionList[0] as SpinnerItem).spinnerText
            conditionId = (conditionList[0] as SpinnerItem).spinnerId
        }

        conditionForDialog.showItems(conditionList, conditionId)
        binding.conditionForText.setValueText(conditionForDialog.adapter?.getSelectedText())

        binding.conditionForText.setOnValueTextViewClick {
            // The !! throws if the adapter is null; the dialog opens only when it has items.
            val items = conditionForDialog.adapter?.items!!
            if(items.isNotEmpty()) {
                conditionForDialog.show()
            }
        }

        geofenceDataDialog = MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        geofenceDataDialog.setListener(object : FilterResultListener{
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.conditionText.setValueText(checkName)
                geofenceId = checkId
            }
        })
        geofenceDataDialog.setDialogTitle(getString(R.string.geofence_area))

        binding.conditionText.setOnValueTextViewClick {
            val items = geofenceDataDialog.getAdapter()?.items!!
            if(items.isNotEmpty()) {
                geofenceDataDialog.show()
            }
        }

        loadGeofences()
    }

    private fun loadGeofences() {
        // When location is off, settings are requested instead and no geofences are loaded.
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote
                .getAlertGeofenceData(session.userId, ScheduleCommandDetailActivity.getInstance()?.companyId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ResultPresenter<ApiResult<ArrayList<AlertGeofenceBean>>>(this) {
                    override fun onComplete() {
                        super.onComplete()
                        // Re-applies the row visibility once the request finishes, using the
                        // current condition id.
                        binding.conditionText.visibility = if(conditionId.equals("4167", true) || conditionId.equals("4168", true)) View.VISIBLE else View.GONE
                    }

                    override fun showData(response: ApiResult<ArrayList<AlertGeofenceBean>>) {
                        try {
                            var isAll = false
                            // Treats an empty or "0" selection as "All", so every entry starts
                            // checked.
                            if(geofenceId.isEmpty() || geofenceId.equals("0", true)) isAll = true
                            val resultList = ArrayList<SpinnerItem>()

                            // The synthetic "All" entry with id "0" always comes first.
                            resultList.add(SpinnerItem("0", "All", isAll))

                            // Selected geofence ids are kept as a comma-separated string
                            val geofenceList = geofenceId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val selectedIds = listOf(*geofenceList)

                            response.data?.let { list ->
                                for (it in list) {
                                    val item = SpinnerItem()
                                    item.setSpinnerId(it.geofenceDataId.toString())
                                    item.setSpinnerText(it.name.toString())

                                    // For example, geofenceId "12,15" checks only the entries with
                                    // ids 12 and 15 and leaves "All" unchecked; geofenceId ""
                                    // checks every entry.
                                    item.isChecked = isAll || selectedIds.contains(item.getSpinnerId())
                                    resultList.add(item)
                                }

                                // resultList always holds the "All" entry, so an empty selection
                                // becomes "0" here.
                                if(geofenceId.isEmpty() && resultList.isNotEmpty()) {
                                    geofenceId = resultList[0].getSpinnerId()
                                }
                                geofenceDataDialog.setItems(resultList, geofenceId)
                                binding.conditionText.setValueText(geofenceDataDialog.getDisplayText())
                            }
                        }catch (e: Exception){
                            // Any failure is only printed, and the dialog keeps its previous
                            // items.
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    fun setSaveListener(onSaveClick: OnSaveClickListener) {
        saveListener = onSaveClick
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete action is hidden on this screen.
        menu.findItem(R.id.menu_delete).setVisible(false)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Restores the send command title and close icon before the view goes away.
     */
    override fun onDestroyView() {
        val title = getString(R.string.send_command)
        setActionBarTitle(title)
        setActionBarTitleRes(R.drawable.ic_close_new)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.menu_save) {
            // Saving does nothing when the condition list is empty.
            if(ArrayList(ScheduleCommandDetailActivity.getInstance()?.conditionForItems).isNotEmpty()) {
                // An empty geofenceId, for example when the geofence load did not run or failed,
                // shows an error toast instead of saving.
                if(geofenceId.length > 0) {
                    val checkInstance = ScheduleCommandDetailActivity.getInstance()
                    if (conditionItem.getConditionId().isEmpty()) {
                        // For a new item, a duplicate condition id is rejected without any message
                        // and the screen stays open.
                        if (checkInstance?.hasDuplicateCondition(
                                conditionId
                            )!!) return true

                        conditionItem.setConditionId(conditionId)
                        conditionItem.setCondition(conditionName)

                        // For this condition id the geofence id is always stored as "0", whatever
                        // was picked.
                        conditionItem.setGeofenceId(if (conditionId.equals("4189", true)) "0" else geofenceId)

                        // A new item is passed on through the activity-scoped view model's
                        // selected condition holder.
                        viewModel?.getSelectedCondition()?.setValue(conditionItem)
                    } else {
                        // When editing, the duplicate check is also given the item being edited.
                        if (checkInstance?.isDuplicateCondition(
                                conditionId,
                                conditionItem
                            )!!
                        ) return true

                        conditionItem.setGeofenceId(if (conditionId.equals("4189", true)) "0" else geofenceId)
                        conditionItem.setConditionId(conditionId)
                        conditionItem.setCondition(conditionName)

                        // Edits change the loaded item object in place, and the listener is then
                        // told to save.
                        saveListener?.onSave()
                    }

                    // Leaves the screen only after a save that passed every check.
                    requireActivity().supportFragmentManager.popBackStack()
                }else{
                    val error = requireActivity().getString(R.string.error_condition)
                    showToast(error)
                }
            }
        }
        // Returns true for every menu item, so items other than save are consumed without any
        // action.
        return true
    }

    /**
     * Keeps a reference to the given item, so a later save changes that same object.
     */
    fun loadCondition(it: AddConditionItem) {
        conditionItem = it
        geofenceId = it.getGeofenceId()
        conditionId = it.getConditionId()
        conditionName = it.getCondition()
    }

    /**
     * Called after an existing condition has been edited and saved.
     */
    interface OnSaveClickListener {
        fun onSave()
    }
}
