/*
 * Wraps AddGeofenceBinding.inflate in a function object that builds the binding from a
 * LayoutInflater.
 */
package welratec.jalsavo.reports.addgeofence

import android.view.LayoutInflater
import app.ui.binding.AddGeofenceBinding

internal object Inflater : (LayoutInflater) -> AddGeofenceBinding {
    override fun invoke(inflater: LayoutInflater): AddGeofenceBinding =
        AddGeofenceBinding.inflate(inflater)
}
