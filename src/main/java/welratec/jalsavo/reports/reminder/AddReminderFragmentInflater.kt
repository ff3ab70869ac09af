/*
 * Adapts the add-reminder binding's inflate call to a plain three-argument function type, so code
 * that takes an inflater function can create this binding.
 */
package welratec.jalsavo.reports.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AddReminderBinding

internal object AddReminderFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> AddReminderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): AddReminderBinding {
        return AddReminderBinding.inflate(inflater, root, attachToRoot)
    }
}
