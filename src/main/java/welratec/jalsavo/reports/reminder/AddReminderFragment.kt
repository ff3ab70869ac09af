/*
 * Runs a form for adding or editing a reminder. Its working state lives in an activity-scoped
 * ReminderViewModel, so it outlasts a trip to the vehicle list and back. The admin, reseller,
 * company and reminder type pickers form a cascade: each LiveData observer rebuilds its list,
 * picks a saved or first id, and calls applySelection, which asks the view model for the next
 * level down. The "based on" choice decides which interval inputs appear, and each checked
 * notification action needs contacts. Saving copies the inputs into reminderItem, runs a fixed
 * validation chain and calls updateReminder. Back compares against originalReminderItem and
 * confirms before discarding changes.
 */
package welratec.jalsavo.reports.reminder

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.network.ApiResult
import app.filter.BaseActivity
import app.filter.BaseFragment
import app.filter.ContactFilterDialog
import app.filter.MultiSelectionDialog
import com.gpssolutions.traksolution.R
import app.ui.binding.AddReminderBinding
import app.common.ConfirmDialog
import app.reports.reminder.ReminderStatusFragmentDirections
import dropdown.HeaderSelectDialog
import dropdown.SingleSelectDialog
import app.error.showReportError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listener.FilterCallback
import app.listener.FilterResultListener
import app.map.Resource2
import app.map.ResultPresenter
import welratec.jalsavo.models.DefaultItem
import welratec.jalsavo.models.FilterItems
import welratec.jalsavo.models.ReminderOverviewItem
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.UserBean
import welratec.jalsavo.models.VehicleData
import app.date.AppUtils
import app.dashboard2.ReminderViewModel

class AddReminderFragment : BaseFragment<AddReminderBinding>(AddReminderBinding::inflate) {

    companion object

    // 0: admin, 1: reseller, 2: company, 3: reminder type
    private var dropDownType = 0
    /**
     * Set to true by the user, SMS and email dialog listeners. onBackOrSave ORs its own field
     * comparison into it and asks for confirmation when it is true. It is reset only when a loaded
     * reminder's contacts are applied for the first time.
     */
    private var hasChanges = false
    /**
     * The reminder being edited, taken from reminderOverviewLiveData. It stays null until that
     * emits, so every write through ?. before then is skipped. An id of 0 on it means no selection
     * and fails the save checks.
     */
    private var reminderItem: ReminderOverviewItem? = null

    // values as first loaded, used to detect unsaved changes
    private var originalReminderItem: ReminderOverviewItem = ReminderOverviewItem()

    /**
     * Choices for the cascading pickers, rebuilt by the observers and emptied by the clear
     * functions. Each entry pairs a numeric id with the name shown for it.
     */
    private var adminList = ArrayList<DefaultItem>()
    private var resellerList = ArrayList<DefaultItem>()
    private var companyList = ArrayList<DefaultItem>()
    private var reminderTypeList = ArrayList<DefaultItem>()
    /**
     * Replaced whole by spinnerDataLiveData. It is used both to fill the based-on picker and to
     * rebuild the label for a saved selection.
     */
    private var basedOnList = ArrayList<SpinnerItem>()

    /**
     * Created first thing in onViewReady, before any listener that opens or configures them is
     * registered.
     */
    private lateinit var mDropDownDialog: SingleSelectDialog
    private lateinit var mDropDownHeaderDialog: HeaderSelectDialog
    private lateinit var mDropDownMultiSelectionDialog: MultiSelectionDialog

    /**
     * Nullable but always assigned in onViewReady. The SMS and email pickers use the same dialog
     * class, switched by setPhoneMode before showing.
     */
    private var smsDialog: ContactFilterDialog? = null
    private var emailDialog: ContactFilterDialog? = null
    private var userDialog: MultiSelectionDialog? = null

    /**
     * Contacts chosen for each action. saveReminder joins them with commas, and the save checks
     * refuse an empty list while its action is checked.
     */
    private var alEmail = ArrayList<String>()
    private var alSms = ArrayList<String>()
    /**
     * Comma-joined contact strings. They first seed the field labels from the view model and are
     * rebuilt from alSms and alEmail in saveReminder.
     */
    private var mobileNumbers = ""
    private var emailAddresses = ""
    /**
     * Comma-separated user ids for push notifications. loadUsers and the label code treat "0" as
     * all users, and saveReminder empties it when push is unchecked.
     */
    private var userId: String? = "0"

    /**
     * Shared with other fragments of the same activity, which is how values written before
     * navigating to the vehicle list are still there when this view is rebuilt.
     */
    private val mReminderViewModel: ReminderViewModel by activityViewModels()

    override val trackingScreenName: String
        get() = "add_reminder"

    /**
     * Builds the dialogs, restores what the view model holds, then registers every observer and
     * listener. The dialogs must exist before the lists are copied into them and before their
     * listeners are attached.
     */
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        mDropDownDialog =
            SingleSelectDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mDropDownHeaderDialog =
            HeaderSelectDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mDropDownMultiSelectionDialog =
            MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        emailDialog = ContactFilterDialog(requireContext(), R.style.FullScreenDialogFilter)
        smsDialog = ContactFilterDialog(requireContext(), R.style.FullScreenDialogFilter)
        userDialog = MultiSelectionDialog(requireContext(), R.style.FullScreenDialogFilter)

        // check box indexes: 0 = sms, 1 = email, 2 = push notification
        val actionArray = resources.getStringArray(R.array.action_array)
        val items = mutableListOf(*actionArray)
        binding.actionCheckBox.setValueCheckBoxes(ArrayList(items))
        // Each box is restored from the flag that the check change listener below writes back, so
        // the choices survive returning from the vehicle list.
        binding.actionCheckBox.setValueChecked(0, mReminderViewModel.editable)
        binding.actionCheckBox.setValueChecked(1, mReminderViewModel.autoFetch)
        binding.actionCheckBox.setValueChecked(2, mReminderViewModel.searchEnabled)

        // Labels and dialog contents come from the lists the view model held, which the
        // vehicle-count click fills with the dialogs' items before navigating away.
        mobileNumbers = TextUtils.join(",", mReminderViewModel.mSmsList)
        emailAddresses = TextUtils.join(",", mReminderViewModel.mEmailList)
        smsDialog?.adapter?.setItems(mReminderViewModel.mSmsList)
        emailDialog?.adapter?.setItems(mReminderViewModel.mEmailList)

        // spinnerItems is filled by loadUsers, so on a first visit the user dialog starts with
        // whatever the view model holds.
        userDialog?.adapter?.setItems(mReminderViewModel.spinnerItems)
        smsDialog?.selectedItems?.addAll(mReminderViewModel.mSmsList)
        emailDialog?.selectedItems?.addAll(mReminderViewModel.mEmailList)

        // Restores the push user ids that the vehicle-count click stored in selectedCompanyId
        // before navigating.
        userId = mReminderViewModel.selectedCompanyId
        binding.smsTextView.valueText = mobileNumbers
        binding.emailTextView.valueText = emailAddresses
        // "0", in any letter case, shows "All"; any other value shows the user dialog's display
        // text.
        val allUsers = userId.equals("0", true)
        binding.notificationTextView.valueText = if (allUsers) "All" else userDialog?.displayText.toString()

