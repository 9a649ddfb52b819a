/*
 * Shows a coloured placeholder in a text field while its value is empty and otherwise leaves the
 * text as it is.
 */
package ui.components3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PlaceholderVisualTransformation(
    private val placeholder: String?,
    private val textColor: Color
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // With a null placeholder, empty text takes the identity branch and shows nothing.
        return if (text.text.isEmpty() && placeholder != null) {
            val placeholderText = AnnotatedString(placeholder, SpanStyle(color = textColor))
            // The placeholder has no counterpart in the empty original text
            TransformedText(placeholderText, object : OffsetMapping {
                // Every offset maps to 0, so the cursor stays at the start and any tap inside the
                // placeholder lands on the only valid original offset.
                override fun originalToTransformed(offset: Int): Int = 0
                override fun transformedToOriginal(offset: Int): Int = 0
            })
        } else {
            // Non-empty text keeps a one-to-one offset mapping.
            TransformedText(text, OffsetMapping.Identity)
        }
    }
}
