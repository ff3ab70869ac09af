/*
 * Filtered text field whose layout hint is replaced by its translation under key "3015"; the
 * layout must supply a hint.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.date.AppUtils;

public class DashboardLabelEditText extends PasswordEditText {
    public DashboardLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String hint = getHint().toString();
        setHint(AppUtils.Companion.getTranslatedLabel("3015", hint));
    }
}
