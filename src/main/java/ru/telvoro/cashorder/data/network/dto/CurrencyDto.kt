/*
 * Models a serializable list of currencies, each with a name and optional minimum and maximum
 * limits.
 */
package ru.telvoro.cashorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyDto(
    val currencies: List<Currency>,
) {
    @Serializable
    data class Currency(
        val name: String,
        val minLimit: Long? = null,
        val maxLimit: Long? = null,
    )
}