        // The working lists take the view model's lists only after a loaded reminder's contacts
        // have been applied. Before that they stay empty until the overview observer fills them.
        if (mReminderViewModel.filterApplied) {
            alSms = mReminderViewModel.mSmsList
            alEmail = mReminderViewModel.mEmailList
        }

        // A checked action shows its contact field, and the posted scroll runs after layout so the
        // new field is on screen.
        if (mReminderViewModel.editable) {
            binding.smsTextView.visibility = View.VISIBLE
            // Scroll after layout so the newly shown field is brought into view.
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }
        if (mReminderViewModel.autoFetch) {
            binding.emailTextView.visibility = View.VISIBLE
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }
        if (mReminderViewModel.searchEnabled) {
            binding.notificationTextView.visibility = View.VISIBLE
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }

        // hide the hierarchy levels that do not apply to the login type
        when (session.getUserLevel()) {
            // Level 2 hides admin; levels 3 and 5 hide admin and reseller; level 4 also hides
            // company. Any other level shows all three.
            2 -> binding.adminTextView.visibility = View.GONE
            3 -> {
                binding.adminTextView.visibility = View.GONE
                binding.resellerTextView.visibility = View.GONE
            }

            4 -> {
                binding.adminTextView.visibility = View.GONE
                binding.resellerTextView.visibility = View.GONE
                binding.companyTextView.visibility = View.GONE
            }

            5 -> {
                binding.adminTextView.visibility = View.GONE
                binding.resellerTextView.visibility = View.GONE
            }
        }

        //edit reminder
        val title = if (mReminderViewModel.acknowledgeOnly) {
            // Inside this branch acknowledgeOnly is true, so each picker gets true for both
            // arguments of updateExpandedState.
            val flag = mReminderViewModel.acknowledgeOnly
            binding.adminTextView.updateExpandedState(flag, flag)
            binding.resellerTextView.updateExpandedState(flag, flag)
            binding.companyTextView.updateExpandedState(flag, flag)
            binding.reminderTypeTextView.updateExpandedState(flag, flag)

            requireActivity().getString(R.string.edit_reminder)
        } else {
            requireActivity().getString(R.string.add_reminder)
        }
        // The title is "edit reminder" when acknowledgeOnly is set and "add reminder" otherwise.
        setActionBarTitle(title)

