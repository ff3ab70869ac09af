/*
 * Turns one object's e-lock violation counts, parsed from JSON, into a table row whose cells
 * follow the columns the report asks for. getTitleItems has to run before any row is built: it
 * refills the shared alTitleItem from the report's headers, and every row's getTableRowData walks
 * that same list and picks its cells by key. Because header and cells use one list, each row lines
 * up with the header. The object column is plain text and always first; the six count columns are
 * declared INT although their values arrive as strings.
 */
package welratec.jalsavo.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.gpssolutions.traksolution.R
import overview.table.ColumnType
import overview.table.TableRowData
import overview.table.TableRowProvider
import overview.table.TitleItem
import java.io.Serializable

/** One object's e-lock violation counts over the chosen period. */
data class ViolationSummaryItem(
    @SerializedName("vehicle_id")
    val vehicleId: String = "",

    @SerializedName("object")
    val vehicleName: String = "",

    @SerializedName("tamper")
    val tamper: String = "",

    @SerializedName("unlock_attempts")
    val unlockAttempts: String = "",

    @SerializedName("steel_pipe_cut")
    val steelPipeCut: String = "",

    @SerializedName("open_back_cap_attempts")
    val openBackCapAttempts: String = "",

    @SerializedName("wrong_password")
    val wrongPassword: String = "",

    @SerializedName("unauthorized_password")
    val unauthorizedPassword: String = ""
) : Serializable, TableRowProvider {

    /**
     * Each key equals the JSON name of its field. A header takes part only when its name equals
     * one of these strings exactly, with no trimming or case folding.
     */
    companion object {
        const val OBJECT = "object"
        const val TAMPER = "tamper"
        const val UNLOCK_ATTEMPTS = "unlock_attempts"
        const val STEEL_PIPE_CUT = "steel_pipe_cut"
        const val OPEN_BACK_CAP = "open_back_cap_attempts"
        const val WRONG_PASSWORD = "wrong_password"
        const val UNAUTHORIZED_PASSWORD = "unauthorized_password"

        /** Shared by all rows; getTitleItems fills it and getTableRowData follows its order. */
        var alTitleItem = ArrayList<TitleItem>()

        /** The object column first, then the header names that match a known column, in order. */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // The list is cleared, not replaced, so the list this method returned earlier changes
            // too. Rows built after a later call use that call's columns.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), key = OBJECT, isSearchable = true))
            val names = alCustomizedReportItem.map { it.name }.toMutableList()
            // The object column is already in place above. remove drops only the first "object"
            // from the header names, and the lookup below never matches that name anyway.
            names.remove(OBJECT)
            val alData = createTitleItem(context)
            val alTitle = alData.map { it.key }
            // Columns follow the header order, not the order of createTitleItem. Unknown names are
            // skipped, and a repeated name adds the same TitleItem twice. Example: headers
            // [tamper, foo, wrong_password] give the columns object, tamper, wrong_password.
            for (name in names) {
                if (alTitle.contains(name)) alTitleItem.add(alData[alTitle.indexOf(name)])
            }
            return alTitleItem
        }

        private fun createTitleItem(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.tamper), key = TAMPER, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.unlock_attempts), key = UNLOCK_ATTEMPTS, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.steel_pipe_cut), key = STEEL_PIPE_CUT, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.open_back_cap_attempts), key = OPEN_BACK_CAP, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.wrong_password), key = WRONG_PASSWORD, columnType = ColumnType.INT),
            TitleItem(context.getString(R.string.unauthorized_password), key = UNAUTHORIZED_PASSWORD, columnType = ColumnType.INT)
        )
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(vehicleName, key = OBJECT),
        TableRowData(tamper, key = TAMPER),
        TableRowData(unlockAttempts, key = UNLOCK_ATTEMPTS),
        TableRowData(steelPipeCut, key = STEEL_PIPE_CUT),
        TableRowData(openBackCapAttempts, key = OPEN_BACK_CAP),
        TableRowData(wrongPassword, key = WRONG_PASSWORD),
        TableRowData(unauthorizedPassword, key = UNAUTHORIZED_PASSWORD)
    )

    /**
     * Builds all seven cells, then keeps those whose key is in alTitleItem, in that list's order.
     * With the example above a row yields vehicleName, tamper, wrongPassword. If getTitleItems has
     * not run in this process, alTitleItem is empty and so is every row.
     */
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
