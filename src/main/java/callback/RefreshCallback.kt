package callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Called when the user pulls a table down to refresh it.
 */
interface RefreshCallback {
    fun onRefresh(refreshLayout: SwipeRefreshLayout)
}
