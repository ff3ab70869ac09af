/*
 * Vehicles are picked in a MultiSelectionDialog and validity in a SensorSelectDialog; their
 * listeners write vehicleIds and minutes. send checks these values with the typed contacts and
 * asks the view model to share. The view model's shareLocationData then drives onShareResult. The
 * send button stays disabled from the request until that result arrives.
 */
package welratec.jalsavo.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.dashboard2.MainViewModel
import app.date.DashboardState
import app.filter.BaseActivity
import app.filter.MultiSelectionDialog
import app.filter.SensorSelectDialog
import app.listener.FilterResultListener
import app.map.Resource2
import app.ui.binding.ShareLocationBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.ShareLocationItem
import welratec.jalsavo.models.SpinnerItem

/**
 * Shares the live location of the picked vehicles (opened by the live tracking share button):
 * vehicles and validity are picked from lists, the receiver's mobile number and/or email typed in,
 * and MainViewModel.getShareMultipleVehicleLocation sends them. The link the server returns is
 * shown and handed to other apps through ACTION_SEND.
 */
class ShareLocationActivity : BaseActivity<ShareLocationBinding>(ShareLocationBinding::inflate) {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var vehicleDialog: MultiSelectionDialog
    private lateinit var validityDialog: SensorSelectDialog
    /**
     * Holds the checkId string from the vehicle dialog; while empty, send refuses.
     */
    private var vehicleIds = ""
    /**
     * Starts at the first choice (15), which matches the validity text shown at start.
     */
    private var minutes = VALIDITY_MINUTES[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // The live tracking request to open this screen is consumed here.
        DashboardState.openShareLocation = false

        binding.rdTvVehicle.setLabelText(getString(R.string.vehicle))
        vehicleDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        vehicleDialog.setDialogTitle(getString(R.string.vehicle))
        vehicleDialog.setListener(FilterResultListener { checkId, checkName ->
            vehicleIds = checkId
            binding.rdTvVehicle.setValueText(checkName)
        })
        binding.rdTvVehicle.setOnValueTextViewClick { showVehicles() }

        binding.rdTvValidity.setLabelText(getString(R.string.validity))
        validityDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        validityDialog.setTitle(getString(R.string.validity))
        validityDialog.hideSearchView()
        // checkId is the SpinnerItem id, which is the minutes as text, so "60" becomes 60.
        validityDialog.setIntegration(FilterResultListener { checkId, checkName ->
            binding.rdTvValidity.setValueText(checkName)
            minutes = checkId.toInt()
            // "Custom" (0) lets the user type the minutes.
            binding.rdEtMinutes.visibility = if (minutes == 0) View.VISIBLE else View.GONE
        })
        val validityItems = ArrayList<SpinnerItem>()
        // Pairs each minute value with the text at the same index, for example 60 with onehour, so
        // both arrays must keep the same length and order.
        VALIDITY_MINUTES.forEachIndexed { i, value -> validityItems.add(SpinnerItem(value.toString(), getString(VALIDITY_TEXTS[i]))) }
        // "15" preselects the first item to match minutes.
        validityDialog.showItems(validityItems, minutes.toString())
        binding.rdTvValidity.setValueText(getString(VALIDITY_TEXTS[0]))
        binding.rdEtMinutes.visibility = View.GONE
        binding.rdTvValidity.setOnValueTextViewClick { validityDialog.show() }

        // The link area stays hidden until a result brings a non-blank link.
        binding.groupShare.visibility = View.GONE
        binding.btnShareLocation.setOnClickListener { send() }
        viewModel.shareLocationData.observe(this) { onShareResult(it) }
    }

    /** Vehicles come from the user's vehicle list (summary data slot 3); it is loaded when empty. */
    private fun showVehicles() {
        val vehicles = VTSApplication.INSTANCE.getSummaryData()[3]
        // With no vehicles loaded yet, a load is started and the user must tap again once it
        // arrives.
        if (vehicles.isNullOrEmpty()) {
            viewModel.getVehicleData()
            showToast(getString(R.string.no_record_found))
            return
        }
        // Items are set only while the dialog is empty, so earlier checks stay and a later reload
        // of the vehicle list is not shown.
        if (vehicleDialog.getAdapter()?.items.isNullOrEmpty()) {
            val items = ArrayList<SpinnerItem>()
            vehicles.forEach { items.add(SpinnerItem(it.id.toString(), it.name)) }
            vehicleDialog.setItems(items, vehicleIds)
        }
        vehicleDialog.show()
    }

    private fun send() {
        val mobileNumber = binding.rdEtMobileNumber.getValueText().trim()
        val email = binding.rdEtEmail.getValueText().trim()
        val customMinutes = minutes == 0
        // Custom text that is not a number, such as "abc", becomes 0 and is rejected below; "90"
        // gives 90.
        val validMinutes = if (customMinutes) binding.rdEtMinutes.getValueText().trim().toIntOrNull() ?: 0 else minutes
        // Checks run in order, so only the first missing input is reported: vehicle, then
        // validity, then a mobile number or email.
        when {
            vehicleIds.isEmpty() -> showToast(getString(R.string.please_select_vehicle))
            validMinutes <= 0 -> showToast(getString(R.string.validity))
            mobileNumber.isEmpty() && email.isEmpty() -> showToast(getString(R.string.please_enter_mobile_number))
            else -> {
                // The button (not the uncancellable progress HUD) blocks a second send until the
                // view model posts the answer or the error.
                binding.btnShareLocation.isEnabled = false
                // The custom flag is sent as 1 or 0, and the validity's shown text is sent along
                // with the minutes.
                viewModel.getShareMultipleVehicleLocation(
                    vehicleIds, mobileNumber, email, validMinutes, if (customMinutes) 1 else 0,
                    preferences.getUserName(), "", binding.rdTvValidity.getValueText(), 0
                )
            }
        }
    }

    private fun onShareResult(result: Resource2<ShareLocationItem>) {
        // The button comes back on for both success and error.
        binding.btnShareLocation.isEnabled = true
        when (result) {
            is Resource2.Success -> {
                val item = result.data
                // Non-blank SMS and email statuses are joined one per line into a single toast;
                // when both are blank, no toast is shown.
                listOf(item.smsStatus, item.emailStatus).filter { it.isNotBlank() }
                    .takeIf { it.isNotEmpty() }?.let { showToast(it.joinToString("\n")) }
                if (item.link.isNotBlank()) {
                    binding.groupShare.visibility = View.VISIBLE
                    binding.tvShareLink.text = item.link
                    binding.tvShareLink.setOnClickListener { shareLink(item.link) }
                    // The chooser opens at once, and tapping the shown link opens it again.
                    shareLink(item.link)
                }
            }
            is Resource2.Error -> showErrorMessage(result.message)
        }
    }

    private fun shareLink(link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(send, getString(R.string.send)))
    }

    companion object {
        /** Validity choices in minutes; 0 is "Custom" (typed in rdEtMinutes). */
        private val VALIDITY_MINUTES = intArrayOf(15, 30, 60, 240, 480, 1440, 2880, 0)
        /**
         * Same order as VALIDITY_MINUTES, one text per value.
         */
        private val VALIDITY_TEXTS = intArrayOf(
            R.string.fifteen_minute, R.string.thirty_minute, R.string.onehour, R.string.fourhour,
            R.string.eighthour, R.string.twenty_four_hours, R.string.forty_eight_hours, R.string.custom
        )
    }
}
