/*
 * Adapts AlertDetailMapBinding.inflate to a function type; AlertDetailMapActivity passes this
 * object to its base class constructor.
 */
package welratec.jalsavo.reports.alert

import android.view.LayoutInflater
import app.ui.binding.AlertDetailMapBinding

internal object AlertDetailMapBindingInflater : (LayoutInflater) -> AlertDetailMapBinding {

    override fun invoke(inflater: LayoutInflater): AlertDetailMapBinding =
        AlertDetailMapBinding.inflate(inflater)
}
