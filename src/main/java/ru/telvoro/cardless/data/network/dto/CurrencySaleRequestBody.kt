/*
 * Serializable request payload joining an account number and session id to a foreign-currency cash
 * amount held as a Long.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrencySaleRequestBody(
    val accountNumber: String,
    val cashAmountForeignCurrency: Long,
    val sessionId: String,
)
