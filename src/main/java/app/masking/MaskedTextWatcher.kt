/*
 * Reformats an edited text field to fit a mask after each change. Input characters are matched one
 * by one against mask positions: placeholder positions accept characters matching their pattern,
 * and fixed mask characters are inserted where the input lacks them. beforeTextChanged records
 * whether the edit removed text, and afterTextChanged then skips formatting. Otherwise the rebuilt
 * text replaces the whole Editable.
 */
package app.masking

import android.text.Editable
import app.animation8.BaseTextWatcher
import java.util.regex.Pattern

class MaskedTextWatcher(
    val mask: String,
    val allowedChars: String,
) : BaseTextWatcher() {

    /**
     * Guards against re-entry, since replacing the Editable's content notifies this watcher again.
     */
    var isUpdating = false
    var isDeleting = false

    companion object {
        val SPECIAL_CHARS = arrayOf(
            InputMaskType.ALL_CHARS.char,
            InputMaskType.ONLY_LETTERS.char,
            InputMaskType.ONLY_DIGITS.char,
        )
    }

    override fun afterTextChanged(editable: Editable?) {
        val current = editable ?: return
        if (isUpdating || isDeleting) return

        isUpdating = true

        val value = current.toString()

        val newText = buildString {
            var maskShiftWithValuesCount = 0
            value.forEachIndexed { valueIndex, charFromValue ->
                do {
                    // Set when a fixed mask character was inserted, so the same value char is checked again
                    var insertedMaskChar = false
                    // The shift counts inserted mask characters minus rejected input characters,
                    // mapping the input index onto the mask. Example: with a placeholder, '-',
                    // placeholder mask and input "12", '2' fails at '-'. The '-' is appended, the
                    // shift becomes 1, and '2' is retried at position 2, giving "1-2".
                    val maskIndex = valueIndex + maskShiftWithValuesCount
                    // Input characters past the end of the mask are dropped.
                    if (maskIndex < mask.length) {
                        val charFromMask = mask[maskIndex]

                        if (
                            when (charFromMask) {
                                InputMaskType.ONLY_LETTERS.char -> Pattern.compile(InputMaskType.ONLY_LETTERS.pattern)
                                    .matcher(charFromValue.toString()).matches()

                                InputMaskType.ONLY_DIGITS.char -> Pattern.compile(InputMaskType.ONLY_DIGITS.pattern)
                                    .matcher(charFromValue.toString()).matches()

                                InputMaskType.ALL_CHARS.char -> Pattern.compile(InputMaskType.ALL_CHARS.pattern)
                                    .matcher(charFromValue.toString()).matches()

                                else -> charFromValue == charFromMask
                            }
                        ) {
                            append(charFromValue)
                        } else {
                            if (charFromMask !in SPECIAL_CHARS) {
                                append(charFromMask)
                                maskShiftWithValuesCount++
                                insertedMaskChar = true
                            } else if (charFromValue !in SPECIAL_CHARS) {
                                // A rejected ordinary character is dropped, and the next one is
                                // tried against the same mask position.
                                maskShiftWithValuesCount--
                            }
                        }
                    }
                } while (insertedMaskChar)
            }
        }

        current.replace(0, current.length, newText)

        isUpdating = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // True when characters are removed, so the deletion is left as typed instead of being
        // reformatted.
        isDeleting = count > after
    }
}
