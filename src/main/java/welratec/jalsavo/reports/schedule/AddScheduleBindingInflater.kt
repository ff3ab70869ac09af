/*
 * Singleton function object that inflates the add-schedule screen's view binding from a
 * LayoutInflater, usable wherever a binding factory is expected.
 */
package welratec.jalsavo.reports.schedule

import android.view.LayoutInflater
import app.ui.binding.ActivityAddScheduleBinding

internal object AddScheduleBindingInflater : (LayoutInflater) -> ActivityAddScheduleBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAddScheduleBinding = ActivityAddScheduleBinding.inflate(inflater)
}
