package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * HorizontalScrollView that reports every scroll to a listener, so several of them can be kept at
 * the same horizontal offset.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private var scrollChangeListener: ScrollChangeListener? = null

    fun setScrollChangeListener(listener: ScrollChangeListener?) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangeListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