        //observers
        mReminderViewModel.adminDataLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Progress is hidden for any non-null result, success or error, before the result
                // is handled.
                hideProgress()
                when (it) {
                    is Resource2.Success -> {
                        try {
                            // The list is rebuilt from scratch on each success, so an earlier
                            // response never leaves stale entries.
                            adminList.clear()
                            if (it.data.size > 0) {
                                for (i in it.data) {
                                    adminList.add(DefaultItem(i.adminId.toInt(), i.adminName))
                                }
                                // The first admin is the default. If the reminder has no admin yet
                                // (id 0), that first id also goes into originalReminderItem, so
                                // the automatic pick does not count as an unsaved change. If
                                // reminderItem is still null, the == 0 test is false and the
                                // lookup for a null id throws, so nothing is applied.
                                var id = adminList[0].id
                                var name = adminList[0].name
                                if (reminderItem?.adminId == 0) {
                                    originalReminderItem?.adminId = id
                                } else {
                                    adminList.first { it.id == reminderItem?.adminId }.let {
                                        id = it.id
                                        name = it.name
                                    }
                                }
                                // Selecting the admin continues the cascade by requesting
                                // resellers for this id.
                                applySelection(id, name, 0)
                            } else {
                                // With no admins, every lower level is cleared too, since each
                                // depends on this one. The clear functions also empty the chosen
                                // vehicles.
                                clearAdmin()
                                clearReseller()
                                clearCompany()
                                clearReminderType()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is Resource2.Error -> {
                        showReportError(it, requireActivity())
                    }
                }
            }
        }

        mReminderViewModel.resellerDataLiveData.observe(viewLifecycleOwner) { data ->
            data?.let { it ->
                hideProgress()
                when (it) {
                    is Resource2.Success -> {
                        try {
                            // Same flow as the admin observer, one level down: build the list,
                            // choose the saved or first reseller, and let applySelection request
                            // companies.
                            resellerList.clear()
                            if (it.data.size > 0) {
                                for (i in it.data) {
                                    resellerList.add(
                                        DefaultItem(
                                            i.resellerId.toInt(),
                                            i.resellerName
                                        )
                                    )
                                }
                                // A reseller id of 0 means the form had none, so the first
                                // reseller becomes both the choice and the baseline in
                                // originalReminderItem.
                                var id = resellerList[0].id
                                var name = resellerList[0].name
                                if (reminderItem?.resellerId == 0) {
                                    originalReminderItem?.resellerId = id
                                } else {
                                    resellerList.first { it.id == reminderItem?.resellerId }.let {
                                        id = it.id
                                        name = it.name
                                    }
                                }
                                applySelection(id, name, 1)
                            } else {
                                // No resellers leaves nothing to choose below, so company and
                                // reminder type are cleared along with the reseller.
                                clearReseller()
                                clearCompany()
                                clearReminderType()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is Resource2.Error -> {
                        showReportError(it, requireActivity())
                    }
                }
            }
        }

        mReminderViewModel.companyDataLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                hideProgress()
                when (it) {
                    is Resource2.Success -> {
                        try {
                            // Rebuilt on each success. The chosen company drives the reminder
                            // types, the push users and the vehicle list.
                            companyList.clear()
                            if (it.data.size > 0) {
                                for (i in it.data) {
                                    companyList.add(
                                        DefaultItem(
                                            i.companyId.toInt(),
                                            i.companyName
                                        )
                                    )
                                }
                                // As with admin and reseller, an id of 0 takes the first company
                                // and records it as the baseline so the back check sees no change.
                                var id = companyList[0].id
                                var name = companyList[0].name
                                if (reminderItem?.companyId == 0) {
                                    originalReminderItem?.companyId = id
                                } else {
                                    companyList.first { it.id == reminderItem?.companyId }.let {
                                        id = it.id
                                        name = it.name
                                    }
                                }
                                // applySelection loads users and reminder types for the company.
                                // The vehicle list is then narrowed to this company's vehicles.
                                applySelection(id, name, 2)
                                filterVehiclesByCompany(id)
                            } else {
                                // No companies leaves no reminder types either.
                                clearCompany()
                                clearReminderType()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is Resource2.Error -> {
                        showReportError(it, requireActivity())
                    }
                }
            }
        }

        mReminderViewModel.reminderTypeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                hideProgress()
                when (it) {
                    is Resource2.Success -> {
                        // Types are not wrapped in try, unlike the levels above. A saved id
                        // missing from the list is handled by firstOrNull instead.
                        reminderTypeList.clear()
                        if (it.data.size > 0) {
                            for (i in it.data) {
                                val typeItem = DefaultItem(i.id, i.name)
                                // The server's type name becomes a rank and label through
                                // getReminderTypePair, for grouping in the header dialog.
                                val typePair = getReminderTypePair(i.type)
                                typeItem.typeId = typePair.first
                                typeItem.typeName = typePair.second
                                reminderTypeList.add(typeItem)
                            }
                            // Sorting by typeId groups Service (1), Renewal (2) and Others (3) in
                            // that order. The sort is stable, so items keep their arrival order
                            // within a group.
                            reminderTypeList.sortWith { o1, o2 ->
                                compareValues(
                                    o1.typeId,
                                    o2.typeId
                                )
                            }
                            // After sorting, the default is the first item of the lowest-ranked
                            // group present.
                            var id = reminderTypeList[0].id
                            var name = reminderTypeList[0].name
                            if (reminderItem?.reminderTypeId == 0) {
                                // Recording the automatic pick as the baseline keeps it from
                                // counting as an unsaved change.
                                originalReminderItem?.reminderTypeId = id
                            } else {
                                // As in the admin, reseller and company observers, a saved type id
                                // that the list lacks leaves the selection unchanged.
                                reminderTypeList.firstOrNull { it.id == reminderItem?.reminderTypeId }
                                    ?.let {
                                        id = it.id
                                        name = it.name
                                    } ?: return@observe
                            }
                            // Type 3 ends the cascade: applySelection only stores the id and name
                            // and shows the name.
                            applySelection(id, name, 3)
                        } else {
                            clearReminderType()
                        }
                    }

                    is Resource2.Error -> {
                        showReportError(it, requireActivity())
                    }
                }
            }
        }

        mReminderViewModel.spinnerDataLiveData.observe(viewLifecycleOwner) {
            // Unlike the other observers, this one hides progress before checking the result for
            // null.
            hideProgress()
            when (it) {
                is Resource2.Success -> {
                    if (it.data.size > 0) {
                        // The received list replaces basedOnList whole. If reminderItem or its
                        // basedOn is null, nothing below runs and the label is not touched.
                        basedOnList = it.data as ArrayList<SpinnerItem>
                        // Rebuild the label for the saved comma-separated "based on" ids. Only ids
                        // that match a spinner item are counted in matchCount.
                        reminderItem?.basedOn?.let { basedOn ->
                            if (basedOn != null && !basedOn.isEmpty()) {
                                var reminderBasedOnBuilder = StringBuilder()
                                var matchCount = 0
                                val arrayList = basedOn.split(",")
                                // Each saved id is compared with every spinner item, and every
                                // match appends its text and a comma. Example: saved "7,9" with
                                // items 7 "Month" and 9 "Hours" builds "Month,Hours," and
                                // matchCount 2, which becomes "Month,Hours".
                                for (basedOnId in arrayList) {
                                    for (item in basedOnList) {
                                        if (basedOnId == item.spinnerId) {
                                            reminderBasedOnBuilder.append(item.spinnerText)
                                            reminderBasedOnBuilder.append(",")
                                            matchCount++
                                        }
                                    }
                                }
                                var value: String
                                // More than two matches are shown as the first spinner item's text
                                // plus a count. For example, 3 matches give "<first> +2". Up to
                                // two matches are shown joined by commas, and the last character
                                // is dropped because it is the trailing comma. With zero matches
                                // the builder is empty and so is the label.
                                value = if (matchCount > 2) {
                                    "${basedOnList[0].spinnerText} +${matchCount - 1}"
                                } else {
                                    val joined = reminderBasedOnBuilder.toString()
                                    joined.dropLast(1)
                                }
                                // Passing the saved ids on also shows the interval inputs that
                                // belong to them.
                                applyBasedOn(basedOn, value)
                            } else {
                                // An empty saved value resets the label to the select prompt and
                                // hides every interval input.
                                applyBasedOn("", "")
                            }
                        }
                    } else {
                        // With no spinner items the picker label says no record was found and
                        // basedOnList keeps its previous contents.
                        binding.reminderBasedOnTextView.valueText = getString(R.string.no_record_found)
                    }
                }

                is Resource2.Error -> {
                    showReportError(it, requireActivity())
                }
            }
        }

        mReminderViewModel.reminderActionLiveData.observe(viewLifecycleOwner) { it ->
            hideProgress()
            it?.let {
                when (it) {
                    is Resource2.Success -> {
                        (requireActivity() as BaseActivity<*>).showToast(it.data.message)
                        requireActivity().finish()
                    }

                    is Resource2.Error -> {
                        // On error the form stays open with its values, so the user can correct
                        // them and save again.
                        showReportError(it, requireActivity())
                    }
                }
            }
        }

        mReminderViewModel.reminderDeleteLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            it?.let {
                when (it) {
                    is Resource2.Success -> {
                        (requireActivity() as BaseActivity<*>).showToast(it.data.message)
                        requireActivity().finish()
                    }

                    is Resource2.Error -> {
                        showReportError(it, requireActivity())
                    }
                }
            }
        }

        mReminderViewModel.reminderOverviewLiveData.observe(viewLifecycleOwner) {
            // The baseline is taken only on the first emission, while reminderItem is still null.
            // Fields are copied into a separate object because reminderItem becomes this same
            // emitted object and is edited in place, which would otherwise change the baseline
            // too.
            if (reminderItem == null) {
                originalReminderItem.apply {
                    adminId = it.adminId;
                    resellerId = it.resellerId;
                    companyId = it.companyId;
                    reminderTypeId = it.reminderTypeId;
                    basedOn = it.basedOn
                    repeatEveryMonth = it.repeatEveryMonth
                    notifyBeforeDays = it.notifyBeforeDays
                    repeatEveryDistance = it.repeatEveryDistance
                    notifyBeforeDistance = it.notifyBeforeDistance
                    repeatEveryHour = it.repeatEveryHour
                    notifyBeforeEngineHour = it.notifyBeforeEngineHour
                    totalVehicle = it.totalVehicle
                }
            }
            // From here on, every picker, validation and save works on this object.
            reminderItem = it
            //set data
            it?.let {
                binding.adminTextView.valueText = it.adminName
                binding.resellerTextView.valueText = it.resellerName
                binding.companyTextView.valueText = it.companyName
                binding.reminderTypeTextView.valueText = it.reminderType
                // Zero means unset, so the input keeps its contents instead of showing 0. The same
                // holds for the five checks below.
                if (it.repeatEveryMonth != 0) {
                    binding.everyMonthEditText.valueText = it.repeatEveryMonth.toString()
                }
                if (it.notifyBeforeDays != 0) {
                    binding.notifyBeforeDaysEditText.valueText = it.notifyBeforeDays.toString()
                }
                if (it.repeatEveryDistance != 0) {
                    binding.everyDistanceEditText.valueText = it.repeatEveryDistance.toString()
                }
                if (it.notifyBeforeDistance != 0) {
                    binding.notifyBeforeDistanceEditText.valueText = it.notifyBeforeDistance.toString()
                }
                if (it.repeatEveryHour != 0) {
                    binding.everyEngineHourEditText.valueText = it.repeatEveryHour.toString()
                }
                if (it.notifyBeforeEngineHour != 0) {
                    binding.notifyBeforeEngineHourEditText.valueText =
                        it.notifyBeforeEngineHour.toString()
                }
                // The vehicle count is always shown, including 0.
                binding.totalVehicleTextView.valueText = it.totalVehicle.toString()

                // In edit mode the loaded contacts are applied only once. filterApplied then stays
                // true in the shared view model, so a return from the vehicle list does not add
                // them again.
                if (mReminderViewModel.acknowledgeOnly && !mReminderViewModel.filterApplied) {
                    // Contacts that come from the loaded reminder are not user edits.
                    hasChanges = false
                    mReminderViewModel.filterApplied = true
                    // update checkboxes
                    binding.actionCheckBox.setValueChecked(0, it.isSmsNotification)
                    if (binding.actionCheckBox.isValueChecked(0)) {
                        val strMnum = it.mobileNo
                        // Split on commas with trailing empty pieces dropped. Each number that is
                        // not blank and not already in the dialog is added to the dialog, the
                        // working list and the selection. Example: "111,,222," gives 111 and 222;
                        // the empty middle piece fails the blank check.
                        val splitMnumbers = strMnum.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        for (mobileNumber in splitMnumbers.toTypedArray()) {
                            val isFound = smsDialog?.adapter?.items?.contains(mobileNumber)!!
                            if (!isFound && !mobileNumber.equals("", ignoreCase = true)) {
                                smsDialog?.adapter?.addItem(mobileNumber)
                                alSms.add(mobileNumber)
                                smsDialog?.selectedItems?.add(mobileNumber)
                            }
                        }
                    }
                    // The label is rebuilt from alSms even when SMS is unchecked, in which case
                    // alSms holds whatever it had before.
                    binding.smsTextView.valueText = smsDialog?.joinItems(alSms).toString()
                    binding.actionCheckBox.setValueChecked(1, it.isEmailNotification)
                    if (binding.actionCheckBox.isValueChecked(1)) {
                        val strEmail = it.email
                        // Emails are split and merged the same way as the mobile numbers above.
                        val splitEmails = strEmail.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        for (email in splitEmails.toTypedArray()) {
                            val isFound = emailDialog?.adapter?.items?.contains(email)!!
                            if (!isFound && !email.equals("", ignoreCase = true)) {
                                emailDialog?.adapter?.addItem(email)
                                alEmail.add(email)
                                emailDialog?.selectedItems?.add(email)
                            }
                        }
                    }
                    binding.emailTextView.valueText = emailDialog?.joinItems(alEmail).toString()
                    binding.actionCheckBox.setValueChecked(2, it.isPushNotification)
                    if (binding.actionCheckBox.isValueChecked(2)) {
                        // Push recipients come from the reminder only when push is checked;
                        // otherwise userId keeps its earlier value.
                        userId = it.userId
                    }
                }
            }
        }

        // Each picker click records its level in dropDownType, because admin, reseller and company
        // share one single-select dialog and its listener.
        binding.adminTextView.setOnValueTextViewClick {
            dropDownType = 0
            showDropDown(adminList, reminderItem?.adminId, getString(R.string.admin))
        }

        binding.resellerTextView.setOnValueTextViewClick {
            dropDownType = 1
            showDropDown(resellerList, reminderItem?.resellerId, getString(R.string.reseller))
        }

        binding.companyTextView.setOnValueTextViewClick {
            dropDownType = 2
            showDropDown(companyList, reminderItem?.companyId, getString(R.string.company))
        }

        // Reminder types use the header dialog, which can show the groups built by the sort in the
        // type observer.
        binding.reminderTypeTextView.setOnValueTextViewClick {
            dropDownType = 3
            showDropDownHeader(
                reminderTypeList,
                reminderItem?.reminderTypeId,
                getString(R.string.reminder_type)
            )
        }

        binding.reminderBasedOnTextView.setOnValueTextViewClick {
            // The saved comma-separated ids preselect the matching items.
            showMultiSelection(
                basedOnList,
                reminderItem?.basedOn,
                getString(R.string.based_on)
            )
        }

        // Before navigating to the vehicle list, the push ids and the dialogs' current contacts
        // are stored in the view model. onViewReady reads them back when this view is rebuilt, and
        // onPause copies the typed intervals into reminderItem.
        binding.totalVehicleTextView.setOnValueTextViewClick {
            mReminderViewModel.selectedCompanyId = userId;
            mReminderViewModel.mSmsList = smsDialog?.adapter?.items!!
            mReminderViewModel.mEmailList = emailDialog?.adapter?.items!!
            AppUtils.hideKeyboard(requireActivity(), binding.totalVehicleTextView)
            val action = ReminderStatusFragmentDirections.Companion.actionAddReminderToVehicleList()
            NavHostFragment.findNavController(this).navigate(action)
        }

        binding.smsTextView.setOnValueTextViewClick {
            // One dialog class serves both contact kinds; setPhoneMode chooses the mode before
            // each show.
            smsDialog?.setPhoneMode(true)
            smsDialog?.show()
        }

        binding.emailTextView.setOnValueTextViewClick {
            emailDialog?.setPhoneMode(false)
            emailDialog?.show()
        }

        binding.notificationTextView.setOnValueTextViewClick {
            // Opens only after loadUsers has filled spinnerItems, and pre-checks the entries named
            // in userId.
            if (mReminderViewModel.spinnerItems.size > 0) {
                userDialog?.adapter?.setCheckedIdsWithAll(userId)
                userDialog?.show()
            }
        }

        // dropDownType says which level the shared dialog was opened for. Value 3 is never handled
        // here, since types use the header dialog.
        mDropDownDialog.setOnCheckListener { checkId, checkName ->
            when (dropDownType) {
                0 -> {
                    if (reminderItem?.adminId == checkId) {

                    } else {
                        // A new admin makes the chosen vehicles invalid, so they are cleared
                        // before applySelection reloads the levels below.
                        clearVehicles()
                        applySelection(checkId.toInt(), checkName, dropDownType)
                    }
                }

                1 -> {
                    if (reminderItem?.resellerId == checkId) {

                    } else {
                        clearVehicles()
                        applySelection(checkId.toInt(), checkName, dropDownType)
                    }
                }

                2 -> {
                    if (reminderItem?.companyId == checkId) {

                    } else {
                        clearVehicles()
                        // Changing company narrows the vehicle list to that company before the
                        // cascade reloads users and types.
                        filterVehiclesByCompany(checkId)
                        applySelection(checkId.toInt(), checkName, dropDownType)
                    }
                }
            }
        }

        mDropDownHeaderDialog.setOnCheckListener { checkId, checkName ->
            when (dropDownType) {
                3 -> {
                    // Only a reminder type pick arrives through the header dialog, and it needs no
                    // reload below.
                    applySelection(checkId.toInt(), checkName, dropDownType)
                }
            }
        }

        mDropDownMultiSelectionDialog.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                // The dialog returns comma-separated ids and a label; applyBasedOn stores them and
                // shows the matching interval inputs.
                applyBasedOn(checkId, checkName)
            }
        })

        binding.actionCheckBox.setOnValueCheckChangeListener { button, isChecked ->
            when (button.tag) {
                0 -> {
                    if (isChecked) {
                        binding.smsTextView.visibility = View.VISIBLE
                        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                    } else {
                        smsDialog?.adapter?.clearItems()
                        alSms.clear()
                        binding.smsTextView.valueText = ""
                        binding.smsTextView.visibility = View.GONE
                    }
                    mReminderViewModel.editable = isChecked
                }

                1 -> {
                    if (isChecked) {
                        binding.emailTextView.visibility = View.VISIBLE
                        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                    } else {
                        emailDialog?.adapter?.clearItems()
                        alEmail.clear()
                        binding.emailTextView.valueText = ""
                        binding.emailTextView.visibility = View.GONE
                    }
                    mReminderViewModel.autoFetch = isChecked
                }

                2 -> {
                    if (isChecked) {
                        binding.notificationTextView.visibility = View.VISIBLE
                        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                    } else {
                        binding.notificationTextView.visibility = View.GONE
                    }
                    mReminderViewModel.searchEnabled = isChecked
                }
            }
        }

        userDialog?.setListener(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                // The chosen ids replace userId whole, and the dialog's label is shown as
                // returned.
                binding.notificationTextView.valueText = checkName
                userId = checkId;
                hasChanges = true
            }
        })
        userDialog?.setDialogTitle(getString(R.string.user))

        smsDialog?.setIntegration(object : FilterCallback {
            override fun onListSelected(list: ArrayList<String>, checkName: String) {
                binding.smsTextView.valueText = checkName
                // The dialog's list replaces alSms rather than being merged into it.
                alSms = list
                hasChanges = true
            }

        })
        smsDialog?.applyTitle(getString(R.string.sms))

        emailDialog?.setIntegration(object : FilterCallback {
            override fun onListSelected(list: ArrayList<String>, checkName: String) {
                binding.emailTextView.valueText = checkName
                // As with SMS, the returned list becomes alEmail and counts as a change.
                alEmail = list
                hasChanges = true
            }

        })
        emailDialog?.applyTitle(getString(R.string.email))

        // System back goes through the same unsaved-change check as the toolbar home button. The
        // callback is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, // lifecycle owner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackOrSave()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reminder_detail_screen, menu)
        // Editing is never offered here. Delete shows only in edit mode, and only when the third
        // value returned by getScreenRights for "3021" is true.
        menu.findItem(R.id.menu_edit).isVisible = false
        menu.findItem(R.id.menu_delete).isVisible =
            mReminderViewModel.acknowledgeOnly && (requireActivity() as BaseActivity<*>).getScreenRights(
                "3021"
            ).third
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button behaves like system back.
                onBackOrSave()
            }

            R.id.menu_delete -> {
                confirmDelete()
            }

            R.id.menu_save -> {
                // Typed intervals are copied into reminderItem first. The checks then run in order
                // and stop at the first failure, showing its message. If reminderItem is null,
                // every ?.== 0 test is false but isNullOrEmpty is true, so the based-on message is
                // shown.
                saveInputValues()
                if (reminderItem?.adminId == 0) {
                    showError(requireActivity().getString(R.string.add_object_admin_validation))
                    return true
                }
                if (reminderItem?.resellerId == 0) {
                    showError(requireActivity().getString(R.string.add_object_reseller_validation))
                    return true
                }
                if (reminderItem?.companyId == 0) {
                    showError(requireActivity().getString(R.string.add_object_company_validation))
                    return true
                }
                if (reminderItem?.reminderTypeId == 0) {
                    showError(requireActivity().getString(R.string.add_reminder_type_validation_message))
                    return true
                }
                if (reminderItem?.basedOn.isNullOrEmpty()) {
                    showError(requireActivity().getString(R.string.add_reminder_based_on_validation_message))
                    return true
                }
                // Each checked action must have its contacts before the intervals are validated.
                if (binding.actionCheckBox.isValueChecked(0)) {
                    // Scrolling is posted so the field's bottom is known after layout; the view
                    // then scrolls 50 pixels past it.
                    if (alSms.isEmpty()) {
                        showError(getString(R.string.please_enter_mobile_number))
                        binding.smsTextView.post { binding.scrollView.scrollTo(0, binding.smsTextView.bottom + 50) }
                        return true
                    }
                }
                if (binding.actionCheckBox.isValueChecked(1)) {
                    if (alEmail.isEmpty()) {
                        showError(getString(R.string.please_enter_email))
                        binding.emailTextView.post { binding.scrollView.scrollTo(0, binding.emailTextView.bottom + 50) }
                        return true
                    }
                }
                if (binding.actionCheckBox.isValueChecked(2)) {
                    val selectedUserId = userId
                    // "0" passes here because it means all users; only a null or empty userId
                    // fails.
                    if (selectedUserId == null || selectedUserId.equals("", true)) {
                        showError(getString(R.string.please_select_user))
                        binding.notificationTextView.post { binding.scrollView.scrollTo(0, binding.notificationTextView.bottom + 50) }
                        return true
                    }
                }
                // Each visible interval group hands off to its validator, which chains to the next
                // visible group and saves only when all of them pass.
                if (binding.everyMonthEditText.visibility == View.VISIBLE) {
                    validateMonth()
                    return true
                }
                if (binding.everyDistanceEditText.visibility == View.VISIBLE) {
                    validateDistance()
                    return true
                }
                if (binding.everyEngineHourEditText.visibility == View.VISIBLE) {
                    validateEngineHour()
                    return true
                }
                // Reached when no interval group is visible, so the save goes ahead after
                // saveReminder's own vehicle check.
                saveReminder()
            }
        }
        // Every item is reported as handled, including ids this menu does not know.
        return true
    }

    /**
     * Store typed values before leaving, for example on the way to vehicle selection. Dropping
     * focusability stops the inputs from taking focus again while the screen is paused; onResume
     * gives it back.
     */
    override fun onPause() {
        super.onPause()
        saveInputValues()
        binding.everyMonthEditText.valueEditText?.isFocusable = false;
        binding.notifyBeforeDaysEditText.valueEditText?.isFocusable = false;
        binding.everyDistanceEditText.valueEditText?.isFocusable = false;
        binding.notifyBeforeDistanceEditText.valueEditText?.isFocusable = false;
        binding.everyEngineHourEditText.valueEditText?.isFocusable = false;
        binding.notifyBeforeEngineHourEditText.valueEditText?.isFocusable = false;
    }

    override fun onResume() {
        super.onResume()
        // isFocusable = false also turned off focusable in touch mode; turning that on sets both.
        binding.everyMonthEditText.valueEditText?.isFocusableInTouchMode = true
        binding.notifyBeforeDaysEditText.valueEditText?.isFocusableInTouchMode = true
        binding.everyDistanceEditText.valueEditText?.isFocusableInTouchMode = true
        binding.notifyBeforeDistanceEditText.valueEditText?.isFocusableInTouchMode = true
        binding.everyEngineHourEditText.valueEditText?.isFocusableInTouchMode = true
        binding.notifyBeforeEngineHourEditText.valueEditText?.isFocusableInTouchMode = true
    }

    //functions
    fun loadUsers(companyId: Int?) {
        if (isLocationEnabled()) {
            onRefreshRequested()
            remote.getUserData(
                session.getUserId(),
                companyId.toString(),
                "0",
                "0"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<ArrayList<UserBean>?>>(this) {
                    override fun showData(response: ApiResult<ArrayList<UserBean>?>) {
                        try {
                            response.data?.let { data ->
                                if (data.size > 0) {
                                    // userId split on commas with trailing empties dropped, for
                                    // membership checks below. Example: "5,9," gives 5 and 9.
                                    var listForCompare = mutableListOf<String>()
                                    userId?.let {
                                        val arrayList = userId?.split(",".toRegex())
                                            ?.dropLastWhile { it.isEmpty() }
                                            ?.toTypedArray()
                                        listForCompare = mutableListOf(*arrayList!!)
                                    }

                                    //add All option at top
                                    val allItem = SpinnerItem("0", "All")
                                    // All is checked when userId is "0" or empty; otherwise it
                                    // stays unchecked.
                                    if (userId?.equals("0", true) == true) {
                                        allItem.setChecked(true)
                                    } else if (userId.isNullOrEmpty()) {
                                        allItem.setChecked(true)
                                    }
                                    val userIdList = ArrayList<SpinnerItem>()
                                    userIdList.add(allItem)
                                    for (i in data) {
                                        val spinnerItem = SpinnerItem(i.userid, i.username)
                                        // In the all-users case every user is checked as well.
                                        // Otherwise a user is checked only when its id is in
                                        // userId, so "5,9" checks users 5 and 9.
                                        if (userId?.equals("0", true) == true) {
                                            spinnerItem.setChecked(true)
                                        } else if (userId.isNullOrEmpty()) {
                                            spinnerItem.setChecked(true)
                                        } else {
                                            spinnerItem.setChecked(listForCompare.contains(i.userid))
                                        }
                                        userIdList.add(spinnerItem)
                                    }
                                    userDialog?.setItems(
                                        userIdList,
                                        userId ?: ""
                                    )

                                    // Cleared before adding so repeated loads do not pile up
                                    // entries. The view model copy restores the dialog when the
                                    // view is rebuilt.
                                    mReminderViewModel.spinnerItems.clear()
                                    userDialog?.adapter?.items?.let {
                                        mReminderViewModel.spinnerItems.addAll(it)
                                    }
                                    // Same label rule as at startup: "All" for "0", otherwise the
                                    // dialog's display text.
                                    binding.notificationTextView.valueText =
                                        if (userId.equals("0", true)) {
                                            "All"
                                        } else {
                                            userDialog?.displayText.toString();
                                        }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Items and the current id are passed only when the id is known. With a null id, the dialog
     * shows whatever items it held from earlier.
     */
    private fun showDropDown(
        listItems: ArrayList<DefaultItem>, id: Int?, title: String
    ) {
        mDropDownDialog.setTitle(title)
        id?.let {
            mDropDownDialog.setItems(
                listItems, id
            )
        }
        mDropDownDialog.show()
    }

    /**
     * Same as showDropDown, but for the header dialog used by reminder types.
     */
    private fun showDropDownHeader(
        listItems: ArrayList<DefaultItem>, id: Int?, title: String
    ) {
        mDropDownHeaderDialog.setTitle(title)
        id?.let {
            mDropDownHeaderDialog.setItems(
                listItems, id
            )
        }
        mDropDownHeaderDialog.show()
    }

    /**
     * The id here is the comma-separated based-on string. It sets both the items and the checked
     * ids, so an unset value opens the dialog with its previous contents.
     */
    private fun showMultiSelection(
        listItems: ArrayList<SpinnerItem>, id: String?, title: String
    ) {
        mDropDownMultiSelectionDialog.setDialogTitle(title)
        id?.let {
            mDropDownMultiSelectionDialog.setItems(
                listItems, id
            )
            mDropDownMultiSelectionDialog.setCheckId(id)
        }
        mDropDownMultiSelectionDialog.show()
    }

    // type: 0 = admin, 1 = reseller, 2 = company, 3 = reminder type
    // Each level clears the one below before asking for it: the answer may come back inside the call.
    private fun applySelection(id: Int, name: String, type: Int) {
        when (type) {
            0 -> {
                reminderItem?.adminId = id
                reminderItem?.adminName = name
                binding.adminTextView.valueText = name

                // When adding, the reseller id is reset to 0, so the reseller observer picks its
                // first entry and records it as the baseline. In edit mode the saved reseller
                // stays, so the observer reselects it.
                if (!mReminderViewModel.acknowledgeOnly) {
                    reminderItem?.resellerId = 0
                }
                // The reseller request may answer at once, so the reseller id must be settled
                // before this call.
                mReminderViewModel.getResellerData(id)
                onRefreshRequested()
            }

            1 -> {
                reminderItem?.resellerId = id
                reminderItem?.resellerName = name
                binding.resellerTextView.valueText = name

                // Same rule one level down: adding resets the company so its observer picks the
                // first one.
                if (!mReminderViewModel.acknowledgeOnly) {
                    reminderItem?.companyId = 0
                }
                mReminderViewModel.getCompanyData(id)
                onRefreshRequested()
            }

            2 -> {
                // Changing company resets push recipients to all users, because users are loaded
                // for each company. The saved company, applied again on load, keeps them.
                if (reminderItem?.companyId != id) {
                    userId = "0"
                }
                reminderItem?.companyId = id
                reminderItem?.companyName = name
                binding.companyTextView.valueText = name
                // Users are loaded for the company just stored, using the userId settled above.
                loadUsers(reminderItem?.companyId)

                // Adding resets the type so the type observer picks the first sorted entry;
                // editing keeps the saved type.
                if (!mReminderViewModel.acknowledgeOnly) {
                    reminderItem?.reminderTypeId = 0
                }
                mReminderViewModel.getReminderType(id)
                onRefreshRequested()
            }

            3 -> {
                reminderItem?.reminderTypeId = id
                reminderItem?.reminderType = name
                binding.reminderTypeTextView.valueText = name
            }
        }
    }

    /**
     * Stores the ids and label, hides all six interval inputs, then shows the pair that belongs to
     * each id. Example: "4559,4561" shows the month and engine hour pairs. Ids other than the
     * three handled show nothing, and every piece must be an integer for toInt.
     */
    private fun applyBasedOn(id: String, name: String) {
        reminderItem?.basedOn = id
        binding.reminderBasedOnTextView.valueText = name
        // An empty selection shows the select prompt in place of an empty label.
        if (id.isEmpty()) {
            binding.reminderBasedOnTextView.valueText = requireActivity().getString(R.string.select)
        }
        binding.everyMonthEditText.visibility = View.GONE
        binding.notifyBeforeDaysEditText.visibility = View.GONE
        binding.everyDistanceEditText.visibility = View.GONE
        binding.notifyBeforeDistanceEditText.visibility = View.GONE
        binding.everyEngineHourEditText.visibility = View.GONE
        binding.notifyBeforeEngineHourEditText.visibility = View.GONE
        if (id.isNotEmpty()) {
            for (i in id.split(",")) {
                when (i.toInt()) {
                    // month based
                    4559 -> {
                        binding.everyMonthEditText.visibility = View.VISIBLE
                        binding.notifyBeforeDaysEditText.visibility = View.VISIBLE
                    }

                    // distance based
                    4560 -> {
                        binding.everyDistanceEditText.visibility = View.VISIBLE
                        binding.notifyBeforeDistanceEditText.visibility = View.VISIBLE
                    }

                    // engine hour based
                    4561 -> {
                        binding.everyEngineHourEditText.visibility = View.VISIBLE
                        binding.notifyBeforeEngineHourEditText.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Empties the current vehicle list in place, gathers vehicleData from each filter item with
     * this companyId, and publishes the result with setValue, which must run on the main thread.
     */
    private fun filterVehiclesByCompany(companyId: Int) {
        // Clearing the old list also affects any earlier holder of it, not only this LiveData.
        mReminderViewModel.vehicleDataListLiveData.value?.clear()
        val listVehicle = arrayListOf<VehicleData>()
        val filterItems: List<FilterItems> =
            mReminderViewModel.filterItems.filter { it.companyId == companyId }
        val filterItemsIterator = filterItems.listIterator()
        filterItemsIterator.forEach { i ->
            listVehicle.addAll(i.vehicleData)
        }
        mReminderViewModel.vehicleDataListLiveData.setValue(listVehicle)
    }

    /**
     * Both distance values must be nonzero. The engine hour group is checked next if it is
     * visible; otherwise the reminder is saved.
     */
    private fun validateDistance() {
        if (reminderItem?.repeatEveryDistance == 0) {
            showError(requireActivity().getString(R.string.add_reminder_every_distance_validation_message))
        } else if (reminderItem?.notifyBeforeDistance == 0) {
            showError(requireActivity().getString(R.string.add_reminder_notify_before_distance_validation_message))
        } else {
            if (binding.everyEngineHourEditText.visibility == View.VISIBLE) {
                validateEngineHour()
            } else {
                saveReminder()
            }
        }
    }

    /**
     * Last group in the chain: both engine hour values must be nonzero before saving.
     */
    private fun validateEngineHour() {
        if (reminderItem?.repeatEveryHour == 0) {
            showError(requireActivity().getString(R.string.add_reminder_every_engine_hour_validation_message))
        } else if (reminderItem?.notifyBeforeEngineHour == 0) {
            showError(requireActivity().getString(R.string.add_reminder_notify_before_engine_hour_validation_message))
        } else {
            saveReminder()
        }
    }

    /**
     * First group in the chain. The repeat value must be from 1 to 60 and the notify days nonzero;
     * for example, 61 shows the max message. Then it hands off to distance or engine hour,
     * whichever is next and visible, or saves.
     */
    private fun validateMonth() {
        if (reminderItem?.repeatEveryMonth == 0) {
            showError(requireActivity().getString(R.string.add_reminder_every_month_validation_message))
        } else if (reminderItem?.repeatEveryMonth!! > 60) {
            showError(requireActivity().getString(R.string.add_reminder_every_month_max_value_validation_message))
        } else if (reminderItem?.notifyBeforeDays == 0) {
            showError(requireActivity().getString(R.string.add_reminder_notify_before_days_validation_message))
        } else {
            if (binding.everyDistanceEditText.visibility == View.VISIBLE) {
                validateDistance()
            } else {
                if (binding.everyEngineHourEditText.visibility == View.VISIBLE) {
                    validateEngineHour()
                } else {
                    saveReminder()
                }
            }
        }
    }

    /**
     * Final gate: at least one vehicle must be chosen. Contact strings are joined only for checked
     * actions and are otherwise empty, and push unchecked empties userId. The reminder is then
     * sent with 1 in edit mode and 0 when adding.
     */
    private fun saveReminder() {
        if (reminderItem?.totalVehicle == 0) {
            showError(requireActivity().getString(R.string.add_reminder_vehicle_validation_validation_message))
        } else {
            // Example: emails a@x and b@x with email checked give "a@x,b@x"; with email unchecked
            // the saved email is "".
            emailAddresses = if (binding.actionCheckBox.isValueChecked(1)) {
                TextUtils.join(",", alEmail)
            } else {
                ""
            }
            mobileNumbers = if (binding.actionCheckBox.isValueChecked(0)) {
                TextUtils.join(",", alSms)
            } else {
                ""
            }
            if (!binding.actionCheckBox.isValueChecked(2)) {
                userId = ""
            }

            var totalItems = alEmail.size
            // Each notification flag follows its check box, so an action unchecked on a loaded
            // reminder is saved off.
            reminderItem?.isSmsNotification = binding.actionCheckBox.isValueChecked(0)
            // All three flags and contact strings are written before the request, so the saved
            // record matches the check boxes.
            reminderItem?.isEmailNotification = binding.actionCheckBox.isValueChecked(1)
            reminderItem?.isPushNotification = binding.actionCheckBox.isValueChecked(2)
            reminderItem?.userId = userId.toString()
            reminderItem?.mobileNo = mobileNumbers
            reminderItem?.email = emailAddresses

            val isUpdate = mReminderViewModel.acknowledgeOnly
            reminderItem?.let {
                // The result comes back through reminderActionLiveData, whose observer closes the
                // activity on success.
                mReminderViewModel.updateReminder(it, if (isUpdate) 1 else 0)
                onRefreshRequested()
            }
        }
    }

    /**
     * Empties the admin list and marks the admin unset, so a save stops at the admin check.
     * Vehicles chosen under it are dropped.
     */
    private fun clearAdmin() {
        adminList.clear()
        reminderItem?.adminId = 0
        reminderItem?.adminName = getString(R.string.no_record_found)
        binding.adminTextView.valueText = getString(R.string.no_record_found)
        clearVehicles()
    }

    /**
     * Clears the LiveData list in place without posting a new value, and clears the reminder's
     * allocated vehicles and count. The label then shows 0 whenever reminderItem exists.
     */
    private fun clearVehicles() {
        mReminderViewModel.vehicleDataListLiveData.value?.clear()
        reminderItem?.allocatedVehicles?.clear()
        reminderItem?.totalVehicle = 0
        reminderItem?.let { binding.totalVehicleTextView.valueText = it.totalVehicle.toString() }
    }

    /**
     * Marks the company unset with the no-record label and drops its vehicles, like the admin and
     * reseller clears.
     */
    private fun clearCompany() {
        companyList.clear()
        reminderItem?.companyId = 0
        reminderItem?.companyName = getString(R.string.no_record_found)
        binding.companyTextView.valueText = getString(R.string.no_record_found)
        clearVehicles()
    }

    /**
     * Unlike the other clear functions, this one leaves the chosen vehicles alone.
     */
    private fun clearReminderType() {
        reminderTypeList.clear()
        reminderItem?.reminderTypeId = 0
        reminderItem?.reminderType = getString(R.string.no_record_found)
        binding.reminderTypeTextView.valueText = getString(R.string.no_record_found)
    }

    /**
     * Same pattern as clearAdmin, one level down.
     */
    private fun clearReseller() {
        resellerList.clear()
        reminderItem?.resellerId = 0
        reminderItem?.resellerName = getString(R.string.no_record_found)
        binding.resellerTextView.valueText = getString(R.string.no_record_found)
        clearVehicles()
    }

    /**
     * Asks before deleting. OK deletes by reminderId, and the result arrives through
     * reminderDeleteLiveData; cancel does nothing.
     */
    private fun confirmDelete() {
        try {
            ConfirmDialog.showConfirmDialog(
                requireActivity(),
                getString(R.string.delete_reminder),
                getString(R.string.delete_reminder_label),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                object :
                    ConfirmDialog.ConfirmListener {
                    override fun onNegative() {}
                    override fun onPositive() {
                        reminderItem?.let {
                            mReminderViewModel.deleteReminder(it.reminderId)
                            onRefreshRequested()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Yes closes the activity without saving; no leaves the form as it is.
     */
    private fun confirmDiscard() {
        try {
            ConfirmDialog.showConfirmDialog(
                requireActivity(),
                getString(R.string.discard_changes),
                getString(R.string.add_object_discard_changes_label),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object :
                    ConfirmDialog.ConfirmListener {
                    override fun onNegative() {}
                    override fun onPositive() {
                        requireActivity().finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the six inputs without writing them to reminderItem, so backing out leaves the model
     * as it was. If reminderItem is null, only the earlier hasChanges value decides.
     */
    private fun onBackOrSave() {
        AppUtils.hideKeyboard(requireActivity(), binding.totalVehicleTextView)

        reminderItem?.let { updatedData ->
            val newMonth = try {
                // Blank input counts as 0, and text that toInt rejects also falls to 0 through the
                // catch. The same parse repeats for each field below.
                binding.everyMonthEditText.valueEditText?.text?.let {
                    if (it.isNotEmpty()) it.toString().toInt() else 0
                } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

            val newDays = try {
                binding.notifyBeforeDaysEditText.valueEditText?.text?.let {
                    if (it.isNotEmpty()) it.toString().toInt() else 0
                } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

            val newDistance = try {
                binding.everyDistanceEditText.valueEditText?.text?.let {
                    if (it.isNotEmpty()) it.toString().toInt() else 0
                } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

            val newNotifyDistance = try {
                binding.notifyBeforeDistanceEditText.valueEditText?.text?.let {
                    if (it.isNotEmpty()) it.toString().toInt() else 0
                } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

            val newEngineHour = try {
                binding.everyEngineHourEditText.valueEditText?.text?.let {
                    if (it.isNotEmpty()) it.toString().toInt() else 0
                } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

            val newNotifyEngine = try {
                binding.notifyBeforeEngineHourEditText.valueEditText?.text?.let {
                    if (it.isNotEmpty()) it.toString().toInt() else 0
                } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

            val old = originalReminderItem
            // Unsaved-change check compares the first-loaded snapshot against the current
            // selections and the six numeric fields re-parsed from the inputs. A field left blank
            // or holding text that does not parse counts as 0, so clearing a field whose original
            // value was 0 is not a change. Contact lists and action checkboxes are not compared
            // here; edits to them only count through hasChanges set by the dialog listeners, which
            // this check keeps.
            hasChanges = hasChanges || !(
                    old?.adminId == updatedData.adminId &&
                            old.resellerId == updatedData.resellerId &&
                            old.companyId == updatedData.companyId &&
                            old.reminderTypeId == updatedData.reminderTypeId &&
                            old.basedOn == updatedData.basedOn &&
                            old.repeatEveryMonth == newMonth &&
                            old.notifyBeforeDays == newDays &&
                            old.repeatEveryDistance == newDistance &&
                            old.notifyBeforeDistance == newNotifyDistance &&
                            old.repeatEveryHour == newEngineHour &&
                            old.notifyBeforeEngineHour == newNotifyEngine &&
                            old.totalVehicle == updatedData.totalVehicle
                    )
        }

        // A change asks for confirmation; otherwise the activity closes at once.
        if (hasChanges) {
            confirmDiscard()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Parses each input into reminderItem. Blank becomes 0, and text that toInt rejects also
     * becomes 0: "12" gives 12, while "" and "1e3" give 0. An input whose valueEditText is null
     * leaves its field unchanged.
     */
    private fun saveInputValues() {
        // Save inputs data
        binding.everyMonthEditText.valueEditText?.text?.let {
            try {
                reminderItem?.repeatEveryMonth =
                    if (it.isNotEmpty()) it.toString().toInt() else 0
            } catch (e: Exception) {
                reminderItem?.repeatEveryMonth = 0
                e.printStackTrace()
            }
        }
        binding.notifyBeforeDaysEditText.valueEditText?.text?.let {
            try {
                reminderItem?.notifyBeforeDays =
                    if (it.isNotEmpty()) it.toString().toInt() else 0
            } catch (e: Exception) {
                reminderItem?.notifyBeforeDays = 0
                e.printStackTrace()
            }
        }
        binding.everyDistanceEditText.valueEditText?.text?.let {
            try {
                reminderItem?.repeatEveryDistance =
                    if (it.isNotEmpty()) it.toString().toInt() else 0
            } catch (e: Exception) {
                reminderItem?.repeatEveryDistance = 0
                e.printStackTrace()
            }
        }
        binding.notifyBeforeDistanceEditText.valueEditText?.text?.let {
            try {
                reminderItem?.notifyBeforeDistance =
                    if (it.isNotEmpty()) it.toString().toInt() else 0
            } catch (e: Exception) {
                reminderItem?.notifyBeforeDistance = 0
                e.printStackTrace()
            }
        }
        binding.everyEngineHourEditText.valueEditText?.text?.let {
            try {
                reminderItem?.repeatEveryHour =
                    if (it.isNotEmpty()) it.toString().toInt() else 0
            } catch (e: Exception) {
                reminderItem?.repeatEveryHour = 0
                e.printStackTrace()
            }
        }
        binding.notifyBeforeEngineHourEditText.valueEditText?.text?.let {
            try {
                reminderItem?.notifyBeforeEngineHour =
                    if (it.isNotEmpty()) it.toString().toInt() else 0
            } catch (e: Exception) {
                reminderItem?.notifyBeforeEngineHour = 0
                e.printStackTrace()
            }
        }
    }

    /**
     * Matches the server's type name without regard to case. "Service" gives rank 1, "Renewal"
     * rank 2, and any other name rank 3 with the label "Others".
     */
    private fun getReminderTypePair(name: String): Pair<Int, String> {
        return if (name.equals("Service", true))
            Pair(1, "Service")
        else if (name.equals("Renewal", true))
            Pair(2, "Renewal")
        else
            Pair(3, "Others")
    }
}
