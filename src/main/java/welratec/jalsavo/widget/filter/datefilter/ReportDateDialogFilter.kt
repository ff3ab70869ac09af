/*
 * A dialog-style activity that lists preset date ranges and also offers a custom range picker. It
 * returns the chosen start and end as epoch milliseconds, plus the selected list position, through
 * setResult. Intent extras decide which preset list the adapter shows and whether an earlier
 * custom range is restored. A preset tap arrives in onDateRangeSelected and finishes at once. A
 * clear from the list arrives in onDateCleared, which opens the picker limited by a minimum date.
 * The picker's pick arrives in onRangeSelected, which also finishes with the result.
 */
package welratec.jalsavo.widget.filter.datefilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ReportDateFilterBinding
import app.date.DateRanges
import app.filter.BaseActivity
import app.filter.DateRangePicker
import app.ui.DateRangeAdapter
import com.gpssolutions.traksolution.R
import welratec.jalsavo.extra.VTSApplication
import java.util.Calendar

class ReportDateDialogFilter : BaseActivity<ReportDateFilterBinding>(ReportDateFilterBinding::inflate), DateRangeAdapter.DateRangeListener, DateRangePicker.RangeListener {
    private var presenter: DateRangePicker? = null
    private var adapter: DateRangeAdapter? = null

    private var playbackDateRange = false
    private var tireChartDateRange = false
    private var hasDashboardDateRange = false
    /**
     * Only used when the extra is present and non-empty; hasDashboardDateRange records that check.
     */
    private var dashboardDateRange: ArrayList<Int>? = null

    /**
     * Hold the range returned to the caller. Before any selection, the start is midnight today and
     * the end is the moment of creation.
     */
    private var fromCalendar2 = Calendar.getInstance()
    private var toCalendar2 = Calendar.getInstance()

    /**
     * Position 0 marks a custom range, and both finishing callbacks rely on that value.
     */
    private var datePosition = 1
    private var showTime = true
    private var showInterval = true

    private fun init(){
        datePosition = intent.getIntExtra("datePosition", 1)
        showTime = intent.getBooleanExtra("showTime",true)
        playbackDateRange = intent.getBooleanExtra("playbackDateRange", false)
        tireChartDateRange = intent.getBooleanExtra("tireChartDateRange", false)

        if (intent.getSerializableExtra("dashboardDateRange") != null) {
            @Suppress("UNCHECKED_CAST")
            dashboardDateRange = intent.getSerializableExtra("dashboardDateRange") as ArrayList<Int>
            hasDashboardDateRange = dashboardDateRange?.isNotEmpty() == true
        }

        val isFromSingleVehicle = intent.getBooleanExtra("isFromSingleVehicle",false)
        val isScheduleReport = intent.getBooleanExtra("isScheduleReport",false)
        showInterval = intent.getBooleanExtra("showInterval",true)

        fromCalendar2[Calendar.HOUR_OF_DAY] = 0
        fromCalendar2[Calendar.MINUTE] = 0
        fromCalendar2[Calendar.SECOND] = 0

        adapter = DateRangeAdapter(this)
        // Branch order sets precedence: the tire-chart flag beats playback, and within the
        // non-playback case the schedule-report flag beats a dashboard range list.
        when {
            tireChartDateRange -> {
                adapter?.setDateRange(
                    DateRanges.buildDateRangeOptions(this),
                    datePosition,
                    weekMode = tireChartDateRange
                )
            }
            !playbackDateRange -> {
                when {
                    isScheduleReport -> {
                        adapter?.setDateRange(
                            DateRanges.buildMonthOptions(this),
                            datePosition,
                            playbackDateRange,
                            monthMode = isScheduleReport
                        )
                    }
                    hasDashboardDateRange -> {
                        adapter?.setDateRange(
                            DateRanges.rangeOptionsFor(
                                this,
                                dashboardDateRange!!
                            ),
                            datePosition,
                            playbackDateRange,
                            isScheduleReport,
                            singleSelect = hasDashboardDateRange
                        )
                    }
                    else -> {
                        adapter?.setDateRange(
                            DateRanges.buildAvailableRanges(this),
                            datePosition,
                            playbackDateRange
                        )
                    }
                }
            }
            else -> {
                adapter?.setDateRange(
                    DateRanges.buildStandardRanges(this),
                    datePosition,
                    playbackDateRange
                )
            }
        }
        requireBinding().rvDateRange.layoutManager = LinearLayoutManager(this)
        // For a custom range the caller's previous from/to millis are restored, so reopening the
        // picker shows the last choice. A missing extra falls back to 0, the epoch.
        if (datePosition==0){
            fromCalendar2.timeInMillis = intent.getLongExtra("from",0)
            toCalendar2.timeInMillis = intent.getLongExtra("to",0)
            adapter?.selectedPosition = datePosition
        }

        // The layout manager is attached before the adapter.
        requireBinding().rvDateRange.adapter = adapter

        presenter = DateRangePicker(this, isFromSingleVehicle)
        presenter?.setRangeListener(this, 31)
    }

    /**
     * Both calendars are force-unwrapped, so a null from the adapter throws. The position returned
     * is the adapter's current selection.
     */
    override fun onDateRangeSelected(fromCalendar: Calendar?, toCalendar: Calendar?) {
        fromCalendar2 = fromCalendar!!
        toCalendar2 = toCalendar!!
        val intent = Intent()
        intent.putExtra("from",fromCalendar2.timeInMillis)
        intent.putExtra("to",toCalendar2.timeInMillis)
        intent.putExtra("datePosition",adapter?.selectedPosition)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun onRangeClosed() {
        presenter?.onRangeClosed()
    }

    override fun onRangeCleared() {

    }

    /**
     * Sets the minimum date only when intervals are shown. With dataStorageDays = 30 the limit is
     * 29 days back at 00:00, so today plus 29 earlier days gives 30 selectable days. With no
     * storage limit, the limit is three months back. The picker is then seeded with the current
     * range before it opens.
     */
    override fun onDateCleared() {
        presenter?.setShowTime(showTime)

        if (showInterval) {
            val calendar = Calendar.getInstance()
            if (preferences.dataStorageDays > 0) {
                calendar.add(Calendar.DAY_OF_MONTH, -(preferences.dataStorageDays - 1))
            } else {
                calendar.add(Calendar.MONTH, -3)   // min 3 month difference
            }
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0

            presenter?.setMinDate(calendar.time)
        }
        presenter?.setSelectedRange(fromCalendar2, toCalendar2)
        presenter?.onRangeOpened()
    }

    /**
     * If no picker exists, run does nothing and no result is sent. Otherwise the result always
     * reports position 0, the custom range.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        presenter?.run {
            fromCalendar2 = calFrom
            toCalendar2 = calTo

            clearSelection()
            datePosition = 0

            val intent = Intent()
            intent.putExtra("from",fromCalendar2.timeInMillis)
            intent.putExtra("to",toCalendar2.timeInMillis)
            intent.putExtra("datePosition",datePosition)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * init runs last, after the base setup, the toolbar and the app registration, because it reads
     * the intent and fills the list view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        setActionBarTitleRes(R.drawable.ic_close_new)
        VTSApplication.INSTANCE.registerActivity(this)
        init()
    }
}
