/*
 * A singleton that inflates LiveTrackingBinding. It is shaped as a (LayoutInflater, ViewGroup?,
 * Boolean) function, so it can be passed wherever such a factory is expected.
 */
package welratec.jalsavo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveTrackingBinding

object LiveTrackingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveTrackingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = LiveTrackingBinding.inflate(inflater, parent, attachToParent)
}
