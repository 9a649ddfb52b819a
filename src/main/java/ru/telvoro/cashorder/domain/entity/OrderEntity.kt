/*
 * Serializable order data whose branch, execution date and time, amount and currency are all plain
 * strings.
 */
package ru.telvoro.cashorder.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OrderEntity(
    val branchId: String,
    val executionDate: String,
    val executionTime: String,
    val orderAmount: String,
    val orderCurrency: String
)
