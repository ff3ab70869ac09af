package welratec.jalsavo.reports.schedulecommand

import android.view.LayoutInflater
import welratec.jalsavo.databinding.ActivityMasterReportDetailBinding

internal object ScheduleCommandHistoryBindingInflater : (LayoutInflater) -> ActivityMasterReportDetailBinding {
    /**
     * Passed to the base activity so it can inflate the report detail layout.
     */
    override fun invoke(p0: LayoutInflater): ActivityMasterReportDetailBinding =
        ActivityMasterReportDetailBinding.inflate(p0)
}
