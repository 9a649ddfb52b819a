/*
 * Serializable payload pairing an application number with a rate and a monthly payment, both
 * Double.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageOperationInitRequestEntity(
    val appNumber: String,
    val rate: Double,
    val monthlyPayment: Double,
)
