package com.welratec.report.detail.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Check box of a report form row (ReportDetailCheckBox), one per selectable value.
 */
class ReportCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    /**
     * Gives the box the value text size of the report rows and spaces the text from the button.
     */
    fun applyStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, VALUE_TEXT_SIZE_SP)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(padding, paddingTop, paddingRight, paddingBottom)
    }

    private companion object {
        const val VALUE_TEXT_SIZE_SP = 14f
    }
}
