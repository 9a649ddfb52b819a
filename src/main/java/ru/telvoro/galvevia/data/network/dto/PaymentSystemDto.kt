/*
 * Identifies a payment system by id and name, both non-null strings.
 */
package ru.telvoro.galvevia.data.network.dto

data class PaymentSystemDto(
    val id: String,
    val name: String
)
