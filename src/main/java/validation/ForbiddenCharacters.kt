package validation

import android.text.SpannableStringBuilder
import java.util.Hashtable

/**
 * App-wide text constants: the characters the password fields refuse (the same set BaseFormField
 * filters), and the server's rename labels by name, saved at start by VTSApplication.setRenameLabels.
 */
object ForbiddenCharacters {

    val specialCharacters: CharArray =
        charArrayOf('\'', '"', '%', '&', '<', '>', '$', '\uffe5', '\u20b9', '\u20ac', '"', '\\')

    var lables: Hashtable<String, String> = Hashtable()

    /** The inserted text source[start, end) without the given characters, keeping its spans. */
    fun without(source: CharSequence, start: Int, end: Int, chars: CharArray): CharSequence =
        SpannableStringBuilder(source, start, end).apply {
            for (j in length - 1 downTo 0) if (chars.contains(this[j])) delete(j, j + 1)
        }
}
