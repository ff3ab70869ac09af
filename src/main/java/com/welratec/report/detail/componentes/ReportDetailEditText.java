/*
 * Builds the whole row in code from three styled attributes (label text, value hint, asterisk
 * flag), then hands out the label and the value field so a screen can fill, read, lock and watch
 * the value. Reads go through getValueText, which never returns null, and change events through
 * the single watcher kept by setTextWatcher.
 */
package com.welratec.report.detail.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.core.LabelTextView;

/**
 * Form row with a label on the left and an editable value on the right, with a divider line below.
 */
public class ReportDetailEditText extends LinearLayout {

    private final LabelTextView labelTextView;
    private final AppCompatEditText valueEditText;
    /**
     * Only the watcher added last through setTextWatcher; it is kept so it can be detached before
     * the next one is added.
     */
    private TextWatcher textWatcher;

    public ReportDetailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        String labelText = null;
        String valueHint = null;
        boolean asteriskMark = false;
        // The attributes are read into locals before any child exists, and the TypedArray is
        // recycled in finally so it is returned even if a read throws; missing attributes leave
        // label and hint null and the asterisk off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailEditText);
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailEditText_labelText);
            valueHint = typedArray.getString(R.styleable.ReportDetailEditText_valueHint);
            asteriskMark = typedArray.getBoolean(R.styleable.ReportDetailEditText_asteriskMark, false);
        } finally {
            typedArray.recycle();
        }

        // dp truncates to whole pixels: at density 1.5 this padding is 12 px and the 48dp minimum
        // height is 72 px.
        int padding = dp(8);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        // With a weight sum of 1 and zero widths, label and value split the width left after the
        // 1dp divider 0.4 to 0.6; a 301 px row at density 1 gives 120 px and 180 px.
        row.setWeightSum(1f);
        row.setMinimumHeight(dp(48));

        labelTextView = new LabelTextView(context, null);
        labelTextView.setGravity(Gravity.CENTER_VERTICAL);
        labelTextView.setPadding(padding, padding, padding, padding);
        labelTextView.setText(labelText);
        // setAsteriskMark redraws the current text, so it must follow setText to put the asterisk
        // after this label.
        labelTextView.setAsteriskMark(asteriskMark);
        row.addView(labelTextView, new LayoutParams(0, LayoutParams.MATCH_PARENT, .4f));

        View verticalDivider = new View(context);
        verticalDivider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        row.addView(verticalDivider, new LayoutParams(dp(1), LayoutParams.MATCH_PARENT));

        valueEditText = new AppCompatEditText(context);
        valueEditText.setGravity(Gravity.CENTER_VERTICAL);
        valueEditText.setPadding(padding, padding, padding, padding);
        // A null background removes the field's default background, leaving the grey dividers as
        // the only lines of the row.
        valueEditText.setBackground(null);
        valueEditText.setHint(valueHint);
        row.addView(valueEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, .6f));

        View bottomDivider = new View(context);
        bottomDivider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // The row is added before the divider, so in this vertical layout the divider sits below
        // it.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bottomDivider, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public LabelTextView getLabelTextView() {
        return labelTextView;
    }

    public AppCompatEditText getValueEditText() {
        return valueEditText;
    }

    public String getValueText() {
        Editable text = valueEditText.getText();
        // getText may return null, so an empty string is returned instead.
        return text == null ? "" : text.toString();
    }

    public void setValueText(String valueText) {
        valueEditText.setText(valueText);
    }

    /**
     * A read-only row still shows its value but takes no input.
     */
    public void setIsEditable(boolean editable) {
        // The enabled state and both focus flags change together, so passing true fully restores a
        // row made read-only earlier.
        valueEditText.setEnabled(editable);
        valueEditText.setFocusable(editable);
        valueEditText.setFocusableInTouchMode(editable);
    }

    /**
     * Replaces the watcher set before, so a screen that sets it again is not told twice.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        // Detaching the previous watcher first keeps at most one watcher from this method
        // attached; passing null only detaches it.
        if (this.textWatcher != null) {
            valueEditText.removeTextChangedListener(this.textWatcher);
        }
        this.textWatcher = textWatcher;
        if (textWatcher != null) {
            valueEditText.addTextChangedListener(textWatcher);
        }
    }
}
