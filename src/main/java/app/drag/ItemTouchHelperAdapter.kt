package app.drag

/**
 * An adapter whose rows can be reordered by dragging (see DragCallback).
 */
interface ItemTouchHelperAdapter {
    /**
     * A dragged row passed over another one; returns true when the adapter moved it.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * The row was dropped: it started at fromPosition and now stands at toPosition.
     */
    fun onItemMoveFinished(fromPosition: Int, toPosition: Int)
}
