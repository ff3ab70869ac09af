/*
 * Text field that removes a fixed set of forbidden characters and caps the text length. Two input
 * filters run in order on each insertion: the character filter strips forbidden characters and
 * shows a toast, and then the length filter trims to the maximum length.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.gpssolutions.traksolution.R;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import validation.ForbiddenCharacters;

public class PasswordEditText extends AppCompatEditText {
    private int maxLength;
    private Toast lastToast;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This default applies only when attrs is null; otherwise the lookup below replaces it
        // with the attribute, or 50 when the attribute is missing.
        maxLength = 100; // set default value
        applyAttributes(context, attrs);

    }

    /**
     * Drops every forbidden character from the insertion, so pasting gives what typing gives,
     * and shows a toast listing the forbidden characters.
     */
    private InputFilter filter = (InputFilter) ((CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
        // Only the inserted range is scanned, so text already in dest is left alone.
        for (int i = start; i < end; i++) {
            if (StringsKt.contains(new String(ForbiddenCharacters.INSTANCE.getSpecialCharacters()), String.valueOf(source.charAt(i)), false)) {
                // Cancel any previous toast
                if (lastToast != null) {
                    lastToast.cancel();
                }
                // Show new toast
                lastToast = Toast.makeText(getContext(), getContext().getString(R.string.special_character_not_allowed) + " " + ArraysKt.joinToString(ForbiddenCharacters.INSTANCE.getSpecialCharacters(), " ", "", "", -1, "...", null), Toast.LENGTH_LONG);
                lastToast.show();
                // Return input without special characters, keeping its spans
                return ForbiddenCharacters.INSTANCE.without(source, start, end, ForbiddenCharacters.INSTANCE.getSpecialCharacters());
            }
        }
        // Null tells the framework to accept the insertion unchanged.
        return null;
    });

    private final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordEditText, 0, 0);
            try {
                // Index 0 is the first attribute of the PasswordEditText styleable.
                maxLength = typedArray.getInt(0, 50); // default to 50 if not found
            } finally {
                typedArray.recycle();
            }
        }
        // Because filters run in array order, forbidden characters are removed before the length
        // is counted.
        setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }

    public final InputFilter getFilter$app_traksolutionRelease() {
        return this.filter;
    }

    /**
     * The filters were installed in the constructor, so a filter set here never reaches input.
     */
    public final void setFilter$app_traksolutionRelease(InputFilter inputFilter) {
        this.filter = inputFilter;
    }
}
