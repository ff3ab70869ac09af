package overview.table

/**
 * Any row a report screen shows. The report screens hand a clicked row back as a ReportItem and
 * narrow it to their own row type.
 */
interface ReportItem
