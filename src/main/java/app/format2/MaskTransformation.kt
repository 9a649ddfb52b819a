/*
 * Formats the raw text of a Compose text field for display according to an integer mode, without
 * changing the stored value. filter builds the displayed string with a StringBuilder, inserting
 * separators at fixed character positions. It pairs that string with an offset mapping object,
 * which translates cursor positions between the raw and displayed text. Modes 0 to 6 each have
 * their own layout, and any other mode reuses the mode 0 layout with a different mapping argument.
 * The mode is fixed at construction, so one instance applies the same layout on every call.
 */
package app.format2

import accounts.AccountOffsetMapping
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import cardformat.CardNumberOffsetMapping
import currency.CurrencyOffsetMapping
import java.text.DecimalFormatSymbols
import masks.MaskOffsetMapping
import phones.PhoneOffsetMapping
import ru.telvoro.uiext.NumberFormats

/**
 * Visual transformation whose formatting is selected by [mode].
 */
class MaskTransformation(val mode : Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        when (mode) {
            0 -> {
                // Keeps only digits and '+', so spaces or dashes already in the text are dropped
                // before positions are counted; for example "12345678901" becomes "12 345
                // 678-90-1".
                val digits = text.text.filter { it.isDigit() || it == '+' }
                val builder = StringBuilder()
                for (i in digits.indices) {
                    // The separators for indices 5, 8 and 10 go before that character, while the
                    // space for index 1 goes after it.
                    if (i == 5) {
                        builder.append(' ')
                    } else if (i == 8 || i == 10) {
                        builder.append('-')
                    }
                    builder.append(digits[i])
                    if (i == 1) builder.append(' ')
                }
                val formatted = builder.toString()
                val mapping = MaskOffsetMapping(formatted, 1, false)
                return TransformedText(AnnotatedString(formatted), mapping)
            }
            1 -> {
                val input = text.text
                // The "7" prefix is tested before "372"; for example "71234567890" becomes "+7
                // (123) 456-78-90". Characters are not filtered in this mode, and anything past
                // index 10 is appended with no separators.
                if (input.startsWith("7")) {
                    val builder = StringBuilder("+")
                    for (i in input.indices) {
                        builder.append(input[i])
                        if (i == 0) builder.append(" (")
                        if (i == 3) builder.append(") ")
                        if (i == 6) builder.append("-")
                        if (i == 8) builder.append("-")
                    }
                    val formatted = builder.toString()
                    val mapping = PhoneOffsetMapping(17)
                    return TransformedText(AnnotatedString(formatted), mapping)
                }
                // Example: "3721234567" becomes "+372 12 345 67".
                if (input.startsWith("372")) {
                    val builder = StringBuilder("+")
                    for (i in input.indices) {
                        builder.append(input[i])
                        if (i == 2) builder.append(" ")
                        if (i == 4) builder.append(" ")
                        if (i == 7) builder.append(" ")
                    }
                    val formatted = builder.toString()
                    val mapping = PhoneOffsetMapping(16)
                    return TransformedText(AnnotatedString(formatted), mapping)
                }
                // Any other input, including an empty one, only gets a leading "+".
                val formatted = "+" + input
                val mapping = PhoneOffsetMapping(15)
                return TransformedText(AnnotatedString(formatted), mapping)
            }
            2 -> {
                val builder = StringBuilder()
                for (i in text.text.indices) {
                    builder.append(text.text[i])
                    // Spaces follow indices 3, 7, 11 and 15 only. A 16-character input therefore
                    // ends with a trailing space, and a fifth group is never split.
                    if (i < 19 && (i + 1) % 4 == 0) builder.append(' ')
                }
                val mapping = CardNumberOffsetMapping(0, builder)
                return TransformedText(AnnotatedString(builder.toString()), mapping)
            }
            3 -> {
                val input = text.text
                val builder = StringBuilder()
                // Example: "12345678901234567890" becomes "12345 678 9 0123 4567890", because
                // spaces follow indices 4, 7, 8 and 12.
                for (i in input.indices) {
                    builder.append(input[i])
                    if (i == 4) builder.append(" ")
                    if (i == 7) builder.append(" ")
                    if (i == 8) builder.append(" ")
                    if (i == 12) builder.append(" ")
                }
                val formatted = builder.toString()
                val mapping = AccountOffsetMapping(6)
                return TransformedText(AnnotatedString(formatted), mapping)
            }
            4 -> {
                val sb = StringBuilder()
                val sep = DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString()
                // When the locale separator is '.', commas are dropped as grouping marks.
                // Otherwise a comma becomes '.' and whitespace is removed, so the parsing below
                // always treats '.' as the decimal point.
                val str = if (DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString() == ".") {
                    text.text.replace(",", "")
                } else {
                    text.text.replace(",", ".").filter {
                        !it.isWhitespace()
                    }
                }
                if (str.isNotEmpty()) {
                    // Only the integer part is grouped; the fraction is appended as typed
                    val longVal = str.substringBefore(".").toLong()
                    sb.append(NumberFormats.formatLong(longVal))
                    if (str.contains(".")) {
                        val index = str.indexOf(".")
                        // The substring starts at the point itself, so the fraction is re-added
                        // together with its '.', which is later swapped for sep.
                        val sec = str.substring(index)
                        if (sec.isNotEmpty()) sb.append(sec)
                    }
                    sb.append(" ₽")
                } else {
                    // Empty input is shown as "0 ₽".
                    sb.append("0 ₽")
                }
                // The mapping receives sb before '.' is replaced with sep. Since sep is a single
                // character, the replacement keeps the length, so offsets still line up with the
                // displayed string.
                val mapping = CurrencyOffsetMapping(sb, text, 0)
                return TransformedText(AnnotatedString(sb.toString().replace(".", sep)), mapping)
            }
            5 -> {
                // Existing spaces are stripped first so they don't shift the grouping. A space
                // follows every fourth character, including after the last one when the length is
                // a multiple of 4; for example "12345678" becomes "1234 5678 ".
                val input = text.text.replace(" ", "")
                val builder = StringBuilder()
                var i = 0
                while (i < input.length) {
                    builder.append(input[i])
                    i++
                    if (i % 4 == 0) builder.append(' ')
                }
                val mapping = CardNumberOffsetMapping(1, builder)
                return TransformedText(AnnotatedString(builder.toString()), mapping)
            }
            6 -> {
                // Uses the same grouping as mode 5; only the first CardNumberOffsetMapping
                // argument differs (2 instead of 1).
                val input = text.text.replace(" ", "")
                val builder = StringBuilder()
                var i = 0
                while (i < input.length) {
                    builder.append(input[i])
                    i++
                    if (i % 4 == 0) builder.append(' ')
                }
                val mapping = CardNumberOffsetMapping(2, builder)
                return TransformedText(AnnotatedString(builder.toString()), mapping)
            }
            else -> {
                // Uses the same layout as mode 0; only MaskOffsetMapping's second argument differs
                // (10 instead of 1).
                val digits = text.text.filter { it.isDigit() || it == '+' }
                val builder = StringBuilder()
                for (i in digits.indices) {
                    if (i == 5) {
                        builder.append(' ')
                    } else if (i == 8 || i == 10) {
                        builder.append('-')
                    }
                    builder.append(digits[i])
                    if (i == 1) builder.append(' ')
                }
                val formatted = builder.toString()
                val mapping = MaskOffsetMapping(formatted, 10, false)
                return TransformedText(AnnotatedString(formatted), mapping)
            }
        }
    }
}
