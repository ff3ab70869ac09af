package overview.table

import java.io.Serializable

/**
 * One cell of a table row. The key ties the cell to the title with the same key; a link, when
 * set, makes the exported cell a hyperlink.
 */
class TableRowData @JvmOverloads constructor(
    value: String?,
    val link: String? = null,
    key: String? = ""
) : Serializable {

    /** A missing value shows as an empty cell. */
    val value: String = value ?: ""

    val key: String = key ?: ""

    /**
     * A custom cell replaces the rest of its row with one text, e.g. the "expired" label of a
     * vehicle, drawn in the table's custom cell colours.
     */
    var isCustom: Boolean = false
        private set

    var customText: String = ""
        private set

    constructor(value: String?, isCustom: Boolean, customText: String?, key: String?) : this(value, null, key) {
        this.isCustom = isCustom
        this.customText = customText ?: ""
    }

    /**
     * Java form of the defaults: a set bit in mask (0x02 link, 0x04 key) means that argument is
     * left at its default. The marker only tells this constructor apart.
     */
    constructor(value: String?, link: Any?, key: String?, mask: Int, marker: Any?) : this(
        value,
        if (mask and 0x02 != 0) null else link as String?,
        if (mask and 0x04 != 0) "" else key
    )
}
