package app.drag

import androidx.recyclerview.widget.RecyclerView

/**
 * Starts a drag of the given row, normally through ItemTouchHelper.startDrag.
 */
interface DragStartListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
