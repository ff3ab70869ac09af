package com.welratec.report.detail.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Explains a report form field: the field's label as the title and its tooltip text below.
 */
class TooltipDialog(context: Context, title: String, message: String) {

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .create()

    fun show() {
        dialog.show()
    }
}
