/*
 * Turns each edit of a text field into a grouped decimal amount followed by a fixed postfix, and
 * keeps the caret near where the user typed. invoke strips the postfix, maps '.' to the locale
 * decimal separator and keeps only digits and separators. It then cuts the fraction to two digits,
 * reformats the integer part with DecimalFormat and re-attaches the fraction. lastText and cursor
 * carry the previous result and caret between calls, so one instance must see every edit of one
 * field in order. An unchanged or unparsable edit restores the previous text.
 */
package amount.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.text.DecimalFormat
import kotlin.math.min

internal class DecimalMaskFilter(private val postfix: CharSequence) : (TextFieldValue) -> TextFieldValue {

    /**
     * maximumFractionDigits = 2 overrides the three optional fraction digits of the pattern, and
     * the same value sets the fraction cut-off used further down.
     */
    private val decimalFormat = DecimalFormat("###,##0.###", DecimalSymbols.symbols).apply {
        maximumFractionDigits = 2
    }
    /**
     * A typed '.' is accepted even where the locale separator is a comma.
     */
    private val charsMapper = mapOf(
        '.' to decimalFormat.decimalFormatSymbols.decimalSeparator
    )
    /**
     * The previous formatted text without the postfix, used to spot edits that change nothing and
     * to measure how much the text grew.
     */
    private var lastText = ""
    private var cursor = TextRange.Zero

    /**
     * Keeps the postfix styling when the postfix is an AnnotatedString.
     */
    private fun String.withPostfix() = when(postfix){
        is AnnotatedString -> AnnotatedString(this) + postfix
        else -> AnnotatedString(this + postfix)
    }


    override fun invoke(value: TextFieldValue): TextFieldValue {
        // For a rejected edit, if the field still shows the previous text plus the postfix, only
        // the caret is clamped into lastText so it cannot sit inside the postfix; otherwise the
        // value passes through untouched.
        val onReturnInvalidValue = {
            if (value.annotatedString == AnnotatedString(lastText + postfix)) {
                val newCursor = if (value.selection.start == lastText.length) {
                    value.selection.start
                } else {
                    min(value.selection.start, lastText.length)
                }
                cursor = newCursor.let { TextRange(it, it) }
                TextFieldValue(AnnotatedString(lastText + postfix), cursor)
            } else value
        }
        val whole = value.annotatedString

        var newText: CharSequence? = whole
            .removeSuffix(postfix)
            .takeIf(CharSequence::isNotBlank)

        newText = newText
            ?.map { charsMapper.getOrElse(it) { it } }
            ?.joinToString("")
            ?.filter {
                it.isDigit() ||
                    it == DecimalSymbols.symbols.groupingSeparator ||
                    it == DecimalSymbols.symbols.decimalSeparator
            }

        // Input that is blank after filtering clears the field and leaves lastText as it was.
        newText = newText?.takeIf(CharSequence::isNotBlank) ?: return TextFieldValue()

        newText?.toString()?.indexOfFirst { it == DecimalSymbols.symbols.decimalSeparator }
            ?.takeIf { it != -1 }
            ?.let {
                // Example: in "12.345" the separator is at index 2, so lastIndex is 5 and "12.34"
                // is kept.
                val lastIndex = it + decimalFormat.maximumFractionDigits + 1
                newText = newText!!.subSequence(0, lastIndex.coerceAtMost(newText!!.length))
            }

        val enteredText = newText?.toString()
            ?.takeIf { it != lastText }
            ?: return onReturnInvalidValue()

        newText = enteredText.filter { it != DecimalSymbols.symbols.groupingSeparator }

        val integralPart = newText.toString().substringBefore(
            delimiter = DecimalSymbols.symbols.decimalSeparator
        ).toBigIntegerOrNull()

        // The integral part is null when it is empty, as in ".5". That is accepted only when a
        // decimal separator exists, and it is then formatted as 0, giving "0.5".
        if (integralPart == null) {
            if (enteredText.indexOf(DecimalSymbols.symbols.decimalSeparator) == -1) return onReturnInvalidValue()
        }

        val value0 = decimalFormat.format(integralPart ?: 0)

        val indexOfSep = enteredText.indexOf(DecimalSymbols.symbols.decimalSeparator).takeIf { it != -1 }

        // Example: "1.2." yields ".2." after take(3), and the filter drops every separator but the
        // first, leaving ".2".
        val decimalPart = indexOfSep?.let { enteredText
            .substring(it)
            .take(decimalFormat.maximumFractionDigits + 1)
            .filterIndexed { index, c ->
                index == 0 || c != DecimalSymbols.symbols.decimalSeparator
            }
        }

        newText = value0 + (decimalPart ?: "")

        // A grouping separator typed as the last character is put back after formatting so that it
        // stays visible.
        val needToAddCount = if (enteredText.last() == DecimalSymbols.symbols.groupingSeparator) enteredText.last() else null
        if (needToAddCount != null) newText = newText.toString() + needToAddCount

        val lastDiff = newText!!.length - lastText.length

        val lastWhole = if (lastDiff > 0) {
            value.annotatedString.text.map { charsMapper.getOrElse(it){ it } }.joinToString("")
        } else lastText

        // Counts the grouping separators before the caret in the new text and subtracts those
        // before the caret's old position. Example with ',' grouping: lastText "999" and typing
        // "9" at the end gives selection 4 and newText "9,999", so lastDiff is 2. That gives 1
        // separator in "9,99" minus 0 in "99", so the result is 1.
        val addSeparatorsCount = (countGroupingSeparators(newText.subSequence(0, value.selection.end.coerceAtMost(newText.length))) - countGroupingSeparators(lastText.subSequence(0, (value.selection.end - lastDiff).coerceIn(0, lastText.length))))

        // Adds the separators inside the previous cursor range of lastWhole. In the "9999" example
        // that range is collapsed, so forceOffsetDiff is 1 and the caret lands at 5, after the
        // last digit.
        val forceOffsetDiff = countGroupingSeparators(lastWhole.subSequence(cursor.start, cursor.end)) + addSeparatorsCount

        // The value is 1 when the raw text starts with '0' and formatting changed its first
        // character (as "05" becomes "5"), which moves the caret back one. It is -1 when the raw
        // text has a decimal separator, which moves the caret forward one. Otherwise it is 0.
        val onCaretPlaced = if (value.annotatedString.text.map { charsMapper.getOrElse(it){ it } }.joinToString("").startsWith('0') && value.annotatedString.text.map { charsMapper.getOrElse(it){ it } }.joinToString("").firstOrNull() != newText?.firstOrNull()) 1 else if (value.annotatedString.text.map { charsMapper.getOrElse(it){ it } }.joinToString("").contains(DecimalSymbols.symbols.decimalSeparator)) -1 else 0

        lastText = newText.toString()

        // Clamping to lastText.length keeps the caret out of the postfix.
        val forceOffset = (value.selection.end +  forceOffsetDiff - onCaretPlaced).coerceIn(0, lastText.length)

        cursor = TextRange(forceOffset, forceOffset)

        return value.copy(annotatedString = lastText.withPostfix(), selection = cursor)
    }

    private fun countGroupingSeparators(str: CharSequence) = str.count { c -> c == DecimalSymbols.symbols.groupingSeparator }

}
