/*
 * Fits typed digits into the '_' slots of pattern, after an optional prefix. onTextChanged records
 * the edit: an edit inside the prefix keeps the raw text, and a full-number paste keeps its
 * digits. afterTextChanged picks one of those sources, fills the slots, cuts the pattern after the
 * last digit and rewrites the whole text. busy blocks the callbacks caused by that rewrite, and
 * firstCharChecked limits the first-digit drop to once per input.
 */
package app.currencyinput

import android.text.Editable
import android.text.Selection
import android.text.method.DigitsKeyListener
import app.textinput.ModeInputFilter
import app.animation8.BaseTextWatcher

class NumericPatternWatcher(val prefix: String, val pattern: String, vararg patternFirstNumberExcludeList: Int) : BaseTextWatcher() {
    constructor(pattern: String) : this("", pattern)

    private var busy = false
    private var numericInput:String? = null
    private var rawInput:String? = null
    private val excludedFirstNumbers = patternFirstNumberExcludeList

    /**
     * Slot positions in pattern; their count caps how many digits are kept.
     */
    private val underscoreIndices = pattern.indices.filter { pattern[it] == '_' }

    private val filter = ModeInputFilter(this, 1)

    private var firstCharChecked = false
    private var deleting = false

    /**
     * Drops the leading digit only if it is in the exclude list, and only on the first call since
     * the last reset. With 8 excluded, "8912" gives "912", and a later call returns its input
     * unchanged.
     */
    fun dropFirstCharIfNeed(input: String): String {
        var result = input
        if(!firstCharChecked) {
            firstCharChecked = true
            val firstChar = result.firstOrNull()
            val firstNumber = if(firstChar!=null) Character.getNumericValue(firstChar) else -1

            if (excludedFirstNumbers.contains(firstNumber)) {
                return result.drop(1)
            }
        }
        return result
    }

    private fun transformToNumericString(input: String): String = input.filter(Char::isDigit)

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (busy) return
        deleting = before > count
        // The text with the just-inserted characters removed, i.e. how it looked before this
        // insertion.
        rawInput = s?.removeRange(start, start + count).toString()
        val prefixLength = prefix.length
        // an edit within the prefix keeps the raw text for afterTextChanged
        val stringIsValid = prefixLength > 0 && rawInput?.startsWith(prefix) ?: false && start >= 0 && start <= prefixLength
        if (stringIsValid) return
        rawInput = null
        // Digits from the edit start onward are kept only if they fill every slot exactly, as with
        // a pasted full number; otherwise this is null.
        numericInput = s?.drop(start)
            ?.filter(Char::isDigit)
            ?.toString()
            ?.let { dropFirstCharIfNeed(it) }
            ?.takeUnless { it.length != underscoreIndices.size }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isEmpty()) {
            s?.clear()
            firstCharChecked = false
            return
        }
        // busy is checked after the empty case, so emptying the field always re-arms the
        // first-digit check.
        if (busy) return
        busy = true

        if (!s.filters.contains(filter)) {
            // Installs the filter once and drops any DigitsKeyListener filters.
            s.filters = s.filters.filterNot { it is DigitsKeyListener }.toTypedArray() + filter
        }

        val usedInput = StringBuilder(pattern)
        val firstChecked = firstCharChecked
        val sourceInput = rawInput ?: numericInput ?: s.toString()
        val digitsOnly = sourceInput
            .let(::transformToNumericString)
            .let(::dropFirstCharIfNeed)
            .take(underscoreIndices.size)

        // With pattern "(___) ___" and digits 12345, the builder becomes "(123) 45_", and the next
        // step trims it to "(123) 45".
        digitsOnly.indices.forEach { usedInput.setCharAt(underscoreIndices[it], digitsOnly[it]) }

        // cut the pattern right after its last filled digit
        val resultString: CharSequence = usedInput.dropLastWhile { !Character.isDigit(it) }

        val resultTrim = resultString.trimEnd()

        s.replace(0,s.length, "$prefix$resultTrim")

        val selectionPosition = Selection.getSelectionStart(s)

        // When typing forward, the cursor skips literal pattern characters to the next digit after
        // it, or goes to the end.
        if (selectionPosition <= s.lastIndex && selectionPosition > 0 && !deleting) {
            val positionNewNextNumeric = (selectionPosition + 1 .. s.lastIndex).find { Character.isDigit(s[it]) }

            val goToPositionNum = if (positionNewNextNumeric != null && positionNewNextNumeric > 0 && positionNewNextNumeric <= s.lastIndex) {
                positionNewNextNumeric
            } else {
                s.length
            }
            Selection.setSelection(s, goToPositionNum)
        }

        if (prefix.isNotBlank()) {
            if (selectionPosition >= 0 && selectionPosition <= prefix.lastIndex && prefix.lastIndex <= s.lastIndex) {
                Selection.setSelection(s, prefix.lastIndex)
            }
        }

        // Only the prefix left after a first-digit check means the input was erased, so the text
        // is emptied.
        if (prefix.length == s.length && firstChecked) {
            s.clear()
            firstCharChecked = false
        }
        busy = false
    }
}
