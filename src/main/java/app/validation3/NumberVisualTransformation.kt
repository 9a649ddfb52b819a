/*
 * Formats a numeric text field for display without changing the stored text: it keeps digits and
 * the decimal character, trims the fraction to decimalPlaces, groups integer digits by three, and
 * wraps the result in prefix and suffix. The offset mapping ignores the real cursor and pins it at
 * the end of the number.
 */
package app.validation3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class NumberVisualTransformation(
    private val decimalPlaces: Int,
    private val groupSeparator: String,
    private val decimalSeparator: String,
    private val prefix: String,
    private val suffix: String,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text
        // Only the first character of decimalSeparator is matched, with ',' as fallback when it is
        // empty.
        val dec = decimalSeparator.firstOrNull() ?: ','

        val raw = buildString {
            for (ch in input) {
                if (ch.isDigit() || ch == dec) append(ch)
            }
        }

        val decIdx = raw.indexOf(dec)
        val unmasked = if (decIdx < 0) {
            raw
        } else if (decimalPlaces <= 0) {
            // With no decimal places allowed, the separator and everything after it are dropped.
            raw.take(decIdx)
        } else {
            val intPart = raw.take(decIdx)
            val end = minOf(decIdx + 1 + decimalPlaces, raw.length)
            intPart + raw.substring(decIdx, end)
        }

        // Empty input still shows prefix and suffix alone.
        val transformed = if (unmasked.isEmpty()) {
            prefix + suffix
        } else {
            val parts = unmasked.split(decimalSeparator.firstOrNull() ?: ',')
            val intPart = parts.getOrElse(0) { "" }
            val fracPart = parts.getOrElse(1) { "" }

            val grouped = if (groupSeparator.isNotEmpty()) {
                // Grouping from the right: with separator " ", "1234567" reverses to "7654321",
                // chunks to "765","432","1", and becomes "1 234 567".
                intPart.reversed().chunked(3).joinToString(groupSeparator).reversed()
            } else intPart

            buildString {
                append(prefix)
                append(grouped)
                if (fracPart.isNotEmpty()) {
                    append(decimalSeparator)
                    append(fracPart)
                }
                append(suffix)
            }
        }

        val baseOffset = suffix.length
        // The cursor is kept at the end of the number, before the suffix, as in RublesOffsetMapping.
        val offsetMap = object : OffsetMapping {
            // Every original offset lands just before the suffix, and every transformed offset
            // maps back to the end of the original text.
            override fun originalToTransformed(offset: Int): Int = transformed.length - baseOffset

            override fun transformedToOriginal(offset: Int): Int = text.text.length
        }

        return TransformedText(AnnotatedString(transformed), offsetMap)
    }
}
