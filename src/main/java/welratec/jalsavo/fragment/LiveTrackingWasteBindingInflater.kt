/*
 * A singleton that inflates LiveTrackingWasteBinding. It is shaped as a (LayoutInflater,
 * ViewGroup?, Boolean) function, so it can be passed wherever such a factory is expected.
 */
package welratec.jalsavo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveTrackingWasteBinding

object LiveTrackingWasteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveTrackingWasteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = LiveTrackingWasteBinding.inflate(inflater, parent, attachToParent)
}
