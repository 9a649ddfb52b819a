package app.textinput

import android.text.InputFilter
import android.text.Spanned
import app.animation8.BaseTextWatcher
import app.currencyinput.NumericPatternWatcher

/**
 * An input filter with multiple modes used by several input fields.
 *
 * @property mode Mode of functionality:
 *  0 - accepts only digit input unless the owner is formatting.
 *  other - keeps digits and the owner's pattern and prefix characters.
 */
class ModeInputFilter(private val owner: BaseTextWatcher, private val mode: Int) : InputFilter {
    override fun filter(
        sequence: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? =
        when (mode) {
            // Null keeps the insert and "" drops it. While the owner formats, everything passes;
            // otherwise the whole insert must be a substring of "0123456789", so "5" and "345"
            // pass but "53" is dropped.
            0 -> if ((owner as YearFormatterWatcher).formatting
                || sequence != null && "0123456789".contains(sequence)
            ) null else ""
            else -> {
                val watcher = owner as NumericPatternWatcher
                val builder = StringBuilder()
                // Requires a non-null sequence. It keeps digits and pattern or prefix characters
                // and drops the rest.
                sequence!!.forEach {
                    if (
                        it.isDigit()
                        || watcher.pattern.contains(it)
                        || watcher.prefix.contains(it)
                    ) {
                        builder.append(it)
                    }
                }
                builder
            }
        }
}
