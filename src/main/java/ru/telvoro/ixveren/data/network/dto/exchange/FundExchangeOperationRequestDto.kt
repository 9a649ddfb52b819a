/*
 * Serializable request body naming a source fund account, an amount, and a target fund with an
 * optional target account.
 */
package ru.telvoro.ixveren.data.network.dto.exchange

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class FundExchangeOperationRequestDto(
    val fundPersonalAccountId: String,
    @Contextual val value: BigDecimal,
    val toFund: String,
    val toFundPersonalAccountId: String?
)
