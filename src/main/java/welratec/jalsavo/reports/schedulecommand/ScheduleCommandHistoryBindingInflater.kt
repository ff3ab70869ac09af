/*
 * Singleton function object that inflates the master report detail binding used by the schedule
 * command history screen.
 */
package welratec.jalsavo.reports.schedulecommand

import android.view.LayoutInflater
import app.ui.binding.MasterReportDetailBinding

internal object ScheduleCommandHistoryBindingInflater : (LayoutInflater) -> MasterReportDetailBinding {
    override fun invoke(inflater: LayoutInflater): MasterReportDetailBinding =
        MasterReportDetailBinding.inflate(inflater)
}
