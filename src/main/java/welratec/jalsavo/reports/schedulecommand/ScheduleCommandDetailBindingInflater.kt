/*
 * Singleton function object that inflates the schedule command detail screen's view binding from a
 * LayoutInflater, for use as a binding factory.
 */
package welratec.jalsavo.reports.schedulecommand

import android.view.LayoutInflater
import app.ui.binding.ScheduleCommandDetailBinding

internal object ScheduleCommandDetailBindingInflater : (LayoutInflater) -> ScheduleCommandDetailBinding {
    override fun invoke(inflater: LayoutInflater): ScheduleCommandDetailBinding =
        ScheduleCommandDetailBinding.inflate(inflater)
}
