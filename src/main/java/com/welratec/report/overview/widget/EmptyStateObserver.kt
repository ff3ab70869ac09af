package com.welratec.report.overview.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Registered on a [BaseRecyclerView]'s adapter: every change to the adapter's data shows or hides
 * the list's empty view again.
 */
internal class EmptyStateObserver(private val recyclerView: BaseRecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        BaseRecyclerView.refreshEmptyState(recyclerView)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        BaseRecyclerView.refreshEmptyState(recyclerView)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        BaseRecyclerView.refreshEmptyState(recyclerView)
    }
}
