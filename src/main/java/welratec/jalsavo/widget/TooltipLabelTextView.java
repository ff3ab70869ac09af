/*
 * Text view that translates every text it receives, including the layout's own, under key "2032"
 * before display.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.date.AppUtils;

public class TooltipLabelTextView extends AppCompatTextView {
    public TooltipLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // String.valueOf drops spans and maps null to "null".
        String label = AppUtils.Companion.getTranslatedLabel("2032", String.valueOf(text));
        super.setText(label, type);
    }
}
