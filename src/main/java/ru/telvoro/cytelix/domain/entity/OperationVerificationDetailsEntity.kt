/*
 * Serializable wrapper that carries a list of amount limits for an operation.
 */
package ru.telvoro.cytelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationVerificationDetailsEntity(
    val amountLimits: List<AmountLimitEntity>,
)
