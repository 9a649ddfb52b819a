/*
 * Pairs a payment system's id with its name; either may be null.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class PaymentSystemEntity(
    val id: String?,
    val name: String?
)
