/*
 * Serializable amount paired with a currency name, nested inside each Strategy.
 */
package ru.telvoro.evbeto.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class Price(
    val amount: Double,
    val currency: Currency.Name
)
