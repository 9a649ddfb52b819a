/*
 * Accepts an amount string only when its normalized form parses as a BigDecimal that isPositive
 * reports as positive, otherwise returns the empty-amount error.
 */
package bravitro.validation

import app.bravitro.transfers.DaldeVanStringIds
import numbers.isPositive
import ru.telvoro.daldevan.presentation.model.ValidateInputResult
import ru.telvoro.daldevan.presentation.validator.InputValidator
import ru.telvoro.uiext.NumberFormats

internal class AmountInputValidator : InputValidator {
  override fun validate(value: String): ValidateInputResult {
    val normalizedString = NumberFormats.normalizeNumber(value, true)
    // Text that does not parse gives null here, and isPositive then decides the result for that
    // null too.
    val amountValue = normalizedString.toBigDecimalOrNull()
    return if (amountValue.isPositive()) {
      ValidateInputResult.InputValid
    } else {
      ValidateInputResult.InputError(DaldeVanStringIds.daldevan_input_error_empty_amount)
    }
  }
}
