package ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Request to update amount property.
 *
 * @property value Amount property value
 * @property bankAccountId Client bank account ID
 * @property brokerageIki Brokerage account IKI
 */
@Serializable
data class UpdateAmountRequestDto(
    @Contextual val value: BigDecimal,
    val bankAccountId: Long? = null,
    val brokerageIki: String? = null
)
