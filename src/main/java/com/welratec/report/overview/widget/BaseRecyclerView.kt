/*
 * Sets up a RecyclerView with a vertical linear layout manager and switches between the list and
 * an optional empty view according to the adapter's item count. The empty view comes from the
 * emptyView attribute, looked up on attach, or from setEmptyView. setAdapter moves the observer
 * from the old adapter to the new one.
 */
package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gpssolutions.traksolution.R.styleable as StyleableRes

class BaseRecyclerView : RecyclerView {

    private var emptyView: ViewGroup? = null

    private var emptyViewId: Int = 0

    /**
     * Registered on whichever adapter setAdapter installs.
     */
    internal val observer: AdapterDataObserver = EmptyStateObserver(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    companion object {
        /**
         * Lets code outside the instance run the private updateEmptyState.
         */
        @Suppress("unused")
        @JvmStatic
        fun refreshEmptyState(view: BaseRecyclerView) {
            view.updateEmptyState()
        }
    }

    /**
     * Does nothing until an empty view is known. A null adapter counts as empty: the empty view is
     * shown and the list hidden, otherwise the reverse.
     */
    private fun updateEmptyState() {
        if (emptyView != null) {
            if (adapter == null || adapter?.itemCount == 0) {
                emptyView?.visibility = ViewGroup.VISIBLE
            } else {
                emptyView?.visibility = ViewGroup.GONE
            }

            if (adapter == null || adapter?.itemCount == 0) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(it, StyleableRes.BaseRecyclerView, 0, 0)

            try {
                emptyViewId = ta.getResourceId(StyleableRes.BaseRecyclerView_emptyView, 0)
            } finally {
                ta.recycle()
            }
        }

        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * The parent is not set during construction, so the attribute's id is resolved here among the
     * parent's descendants; this replaces any view given to setEmptyView and leaves visibilities
     * unchanged.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (emptyViewId != 0) {
            emptyView = (parent as ViewGroup).findViewById(emptyViewId)
        }
    }

    /**
     * The old adapter is captured before super replaces it, so the observer ends up registered
     * only on the new one.
     */
    override fun setAdapter(newAdapter: Adapter<*>?) {
        val oldAdapter = adapter
        super.setAdapter(newAdapter)
        oldAdapter?.unregisterAdapterDataObserver(observer)
        newAdapter?.registerAdapterDataObserver(observer)
    }

    fun setEmptyView(emptyView: ViewGroup) {
        this.emptyView = emptyView
        updateEmptyState()
    }
}
