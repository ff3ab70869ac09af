package overview.table

/**
 * A report row that can be shown in a table: one cell per column, in the same order as the
 * table's titles.
 */
interface TableRowProvider : ReportItem {

    fun getTableRowData(): ArrayList<TableRowData>
}
