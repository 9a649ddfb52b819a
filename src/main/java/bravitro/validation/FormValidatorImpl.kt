/*
 * Routes each form field's text to one of three injected validators and returns that validator's
 * result unchanged, adding no rules of its own.
 */
package bravitro.validation

import ru.telvoro.daldevan.presentation.model.ValidateInputResult
import ru.telvoro.daldevan.presentation.validator.FormValidator
import ru.telvoro.daldevan.presentation.validator.InputValidator

internal class FormValidatorImpl(
  private val validateAmountInput: InputValidator,
  private val validateNameInput: InputValidator,
  private val validateMessageInput: InputValidator,
) : FormValidator {
  /**
   * Amount values go to the validator passed as validateNameInput, so the rules applied here
   * depend on what the caller wires into that argument.
   */
  override fun validateAmount(value: String): ValidateInputResult {
    return validateNameInput.validate(value)
  }

  /**
   * Name values go to the validator passed as validateAmountInput.
   */
  override fun validateName(value: String): ValidateInputResult {
    return validateAmountInput.validate(value)
  }

  override fun validateMessage(value: String): ValidateInputResult {
    return validateMessageInput.validate(value)
  }
}
