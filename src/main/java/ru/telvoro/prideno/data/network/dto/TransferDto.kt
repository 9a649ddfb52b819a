/*
 * Serializable transfer payload with a draft id, a source code and two BigDecimal amounts.
 */
package ru.telvoro.prideno.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TransferDto(
    val draftId: String,
    val srcCba: String,
    @Contextual
    val amount: BigDecimal,
    @Contextual
    val commissionAmount: BigDecimal
)
