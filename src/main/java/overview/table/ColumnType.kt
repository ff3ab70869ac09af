package overview.table

/**
 * How the values of a column compare when the table is sorted by it. DOUBLE columns compare by
 * number; the others compare as text.
 */
enum class ColumnType {
    STRING,
    INT,
    DOUBLE
}
