/*
 * Turns a mask string into tokens and tests typed characters against them. Characters for which
 * tokenFor returns null are dropped, so token positions can drift from character positions in
 * formatString.
 */
package textmask

internal class MaskFormatter {
    private val tokenizer = MaskTokenizer()
    private lateinit var mMask: List<MaskToken>
    lateinit var formatString: String
    private var editableTokens: MutableList<MaskToken?>? = null

    /**
     * Leaves mMask and formatString unset, so length, getToken and acceptsCharAt throw until the
     * String constructor is used.
     */
    constructor() //default
    constructor(fmtString: String) : this() {
        formatString = fmtString
        mMask = tokenize(fmtString)
    }

    private fun tokenize(s: String): List<MaskToken> {
        val list: MutableList<MaskToken> = ArrayList()
        editableTokens = ArrayList<MaskToken?>()
        val cs = s.toCharArray()
        for (c in cs) {
            val token: MaskToken? = tokenizer.tokenFor(c)
            if (token != null && token.isEditable) editableTokens?.add(token)
            if (token != null) list.add(token)
        }
        return list
    }

    fun getToken(i: Int): MaskToken {
        return mMask[i]
    }

    fun createInput(value: String): FormattedText {
        return MaskedInput(this, value)
    }

    /**
     * A position outside 0 until length makes getToken throw IndexOutOfBoundsException, which is
     * swallowed so the method returns false. For example, a mask of length 4 with position 4 gives
     * false.
     */
    fun acceptsCharAt(c: Char, position: Int): Boolean {
        var result = false
        try {
            val token: MaskToken = getToken(position)
            result = token.isEditable && token.accepts(c)
        } catch (e: IndexOutOfBoundsException) {
        }
        return result
    }

    val length: Int
        get() = mMask.size
}
