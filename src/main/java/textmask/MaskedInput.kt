package textmask

/**
 * The value laid out through the formatter's mask: each slot takes the next input character it
 * accepts (others are skipped), fixed characters are put in between, and the text ends where the
 * input runs out or the mask is full.
 */
internal class MaskedInput(formatter: MaskFormatter, value: String) : FormattedText {
    private val text: String

    init {
        val out = StringBuilder()
        var next = 0
        var pending = StringBuilder()
        for (i in 0 until formatter.length) {
            val token = formatter.getToken(i)
            if (!token.isEditable) {
                // A fixed character is kept only when an input character follows it.
                pending.append((token as MaskToken.Literal).char)
                if (next < value.length && value[next] == token.char) next++
                continue
            }
            while (next < value.length && !token.accepts(value[next])) next++
            if (next >= value.length) break
            out.append(pending).append(value[next++])
            pending = StringBuilder()
        }
        text = out.toString()
    }

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString(): String = text
}
