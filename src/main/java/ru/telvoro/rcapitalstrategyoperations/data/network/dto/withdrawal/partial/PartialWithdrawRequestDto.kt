/*
 * Serializable request body for a partial withdrawal: the recipient account number and a
 * BigDecimal amount sent under the JSON key "value", which needs a contextual BigDecimal
 * serializer registered in the Json instance.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.withdrawal.partial

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartialWithdrawRequestDto(
    val recipientAcc: Long,
    @SerialName("value")
    @Contextual val amount: BigDecimal
)
