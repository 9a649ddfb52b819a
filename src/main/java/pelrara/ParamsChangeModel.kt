package pelrara

import java.math.BigDecimal

/**
 * Represents an event that occurs when the parameters of an open mortgage change.
 *
 * @property amount the new loan amount.
 * @property term the new loan term.
 * @property isValid whether the new parameters are valid or not.
 * @property type the type of the open mortgage component that has changed.
 */
data class ParamsChangeModel(
    val amount: BigDecimal,
    val term: Int,
    val isValid: Boolean,
    val type: ParamsChangeType
)
