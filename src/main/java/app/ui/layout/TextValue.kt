/*
 * Pairs annotated text with a line limit; constructors accept a String or AnnotatedText and
 * default maxLines to Int.MAX_VALUE.
 */
package app.ui.layout

import app.ui.compose11.AnnotatedText

class TextValue(val text: AnnotatedText, val maxLines: Int) {
    constructor(text: AnnotatedText) : this(
        text = text,
        maxLines = Int.MAX_VALUE
    )

    /**
     * Delegates to the String, Int constructor, which wraps the text in AnnotatedText.
     */
    constructor(text: String) : this(text = text, maxLines = Int.MAX_VALUE)

    constructor(text: String, maxLines: Int) : this(
        text = AnnotatedText(text),
        maxLines = maxLines
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false

        if (text != other.text) return false

        return maxLines == other.maxLines
    }

    override fun hashCode(): Int {
        // maxLines is added raw, so Int.MAX_VALUE wraps around silently in the sum.
        return text.hashCode() * 31 + maxLines
    }

    override fun toString(): String {
        return "Text(text=$text, maxLines=$maxLines)"
    }
}
