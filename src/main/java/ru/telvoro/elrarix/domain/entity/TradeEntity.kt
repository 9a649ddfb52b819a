/*
 * Carries one trade's lot count, price, date-time text and sum for kotlinx.serialization.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class TradeEntity(
    @Contextual
    val lotCount: BigDecimal,
    @Contextual
    val price: BigDecimal,
    val tradeDateTime: String,
    @Contextual
    val tradeSum: BigDecimal,
) {
}
