/*
 * Serializable balance pairing a currency with planned and maximum-withdrawal amounts, whose
 * BigDecimal fields need a contextual serializer supplied at runtime.
 */
package ru.telvoro.elrarix.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BalanceDto(
    val currency: BrokerCurrencyDto,
    @Contextual val plannedAmount: BigDecimal,
    @Contextual val withdrawMaxAmount: BigDecimal,
)
