package welratec.jalsavo.fragment

import android.view.View
import android.view.animation.Animation

class LiveTrackingAnimationEndListener(private val tracking: LiveTracking) :
    Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        tracking.binding.statusFilterList.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {

    }
}
