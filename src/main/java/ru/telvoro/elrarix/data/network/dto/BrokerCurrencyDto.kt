/*
 * Holds a currency symbol and code as a kotlinx.serialization data class.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BrokerCurrencyDto(
    val symbol: String,
    val code: String
)
