/*
 * Reformats a currency amount as the user types into an Android text field, keeping a fixed suffix
 * after it. beforeTextChanged records the edit in changeTracker and notes whether the edit touches
 * the suffix. onTextChanged strips the suffix and normalizes the amount into rawText, or flags the
 * edit to be cleared or reverted. afterTextChanged writes the result back with the suffix and
 * places the cursor. The callbacks share state through private fields and rely on being called in
 * that order for each edit.
 */
package app.currencyinput

import android.text.Editable
import android.text.Selection
import android.text.SpannableString
import android.text.SpannableStringBuilder
import app.animation8.BaseTextWatcher
import app.mask.Segment
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * @param currency суффикс с кодом валюты
 * @param decimalFormat формат суммы
 * @param charsMapper функция преобразования символов, по умолчанию точка меняется на разделитель
 * дробной части формата
 */
open class MaskedCurrencyWatcher(
    currency: CharSequence,
    private val decimalFormat: DecimalFormat =
        DecimalFormat("###,##0.###", CurrencyFormatDefaults.decimalFormatSymbols).apply {
            /**
             * Limits formatting, and the fraction truncation in onTextChanged, to two digits,
             * although the pattern allows three.
             */
            maximumFractionDigits = 2
        },
    private val charsMapper: Map<Char, Char> =
        mapOf('.' to decimalFormat.decimalFormatSymbols.decimalSeparator),
) : BaseTextWatcher() {

    private val currencySuffix: CharSequence = currency
    // Called at the start of each outer afterTextChanged with a null amount and the raw text
    // length, which is null when the text is empty.
    internal open var onValueChanged: (Pair<BigDecimal?, Int?>) -> Unit = {}
    private val changeTracker = Segment()
    // Last accepted text without the suffix; it is used to revert rejected edits and to spot
    // results that did not change.
    private var previousText = ""
    // True while afterTextChanged rewrites the editable, so the callbacks that the rewrite fires
    // return early.
    private var isUpdating = false
    // Set when the edit starts within the suffix; such edits are reverted.
    private var suffixMatched = false
    private var rawText: String? = null
    // These flags pass decisions from onTextChanged to afterTextChanged: clearRequested empties
    // the field, and skipNextUpdate restores previousText.
    private var clearRequested = false
    private var skipNextUpdate = false
    // Grouping separators in deleted spans minus those in inserted spans for the current edit; it
    // is added to the cursor correction and then reset.
    private var groupingOffset = 0

    private fun appendSuffix(s: String): CharSequence {
        val suffix = currencySuffix
        // Concatenating into a String would drop spans, so a SpannableString suffix goes through a
        // SpannableStringBuilder to keep them.
        return if (suffix is SpannableString) {
            SpannableStringBuilder()
                .append(s)
                .append(suffix)
        } else {
            "$s${suffix}"
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (isUpdating) return
        isUpdating = true

        onValueChanged(null to rawText?.takeIf { it.isNotEmpty() }?.length)

        if (clearRequested) {
            clearRequested = false
            editable?.clear()
            isUpdating = false
            groupingOffset = 0
            previousText = ""
            return
        }

        // Reverts the edit by writing previousText plus the suffix back.
        if (skipNextUpdate || suffixMatched) {
            skipNextUpdate = false
            editable?.replace(0, editable.length, appendSuffix(previousText))
            isUpdating = false
            groupingOffset = 0
            return
        }

        // Separators before the cursor in the new text, minus those before the matching point in
        // the previous text, plus groupingOffset. For example, typing a digit after 123 makes the
        // formatter add one separator before the cursor, so the correction is 1 and the cursor
        // stays after the new digit.
        val correction = rawText?.run {
            changeTracker
                .let {
                    val lengthDiff = length - previousText.length
                    val startSelection = it.end().coerceAtMost(length)
                    val startPrevSelection = (it.end() - lengthDiff).coerceIn(0, previousText.length)
                    val newCount = countGroupingSeparators(subSequence(0, startSelection))
                    val prevCount = countGroupingSeparators(previousText.subSequence(0, startPrevSelection))
                    newCount - prevCount + groupingOffset
                }
        } ?: 0

        previousText = rawText ?: ""
        groupingOffset = 0

        val newText = rawText?.let(::appendSuffix) ?: ""

        editable?.replace(0, editable.length, newText)
        val newPosition = (changeTracker.end() + correction).coerceIn(0, rawText?.length ?: 0)
        Selection.setSelection(editable, newPosition)

        isUpdating = false
    }

    private fun updateSuffixState(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (isUpdating) return
        // True only if the text ends with the suffix and the edit starts within its range. With a
        // 2-char suffix on a 7-char text, deletions must start at 5..7 and insertions at 6..7, so
        // typing just before the suffix is still allowed.
        suffixMatched = sequence?.takeLast(currencySuffix.length).toString() == currencySuffix &&
                start in currencySuffix.length.let {
            IntRange(
                sequence!!.length - (if (after > 0) currencySuffix.lastIndex else currencySuffix.length),
                sequence.length
            )
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        updateSuffixState(sequence, start, count, after)

        if (isUpdating) return

        changeTracker.setup(start, count, after)

        // удаление фрагмента
        if ((changeTracker.flags and 2) == 2) {
            // Counted here because the removed chars are already gone by the time onTextChanged
            // runs.
            groupingOffset += if (sequence == null) 0 else countGroupingSeparators(
                sequence.subSequence(
                    (changeTracker.start).coerceAtLeast(0),
                    (changeTracker.start + changeTracker.firstLength - 1).coerceAtMost(sequence.length),
                )
            )
        }
    }

    private fun countGroupingSeparators(sequence: CharSequence): Int {
        var count = 0
        for (i in sequence.indices) {
            if (sequence[i] == decimalFormat.decimalFormatSymbols.groupingSeparator) {
                count++
            }
        }
        return count
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (isUpdating.not() && suffixMatched.not()) {
            rawText = sequence?.removeSuffix(currencySuffix)?.toString()
        }

        if (isUpdating || suffixMatched) return

        // вставка фрагмента
        if ((changeTracker.flags and 1) == 1) {
            groupingOffset -= sequence?.subSequence(
                (changeTracker.start).coerceAtLeast(0),
                (changeTracker.end()).coerceAtMost(sequence.length),
            )?.let(::countGroupingSeparators) ?: 0
        }

        // Applies charsMapper, keeps only digits and the two separators, and requests a clear when
        // nothing remains.
        var newText = rawText?.takeIf(String::isNotBlank)?.map { charsMapper[it] ?: it }?.joinToString("")
            ?.filter { it.isDigit() or (it == decimalFormat.decimalFormatSymbols.groupingSeparator) or (it == decimalFormat.decimalFormatSymbols.decimalSeparator) }
            ?.takeIf(String::isNotBlank)
        if (newText == null) {
            clearRequested = true
            return
        }

        val decimalSeparatorIndex = newText.indexOf(decimalFormat.decimalFormatSymbols.decimalSeparator)
        // Keeps at most maximumFractionDigits chars after the first decimal separator; for
        // example, 12d345 becomes 12d34, with d as that separator.
        if (decimalSeparatorIndex != -1) {
            val fractionalPart = newText.substring(
                startIndex = 0,
                endIndex = minOf(
                    decimalSeparatorIndex + decimalFormat.maximumFractionDigits + 1,
                    newText.length
                )
            )
            newText = fractionalPart
        }

        // An unchanged result, such as after typing a third fraction digit, is reverted.
        if (newText == previousText) {
            skipNextUpdate = true
            return
        }

        val clearedNewText = newText.filterNot { it == decimalFormat.decimalFormatSymbols.groupingSeparator }
        val wholePart = clearedNewText.substringBefore(decimalFormat.decimalFormatSymbols.decimalSeparator)
        // The round-trip check rejects leading zeros such as 012 and values beyond Long range;
        // either case reverts the edit.
        val baseWholePart = wholePart.toLongOrNull()?.takeIf { it.toString() == wholePart }?.let(decimalFormat::format)
        if (baseWholePart == null) {
            skipNextUpdate = true
            return
        }

        val decimalPart = newText.lastIndexOf(decimalFormat.decimalFormatSymbols.decimalSeparator).takeIf { it != -1 }
            ?.let { newText.substring(startIndex = it) }?.take(decimalFormat.maximumFractionDigits + 1)?.let {
                buildString {
                    // оставляем только первый разделитель дробной части
                    it.forEachIndexed { index, char ->
                        if (char != decimalFormat.decimalFormatSymbols.decimalSeparator || index == 0) {
                            append(char)
                        }
                    }
                }
            }

        val formattedText = "$baseWholePart${decimalPart.orEmpty()}"

        // A grouping separator the user just typed at the end is kept after the formatted text.
        rawText = if (newText.last() == decimalFormat.decimalFormatSymbols.groupingSeparator) {
            "$formattedText${newText.last()}"
        } else {
            formattedText
        }
    }
}
