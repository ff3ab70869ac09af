package listener

/**
 * Receives the list picked in a contact dialog (ContactFilterDialog) and its display text.
 */
interface FilterCallback {
    fun onListSelected(list: ArrayList<String>, checkName: String)
}
