package com.welratec.report.detail.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio button of a report form row (ReportDetailRadioButton), one per option.
 */
class ReportRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {

    /**
     * Gives the button the value text size of the report rows and spaces the text from the button.
     */
    fun applyDefaults() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, VALUE_TEXT_SIZE_SP)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(padding, paddingTop, paddingRight, paddingBottom)
    }

    private companion object {
        const val VALUE_TEXT_SIZE_SP = 14f
    }
}
