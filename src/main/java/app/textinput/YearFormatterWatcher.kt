package app.textinput

import android.text.Editable
import android.text.Selection
import android.text.method.DigitsKeyListener
import app.animation8.BaseTextWatcher
import app.sybeza.bindings.ViennaSimpleInputUpdater

/**
 * Formats the entered number of years.
 *
 * @property formatYears Function that formats the entered number.
 */
class YearFormatterWatcher(val formatYears: ViennaSimpleInputUpdater) : BaseTextWatcher() {
    /**
     * Indicates that the input is being formatted.
     */
    var formatting = false

    /**
     * Length of the text after the last formatting.
     */
    private var lastLength: Int = 0

    /**
     * This matches any text containing at least one digit.
     */
    private val digitsPattern = ".*\\d+.*".toRegex()

    /**
     * One instance is kept so the contains check below finds it and never appends it twice.
     */
    private val digitsFilter = ModeInputFilter(this, 0)

    override fun afterTextChanged(editable: Editable?) {
        if (
            editable?.toString()?.matches(digitsPattern) == true
            && editable.isNotEmpty()
        ) {
            // The replace below re-enters this watcher; the flag skips that pass and lets
            // ModeInputFilter accept the formatted characters.
            if (!formatting) {
                formatting = true
                // Non-digits are discarded, so "1a2" becomes 12.
                var digits = editable.toString().fold("") { acc, c ->
                    if (c.isDigit()) acc + c else acc
                }.toInt()

                //Years are capped at 99
                if (digits > 99) {
                    digits = 99
                }

                //Input accepts only digits
                if (!editable.filters.contains(digitsFilter)) {
                    // DigitsKeyListener is removed so the digit filter alone decides what is
                    // typed.
                    editable.filters = editable.filters.mapNotNull {
                        if (it is DigitsKeyListener) null else it
                    }.toTypedArray() + digitsFilter
                }

                //Format the input
                editable.replace(
                    0, editable.length, formatYears(digits) as CharSequence
                )
                val selectionStart = Selection.getSelectionStart(editable)

                // A cursor at or past the second-to-last index moves to the last non-breaking
                // space, or to 0 if there is none.
                val cursor = when {
                    //If the cursor is at the end, move it to the last non-breaking space
                    selectionStart > editable.lastIndex - 1 -> {
                        val spaceIndex = editable.indexOfLast { it == '\u00A0' }
                        spaceIndex.coerceAtLeast(0)
                    }
                    //If more than one character was added, move the cursor one position forward
                    editable.length - lastLength > 1 -> selectionStart + 1
                    //Otherwise, leave it where it was
                    else -> null
                }
                cursor?.let { pos ->
                    Selection.setSelection(editable, pos)
                }
                // This stores the formatted length so the next edit can tell whether more than one
                // character was added.
                lastLength = editable.length
                formatting = false
            }
        } else {
            // Text with no digits is cleared entirely.
            editable?.clear()
        }
    }
}
