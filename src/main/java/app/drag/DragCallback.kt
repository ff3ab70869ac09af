/*
 * Lets a RecyclerView reorder rows by drag. ItemTouchHelper calls onMove for each row the dragged
 * one passes, and each step is forwarded to the adapter. The whole move is reported once, when the
 * row is dropped. The start position is remembered between drag start and drop.
 */
package app.drag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper callback that hands moves to an ItemTouchHelperAdapter. Drags are started by
 * the adapter (DragStartListener), not by a long press here, and rows cannot be swiped away.
 */
class DragCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Position the current drag began at; NO_POSITION between drags.
     */
    private var dragFrom = RecyclerView.NO_POSITION

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A grid can move rows sideways too.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return adapter.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragFrom = viewHolder.bindingAdapterPosition
            (viewHolder as? DragViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? DragViewHolder)?.onItemClear()
        // Example: a row dragged from 2 to 5 gives onItemMove calls 2 to 3, 3 to 4 and 4 to 5,
        // then one onItemMoveFinished(2, 5). Resetting dragFrom keeps a later clearView that
        // follows no drag from reporting again.
        if (dragFrom != RecyclerView.NO_POSITION) {
            adapter.onItemMoveFinished(dragFrom, viewHolder.bindingAdapterPosition)
            dragFrom = RecyclerView.NO_POSITION
        }
    }
}
