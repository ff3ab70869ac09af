package app.drag

/**
 * A row that shows when it is being dragged.
 */
interface DragViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
