package drabevia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import offsetmapping.EllipsisOffsetMapping

/**
 * VisualTransformation, который добавляет многоточие в начале текста
 * для случаев, когда текст не помещается в отведенное пространство.
 *
 * @param textForEllipsis Текст, который будет отображаться после многоточия
 */
class EllipsisVisualTransformation(
    val textForEllipsis: String,
    val trailingText: AnnotatedString?
) : VisualTransformation {

    /**
     * The shown text ignores the input. It is "…" plus textForEllipsis, with trailingText appended
     * after it.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = AnnotatedString("…$textForEllipsis")
        // The offset mapping is built from the ellipsis part only, without trailingText.
        return TransformedText(
            trailingText?.let { transformedText + it } ?: transformedText,
            EllipsisOffsetMapping(text, transformedText)
        )
    }

    /**
     * Only textForEllipsis is compared, and hashCode is derived from the same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as EllipsisVisualTransformation
        return textForEllipsis == other.textForEllipsis
    }

    override fun hashCode(): Int = textForEllipsis.hashCode()
}
