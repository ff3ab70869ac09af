package com.welratec.report.detail.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.core.LabelTextView;
import com.welratec.report.detail.dialog.TooltipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Form row with a label on the left and a read-only value on the right, with a divider line below.
 * A row given a click action is a picker: it shows a drop-down arrow and runs the action when the
 * value is tapped, unless the row is locked.
 */
public class ReportDetailTextView extends LinearLayout {

    private final LabelTextView labelTextView;
    private final AppCompatTextView valueTextView;
    private final ImageView expandView;

    private String labelText;
    private String labelTooltipText;
    private Function0<Unit> onValueTextViewClick;
    private boolean locked = false;
    private boolean arrowShown = true;

    public ReportDetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        boolean asteriskMark = false;
        String valueHint = null;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailTextView);
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailTextView_labelText);
            labelTooltipText = typedArray.getString(R.styleable.ReportDetailTextView_labelTooltipText);
            asteriskMark = typedArray.getBoolean(R.styleable.ReportDetailTextView_asteriskMark, false);
            valueHint = typedArray.getString(R.styleable.ReportDetailTextView_valueHint);
        } finally {
            typedArray.recycle();
        }

        int padding = dp(8);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setWeightSum(1f);
        row.setMinimumHeight(dp(48));

        labelTextView = new LabelTextView(context, null);
        labelTextView.setGravity(Gravity.CENTER_VERTICAL);
        labelTextView.setPadding(padding, padding, padding, padding);
        labelTextView.setText(labelText);
        labelTextView.setAsteriskMark(asteriskMark);
        labelTextView.setOnClickListener(v -> {
            // The tooltip is read at tap time, so one set after the row is built is shown too.
            if (!TextUtils.isEmpty(labelTooltipText)) {
                new TooltipDialog(getContext(), labelText == null ? "" : labelText, labelTooltipText).show();
            }
        });
        row.addView(labelTextView, new LayoutParams(0, LayoutParams.MATCH_PARENT, .4f));
        row.addView(divider(context), new LayoutParams(dp(1), LayoutParams.MATCH_PARENT));

        valueTextView = new AppCompatTextView(context);
        valueTextView.setGravity(Gravity.CENTER_VERTICAL);
        valueTextView.setPadding(padding, padding, padding, padding);
        valueTextView.setHint(valueHint);
        valueTextView.setOnClickListener(v -> {
            if (!locked && onValueTextViewClick != null) {
                onValueTextViewClick.invoke();
            }
        });
        row.addView(valueTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, .6f));

        expandView = new ImageView(context);
        expandView.setImageResource(android.R.drawable.arrow_down_float);
        expandView.setPadding(padding, 0, padding, 0);
        row.addView(expandView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(divider(context), new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
        showExpandView();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static View divider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        return divider;
    }

    private void showExpandView() {
        expandView.setVisibility(onValueTextViewClick != null && !locked && arrowShown ? VISIBLE : GONE);
    }

    public LabelTextView getLabelTextView() {
        return labelTextView;
    }

    public AppCompatTextView getValueTextView() {
        return valueTextView;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        labelTextView.setText(labelText);
        labelTextView.updateLabel();
    }

    public String getLabelTooltipText() {
        return labelTooltipText;
    }

    public void setLabelTooltipText(String labelTooltipText) {
        this.labelTooltipText = labelTooltipText;
    }

    public String getValueText() {
        return valueTextView.getText().toString();
    }

    public void setValueText(String valueText) {
        valueTextView.setText(valueText);
    }

    /**
     * Makes the row a picker that runs the action when its value is tapped.
     */
    public void setOnValueTextViewClick(Function0<Unit> onValueTextViewClick) {
        this.onValueTextViewClick = onValueTextViewClick;
        showExpandView();
    }

    /**
     * Shows or hides the drop-down arrow alone; the row stays tappable (a row that opens a date
     * picker instead of a list hides it).
     */
    public void setArrowShow(boolean show) {
        arrowShown = show;
        showExpandView();
    }

    public void updateExpandedState(boolean locked) {
        updateExpandedState(locked, false);
    }

    /**
     * A locked row ignores taps on its value and hides the arrow; a dimmed row also shows its
     * value greyed out.
     */
    public void updateExpandedState(boolean locked, boolean dimmed) {
        this.locked = locked;
        valueTextView.setEnabled(!dimmed);
        showExpandView();
    }
}
