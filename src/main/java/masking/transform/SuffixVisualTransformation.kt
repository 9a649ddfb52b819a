/*
 * Appends a fixed suffix after non-empty text, for display only. Empty text is shown unchanged, so
 * the suffix never appears alone.
 */
package masking.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class SuffixVisualTransformation(
    val suffix: AnnotatedString
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        return if (text.text.isEmpty()) {
            TransformedText(text, OffsetMapping.Identity)
        } else {
            TransformedText(text + suffix, object : OffsetMapping {
                // The suffix follows the text, so offsets inside the text stay unchanged.
                override fun originalToTransformed(offset: Int): Int = offset

                // Positions inside the suffix clamp to the end of the text. For example, with text
                // "12" and suffix " kg", transformed offset 4 maps back to 2.
                override fun transformedToOriginal(offset: Int): Int = minOf(offset, text.length)
            })
        }
    }

    /**
     * Equality and hashCode depend only on the suffix, so two instances with the same suffix
     * compare as equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || other !is SuffixVisualTransformation -> false
        suffix != other.suffix -> false
        else -> true
    }

    override fun hashCode(): Int = suffix.hashCode()
}
