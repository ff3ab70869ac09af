/*
 * Holds one Gson-read reminder status report row and supplies both the table's column titles and
 * that row's cells. getTitleItems builds the column list from Header names, always starting with a
 * searchable object column. It stores that list in a companion list shared by every instance.
 * getTableRowData then reads the same list to emit each row's cells in matching order, paired by
 * key. So getTitleItems must run before rows are built, and each call changes the columns for all
 * rows at once.
 */
package welratec.jalsavo.models

import android.content.Context
import com.gpssolutions.traksolution.R
import com.google.gson.annotations.SerializedName
import overview.table.TableRowProvider
import overview.table.TableRowData
import overview.table.TitleItem
import java.io.Serializable

data class ReminderStatusReportItem(

    @SerializedName("reminder_id")
    val reminderId: Int = 0,

    @SerializedName("object")
    val objectName: String = "",

    @SerializedName("vehicle_id")
    val vehicleId: Int = 0,

    @SerializedName("reminder_type")
    val reminderType: String = "",

    @SerializedName("last_ack_date")
    val lastAcknowledgeDate: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("days_remaining")
    val daysRemaining: String = "",

    @SerializedName("distance_remaining")
    val distanceRemaining: String = "",

    @SerializedName("engine_hour_remaining")
    val engineHourRemaining: String = "",

    @SerializedName("notified")
    val notified: String = "",

    @SerializedName("notify_date")
    val notifyDate: String = "",

    @SerializedName("ack_reminder")
    val ackReminder: String = "",

    @SerializedName("rm_status")
    val status: String = "",

    @SerializedName("consider_lat_long")
    val considerLatLong: Boolean = false,

    @SerializedName("is_distance")
    val isDistance: Boolean = false,

    @SerializedName("distance")
    var distance: Int = 0,

    @SerializedName("is_hour")
    val isHour: Boolean = false,

    @SerializedName("hour")
    var hour: Int = 0,

    @SerializedName("is_date")
    val isDate: Boolean = false,

    @SerializedName("month")
    val month: Int = 0

) : Serializable, TableRowProvider {

    /**
     * These are column keys, matched against Header names and shared between titles and cells.
     * They are not all JSON field names: PREVIOUS_ACKNOWLEDGEMENT_DATE is remainder_start_date,
     * while its field is read from last_ack_date.
     */
    companion object {
        const val OBJECT = "object"
        const val ACKNOWLEDGEMENT_REMINDER = "ack_reminder"
        const val STATUS = "rm_status"
        const val REMINDER_TYPE = "reminder_type"
        const val PREVIOUS_ACKNOWLEDGEMENT_DATE = "remainder_start_date"
        const val DESCRIPTION = "description"
        const val DAY = "days_remaining"
        const val DISTANCE = "distance_remaining"
        const val ENGINE_HOUR = "engine_hour_remaining"
        const val NOTIFIED = "notified"
        const val NOTIFY_DATE = "notify_date"

        /**
         * Shared by every instance and every call. getTitleItems clears and refills it, and
         * getTableRowData orders cells by it, so it is empty until getTitleItems runs.
         */
        var alTitleItem = ArrayList<TitleItem>()

        /**
         * Columns follow the order of the headers, keeping only names that match a key from
         * createTitleItem. Example: headers rm_status, object, foo, days_remaining give master
         * object, status, day, and foo is dropped. Returns the shared list itself, so a held
         * reference changes on the next call.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), key = OBJECT, isSearchable = true))
            val alCustomizeReportItem = alCustomizedReportItem.map { it.name }.toMutableList()
            // The object column is already added first as searchable. remove drops only the first
            // match, so a second object header would also add the plain object title.
            alCustomizeReportItem.remove(OBJECT)
            val alData = createTitleItem(context)
            val alTitle = alData.map { it.key }
            for (name in alCustomizeReportItem) {
                // Duplicate header names add the same title more than once.
                if (alTitle.contains(name)) {
                    alTitleItem.add(alData[alTitle.indexOf(name)])
                }
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.`object`), key = OBJECT))
            alTitleItem.add(TitleItem(context.getString(R.string.acknowledge_reminder), key = ACKNOWLEDGEMENT_REMINDER))
            alTitleItem.add(TitleItem(context.getString(R.string.status), key = STATUS))
            alTitleItem.add(TitleItem(context.getString(R.string.reminder_type), key = REMINDER_TYPE))
            // Titles given no width use TitleItem's default.
            alTitleItem.add(TitleItem(context.getString(R.string.previous_acknowledgement_date), width = 200, key = PREVIOUS_ACKNOWLEDGEMENT_DATE))
            alTitleItem.add(TitleItem(context.getString(R.string.description), width = 160, key = DESCRIPTION))
            alTitleItem.add(TitleItem(context.getString(R.string.day), width = 160, key = DAY))
            alTitleItem.add(TitleItem(context.getString(R.string.distance), width = 160, key = DISTANCE))
            alTitleItem.add(TitleItem(context.getString(R.string.engine_hour), key = ENGINE_HOUR))
            alTitleItem.add(TitleItem(context.getString(R.string.notified), key = NOTIFIED))
            alTitleItem.add(TitleItem(context.getString(R.string.notify_date), key = NOTIFY_DATE))
            return alTitleItem
        }
    }

    /**
     * One cell per column key; distance, hour, month and the boolean flags get no cell.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(objectName, key = OBJECT),
            TableRowData(ackReminder, key = ACKNOWLEDGEMENT_REMINDER),
            TableRowData(status, key = STATUS),
            TableRowData(reminderType, key = REMINDER_TYPE),
            TableRowData(lastAcknowledgeDate, key = PREVIOUS_ACKNOWLEDGEMENT_DATE),
            TableRowData(description, key = DESCRIPTION),
            TableRowData(daysRemaining, key = DAY),
            TableRowData(distanceRemaining, key = DISTANCE),
            TableRowData(engineHourRemaining, key = ENGINE_HOUR),
            TableRowData(notified, key = NOTIFIED),
            TableRowData(notifyDate, key = NOTIFY_DATE)
        )
    }

    // Returns the row cells in the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Example: with columns object, rm_status, days_remaining, a row yields objectName,
        // status, daysRemaining. Column keys with no cell are skipped, and an empty column list
        // gives an empty row.
        val alTableRowData = ArrayList<TableRowData>()
        val alTitles = alTitleItem.map { it.key }
        val alData = createTableRowData()
        val alDataTitle = alData.map { it.key }

        for (title in alTitles) {
            if (alDataTitle.contains(title)) {
                alTableRowData.add(alData[alDataTitle.indexOf(title)])
            }
        }
        return alTableRowData
    }

}
