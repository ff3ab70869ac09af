package welratec.jalsavo.reports.schedulecommand

import android.view.LayoutInflater
import welratec.jalsavo.databinding.ActivityScheduleCommandDetailBinding

internal object ScheduleCommandDetailBindingInflater : (LayoutInflater) -> ActivityScheduleCommandDetailBinding {
    /**
     * Passed to the base activity so it can inflate the schedule command detail layout.
     */
    override fun invoke(p0: LayoutInflater): ActivityScheduleCommandDetailBinding =
        ActivityScheduleCommandDetailBinding.inflate(p0)
}
