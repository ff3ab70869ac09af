/*
 * Shows a layout as a full-screen panel window over an Activity, then removes it again. show
 * fetches the WindowManager and posts the add 100 ms later on the main thread; the delayed block
 * inflates the layout, adds it and registers a one-shot pre-draw hook. That hook reports onShown.
 * A tap on the overlayContainer view, if the layout has one, hides the overlay and reports
 * onDismissed. hide cancels any pending add and removes the view if it is still attached. The
 * listener, the WindowManager and the current view are shared between these steps through the
 * instance fields.
 */
package app.overlay

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.gpssolutions.traksolution.R

class OverlayPopup(private val context: Context, private val layoutResId: Int) {

    /**
     * Listener callbacks: onShown runs on the first draw of each added view, and onDismissed runs
     * only after a container tap.
     */
    interface OverlayListener {
        fun onShown(view: View?)
        fun onDismissed()
    }
    private var listener: OverlayListener? = null
    private var windowManager: WindowManager? = null
    private var overlayView: View? = null
    /**
     * The handler is bound to the main looper, so the delayed add and its window calls run on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private class OverlayPreDrawListener(
        private val overlay: OverlayPopup
    ): ViewTreeObserver.OnPreDrawListener {
        // The hook removes itself first, so onShown fires once per added view rather than on every
        // frame.
        override fun onPreDraw(): Boolean {
            overlay.overlayView?.let { view ->
                view.viewTreeObserver?.removeOnPreDrawListener(this)
            }
            overlay.listener?.onShown(overlay.overlayView)
            return true // continue drawing
        }
    }

    fun withListener(listener: OverlayListener): OverlayPopup {
        this.listener = listener
        return this
    }

    fun dismiss() {
        hide()
    }

    fun show() {
        addOverlay()
    }

    fun hide() {
        removeOverlay()
    }

    private fun removeOverlay() {
        // Cancels a pending delayed add, then removes the view only while it is attached to a
        // window. A second hide does nothing.
        handler.removeCallbacksAndMessages(null)
        overlayView?.let { view ->
            if (view.windowToken != null) {
                windowManager?.removeView(overlayView)
            }
        }
    }

    private fun addOverlay() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The view is added 100 ms after show. A hide in that time cancels the pending add.
        handler.postDelayed(
            object : Runnable {
                override fun run() {
                    (context as? Activity)?.let {
                        // Because the root is null, the attach flag has no effect and the inflated
                        // layout is returned unparented for the WindowManager.
                        overlayView = LayoutInflater.from(context)
                            .inflate(layoutResId, null, true)
                        // The panel fills the screen and is translucent. FLAG_NOT_FOCUSABLE keeps
                        // key and keyboard focus with the window beneath.
                        var params = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT)
                        // A freshly built LayoutParams has softInputMode 0, so this branch runs
                        // every time and adds the forward-navigation flag on a copy.
                        if ((params.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION) == 0) {
                            val tempParams = WindowManager.LayoutParams()
                            tempParams.copyFrom(params)
                            tempParams.softInputMode =
                                tempParams.softInputMode or WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION
                            params = tempParams
                        }
                        windowManager?.addView(overlayView, params)
                        overlayView?.let {
                            val overlayContainer = it.findViewById<ViewGroup?>(R.id.overlayContainer);
                            // A tap on the container hides the overlay before notifying the
                            // listener. Calling hide alone never calls onDismissed.
                            overlayContainer?.setOnClickListener { view ->
                                hide()
                                listener?.onDismissed()
                            }
                        }
                        val vto: ViewTreeObserver? = overlayView?.viewTreeObserver
                        // The hook holds this popup so it can read the current view and listener
                        // when the first frame is drawn.
                        vto?.addOnPreDrawListener(OverlayPreDrawListener(this@OverlayPopup))
                    }
                }
            }, 100 // 100 ms delay
        )
    }
}
