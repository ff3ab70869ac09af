/*
 * Shows the layout's text followed by a space and a red asterisk, built once in the constructor.
 * appendAsterisk copies the inflated text into the span builder, adds the marker with a red colour
 * span and sets the result back as the view's text.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class AsteriskTextView extends AppCompatTextView {
    private String asterisk ="*";

    public AsteriskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field initializers for asterisk and builder run after super() returns and before
        // this call, so both are set here.
        appendAsterisk();
    }

    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private void appendAsterisk() {
        try {
            builder.append(getText());
            builder.append(" ");
            // start is taken after the space, so for "Name" the red span covers only index 5 to 6,
            // the asterisk, and not the gap.
            int start = builder.length();
            builder.append(asterisk);
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final SpannableStringBuilder getBuilder$app_traksolutionRelease() {
        return this.builder;
    }

    /**
     * appendAsterisk runs only from the constructor, so swapping the builder here leaves the
     * displayed text as it was.
     */
    public final void setBuilder$app_traksolutionRelease(SpannableStringBuilder spannableStringBuilder) {
        this.builder = spannableStringBuilder;
    }
}
