/*
 * Filter consumer for schedule command history rows, registered with the history table's adapter.
 */
package welratec.jalsavo.reports.schedulecommand

import overview.table.BaseTableAdapter
import welratec.jalsavo.models.ScheduleCommandHistoryItem

class ScheduleCommandHistoryItemCallback internal constructor() : BaseTableAdapter.FilterConsumer<ScheduleCommandHistoryItem>
