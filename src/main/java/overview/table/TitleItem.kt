package overview.table

import android.view.Gravity
import java.io.Serializable

/**
 * One column of a table: its header text, width in dp, cell gravity and the key that matches it
 * to the cells of each row. Sortable columns sort when their header is tapped; searchable columns
 * are the ones the table's filter looks in.
 */
class TitleItem @JvmOverloads constructor(
    val title: String,
    val width: Int = DEFAULT_WIDTH,
    val isSortable: Boolean = true,
    val gravity: Int = Gravity.CENTER,
    key: String? = "",
    val columnType: ColumnType? = ColumnType.STRING,
    val isSearchable: Boolean = false
) : Serializable {

    val key: String = key ?: ""

    /**
     * Java form of the defaults: a set bit in mask (0x02 width, 0x04 isSortable, 0x08 gravity,
     * 0x10 key, 0x20 columnType, 0x40 isSearchable) means that argument is left at its default.
     * The marker only tells this constructor apart.
     */
    constructor(
        title: String,
        width: Int,
        isSortable: Boolean,
        gravity: Int,
        key: String?,
        columnType: Any?,
        isSearchable: Boolean,
        mask: Int,
        marker: Any?
    ) : this(
        title,
        if (mask and 0x02 != 0) DEFAULT_WIDTH else width,
        if (mask and 0x04 != 0) true else isSortable,
        if (mask and 0x08 != 0) Gravity.CENTER else gravity,
        if (mask and 0x10 != 0) "" else key,
        if (mask and 0x20 != 0) ColumnType.STRING else columnType as ColumnType?,
        if (mask and 0x40 != 0) false else isSearchable
    )

    private companion object {
        const val DEFAULT_WIDTH = 120
    }
}
