/*
 * Immutable value describing an ordered bank card, encodable and decodable through
 * kotlinx.serialization.
 */
package ru.telvoro.lansaria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OrderedBankCardDataEntity(
    val name: String,
    val currency: String,
    val gpc: String,
    val lpc: String,
    val paymentSystem: String,
    val isDigital: Boolean,
)
