package validation

import java.util.Hashtable

/**
 * App-wide text constants: the characters the password fields refuse (the same set BaseFormField
 * filters), and the server's rename labels by name, saved at start by VTSApplication.setRenameLabels.
 */
object ForbiddenCharacters {

    val specialCharacters: CharArray =
        charArrayOf('\'', '"', '%', '&', '<', '>', '$', '\uffe5', '\u20b9', '\u20ac', '"', '\\')

    var lables: Hashtable<String, String> = Hashtable()
}
