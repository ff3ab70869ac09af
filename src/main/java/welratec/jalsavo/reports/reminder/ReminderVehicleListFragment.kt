/*
 * Lets the user view, add and remove the vehicles of the reminder held in the activity-scoped
 * ReminderViewModel, and edit each vehicle's last reminder date and distance. onViewReady takes
 * the reminder item once, wires the adapter and a multi-selection dialog, and every change ends in
 * refreshList, which redraws the list and writes the count back. Vehicles picked in this screen
 * are flagged isAdded, removed saved vehicles go to deleteVehicles, and edited saved vehicles get
 * isUpdate. The item therefore records what changed as well as the final list.
 */
package welratec.jalsavo.reports.reminder

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.activityViewModels
import app.dashboard2.ReminderViewModel
import app.date.DateRanges
import app.filter.BaseFragment
import app.filter.MultiSelectionDialog
import app.listener.FilterResultListener
import app.ui.VehicleReminderAdapter
import app.ui.binding.FragmentReminderVehicleListBinding
import app.ui.binding.LastReminderPickerDialogBinding
import com.gpssolutions.traksolution.R
import java.util.Calendar
import java.util.Date
import welratec.jalsavo.models.ReminderOverviewItem
import welratec.jalsavo.models.SpinnerItem

/**
 * Vehicles allocated to the reminder being added or edited (reached from AddReminderFragment's
 * total vehicle field). Works on the shared ReminderViewModel's reminder item, so the add-reminder
 * screen reads the changed allocation and count when it is shown again.
 */
