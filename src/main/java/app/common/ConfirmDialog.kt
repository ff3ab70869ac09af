/*
 * Builds and shows Material alert dialogs styled with R.style.MyDialogStyle: a two-button message,
 * a two-button confirm, a one-button action and a single-choice list. Every button lambda forwards
 * to a private handler. That handler calls the matching method of the nullable listener, if one
 * was given, and then dismisses the dialog.
 */
package app.common

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.gpssolutions.traksolution.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ConfirmDialog {

    /**
     * setCancelable is never called here, so back press and outside touch follow the builder's
     * default, and closing the dialog that way reaches no listener method.
     */
    fun showMessageDialog(context: Context, title: String, message: String, positiveText: String, negativeText: String
                          , listener: ConfirmListener?) {
        val builder = MaterialAlertDialogBuilder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(negativeText) { dialog, which -> onNegativeClick(listener, dialog, which) }
        builder.setPositiveButton(positiveText) { dialog, which -> onPositiveClick(listener, dialog, which) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * cancelableOutsideTouch goes to setCancelable. When it is true the dialog can be closed
     * without a button, and that path calls neither onNegative nor onPositive.
     */
    fun showConfirmDialog(context: Context, title: String, message: String, positiveText: String, negativeText: String, cancelableOutsideTouch: Boolean, listener: ConfirmListener?) {
        val builder = MaterialAlertDialogBuilder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(cancelableOutsideTouch)
        builder.setNegativeButton(negativeText) { dialog, which -> onNegativeToggle(listener, dialog, which) }
        builder.setPositiveButton(positiveText) { dialog, which -> onPositiveToggle(listener, dialog, which) }
        val dialog = builder.create()
        dialog.show()
    }

    // The single button is placed in the negative slot of the dialog
    fun showActionDialog(context: Context, title: String, message: String, btnText: String, cancelableOutsideTouch: Boolean, listener: ActionListener?) {
        val builder = MaterialAlertDialogBuilder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(cancelableOutsideTouch)
        // Only onAction is reported, so a cancel made without pressing the button reports nothing.
        builder.setNegativeButton(btnText) { dialog, which -> onSingleActionClick(listener, dialog, which) }
        val dialog = builder.create()
        dialog.show()
    }

    // Single-choice list with no item preselected
    fun showListDialog(context: Context, title: String, positiveText: String, negativeText: String, data: Array<String>
                       , cancelableOutsideTouch: Boolean, listener: ListChoiceListener?) {
        MaterialAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setCancelable(cancelableOutsideTouch)
            .setTitle(title)
            .setSingleChoiceItems(data, -1, null)
            .setPositiveButton(positiveText) { dialog, which -> onListItemConfirm(listener, dialog, which) }
            .setNegativeButton(negativeText) { dialog, which -> onListCancel(listener, dialog, which) }
            .show()
    }

    /**
     * The callback runs before dismiss. A null listener only dismisses.
     */
    private fun onPositiveClick(listener: ConfirmListener?, dialog: DialogInterface, which: Int) {
        listener?.onPositive()
        dialog.dismiss()
    }

    private fun onNegativeClick(listener: ConfirmListener?, dialog: DialogInterface, which: Int) {
        listener?.onNegative()
        dialog.dismiss()
    }

    private fun onPositiveToggle(listener: ConfirmListener?, dialog: DialogInterface, which: Int) {
        listener?.onPositive()
        dialog.dismiss()
    }

    private fun onNegativeToggle(listener: ConfirmListener?, dialog: DialogInterface, which: Int) {
        listener?.onNegative()
        dialog.dismiss()
    }

    private fun onSingleActionClick(listener: ActionListener?, dialog: DialogInterface, which: Int) {
        listener?.onAction()
        dialog.dismiss()
    }

    private fun onListItemConfirm(listener: ListChoiceListener?, dialog: DialogInterface, which: Int) {
        // The cast holds because MaterialAlertDialogBuilder creates an androidx AlertDialog. If
        // three rows are left untouched, checkedItemPosition is -1 (ListView.INVALID_POSITION); if
        // the second row is tapped, it is 1.
        val selectedItem = (dialog as AlertDialog).listView.checkedItemPosition
        listener?.onItemConfirmed(selectedItem)
        dialog.dismiss()
    }

    private fun onListCancel(listener: ListChoiceListener?, dialog: DialogInterface, which: Int) {
        listener?.onCancel()
        dialog.dismiss()
    }


    interface ConfirmListener {
        fun onNegative()

        fun onPositive()
    }

    interface ActionListener {
        fun onAction()
    }

    /**
     * onItemConfirmed gets a zero-based index into data, or -1 when no row was checked.
     */
    interface ListChoiceListener {
        fun onCancel()

        fun onItemConfirmed(selectedItem: Int)
    }
}
