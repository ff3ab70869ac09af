/*
 * Text view that runs every text it is given through the translation lookup under key "3015"
 * before showing it, including the text set during inflation.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.date.AppUtils;

public class DashboardLabelTextView extends AppCompatTextView {
    public DashboardLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // String.valueOf drops any spans and turns null into "null".
        String label = AppUtils.Companion.getTranslatedLabel("3015", String.valueOf(text));
        super.setText(label, type);
    }
}
