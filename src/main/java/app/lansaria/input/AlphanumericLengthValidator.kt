/*
 * Validates text typed into a card-number part field. Characters that are not letters or digits
 * are dropped first, and the rest is checked for digits-only content and for length. A non-numeric
 * error always wins over a length error.
 */
package app.lansaria.input

import app.connection.containsOnlyDigits
import lansaria.resources.R
import ru.telvoro.lansaria.presentation.inputvalidator.InputValidator
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel

internal class AlphanumericLengthValidator(
    private val fieldState: PaperlessCardInputFieldState,
    private val minLength: Int,
    private val maxLength: Int,
    private val errorText: String,
) : InputValidator {

    /**
     * The input is cast to Text, so callers have to pass a Text value.
     */
    override fun validate(input: FormFieldValueModel): String? {
        val text = input as FormFieldValueModel.Text
        // Empty input counts as valid here, so leaving a field blank is not reported by this
        // validator.
        if (text.value.isEmpty()) return null

        // Separators are stripped before both checks. For example, "1234 5678" becomes "12345678",
        // which has length 8.
        val onlyAlphanumericValue = text.value.filter { it.isLetterOrDigit() }

        // The non-numeric message comes from the field state's resource manager. It is chosen
        // whenever containsOnlyDigits rejects the filtered text, whatever its length.
        val error = if (!onlyAlphanumericValue.containsOnlyDigits()) {
            fieldState.resourceManager.getString(R.string.paperless_form_card_screen_editor_error_for_non_numeric_input)
        } else {
            null
        }

        // Both bounds are inclusive. With 8..9, "12345678" passes and "1234567" fails.
        val lengthValid = (minLength..maxLength).contains(onlyAlphanumericValue.length)

        return when {
            error != null -> error
            !lengthValid -> errorText
            else -> null
        }
    }
}
