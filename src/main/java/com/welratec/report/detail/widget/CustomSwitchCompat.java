/*
 * Passes the context and XML attributes straight to SwitchCompat, adding no state or behaviour, so
 * layouts can inflate it directly.
 */
package com.welratec.report.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch of the report screens.
 */
public class CustomSwitchCompat extends SwitchCompat {

    public CustomSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