class ReminderVehicleListFragment :
    BaseFragment<FragmentReminderVehicleListBinding>(BindingInflater.INSTANCE) {

    private val mReminderViewModel: ReminderViewModel by activityViewModels()
    private lateinit var vehicleAdapter: VehicleReminderAdapter
    private lateinit var vehicleDialog: MultiSelectionDialog
    /**
     * This is the object held by the view model's LiveData, so changes made here alter it directly
     * without posting a new value.
     */
    private var reminderItem: ReminderOverviewItem? = null

    override val trackingScreenName: String
        get() = "reminder_vehicle_list"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.h8_reminder_vehicles))
        // When the view model holds no reminder this is null; the list then shows as empty, and
        // add, remove and selection return early.
        reminderItem = mReminderViewModel.reminderOverviewLiveData.value

        vehicleAdapter = VehicleReminderAdapter(requireContext(), mReminderViewModel)
        // The adapter shows distances in the reminder's repeat distance unit.
        reminderItem?.let { vehicleAdapter.setDistanceUnit(it.repeatEveryDistanceUnit) }
        binding.vehicleList.adapter = vehicleAdapter
        vehicleAdapter.setRowClickListener { vehicle -> showLastReminderDialog(vehicle) }
        vehicleAdapter.setIconClickListener { vehicle, _ -> removeVehicle(vehicle) }

        vehicleDialog = MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        vehicleDialog.setDialogTitle(getString(R.string.vehicle))
        vehicleDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                applyVehicleSelection(checkId)
            }
        })
        binding.addVehicleButton.setOnClickListener { showVehicleSelection() }

        refreshList()
    }

    private fun refreshList() {
        // With no reminder an empty list is shown, and nothing is written back because
        // totalVehicle is set through a safe call.
        val vehicles = reminderItem?.allocatedVehicles ?: ArrayList()
        vehicleAdapter.setVehicles(vehicles)
        // Every add and remove path ends here, so the count stays equal to the allocated list
        // size.
        reminderItem?.totalVehicle = vehicles.size
        binding.noDataText.text = getString(R.string.no_record_found)
        binding.noDataText.visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
        binding.vehicleList.visibility = if (vehicles.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The company's vehicles (set by AddReminderFragment for the chosen company), the allocated ones
     * checked.
     */
    private fun showVehicleSelection() {
        val item = reminderItem ?: return
        val companyVehicles = mReminderViewModel.vehicleDataListLiveData.value
        if (companyVehicles.isNullOrEmpty()) {
            showToast(getString(R.string.no_record_found))
            return
        }
        val items = ArrayList<SpinnerItem>()
        companyVehicles.forEach { items.add(SpinnerItem(it.vehicleId.toString(), it.vehicleNo)) }
        // Allocated ids 12 and 40 give "12,40", which serves both as the dialog's initial checks
        // and its check id.
        val checkedIds = item.allocatedVehicles.joinToString(",") { it.vehicleId.toString() }
        vehicleDialog.setItems(items, checkedIds)
        vehicleDialog.setCheckId(checkedIds)
        vehicleDialog.show()
    }

    /**
     * Checked vehicles not yet allocated are added (isAdded); unchecked company vehicles are removed.
     */
    private fun applyVehicleSelection(checkId: String) {
        val item = reminderItem ?: return
        val companyVehicles = mReminderViewModel.vehicleDataListLiveData.value ?: return
        // "5,,9" becomes ["5", "9"]; a vehicle counts as selected when the text of its id is in
        // this list.
        val selectedIds = checkId.split(",").filter { it.isNotEmpty() }
        // Only the company's vehicles are compared, so allocated vehicles outside that list are
        // left untouched.
        companyVehicles.forEach { vehicle ->
            val allocated = item.allocatedVehicles.firstOrNull { it.vehicleId == vehicle.vehicleId }
            val selected = selectedIds.contains(vehicle.vehicleId.toString())
            if (selected && allocated == null) {
                val newVehicle = ReminderOverviewItem.AllocatedVehicle()
                newVehicle.vehicleId = vehicle.vehicleId
                newVehicle.vehicleNo = vehicle.vehicleNo
                newVehicle.vehicleType = vehicle.vehicleType
                newVehicle.isAdded = true
                item.allocatedVehicles.add(newVehicle)
            } else if (!selected && allocated != null) {
                // removeVehicle records the deletion and refreshes; the refreshList after the loop
                // covers the additions.
                removeVehicle(allocated)
            }
        }
        refreshList()
    }

    /** A vehicle already saved on the server is sent back in delete_ids. */
    private fun removeVehicle(vehicle: ReminderOverviewItem.AllocatedVehicle) {
        val item = reminderItem ?: return
        // A vehicle added in this screen is simply dropped; a saved vehicle is recorded once,
        // since the none check skips ids already listed.
        if (!vehicle.isAdded && item.deleteVehicles.none { it.vehicleId == vehicle.vehicleId }) {
            item.deleteVehicles.add(vehicle)
        }
        item.allocatedVehicles.remove(vehicle)
        refreshList()
    }

    /**
     * Last reminder date and distance covered since then for one vehicle; a vehicle already saved
     * on the server is flagged isUpdate so it is sent in update_vehicle.
     */
    private fun showLastReminderDialog(vehicle: ReminderOverviewItem.AllocatedVehicle) {
        val dialogBinding = LastReminderPickerDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AppCompatDialog(requireContext())
        dialog.setContentView(dialogBinding.root)

        val calendar = Calendar.getInstance()
        // A date of 0 or less counts as unset: the picker then starts at today and the field stays
        // empty.
        if (vehicle.lastReminderDate > 0) {
            calendar.timeInMillis = vehicle.lastReminderDate
            dialogBinding.lastReminderDateValue.setText(
                DateRanges.formatTimestamp(requireContext(), vehicle.lastReminderDate)
            )
        }
        dialogBinding.lastReminderDistanceValue.setText(vehicle.distanceCoverAfterLastReminder.toString())

        // Not focusable, so a tap opens the date picker instead of the keyboard.
        dialogBinding.lastReminderDateValue.isFocusable = false
        dialogBinding.lastReminderDateValue.setOnClickListener {
            val picker = DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    calendar.set(year, month, day)
                    dialogBinding.lastReminderDateValue.setText(
                        DateRanges.formatTimestamp(requireContext(), calendar.timeInMillis)
                    )
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // A last reminder lies in the past.
            picker.datePicker.maxDate = Date().time
            picker.show()
        }

        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.saveButton.setOnClickListener {
            // With an empty field the old lastReminderDate is kept rather than overwritten with
            // today.
            if (!dialogBinding.lastReminderDateValue.text.isNullOrEmpty()) {
                vehicle.lastReminderDate = calendar.timeInMillis
            }
            vehicle.distanceCoverAfterLastReminder =
                dialogBinding.lastReminderDistanceValue.text?.toString()?.toIntOrNull() ?: 0
            // Only vehicles not added in this screen get isUpdate; new ones keep isAdded alone.
            if (!vehicle.isAdded) {
                vehicle.isUpdate = true
            }
            // The edited vehicle is the adapter's own object, so a redraw is enough to show the
            // new values.
            vehicleAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }
}
