/*
 * Serializable filter pairing an optional security id with optional operation types, both
 * defaulting to null.
 */
package ru.telvoro.zennelio.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityId

@Serializable
data class OperationsHistoryFilter(
    val securityId: SecurityId? = null,
    val operationTypes: List<OperationHistoryType>? = null
)
