/*
 * Serializable request carrying a draft id, a source value and two BigDecimal amounts, which are
 * encoded by contextually registered serializers.
 */
package ru.telvoro.a3payment.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class TransferInitDto(
    val draftId: String,
    val srcCba: String,
    @Contextual val amount: BigDecimal,
    @Contextual val commissionAmount: BigDecimal,
)
