/*
 * Serializable order amount and currency for one branch, all kept as strings.
 */
package ru.telvoro.cashorder.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BranchAmountEntity(
    val branchId: String,
    val orderAmount: String,
    val orderCurrency: String
)
