/*
 * Builds the rename screen state from the current text field value. The text is cut to 24
 * characters and a chars-left label is formatted. A wrong-characters label is set when the text
 * contains anything outside the allowed set.
 */
package accruals.mapper

import accruals.AccrualsStrings
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.accruals.presentation.model.RenameAccrualViewState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import kotlin.text.Regex

class RenameAccrualStateMapper(
    private val resourceManager: ResourceManager
) {

    fun createViewState(
        value: TextFieldValue,
        enabled: Boolean
    ): RenameAccrualViewState {
        // Current text of the field
        val text = value.text
        val textLength = text.length
        val maxLength = 24
        // Same value with the text cut to maxLength
        val trimmedField = value.copy(text.take(maxLength))
        // The count uses the untrimmed length and is clamped at zero: 10 characters give 14 of 24,
        // and 30 characters give 0.
        val maxCharactersCountLabel = resourceManager.getFormattedString(
            AccrualsStrings.accruals_v2_rename_accruals_chars_left,
            maxOf(maxLength - textLength, 0),
            maxLength
        )

        // The check runs on the untrimmed text, and because the pattern allows zero characters,
        // empty text is valid.
        val isTextValid = allowedCharsPattern.matches(text)
        val incorrectInputLabel = if (isTextValid) {
            null
        } else {
            resourceManager.getString(AccrualsStrings.accruals_v2_rename_accruals_wrong_chars)
        }

        // The button state is passed through as given and does not depend on isTextValid.
        return RenameAccrualViewState(
            textFieldValue = trimmedField,
            maxCharactersCountLabel = maxCharactersCountLabel,
            incorrectInputLabel = incorrectInputLabel,
            renameButtonEnabled = enabled
        )
    }

    private companion object {
        val allowedCharsPattern: Regex =
            Regex(
                "^[" +
                    " -~" + // Printable ASCII
                    "\u0430-\u044f" + // Cyrillic lowercase
                    "\u0410-\u042f" + // Cyrillic uppercase
                    "\u0451\u0401" + // "ё/Ё"
                    "\u2116" + // Numero sign
                    "\u20ac" + // Euro sign
                    "\u20bd" + // Ruble sign
                    "]*$"
            )
    }
}
