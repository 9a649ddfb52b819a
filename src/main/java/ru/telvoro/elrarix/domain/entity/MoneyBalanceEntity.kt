/*
 * Serializable money balance for an agreement on a market, with a flag for locked amounts.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MoneyBalanceEntity(
    val agreement: AgreementEntity,
    val market: MarketEntity,
    val balance: CurrencyAmountEntity,
    val hasLockedAmount: Boolean = false,
    val id: Long
)
