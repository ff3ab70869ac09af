/*
 * Hides the live tracking status filter list when an animation ends, so it stops taking layout
 * space. Start and repeat events are ignored.
 */
package welratec.jalsavo.fragment

import android.view.View
import android.view.animation.Animation

class LiveTrackingAnimationEndListener(private val tracking: LiveTracking) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        tracking.binding.statusFilterList.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
