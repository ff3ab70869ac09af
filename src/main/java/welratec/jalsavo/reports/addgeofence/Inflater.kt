package welratec.jalsavo.reports.addgeofence

import android.view.LayoutInflater
import welratec.jalsavo.databinding.ActivityAddGeofenceBinding

/**
 * Passed as a function value so the base class can inflate the binding without knowing its
 * concrete type.
 */
internal object Inflater : (LayoutInflater) -> ActivityAddGeofenceBinding {
    override fun invoke(p0: LayoutInflater): ActivityAddGeofenceBinding =
        ActivityAddGeofenceBinding.inflate(p0)
}
