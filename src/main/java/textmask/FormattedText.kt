package textmask

/** A text laid out through a mask. */
internal interface FormattedText : CharSequence
