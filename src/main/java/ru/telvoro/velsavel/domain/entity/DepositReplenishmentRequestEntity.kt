/*
 * Serializable body of the replenish request, holding the target deposit id, the source account
 * identifier and the amount.
 */
package ru.telvoro.velsavel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DepositReplenishmentRequestEntity(
    val depositId: Long,
    val sourceAccountCba: String,
    val replenishmentSum: Double,
)
