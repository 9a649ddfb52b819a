/*
 * Validates a free-text identifier field. Blank text passes only when the field is skipped.
 * Otherwise the trimmed text must be at most 30 characters, contain no Cyrillic, not be one
 * repeated character, contain a digit, and not equal an ascending run from the set. For example,
 * "A1" passes, while "1111", "123" and "ABC" fail.
 */
package inn.validation2

import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult.Failure
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult.Success
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState

class RenmeBexValidator : FieldValidator<FieldState> {

    override fun validate(state: FieldState, model: UserDataFieldModel): FieldValidationResult {
        // Any other state type throws ClassCastException; the cast also lets later lines read
        // RenmeBexState members.
        state as RenmeBexState

        // Trimming means surrounding spaces neither count toward the 30-character limit nor make
        // the text non-blank.
        val inn = state.value.text.trim()

        // Checked before the not-filled failure, so a skipped empty field is accepted instead of
        // reported.
        if (inn.isBlank() && state.skipState.isSkipped) return Success

        if (inn.isBlank()) {
            return Failure(BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper())
        }

        if (inn.length > 30) return createErrorResult()

        // Cyrillic block U+0400..U+04FF
        if (inn.any { it in '\u0400' until '\u0500' }) return createErrorResult()

        // The length guard keeps a single character out of this rule, so "7" reaches the digit
        // check and passes.
        if (inn.length > 1 && inn.all { it == inn[0] }) return createErrorResult()

        // Returns at the first digit, so the loop only tests whether any digit exists; the set
        // check compares the whole text, so "0123" or "123a" passes.
        for (char in inn) {
            if (char.isDigit()) {
                return if (inn in SEQUENTIAL_DIGIT_STRINGS) createErrorResult() else Success
            }
        }

        return createErrorResult()
    }

    companion object {
        fun createErrorResult() = Failure(BiometricsStringIds.valnovia_complete_data_field_has_error.asTextWrapper())

        /**
         * Every run starts at 1, so "23" or "234" is not listed and passes.
         */
        val SEQUENTIAL_DIGIT_STRINGS = setOf(
            "12",
            "123",
            "1234",
            "12345",
            "123456",
            "1234567",
            "12345678",
            "123456789",
            "1234567890"
        )
    }
}
