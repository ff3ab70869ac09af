package welratec.jalsavo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentLiveTrackingWasteBinding

object LiveTrackingWasteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveTrackingWasteBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = FragmentLiveTrackingWasteBinding.inflate(p1, p2, p3)
}
