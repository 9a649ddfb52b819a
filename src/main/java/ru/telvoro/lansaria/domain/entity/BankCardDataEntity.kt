/*
 * Immutable record of one bank card's names, currency, payment system, digital flag and other
 * string fields, serializable with kotlinx.serialization.
 */
package ru.telvoro.lansaria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BankCardDataEntity(
    val name: String,
    val namePrint: String,
    val currency: String,
    val gpc: String,
    val lpc: String,
    val paymentSystem: String,
    val isDigital: Boolean
)
