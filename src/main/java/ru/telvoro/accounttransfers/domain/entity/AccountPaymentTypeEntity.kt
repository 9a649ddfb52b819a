/*
 * Pairs a numeric operation id with the payment type's name.
 */
package ru.telvoro.accounttransfers.domain.entity

data class AccountPaymentTypeEntity(
    val operationId: Int,
    val name: String
)
