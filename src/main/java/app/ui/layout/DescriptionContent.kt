/*
 * Holds an annotated description text with an inline-content map, empty by default, and compares,
 * hashes and prints by both values.
 */
package app.ui.layout

import app.ui.compose11.AnnotatedText

class DescriptionContent(
    val text: AnnotatedText,
    val inlineContent: Map<*, *> = emptyMap<Any, Any>()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this class.
        if (javaClass != other?.javaClass) return false

        other as DescriptionContent

        if (text != other.text) return false
        if (inlineContent != other.inlineContent) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31 + inlineContent.hashCode()
    }

    override fun toString(): String {
        return "Description(text=$text, inlineContent=$inlineContent)"
    }
}
