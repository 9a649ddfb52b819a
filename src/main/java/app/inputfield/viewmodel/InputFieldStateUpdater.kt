package app.inputfield.viewmodel

import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

/**
 * Creates a copy of the state whose error text is taken from the validation result
 * (cleared on success).
 */
internal object InputFieldStateUpdater {

    @JvmStatic
    fun applyValidationResult(
        prevState: InputFieldState,
        result: FieldValidationResult,
    ): InputFieldState {
        val error = when (result) {
            is FieldValidationResult.Success -> null
            is FieldValidationResult.Failure -> result.errorText
        }

        // Only errorText changes and every other field of prevState is kept; a Success always
        // clears any earlier error.
        return prevState.copy(
            error = error
        )
    }
}
