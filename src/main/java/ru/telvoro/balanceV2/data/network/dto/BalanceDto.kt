/*
 * Serializable balance holding a Double amount paired with its Currency.
 */
package ru.telvoro.balanceV2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class BalanceDto(
    val balance: Double,
    val currency: Currency,
)
