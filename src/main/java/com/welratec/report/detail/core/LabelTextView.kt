package com.welratec.report.detail.core

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Label of a report form row. A required row shows a red asterisk after the label text.
 */
class LabelTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var asteriskMark: Boolean = false

    fun setAsteriskMark(asteriskMark: Boolean) {
        this.asteriskMark = asteriskMark
        updateLabel()
    }

    /**
     * Redraws the current text with or without the asterisk, so it can be called again after the
     * text changes without adding a second one.
     */
    fun updateLabel() {
        val plain = text.toString().removeSuffix(ASTERISK)
        if (!asteriskMark) {
            text = plain
            return
        }
        val builder = SpannableStringBuilder(plain).append(ASTERISK)
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            builder.length - 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = builder
    }

    private companion object {
        const val ASTERISK = " *"
    }
}
