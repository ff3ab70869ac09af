package daterange

/**
 * One row of the date range chooser: its code (0 is the custom range), the label shown and the
 * tag DateRanges turns into the two calendars.
 */
class DateRangeItem(val id: Int, val name: String, val tag: String)
