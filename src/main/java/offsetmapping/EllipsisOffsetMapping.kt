package offsetmapping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Offset mapping for EllipsisVisualTransformation, whose shown text ("…" plus a replacement) does
 * not follow the input character by character: each offset is kept where it is, clamped to the
 * length of the other text, so the cursor and selection always stay inside both texts.
 */
class EllipsisOffsetMapping(
    private val original: AnnotatedString,
    private val transformed: AnnotatedString,
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int = offset.coerceIn(0, transformed.length)

    override fun transformedToOriginal(offset: Int): Int = offset.coerceIn(0, original.length)
}
