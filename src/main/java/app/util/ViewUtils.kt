@file:JvmName("ViewUtils")

package app.util

import android.os.SystemClock
import android.view.View

/** Taps on the same view closer together than this are dropped, so a double tap acts once. */
private const val CLICK_INTERVAL_MS = 500L

/**
 * Sets the view's click listener; a second tap within CLICK_INTERVAL_MS of the last handled one
 * is ignored.
 */
fun View.setClickListener(action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= CLICK_INTERVAL_MS) {
            lastClick = now
            action(view)
        }
    }
}
