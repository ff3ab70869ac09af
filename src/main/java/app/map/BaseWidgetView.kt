package app.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the dashboard widget tiles. Each tile inflates its own binding into this frame, and the
 * dashboard sets [onRetryClick] to reload the tile when its retry panel is tapped.
 */
abstract class BaseWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Called when the user asks to load the tile again; null until the dashboard sets it. */
    var onRetryClick: (() -> Unit)? = null

    /** Shows the tile's loading panel; tiles without one keep this empty default. */
    open fun showLoading() {
    }

    /** Hides the tile's loading panel; tiles without one keep this empty default. */
    open fun hideLoading() {
    }

    /**
     * Shows [selectedFilterValue] on the tile's filter button when [visible] is true and stores the
     * filter [position]; tiles without a filter keep this empty default.
     */
    open fun setSelectedFilter(position: Int, selectedFilterValue: String, visible: Boolean) {
    }
}
