/*
 * Cleans the text of a phone field edit before the field stores it and pushes the result into the
 * input manager. Empty text clears the manager. With phoneOnly set, text that starts with a
 * character other than '+' or a digit goes to applyMask and stays as it is. Any other text keeps
 * one leading '+' and its digits. When it grows past the manager's raw value, its tail is trimmed
 * by the cursor position. Only then is it passed to applyFilter and returned with the edit's
 * selection.
 */
package app.codes

import androidx.compose.ui.text.input.TextFieldValue
import app.phonecode.PhoneInputManager
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.phonenumberinput.presentation.ui.transformation.handler.InputManager

/**
 * # Value filter for phone number input.
 * If [phoneOnly] is true, a value starting with neither '+' nor a digit
 * is passed to [InputManager] unchanged
 */
internal class PhoneInputFilter(
    inputManager: PhoneInputManager,
    private val phoneOnly: Boolean,
) : (TextFieldValue) -> TextFieldValue {
    /**
     * Held under the InputManager type, so only that interface's members are used here.
     */
    private val inputManager: InputManager = inputManager

    override fun invoke(value: TextFieldValue): TextFieldValue {
        val sentStateValue = value.text
        val sentEditableValue = value.text

        return when {
            sentStateValue.isEmpty() -> {
                inputManager.clearInput()
                value
            }

            // The text is known to be non-empty here, so firstOrNull only returns null when
            // phoneOnly is false.
            phoneOnly && sentStateValue.firstOrNull()
                ?.let { it != '+' && !it.isDigit() } == true
            -> {
                inputManager.applyMask(sentEditableValue)
                value
            }

            else -> {
                // Drops everything before the first '+' when '+' is not the first character, e.g.
                // "12+34" becomes "+34"; text without '+' is left unchanged.
                val filteredEmpty = value.copy(
                    text = sentEditableValue.let { formatted ->
                        val plusIdx = formatted.indexOf("+")

                        if (plusIdx > 0) {
                            formatted.drop(plusIdx)
                        } else {
                            formatted
                        }
                    }
                )

                val startsWithPlusSign = filteredEmpty.text.indexOf("+") == 0

                var plusHandled = false

                // Only the first character escapes the digit test, and only when it is '+'; every
                // later character, including another '+', must be a digit, e.g. "+7 (900)" becomes
                // "+7900".
                val filteredDigitsOnly = filteredEmpty.copy(
                    text = filteredEmpty.text.filter { char ->
                        if (startsWithPlusSign && !plusHandled) {
                            plusHandled = true
                            true
                        } else {
                            char.isDigit()
                        }
                    },
                )

                val rawValue = inputManager.getRawValue()
                val formatted = inputManager.getText()
                val cursorPosition = inputManager.getCursorPosition()

                val filteredInput = if (
                    filteredDigitsOnly.text != rawValue
                ) {
                    val rawDigitsAmount = formatted.orEmpty().digits().length
                    // Example: formatted text holding 11 digits with the cursor at 5 gives 11 - 5
                    // + 1 = 7.
                    val cursorDiff = rawDigitsAmount - cursorPosition + 1

                    filteredDigitsOnly.copy(
                        text = filteredDigitsOnly.text.let {
                            // Trims only when the cursor is not past the formatted digit count and
                            // the new text is longer than the raw value, e.g. 12 characters
                            // against an 11-character raw value lose their last 7.
                            if (rawDigitsAmount >= cursorPosition
                                && it.length > rawValue.length
                            ) {
                                it.dropLast(cursorDiff)
                            } else {
                                it
                            }
                        }
                    )
                } else {
                    filteredDigitsOnly
                }

                inputManager.applyFilter(
                    filteredInput.text
                )

                // The selection comes from the edit itself, because every copy above changes only
                // the text.
                value.copy(
                    text = filteredInput.text,
                    selection = filteredInput.selection,
                )
            }
        }
    }
}
