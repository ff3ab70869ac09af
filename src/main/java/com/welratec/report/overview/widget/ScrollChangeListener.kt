package com.welratec.report.overview.widget

import android.view.View

/**
 * Told whenever an [ObservableScrollView] scrolls, with the new and the previous offsets.
 */
interface ScrollChangeListener {

    fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
