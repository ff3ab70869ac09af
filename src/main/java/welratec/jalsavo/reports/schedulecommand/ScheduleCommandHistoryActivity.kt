/*
 * Shows the send history of one schedule command in a sortable, searchable table for a date range.
 * onCreate sets the range start to midnight, reads the command id, builds the table with column
 * sorting and a filter consumer, then loads rows. The date button opens a date filter screen, and
 * an OK result replaces the range, updates the title and reloads. loadHistory clears the table,
 * fetches rows on an IO thread and adds them on the main thread. The search menu item passes each
 * query into the adapter's filter.
 */
package welratec.jalsavo.reports.schedulecommand

import app.ui.ScheduleHistoryTable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import app.network.ApiResult
import app.filter.BaseActivity
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.binding.MasterReportDetailBinding
import welratec.jalsavo.models.ScheduleCommandHistoryItem
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter
import app.date.AppUtils
import app.date.DateRanges
import java.util.Calendar
import app.map.ResultPresenter

class ScheduleCommandHistoryActivity : BaseActivity<MasterReportDetailBinding>(ScheduleCommandHistoryBindingInflater) {
    private lateinit var adapter: ScheduleHistoryTable
    private lateinit var searchView: SearchView
    /**
     * Stays 0 when the launching intent has no "scheduleCommandId" extra.
     */
    private var scheduleCommandId = 0
    /**
     * Index into date_range_array. Position 0 makes the title show the explicit range instead of a
     * preset name.
     */
    private var datePosition = 1
    private var filterLabel = "Open"
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts. Results other than RESULT_OK, or with no data,
     * leave the range unchanged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                fromCalendar.timeInMillis = intent.getLongExtra("from", Calendar.getInstance().timeInMillis)
                toCalendar.timeInMillis = intent.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = intent.getIntExtra("datePosition", 1)
                // Rebuilds the options menu, so onCreateOptionsMenu runs again and replaces
                // searchView.
                invalidateOptionsMenu()
                updateDateRangeText()
                filterLabel = "Filter"
                loadHistory()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // Only the start's hour, minute and second are zeroed. Milliseconds and the end time keep
        // their current values.
        fromCalendar[Calendar.HOUR_OF_DAY] = 0
        fromCalendar[Calendar.MINUTE] = 0
        fromCalendar[Calendar.SECOND] = 0
        intent?.let { scheduleCommandId = it.getIntExtra("scheduleCommandId", 0) }
        setActionBarLabel(getString(R.string.history))
        updateDateRangeText()
        val tableView = requireBinding().panelTableView.fixTableLayout
        val titleItems = ScheduleCommandHistoryItem.getTitleItems(this@ScheduleCommandHistoryActivity)
        adapter = ScheduleHistoryTable(tableView, titleItems, ArrayList(), getString(R.string.`object`))
        requireBinding().btnDateFilter.setOnClickListener {
            resultLauncher.launch(
                Intent(this@ScheduleCommandHistoryActivity, ReportDateDialogFilter::class.java)
                    .putExtra("from", fromCalendar.time.time)
                    .putExtra("to", toCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
        }
        // Table columns: the title items here, an empty bottom row, and the object string as
        // corner text.
        adapter.addFilterConsumers(ScheduleCommandHistoryItemCallback())
        // Each created title sorts its column through compareItems when used.
        adapter.onTitleCreated = { position, _, _ ->
            adapter.sortByColumn(position) { o1: ScheduleCommandHistoryItem, o2: ScheduleCommandHistoryItem ->
                compareItems(position, o1, o2)
            }
        }
        loadHistory()
    }

    private fun loadHistory() {
        adapter.clearData()
        hideProgressDialog()
        service.getScheduleHistoryData(
            preferences.userId,
            scheduleCommandId,
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
            DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<ScheduleCommandHistoryItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<ScheduleCommandHistoryItem>>) {
                    hideProgress()
                    // Any exception here is printed and swallowed, leaving the table as it is.
                    try {
                        preferences.getScreenRights()
                        // Null data leaves the table empty, because loadHistory cleared it first.
                        response.data?.let { adapter.addData(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Columns 0, 1 and 2 compare objectName, sentTime and reason as text, ignoring case, so "abc"
     * sorts before "ABD". Any other column returns 0 and treats every pair as equal.
     */
    private fun compareItems(position: Int, first: ScheduleCommandHistoryItem, second: ScheduleCommandHistoryItem): Int {
        val firstText: String
        val secondText: String
        when (position) {
            0 -> {
                firstText = first.objectName
                secondText = second.objectName
            }
            1 -> {
                firstText = first.sentTime
                secondText = second.sentTime
            }
            2 -> {
                firstText = first.reason
                secondText = second.reason
            }
            else -> return 0
        }
        return firstText.compareTo(secondText, true)
    }

    private fun updateDateRangeText() {
        // Position 0 shows the bracketed range text; any other position shows that preset's name
        // from the string array.
        val loadDate = datePosition == 0

        // Each bound is formatted as day-month-year followed by a 12- or 24-hour time pattern,
        // chosen from the device setting.
        val text = "[" + DateRanges.formatMillis("dd-MM-yyyy  ${AppUtils.getTimeFormatPattern(AppUtils.is24HourFormat())}", fromCalendar.timeInMillis) + " - " +
                DateRanges.formatMillis("dd-MM-yyyy  ${AppUtils.getTimeFormatPattern(AppUtils.is24HourFormat())}", toCalendar.timeInMillis) + "]"
        val dateFilterTitle = resources.getStringArray(R.array.date_range_array)[datePosition]
        requireBinding().dateFilterTitle.text = if (!loadDate) dateFilterTitle else text
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.menu_search)
        // Kept in a field so the query listener can clear its focus after a submit.
        searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(SearchQueryListener())
        val plate = searchView.findViewById<View>(R.id.search_plate)
        // Clears the search field's plate background if that view is found.
        plate?.background = null
        return true
    }

    private inner class SearchQueryListener : SearchView.OnQueryTextListener {
        /**
         * Submit and change both run the same filter; submit also takes focus away from the search
         * field.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter.filter.filter(query)
            searchView.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            adapter.filter.filter(newText)
            return true
        }
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base teardown.
        resultLauncher.unregister()
        super.onDestroy()
    }
}
