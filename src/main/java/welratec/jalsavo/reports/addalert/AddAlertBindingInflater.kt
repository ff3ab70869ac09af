/*
 * Inflates the add-alert screen's view binding from a LayoutInflater, exposed as a plain function
 * object.
 */
package welratec.jalsavo.reports.addalert

import android.view.LayoutInflater
import app.ui.binding.ActivityAddAlertBinding

internal object AddAlertBindingInflater : Function1<LayoutInflater, ActivityAddAlertBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityAddAlertBinding.inflate(inflater)
}
