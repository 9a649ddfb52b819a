/*
 * Pairs an integer operation identifier with the display name of an online payment type.
 */
package ru.telvoro.transfersv2.domain.entity

data class PaymentOnlineTypeEntity(
    val operationId: Int,
    val name: String
)
