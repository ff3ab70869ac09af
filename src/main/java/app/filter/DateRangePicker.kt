/*
 * Builds its layout in code: a text with the stored from - to bounds, a step label, date and time
 * pickers, and clear, today and OK buttons, all in a scroll view. The setters only store options;
 * onRangeOpened applies them to the views, so they must be called before it. confirm drives a
 * two-step state kept in pickingEnd. The first OK stores from and shows the end; the second checks
 * the end against from and the day limit before reporting. Cancelling the dialog calls the
 * listener's onRangeClosed.
 */
package app.filter

import android.content.Context
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import app.date.DateRanges
import com.gpssolutions.traksolution.R
import java.util.Calendar
import java.util.Date

/**
 * Dialog that picks one date or a from/to range, with an optional time of day. With a range the
 * start is picked first and OK moves on to the end. The chosen bounds go to the RangeListener;
 * with a limited range the span may not exceed the days given with the listener (a single
 * vehicle's report is not limited).
 */
class DateRangePicker @JvmOverloads constructor(
    private val activity: Context,
    private val singleVehicle: Boolean = false,
    private var showTime: Boolean = true
) : Dialog(activity) {

    interface RangeListener {
        fun onRangeSelected(from: Calendar, to: Calendar)
        fun onRangeCleared() {}
        fun onRangeClosed() {}
        fun onRangeOpened() {}
    }

    private var listener: RangeListener? = null
    /**
     * 0 turns the day limit off; it is set only through setRangeListener.
     */
    private var maxDays = 0
    private var limitRange = true
    private var rangeEnabled = true
    private var showToday = true
    private var showSelected = true
    private var showDate = true
    private var twelveHour = false
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var from: Calendar = Calendar.getInstance()
    private var to: Calendar = Calendar.getInstance()
    /**
     * True between the first and second OK of a range; clearSelection and onRangeOpened reset it.
     */
    private var pickingEnd = false

    private val selectedText = TextView(activity)
    private val stepText = TextView(activity)
    private val datePicker = DatePicker(activity)
    private val timePicker = TimePicker(activity)
    private val todayButton = Button(activity)
    /**
     * The picker's own bounds, kept so onRangeOpened can undo limits from an earlier opening when
     * minDate or maxDate is now null.
     */
    private val defaultMinDate = datePicker.minDate
    private val defaultMaxDate = datePicker.maxDate

    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        content.setPadding(pad, pad, pad, pad)
        content.addView(selectedText)
        content.addView(stepText)
        content.addView(datePicker)
        content.addView(timePicker)
        val buttons = LinearLayout(activity)
        val clear = Button(activity)
        clear.setText(R.string.clear)
        // Clear only returns to the start step showing the stored from; from and to themselves
        // keep their values.
        clear.setOnClickListener { clearSelection(); listener?.onRangeCleared() }
        todayButton.setText(R.string.today)
        todayButton.setOnClickListener { showCalendar(Calendar.getInstance()) }
        val ok = Button(activity)
        ok.setText(R.string.ok)
        ok.setOnClickListener { confirm() }
        buttons.addView(clear)
        buttons.addView(todayButton)
        buttons.addView(ok)
        content.addView(buttons)
        val scroll = ScrollView(activity)
        scroll.addView(content)
        setContentView(scroll)
        setOnCancelListener { listener?.onRangeClosed() }
    }

    fun setRangeListener(listener: RangeListener, maxDays: Int) {
        this.listener = listener
        this.maxDays = maxDays
    }

    fun setShowTime(show: Boolean) { showTime = show }

    fun setRangeEnabled(enabled: Boolean) { rangeEnabled = enabled }

    fun setLimitRange(limit: Boolean) { limitRange = limit }

    fun setShowToday(show: Boolean) { showToday = show }

    fun setShowDate(show: Boolean) { showDate = show }

    fun setShowSelected(show: Boolean) { showSelected = show }

    fun setTwelveHour(twelve: Boolean) { twelveHour = twelve }

    fun setMinDate(date: Date?) { minDate = date }

    fun setMaxDate(date: Date?) { maxDate = date }

    fun setSelectedDate(date: Date) {
        from.time = date
        to.time = date
    }

    fun setSelectedRange(fromCalendar: Calendar?, toCalendar: Calendar?) {
        from = (fromCalendar ?: Calendar.getInstance()).clone() as Calendar
        // A null end copies the start. Both are cloned, so later changes to the caller's calendars
        // don't reach the picker.
        to = (toCalendar ?: from).clone() as Calendar
    }

    /** Forgets a half-picked range, so the next opening starts with the start date again. */
    fun clearSelection() {
        pickingEnd = false
        showCalendar(from)
    }

    /** Shows the picker on the selected start. */
    fun onRangeOpened() {
        pickingEnd = false
        // Reset before the new limits, since the picker otherwise keeps the bounds it was given
        // last time.
        datePicker.minDate = defaultMinDate
        datePicker.maxDate = defaultMaxDate
        minDate?.let { datePicker.minDate = it.time }
        maxDate?.let { datePicker.maxDate = it.time }
        timePicker.setIs24HourView(!twelveHour)
        datePicker.visibility = if (showDate) View.VISIBLE else View.GONE
        timePicker.visibility = if (showTime) View.VISIBLE else View.GONE
        todayButton.visibility = if (showToday) View.VISIBLE else View.GONE
        selectedText.visibility = if (showSelected && rangeEnabled) View.VISIBLE else View.GONE
        showCalendar(from)
        show()
        listener?.onRangeOpened()
    }

    fun onRangeClosed() {
        dismiss()
    }

    private fun showCalendar(calendar: Calendar) {
        datePicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        timePicker.minute = calendar[Calendar.MINUTE]
        stepText.text = if (!rangeEnabled) "" else activity.getString(if (pickingEnd) R.string.to else R.string.from)
        // Shows the stored bounds, not the pickers' current values, so it changes only after an
        // OK.
        selectedText.text = DateRanges.formatDate("dd-MM-yyyy HH:mm", from.time) + " - " +
            DateRanges.formatDate("dd-MM-yyyy HH:mm", to.time)
    }

    private fun picked(endOfDay: Boolean): Calendar {
        val calendar = Calendar.getInstance()
        // clear drops the current seconds and milliseconds, so only picked fields remain and a
        // start without time is midnight.
        calendar.clear()
        calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        if (showTime) {
            calendar[Calendar.HOUR_OF_DAY] = timePicker.hour
            calendar[Calendar.MINUTE] = timePicker.minute
            // A timed end covers its whole minute: 18:30 becomes 18:30:59.
            if (endOfDay) calendar[Calendar.SECOND] = 59
        } else if (endOfDay) {
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
        }
        return calendar
    }

    private fun confirm() {
        if (!rangeEnabled) {
            from = picked(false)
            // A single pick reports the same instant as both bounds; pickingEnd plays no part in
            // this mode.
            to = from.clone() as Calendar
            listener?.onRangeSelected(from, to)
            return
        }
        if (!pickingEnd) {
            from = picked(false)
            // The end step opens on the old end unless that lies before the new start.
            if (to.before(from)) to = from.clone() as Calendar
            pickingEnd = true
            showCalendar(to)
            return
        }
        val end = picked(true)
        // A rejected end keeps the dialog on the end step, so it can be picked again.
        if (end.before(from)) {
            Toast.makeText(activity, R.string.invalid_date_range, Toast.LENGTH_SHORT).show()
            return
        }
        // Whole days by integer division. 1 Jan 00:00 to 7 Jan 23:59:59 is 6 days 23:59:59, counts
        // as 6 and passes with maxDays 7. 1 Jan to 8 Jan 23:59:59 counts 7 and is refused.
        val days = (end.timeInMillis - from.timeInMillis) / 86_400_000L
        // The limit applies only with limitRange set, a picker not made for a single vehicle and a
        // positive maxDays; without any one of these every span passes.
        if (limitRange && !singleVehicle && maxDays > 0 && days >= maxDays) {
            Toast.makeText(activity, activity.getString(R.string.max_range_days, maxDays), Toast.LENGTH_SHORT).show()
            return
        }
        to = end
        pickingEnd = false
        // confirm does not dismiss the dialog; onRangeClosed does.
        listener?.onRangeSelected(from, to)
    }
}
