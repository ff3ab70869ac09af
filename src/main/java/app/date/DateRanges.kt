package app.date

import android.content.Context
import com.gpssolutions.traksolution.R
import daterange.DateRangeItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting for requests and screens, and the preset ranges of the date chooser. A range
 * code is the same everywhere: 0 custom, 1 today, 2 yesterday, 3 this week (Sunday to today),
 * 4 last week (Monday to Sunday), 5 this month, 6 last month, 7 last seven days.
 */
object DateRanges {

    private const val CUSTOM = "custom"

    private val codeTags = linkedMapOf(
        1 to "today",
        2 to "yesterday",
        3 to "thisWeekSunToday",
        4 to "lastWeekMonSun",
        5 to "thisMonth",
        6 to "lastMonth",
        7 to "lastSevenDays"
    )

    private val tagLabels = mapOf(
        CUSTOM to R.string.custom,
        "today" to R.string.today,
        "yesterday" to R.string.yestrd,
        "thisWeekSunToday" to R.string.this_week_sun_today,
        "lastWeekMonSun" to R.string.last_week_mon_sunday,
        "thisMonth" to R.string.this_month,
        "lastMonth" to R.string.last_month,
        "lastSevenDays" to R.string.last_7_days
    )

    fun formatDate(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    fun formatMillis(pattern: String, millis: Long): String = formatDate(pattern, Date(millis))

    /** Request form of a calendar, e.g. "2024-03-05 14:07:09". */
    fun formatCalendar(calendar: Calendar): String = formatDate("yyyy-MM-dd HH:mm:ss", calendar.time)

    /** Day and time of a calendar as used in exported file names, e.g. "05-03-2024 14:07:09". */
    fun formatCalendarFull(calendar: Calendar): String = formatDate("dd-MM-yyyy HH:mm:ss", calendar.time)

    /** The user's date format from the session. */
    fun formatTimestamp(context: Context, millis: Long): String =
        formatMillis(AppPreferences.factory.getInstance(context).userDateFormat, millis)

    /** Parses "d-MM-yyyy" text; the start of that day in milliseconds. */
    fun parseDateToMillis(text: String): Long =
        SimpleDateFormat("d-MM-yyyy", Locale.ENGLISH).parse(text)?.time ?: 0L

    /** 24-hour times when the server's time format is "24 hour", otherwise 12-hour with am/pm. */
    fun timeFormatPattern(preferences: AppPreferences): String =
        if (preferences.serverTimeFormat.equals("24 hour", true)) "HH:mm:ss" else "hh:mm:ss a"

    fun startOfToday(): Calendar = dayStart(Calendar.getInstance())

    fun currentDayEnd(): Calendar = dayEnd(Calendar.getInstance())

    /** From and to of a preset tag; an unknown tag gives today. */
    fun rangeForTag(tag: String): ArrayList<Calendar> {
        val from = startOfToday()
        val to = currentDayEnd()
        when (tag) {
            "yesterday" -> {
                from.add(Calendar.DAY_OF_MONTH, -1)
                to.add(Calendar.DAY_OF_MONTH, -1)
            }
            "thisWeekSunToday" ->
                from.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - from[Calendar.DAY_OF_WEEK])
            "lastWeekMonSun" -> {
                // Days back to this week's Monday, then one more week.
                from.add(Calendar.DAY_OF_MONTH, -((from[Calendar.DAY_OF_WEEK] + 5) % 7) - 7)
                to.timeInMillis = from.timeInMillis
                to.add(Calendar.DAY_OF_MONTH, 6)
                dayEnd(to)
            }
            "thisMonth" -> from.set(Calendar.DAY_OF_MONTH, 1)
            "lastMonth" -> {
                from.set(Calendar.DAY_OF_MONTH, 1)
                from.add(Calendar.MONTH, -1)
                to.timeInMillis = from.timeInMillis
                to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH))
                dayEnd(to)
            }
            "lastSevenDays" -> from.add(Calendar.DAY_OF_MONTH, -6)
        }
        return arrayListOf(from, to)
    }

    /** The report chooser: custom first, then every preset. */
    fun buildAvailableRanges(context: Context): ArrayList<DateRangeItem> =
        items(context, listOf(0) + codeTags.keys)

    /** The playback chooser: custom, today and yesterday. */
    fun buildStandardRanges(context: Context): ArrayList<DateRangeItem> = items(context, listOf(0, 1, 2))

    /** The tire chart chooser: custom and the day and week presets. */
    fun buildDateRangeOptions(context: Context): ArrayList<DateRangeItem> =
        items(context, listOf(0, 1, 2, 3, 4, 7))

    /** The schedule report chooser: the presets only, no custom range. */
    fun buildMonthOptions(context: Context): ArrayList<DateRangeItem> = items(context, codeTags.keys.toList())

    /** A dashboard widget's chooser: custom, then the codes the widget allows. */
    fun rangeOptionsFor(context: Context, codes: ArrayList<Int>): ArrayList<DateRangeItem> =
        items(context, listOf(0) + codes.filter { codeTags.containsKey(it) })

    private fun items(context: Context, codes: List<Int>): ArrayList<DateRangeItem> {
        val list = ArrayList<DateRangeItem>()
        for (code in codes) {
            val tag = codeTags[code] ?: CUSTOM
            list.add(DateRangeItem(code, context.getString(tagLabels.getValue(tag)), tag))
        }
        return list
    }

    private fun dayStart(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    private fun dayEnd(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar
    }
}
