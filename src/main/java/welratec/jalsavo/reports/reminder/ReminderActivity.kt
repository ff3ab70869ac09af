/*
 * Opens the reminder form. The overview item from the intent goes into the activity's view model,
 * with its notify flag as distanceMode, and the edit flag becomes acknowledgeOnly. The view model
 * is then asked for consideration types and, once started, for admin data, and it gets the app's
 * filter items.
 */
package welratec.jalsavo.reports.reminder

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.filter.BaseActivity
import app.ui.binding.ReminderBinding
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.ReminderOverviewItem
import app.dashboard2.ReminderViewModel

class ReminderActivity : BaseActivity<ReminderBinding>(ReminderBinding::inflate) {

    private val viewModel: ReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // A missing or differently typed "reminderData" extra makes this cast throw, and the same
        // extra is read again below.
        viewModel.reminderOverviewLiveData.value =
            intent.getSerializableExtra("reminderData") as ReminderOverviewItem
        viewModel.distanceMode =
            (intent.getSerializableExtra("reminderData") as ReminderOverviewItem).isNotify()
        viewModel.acknowledgeOnly = intent.getBooleanExtra("isEditMode", false)
        // Asked once the form's observers are active: the view model clears the admin list right
        // after delivering it, so an answer that came back inside the call was lost
        lifecycleScope.launchWhenStarted { viewModel.getAdminData() }
        hideProgressDialog()
        viewModel.getReminderConsiderationType()
        hideProgressDialog()
        // A copy, so changes made through the view model leave the application's list as it is.
        viewModel.filterItems = ArrayList(VTSApplication.INSTANCE.filterItems)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
