/*
 * Odometer readout that turns a character string into a row of single-character text views
 * separated by thin vertical dividers. Each setValue call clears the row and rebuilds it, padding
 * short values with leading zeros.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import kotlin.math.MathKt;

public final class OdometerPanel extends LinearLayout {
    public OdometerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Forces left-to-right so the digits keep their order in right-to-left locales.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public final void setValue(String value) {
        this.removeAllViews();
        // value must not be null.
        int length = value.length();
        // Up to 6 characters are padded to 7, while 7 or more pass through unchanged. For example,
        // "4521" gives pre 3 and "0004521", and an empty string gives "0000000".
        if (length < 8) {
            int pre = 7 - length;
            StringBuilder sb = new StringBuilder();

            for(int index = 0; index < pre; ++index) {
                sb.append("0");
            }

            value = sb.toString() + value;
        }

        length = value.length();

        for(int i = 0; i < length; ++i) {
            AppCompatTextView odometerNumberPanel = new AppCompatTextView(this.getContext());
            odometerNumberPanel.setText(String.valueOf(value.charAt(i)));
            // The padding here is in pixels, while the text size is in dp.
            odometerNumberPanel.setPadding(10, 0, 10, 0);
            odometerNumberPanel.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorBlack));
            odometerNumberPanel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            this.addView(odometerNumberPanel);
            // Dividers go only between characters, so seven digits get six dividers.
            if (i < value.length() - 1) {
                View odometerInnerLinePanel = new View(this.getContext());
                // The divider is 0.5 dp wide and 11 dp high, one less than the 12 dp digit text.
                odometerInnerLinePanel.setLayoutParams(new ViewGroup.LayoutParams(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, this.getContext().getResources().getDisplayMetrics())), MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)12 - 1, this.getContext().getResources().getDisplayMetrics()))));
                odometerInnerLinePanel.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.colorOdometerInnerLine));
                this.addView(odometerInnerLinePanel);
            }
        }

        this.setGravity(Gravity.CENTER);
        this.setPadding(8, 6, 8, 6);
        this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_widget_odometer));
        this.invalidate();
    }
}
