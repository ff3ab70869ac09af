/*
 * Helpers for text input and display: a watcher that trims an EditText to a decimal limit, checks
 * for alphanumeric, e-mail and phone strings, conversions for currency symbols, dp sizes and
 * distance and speed units, and small span and visibility helpers. The watcher and formatDecimal
 * work together: each edit reruns formatDecimal on the whole text and writes back only a changed
 * result.
 */
package app.error;

import android.content.res.Resources;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InputUtilsKt {
    public static final void addDecimalLimitWatcher(final EditText editText, final int decimalPlaces) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editText.getText().toString();
                // formatDecimal reads the first character, so empty text must be skipped here.
                if (text.length() == 0) {
                    return;
                }
                String formatDecimal = InputUtilsKt.formatDecimal(editText, text, decimalPlaces);
                // Writing back triggers this callback again; that pass finds the text already
                // formatted and stops, so setText does not loop.
                if (!Intrinsics.areEqual(formatDecimal, text)) {
                    editText.setText(formatDecimal);
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Kotlin default-argument bridge: when bit 1 of mask is set the caller omitted decimalPlaces
     * and 2 is used.
     */
    public static void addDecimalLimitWatcher$default(EditText editText, int decimalPlaces, int mask, Object marker) {
        if ((mask & 1) != 0) {
            decimalPlaces = 2;
        }
        addDecimalLimitWatcher(editText, decimalPlaces);
    }

    /**
     * Expects a non-empty string, since charAt(0) is read first. With more than one dot it drops
     * only the final character, e.g. "1.2." gives "1.2". Otherwise it copies characters until the
     * digits after the dot exceed decimalPlaces: "3.14159" with 2 gives "3.14", and ".5" becomes
     * "0.5".
     */
    public static final String formatDecimal(EditText editText, String string, int decimalPlaces) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        if (string.charAt(0) == '.') {
            string = "0" + string;
        }
        // length is taken after the optional "0" prefix so the copy loop covers the added
        // character.
        int length = string.length();
        int dotCount = 0;
        for (int index = 0; index < string.length(); index++) {
            if (StringsKt.contains(".", string.charAt(index), false)) {
                dotCount++;
            }
        }
        if (dotCount > 1) {
            return StringsKt.dropLast(string, 1);
        }
        String result = "";
        boolean afterDot = false;
        int decimals = 0;
        for (int index = 0; index < length; index++) {
            char charAt = string.charAt(index);
            if (charAt == '.' || afterDot) {
                if (charAt == '.') {
                    afterDot = true;
                } else {
                    decimals++;
                    // With decimalPlaces 0 the dot itself is kept: "3.1" gives "3.".
                    if (decimals > decimalPlaces) {
                        return result;
                    }
                }
            }
            result = result + charAt;
        }
        return result;
    }

    public static final Spannable colorText(String str, String value, int color) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        Spannable spannableString = new SpannableString(value);
        // The span runs over the whole of value, so every character takes the color.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final String getCurrencySymbol(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "<this>");
        try {
            // Currency.getInstance throws on an unknown code, in which case the code itself is
            // returned; a found symbol follows the default locale.
            return Currency.getInstance(currencyCode).getSymbol();
        } catch (Exception unused) {
            return currencyCode;
        }
    }

    public static final float dpToPx(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        // It uses system display metrics, so 8 dp becomes 16 px at density 2.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    public static final boolean isAlphanumeric(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int length = text.length();
        boolean hasChars = false;
        int index = 0;
        while (index < length) {
            char charAt = text.charAt(index);
            boolean valid = true;
            // Accepts only ASCII letters, digits and space; the upper bounds '{', '[' and ':' are
            // the characters just past 'z', 'Z' and '9'.
            if (!(('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[') || ('0' <= charAt && charAt < ':') || charAt == ' ')) {
                valid = false;
            }
            if (!valid) {
                return false;
            }
            index++;
            hasChars = valid;
        }
        // hasChars stays false for empty text, so "" is rejected while a single space passes.
        return hasChars;
    }

    public static final boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<this>");
        return (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) ? false : true;
    }

    public static final boolean isValidPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<this>");
        // Empty input counts as valid, so an unfilled phone field passes.
        if (!(phone.length() > 0)) {
            return true;
        }
        // The bracket group matches a single leading character and 6 to 14 digits must follow, so
        // matches are 7 to 15 characters long and the 6 to 20 length check adds no further limit;
        // "+1234567" is 8 characters and passes.
        Regex phonePattern = new Regex("^[+(00[0-9])][0-9]{6,14}$");
        int length = phone.length();
        return 6 <= length && length < 21 && phonePattern.matches(phone);
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A hidden view takes up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final String getShortDistanceUnit(String unitName) {
        Intrinsics.checkNotNullParameter(unitName, "<this>");
        int hashCode = unitName.hashCode();
        // Only the exact, case-sensitive names Mile, Nautical mile and Kilometer can be shortened,
        // to mi, nmi and km; the hash test picks the branch, equals confirms it, and any other
        // name comes back unchanged.
        return hashCode != 2398261 ? hashCode != 363619614 ? (hashCode == 539133096 && unitName.equals("Kilometer")) ? "km" : unitName : !unitName.equals("Nautical mile") ? unitName : "nmi" : !unitName.equals("Mile") ? unitName : "mi";
    }

    public static final String getSpeedUnit(String unitName) {
        Intrinsics.checkNotNullParameter(unitName, "<this>");
        int hashCode = unitName.hashCode();
        // Same branching as getShortDistanceUnit, giving mph, nmph and km/h instead.
        return hashCode != 2398261 ? hashCode != 363619614 ? (hashCode == 539133096 && unitName.equals("Kilometer")) ? "km/h" : unitName : !unitName.equals("Nautical mile") ? unitName : "nmph" : !unitName.equals("Mile") ? unitName : "mph";
    }
}
