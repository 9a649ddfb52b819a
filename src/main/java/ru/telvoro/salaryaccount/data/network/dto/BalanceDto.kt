/*
 * A serializable balance entry with its id, amount and currency.
 */
package ru.telvoro.salaryaccount.data.network.dto

import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class BalanceDto(
    val id: Long,
    val balance: Double,
    val currency: Currency
)
