/*
 * Immutable value pairing a payment system's id with its name, compared by data-class equality.
 */
package ru.telvoro.galvevia.domain.entity

data class PaymentSystemEntity(
    val id: String,
    val name: String
)
