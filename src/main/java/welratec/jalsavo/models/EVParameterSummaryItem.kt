/*
 * Turns one vehicle's EV parameter record, read from JSON through Gson, into table cells whose
 * column order is set by a shared title list. getTitleItems rebuilds the companion's alTitleItem
 * from the chosen headers plus extra parameter columns, and getTableRowData then walks that same
 * list. Titles must therefore be built before rows, or rows follow a stale or empty column set.
 * Known keys map to the fixed fields, and any other key is looked up in reportData.
 */
package welratec.jalsavo.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.gpssolutions.traksolution.R
import java.io.Serializable
import java.util.Hashtable
import overview.table.TitleItem
import overview.table.TableRowData
import overview.table.TableRowProvider

class EVParameterSummaryItem : TableRowProvider, Serializable {
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0

    /**
     * Holds values for columns outside the fixed set, keyed as the title keys are, for example
     * "param_7".
     */
    @SerializedName("parameter_data")
    var reportData: Hashtable<String, String> = Hashtable()

    @SerializedName("vehicle")
    var vehicleNo: String = ""

    @SerializedName("last_data")
    var dateTime: String = ""

    @SerializedName("location")
    var location: String = ""

    @SerializedName("ignition_status")
    var ign: String = ""

    @SerializedName("power_status")
    var power: String = ""

    @SerializedName("gps_status")
    var gps: String = ""

    @SerializedName("speed")
    var speed: String = ""

    @SerializedName("battery_percentage")
    var deviceBattery: String = ""

    @SerializedName("battery_voltage")
    var deviceBatteryVoltage: String = ""

    companion object {
        const val DATETIME = "last_data"
        const val LOCATION = "location"
        const val IGN = "ignition_status"
        const val POWER = "power_status"
        const val GPS = "gps_status"
        const val SPEED = "speed"
        const val DEVICE_BATTERY = "battery_percentage"
        const val DEVICE_BATTERY_VOLTAGE = "battery_voltage"

        /**
         * Shared by every instance: getTitleItems overwrites it and getTableRowData reads it, so
         * one column layout applies to all rows at a time.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Date-time always comes first and is the only searchable column. It is followed by each
         * header name that matches a fixed key, in header order, then one "param_<id>" column per
         * DefaultItem. Example: headers location, speed and foo plus an item with id 7 give
         * date-time, location, speed, param_7, and foo is dropped.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>, alKeyList: ArrayList<DefaultItem> = ArrayList()): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_date_time), key = DATETIME, isSearchable = true))
            val alCProjection = alCustomizedReportItem.map { it.name } as ArrayList<String>
            // Date-time was already added first, so removing it here keeps it from appearing
            // twice.
            alCProjection.remove(DATETIME)
            val list = createTitleItem(context)
            val keyList = list.map { it.key }
            alCProjection.forEach {
                if (keyList.contains(it)) alTitleItem.add(
                    list[keyList.indexOf(it)]
                )
            }
            alKeyList.forEach {
                alTitleItem.add(TitleItem(it.name, key = "param_${it.id}"))
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_date_time), key = DATETIME))
            list.add(TitleItem(context.getString(R.string.location), key = LOCATION))
            list.add(TitleItem(context.getString(R.string.ign), key = IGN))
            list.add(TitleItem(context.getString(R.string.power), key = POWER))
            list.add(TitleItem(context.getString(R.string.gps), key = GPS))
            list.add(TitleItem(context.getString(R.string.speed), key = SPEED))
            // Only the battery-percentage title sets an explicit width.
            list.add(
                TitleItem(
                    context.getString(R.string.device_battery),
                    width = 120,
                    key = DEVICE_BATTERY
                )
            )
            list.add(TitleItem(context.getString(R.string.device_battery_voltage), key = DEVICE_BATTERY_VOLTAGE))
            return list
        }
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        list.add(TableRowData(dateTime, key = DATETIME))
        list.add(TableRowData(location, key = LOCATION))
        list.add(TableRowData(ign, key = IGN))
        list.add(TableRowData(power, key = POWER))
        list.add(TableRowData(gps, key = GPS))
        list.add(TableRowData(speed, key = SPEED))
        list.add(TableRowData(deviceBattery, key = DEVICE_BATTERY))
        list.add(TableRowData(deviceBatteryVoltage, key = DEVICE_BATTERY_VOLTAGE))
        return list
    }

    /**
     * Cells come out in alTitleItem order; fixed keys take the field values and other keys take
     * reportData, with an empty string when absent. With the example columns above, the row is
     * dateTime, location, speed, then reportData["param_7"] or empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alDataItem = ArrayList<TableRowData>()
        val alCProjection = alTitleItem.map { it.key }
        val alDefaultReportColumn = createTableRowData()
        val defaultKeys = alDefaultReportColumn.map { it.key }
        alCProjection.forEach {
            if (defaultKeys.contains(it)) {
                val data = alDefaultReportColumn[defaultKeys.indexOf(it)]
                alDataItem.add(data)
            } else {
                alDataItem.add(TableRowData((reportData[it] ?: ""), key = it))
            }
        }
        return alDataItem
    }
}
