/*
 * Null-tolerant helpers over CharSequence: they check for any shared character, count substring
 * matches, test membership in an array and test emptiness. In the search and count helpers, null
 * or empty input gives false or 0. containsAnyChar turns its search set into a char array and
 * delegates to containsAnyCharArray.
 */
package app.mqtt.util;

public final class CharSequenceUtils {
    public static boolean containsAnyChar(CharSequence cs, CharSequence searchChars) {
        if (searchChars == null) {
            return false;
        }
        return containsAnyCharArray(cs, toCharArray(searchChars));
    }

    public static boolean containsAnyCharArray(CharSequence cs, char[] searchChars) {
        if (isEmpty(cs) || isEmptyArray(searchChars)) {
            return false;
        }
        int csLength = cs.length();
        int searchLength = searchChars.length;
        int csLast = csLength - 1;
        int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    // A matching high surrogate counts only when the next search char equals the
                    // next char of cs, so a two-char code point must match as a pair; a high
                    // surrogate that is last in searchChars matches alone.
                    if (Character.isHighSurrogate(ch)) {
                        if (j == searchLast) {
                            return true;
                        }
                        if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static int countOccurrences(CharSequence str, CharSequence subStr) {
        if (isEmpty(str) || isEmpty(subStr)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        while (true) {
            int indexOf = indexOfFrom(str, subStr, idx);
            idx = indexOf;
            if (indexOf == -1) {
                return count;
            }
            count++;
            // Skipping past the whole match counts non-overlapping hits: in "aaaa" with "aa",
            // matches at 0 and 2 give 2, not 3.
            idx += subStr.length();
        }
    }

    public static boolean equalsAnyOf(CharSequence str, CharSequence[] charSequence) {
        boolean booleanVal = str == null && charSequence == null;
        if (charSequence != null) {
            for (int i = 0; i < charSequence.length; i++) {
                // Once true, booleanVal stays true, so the result is whether any element equals
                // str, or true when both are null; an empty array gives false. The element's
                // equals decides, so a String element matches only another String.
                if (booleanVal || charSequence[i].equals(str)) {
                    booleanVal = true;
                } else {
                    booleanVal = false;
                }
            }
        }
        return booleanVal;
    }

    private static int indexOfFrom(CharSequence cs, CharSequence searchChar, int start) {
        return cs.toString().indexOf(searchChar.toString(), start);
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    private static boolean isEmptyArray(char[] searchChars) {
        return searchChars == null || searchChars.length == 0;
    }

    private static char[] toCharArray(CharSequence src) {
        if (src instanceof String) {
            return ((String) src).toCharArray();
        }
        int len = src.length();
        char[] result = new char[src.length()];
        for (int i = 0; i < len; i++) {
            result[i] = src.charAt(i);
        }
        return result;
    }
}
