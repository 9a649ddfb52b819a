/*
 * Serializable transfer record tying an agreement to an amount, own funds, a monthly payment,
 * source and destination account ids and a term.
 */
package ru.telvoro.ccinstallmentv2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TransferDto(
    val agreementId: String,
    @Contextual
    val amount: BigDecimal,
    @Contextual
    val ownFunds: BigDecimal,
    @Contextual
    val monthlyPayment: BigDecimal,
    val srcAccountId: Long,
    val dstAccountId: Long,
    val term : Int
)
