/*
 * A Compose visual transformation that shows the entered text followed by an optional affix.
 * Equality and hashing depend only on that affix.
 */
package app.ui3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.data.TextWithCursor

/** Appends [affix] to the entered text. */
internal class PrefixSuffixTransformation(
    private val affix: AnnotatedString?,
) : VisualTransformation {

    /**
     * With text "12" and affix " kg", the field shows "12 kg"; a null affix leaves the text as it
     * is. The offset mapping receives the original text, not the transformed one, and a starting
     * offset of 0.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            text = if (affix != null) text + affix else text,
            offsetMapping = TextWithCursor()
                .apply { currentText = text; currentOffset = 0 },
        )
    }

    /**
     * The javaClass check means an instance of a subclass never compares equal. hashCode returns 0
     * for a null affix, which stays consistent because two null affixes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PrefixSuffixTransformation
        return affix == other.affix
    }

    override fun hashCode(): Int = affix?.hashCode() ?: 0
}
