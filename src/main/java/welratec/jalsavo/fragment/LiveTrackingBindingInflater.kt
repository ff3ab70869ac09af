package welratec.jalsavo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveTrackingBinding

object LiveTrackingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveTrackingBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = LiveTrackingBinding.inflate(p1, p2, p3)
}
