package textmask

/**
 * One position of a mask: an editable slot that accepts some characters, or a fixed character
 * that is shown as is.
 */
internal abstract class MaskToken(val isEditable: Boolean) {
    abstract fun accepts(c: Char): Boolean

    /** A slot that takes any character for which the test holds. */
    class Slot(private val test: (Char) -> Boolean) : MaskToken(true) {
        override fun accepts(c: Char): Boolean = test(c)
    }

    /** A fixed character of the mask, e.g. the "-" in "###-###". */
    class Literal(val char: Char) : MaskToken(false) {
        override fun accepts(c: Char): Boolean = c == char
    }
}
