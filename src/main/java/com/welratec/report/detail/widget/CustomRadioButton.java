/*
 * Hands the context and XML attributes unchanged to AppCompatRadioButton and adds nothing else, so
 * layouts inflate it like the plain widget.
 */
package com.welratec.report.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button of the report screens.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
