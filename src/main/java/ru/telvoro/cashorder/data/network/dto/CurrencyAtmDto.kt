/*
 * Serializable ATM limits for one currency; both bounds become null when absent from the payload.
 */
package ru.telvoro.cashorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyAtmDto(
    val currency: String,
    val minLimit: Long? = null,
    val maxLimit: Long? = null,
)
