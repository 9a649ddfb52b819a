/*
 * Builds the request body for a fund repayment; callers use new, which puts the recipient account
 * under the recipientAcc key in bankDetails.
 */
package ru.telvoro.ixveren.data.network.dto.repayment

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class FundRepaymentOperationRequestDto private constructor(
    val fundPersonalAccountId: String,
    val bankDetails: Map<String, Long>,
    @Contextual val value: BigDecimal,
) {
    companion object {
        fun new(
            value: BigDecimal,
            fundAccountId: String,
            recipientAccountId: Long
        ): FundRepaymentOperationRequestDto =
            FundRepaymentOperationRequestDto(
                fundPersonalAccountId = fundAccountId,
                bankDetails = mapOf("recipientAcc" to recipientAccountId),
                value = value
            )
    }
}
