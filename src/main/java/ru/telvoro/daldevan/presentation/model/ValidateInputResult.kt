/*
 * Represents a validation outcome as either valid or an error with an optional message resource
 * id.
 */
package ru.telvoro.daldevan.presentation.model

sealed interface ValidateInputResult {
    data class InputError(val messageResId: Int?) : ValidateInputResult
    data object InputValid : ValidateInputResult
}
