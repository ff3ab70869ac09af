/*
 * Wraps the binding's inflate call as a function object, usable wherever a
 * LayoutInflater-to-binding factory is expected.
 */
package welratec.jalsavo.reports.maintenance

import android.view.LayoutInflater
import app.ui.binding.LayMaintenanceDetailBinding

internal object MaintenanceDetailInflater: (LayoutInflater) -> LayMaintenanceDetailBinding {
    override fun invoke(inflater: LayoutInflater): LayMaintenanceDetailBinding =
        LayMaintenanceDetailBinding.inflate(inflater)

}
