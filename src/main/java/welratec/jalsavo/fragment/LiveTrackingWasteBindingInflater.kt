package welratec.jalsavo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveTrackingWasteBinding

object LiveTrackingWasteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveTrackingWasteBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = LiveTrackingWasteBinding.inflate(p1, p2, p3)
}
