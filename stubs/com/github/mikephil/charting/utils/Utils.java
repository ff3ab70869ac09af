// Stand-in for MPAndroidChart's Utils (library not served here): number formatting and dp conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /** The number with digitCount decimals, grouped by thousands when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.US, separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f", number);
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
