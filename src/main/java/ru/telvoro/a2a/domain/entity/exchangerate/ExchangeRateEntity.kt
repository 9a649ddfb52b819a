/*
 * Carries one currency conversion: the source and destination codes, the rate, and both amounts.
 */
package ru.telvoro.a2a.domain.entity.exchangerate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ExchangeRateEntity(
    val currencySource: String,
    val currencyDest: String,
    @Contextual
    val rate: BigDecimal,
    @Contextual
    val amountSource: BigDecimal,
    @Contextual
    val amountDest: BigDecimal
)
