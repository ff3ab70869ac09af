package com.welratec.report.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.IllegalFormatException;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the report screens.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows value inside format when format has a placeholder ("%s"), otherwise after it, e.g.
     * "Away from my location 12.35 km(*)".
     */
    public void setFormattedText(String format, String value) {
        if (format.contains("%")) {
            try {
                setText(String.format(format, value));
            } catch (IllegalFormatException e) {
                setText(format + " " + value);
            }
        } else {
            setText(format + " " + value);
        }
    }
}
