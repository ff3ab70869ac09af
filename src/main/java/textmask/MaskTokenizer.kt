package textmask

/**
 * Maps a mask character to its token: '#' a digit, 'A' a letter or digit, '?' a letter,
 * 'U' an upper-case letter, 'L' a lower-case letter, 'H' a hex digit, '*' any character;
 * every other character stands for itself.
 */
internal class MaskTokenizer {
    fun tokenFor(c: Char): MaskToken? = when (c) {
        '#' -> MaskToken.Slot { it.isDigit() }
        'A' -> MaskToken.Slot { it.isLetterOrDigit() }
        '?' -> MaskToken.Slot { it.isLetter() }
        'U' -> MaskToken.Slot { it.isUpperCase() }
        'L' -> MaskToken.Slot { it.isLowerCase() }
        'H' -> MaskToken.Slot { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
        '*' -> MaskToken.Slot { true }
        else -> MaskToken.Literal(c)
    }
}
