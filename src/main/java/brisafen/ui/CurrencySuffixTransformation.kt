/*
 * Display-only transformation for an amount field. It keeps only the digits of the input, formats
 * them as a number, or shows 0 when there are none, and then appends a non-breaking space and a
 * currency symbol in the given color. The offset mapping pins the cursor to the end in both
 * directions.
 */
package brisafen.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

import ru.telvoro.uiext.NumberFormats

class CurrencySuffixTransformation(
    private val currencySymbol: String,
    private val color: Color,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // For example, raw "12a34" keeps "1234"; a digit run too long for a Long makes toLong
        // throw NumberFormatException.
        val digits = text.text.filter { it.isDigit() }

        // Formatted amount followed by a non-breaking space and the colored currency symbol
        val formatted = buildAnnotatedString {
            if (digits.isNotEmpty()) {
                append(NumberFormats.formatLong(digits.toLong()))
            } else {
                // Empty or digit-free input still shows 0 before the symbol.
                append("0")
            }

            withStyle(SpanStyle(color = color)) {
                append("\u00A0")
                append(currencySymbol)
            }
        }

        return TransformedText(
            formatted,
            object : OffsetMapping {
                // Every original offset maps past the symbol, so the cursor always shows at the
                // very end.
                override fun originalToTransformed(offset: Int): Int = formatted.length

                // Any tap position maps back to the end of the raw text, so edits always happen at
                // its end.
                override fun transformedToOriginal(offset: Int): Int = text.length
            }
        )
    }
}
