/*
 * Checks a field state against its UserDataFieldModel and returns success, or a failure with error
 * text.
 */
package ru.telvoro.valnovia.presentation.model.base.validator

import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel

interface FieldValidator<State : FieldState> {

  fun validate(state: State, model: UserDataFieldModel): FieldValidationResult
}
