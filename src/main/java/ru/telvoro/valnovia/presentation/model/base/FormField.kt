/*
 * Sets out the form field contract: the field publishes its current state as a StateFlow,
 * validates itself and returns its values as a map keyed by strings.
 */
package ru.telvoro.valnovia.presentation.model.base

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult

@Stable
interface FormField<State : FieldState> {
  val state: StateFlow<State>

  fun produceResult(): Map<String, Any?>

  fun validate(): Boolean

  /**
   * Gives a detailed result, with error text on failure, where validate gives only a Boolean.
   */
  fun validateAndGetResult(): FieldValidationResult
}
