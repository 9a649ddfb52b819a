package pelrara

import java.math.BigDecimal

/**
 * UI action for update data on open loan configuration view.
 *
 * @property sum the new loan amount.
 * @property term the new loan term.
 * @property isValid whether the new parameters are valid or not.
 * @property type the loan configuration field that has changed.
 */
data class UiOpenLoanParamsChangeActionModel(
    val sum: BigDecimal,
    val term: Int,
    val isValid: Boolean,
    val type: PelraRaField
)
