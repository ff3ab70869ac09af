package welratec.jalsavo.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.gpssolutions.traksolution.R
import overview.table.ColumnType
import overview.table.TableRowData
import overview.table.TableRowProvider
import overview.table.TitleItem
import java.io.Serializable

/** One driver's RAG score over the chosen period; also a choice of the RAG score filter. */
data class BelroTecItem(
    @SerializedName("driver_name")
    val driverName: String = "",

    @SerializedName("distance")
    val distance: Double = 0.0,

    @SerializedName("driving_time")
    val drivingTime: String = "",

    @SerializedName("total_score")
    val totalScore: Double = 0.0
) : Serializable, TableRowProvider {

    /** Filter choice fields: the label shown, the value sent, and whether it is chosen. */
    var filterTitle: String = ""
    var filterValue: String = ""
    var isCheck: Boolean = false

    companion object {
        const val DRIVER = "driver_name"
        const val TOTAL_SCORE = "total_score"
        const val DISTANCE = "distance"
        const val DRIVING_TIME = "driving_time"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The driver column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.driver), key = DRIVER, isSearchable = true))
            val names = alCustomizedReportItem.map { it.name }.toMutableList()
            names.remove(DRIVER)
            val alData = createTitleItem(context)
            val alTitle = alData.map { it.key }
            for (name in names) {
                if (alTitle.contains(name)) alTitleItem.add(alData[alTitle.indexOf(name)])
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.master_total_score), key = TOTAL_SCORE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.distance), key = DISTANCE, columnType = ColumnType.DOUBLE),
            TitleItem(context.getString(R.string.master_driving_time), key = DRIVING_TIME)
        )
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(driverName, key = DRIVER),
        TableRowData(totalScore.toString(), key = TOTAL_SCORE),
        TableRowData(distance.toString(), key = DISTANCE),
        TableRowData(drivingTime, key = DRIVING_TIME)
    )

    override fun getTableRowData(): ArrayList<TableRowData> {
        val cells = createTableRowData()
        val keys = cells.map { it.key }
        val row = ArrayList<TableRowData>()
        for (title in alTitleItem) {
            if (keys.contains(title.key)) row.add(cells[keys.indexOf(title.key)])
        }
        return row
    }
}
