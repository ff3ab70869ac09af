/*
 * Lets the user pick an acknowledgement date for a reminder status item and save it. One calendar
 * holds the chosen date: the picker edits it, each accepted date asks the view model for readings
 * at that date, and the save menu hands the item and calendar to the view model. Results come back
 * through two observed live data streams, one filling the form and one closing the screen with
 * RESULT_OK after a successful save.
 */
package welratec.jalsavo.reports.reminder

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import app.filter.BaseActivity
import app.ui.binding.ReminderAcknowledgeBinding
import com.gpssolutions.traksolution.R
import app.date.DateRanges
import app.error.showReportError
import app.map.Resource2
import welratec.jalsavo.models.ReminderStatusAckItem
import welratec.jalsavo.models.ReminderStatusReportItem
import app.dashboard2.ReminderViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderStatusAcknowledgeActivity :
    BaseActivity<ReminderAcknowledgeBinding>(ReminderAcknowledgeBinding::inflate),
    DatePickerDialog.OnDateSetListener {

    private lateinit var mReminderViewModel: ReminderViewModel
    /**
     * Chosen acknowledgement date, starting at the current moment and read by the picker, the
     * form, the readings query and the save call.
     */
    private val calendar = Calendar.getInstance()
    private var reminderItem: ReminderStatusReportItem? = null

    /**
     * Built by showDatePicker during onCreate, which must run before the date row's click handler
     * can show it.
     */
    private lateinit var mDatePickerDialog: DatePickerDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        mReminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)
        // A missing or differently typed "reminderData" extra makes this cast throw.
        reminderItem =
            intent.getSerializableExtra("reminderData") as ReminderStatusReportItem
        reminderItem?.let {
            setActionBarTitle(it.objectName)
        }
        showDatePicker()
        // Readings requested below arrive here, so both observers are attached before the first
        // request.
        mReminderViewModel.reminderStatusAckLiveData.observe(this, ::onAckStateChanged)
        mReminderViewModel.acknowledgeLiveData.observe(this, ::onSaveStateChanged)
        binding.rdTvAckDate.setOnValueTextViewClick {
            mDatePickerDialog.show()
        }
        reminderItem?.let {
            mReminderViewModel.getReminderData(
                it,
                DateRanges.formatMillis(preferences.userDateFormat, calendar.timeInMillis)
            )
            hideProgressDialog()
        }
    }

    private fun showDatePicker() {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        mDatePickerDialog = DatePickerDialog(this, this, year, month, day)
        // Future dates cannot be chosen, and the dialog opens on the calendar's date at the time
        // it was built.
        mDatePickerDialog.datePicker.maxDate = Date().time
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                reminderItem?.let {
                    // The item carries the distance and hour copied onto it by onAckStateChanged,
                    // and the outcome arrives through onSaveStateChanged.
                    mReminderViewModel.setAcknowledgeReminder(it, calendar)
                    hideProgressDialog()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The calendar is updated before validation; a rejected date is rolled back below so a
        // later save does not use it.
        val previousTimeInMillis = calendar.timeInMillis
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.YEAR] = year
        reminderItem?.let {
            try {
                // Parsed with the user's date format in English; a parse failure or null value
                // jumps to the catch, which leaves the picked date in the calendar and sends no
                // new query.
                val lastAcknowledgeDate =
                    SimpleDateFormat(preferences.userDateFormat, Locale.ENGLISH).parse(
                        it.lastAcknowledgeDate
                    )
                if (lastAcknowledgeDate != null) {
                    // Only a date strictly after the last acknowledgement is accepted; if the user
                    // format holds no time, the parsed date falls at midnight while the calendar
                    // keeps its time of day, so picking the same day as the last acknowledgement
                    // usually passes.
                    if (lastAcknowledgeDate.before(calendar.time)) {
                        mReminderViewModel.getReminderData(
                            it,
                            DateRanges.formatMillis(preferences.userDateFormat, calendar.timeInMillis)
                        )
                        hideProgressDialog()
                    } else {
                        calendar.timeInMillis = previousTimeInMillis
                        showToast(getString(R.string.acknowledge_date_validation_message) + " " + it.lastAcknowledgeDate)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles the readings for the chosen date; any state other than success or error only hides
     * progress.
     */
    private fun onAckStateChanged(state: Resource2<*>) {
        hideProgress()
        when (state) {
            is Resource2.Success -> {
                binding.run {
                    reminderItem?.run {
                        // Every row is hidden first, then each is shown only if its flag on the
                        // item is set, so several rows or none may be visible.
                        rdTvTravelDistance.visibility = View.GONE
                        rdTvEngineHour.visibility = View.GONE
                        rdTvLastAckDays.visibility = View.GONE
                        if (isDistance) {
                            rdTvTravelDistance.visibility = View.VISIBLE
                        }
                        if (isHour) {
                            rdTvEngineHour.visibility = View.VISIBLE
                        }
                        if (isDate) {
                            rdTvLastAckDays.visibility = View.VISIBLE
                        }
                        // Copies the readings onto the item that is later passed to
                        // setAcknowledgeReminder; a payload that is not a ReminderStatusAckItem
                        // makes these casts throw.
                        distance = (state.data as ReminderStatusAckItem).odometer
                        hour = (state.data as ReminderStatusAckItem).engineHour
                    }
                    // Shows the calendar's date, which is the date these readings were requested
                    // for.
                    rdTvAckDate.setValueText(
                        DateRanges.formatMillis(
                            preferences.userDateFormat,
                            calendar.timeInMillis
                        )
                    )
                    rdTvTravelDistance.setValueText((state.data as ReminderStatusAckItem).odometer.toString())
                    rdTvEngineHour.setValueText((state.data as ReminderStatusAckItem).engineHour.toString())
                    rdTvLastAckDays.setValueText((state.data as ReminderStatusAckItem).days.toString())
                }
            }
            is Resource2.Error -> {
                showReportError(state, this)
            }
        }
    }

    /**
     * A successful save reports RESULT_OK to the caller and closes the screen, while an error
     * leaves the screen open so the user can save again.
     */
    private fun onSaveStateChanged(state: Resource2<*>) {
        hideProgress()
        when (state) {
            is Resource2.Success -> {
                showToast(getString(R.string.acknowledged_successfully))
                this.setResult(RESULT_OK)
                this.finish()
            }
            is Resource2.Error -> {
                showReportError(state, this)
            }
        }
    }
}
