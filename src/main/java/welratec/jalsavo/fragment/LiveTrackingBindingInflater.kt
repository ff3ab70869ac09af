package welratec.jalsavo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentLiveTrackingBinding

object LiveTrackingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveTrackingBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = FragmentLiveTrackingBinding.inflate(p1, p2, p3)
}
