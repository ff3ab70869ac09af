package app.text

import validation.ForbiddenCharacters

/**
 * Applies the account's rename labels (saved by VTSApplication.setRenameLabels) to a text shown
 * to the user: every label name found in the text is replaced by the name the account gives it.
 */
object StringLocalizer {

    fun localize(text: String?): String {
        var result = text ?: ""
        for ((name, value) in ForbiddenCharacters.lables) {
            if (name.isNotEmpty() && value != null) result = result.replace(name, value)
        }
        return result
    }
}
