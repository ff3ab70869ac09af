package app.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import welratec.jalsavo.models.WidgetBean

/**
 * Base of the dashboard tiles that have a date filter and show one WidgetBean. Each tile inflates
 * its own binding into this frame.
 */
abstract class BaseFilterableWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Called with the tile's index when the user asks to load it again; null until the dashboard sets it. */
    var onRetryClick: ((Int) -> Unit)? = null

    /** The data last passed to setData. */
    var widgetData: WidgetBean? = null

    /** Shows the tile's loading panel. */
    open fun show() {
    }

    /** Hides the tile's loading panel. */
    open fun hide() {
    }

    /** Shows [selectedFilterValue] on the tile's filter button when [visible] is true. */
    open fun setSelectedFilter(position: Int, selectedFilterValue: String, visible: Boolean) {
    }

    /** Binds the loaded data to the tile. */
    abstract fun setData(widgetBean: WidgetBean)
}
