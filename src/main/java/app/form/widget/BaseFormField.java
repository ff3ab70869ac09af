/*
 * Base for form input views: subclasses supply the value, validation and form-item binding through
 * the abstract methods, and reuse the shared helpers here. It holds an input filter that strips
 * forbidden characters as text is entered, one toast slot that each showToast call refills, and a
 * label builder that appends a red asterisk to a field label.
 */
package app.form.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kotlin.text.StringsKt;

import validation.ForbiddenCharacters;
import welratec.jalsavo.models.TableFormItem;

public abstract class BaseFormField extends LinearLayout {

    public static final Companion Companion = new Companion();

    private final String asterisk = "*";
    private Toast toast;
    private final SpannableStringBuilder labelText = new SpannableStringBuilder();

    // Drops every forbidden character from the inserted text
    private InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
        char[] forbiddenChars = {'\'', '"', '%', '&', '<', '>', '$', '\uffe5', '\u20b9', '\u20ac', '"', '\\'};

        // Only the inserted range start..end of source is scanned. The first forbidden character
        // found hands the whole range to the helper, so text without any of them costs one pass
        // and no copy.
        for (int i = start; i < end; i++) {
            if (StringsKt.contains(new String(forbiddenChars), String.valueOf(source.charAt(i)), false)) {
                // Returns the inserted text without its forbidden characters, keeping its spans.
                return ForbiddenCharacters.INSTANCE.without(source, start, end, forbiddenChars);
            }
        }
        // Returning null tells the framework to accept the inserted text unchanged.
        return null;
    };

        public abstract String getValueText();

    public abstract TableFormItem getTaskFormItem();

    public abstract void setFormData(TableFormItem taskFormData);

    public abstract void setValidation(List<Integer> validations);

    public abstract boolean isValid();

    public BaseFormField(Context context) {
        super(context);
    }

    /**
     * The filter lives in a field so the setter can replace it; the getter returns whichever
     * filter was set last.
     */
    public final InputFilter getEditTextInputFilter$app_traksolutionRelease() {
        return inputFilter;
    }

    public final void setEditTextInputFilter$app_traksolutionRelease(InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }

    public final void showToast(Context context, String message) {
        if (toast == null && toast != null) {
            toast.cancel();
        }
        // Each call overwrites the field with a new toast, so the field refers to the most recent
        // one.
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * Appends the label's text, a space and an asterisk to the shared builder, colors only the
     * asterisk red and shows the builder in the label. For a label "Name" the result is "Name *",
     * with s = 5 and end = 6. The builder is a field, so a second call appends after what the
     * first call left.
     */
    public final void setAsteriskMark(AppCompatTextView mLabel) {
        labelText.append(mLabel != null ? mLabel.getText() : null);
        labelText.append(" ");
        int s = labelText.length();
        labelText.append(asterisk);
        int end = labelText.length();
        labelText.setSpan(new ForegroundColorSpan(Color.RED), s, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mLabel != null) {
            mLabel.setText(labelText);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
