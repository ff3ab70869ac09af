package summary

/**
 * One row of a report summary, as held by ReportViewModel's summaryRows LiveData. Nothing reads
 * its fields yet, so it carries none.
 */
class SummaryRowItem
