/*
 * Serializable named group of operations; when decoded input omits the type, it falls back to
 * UNKNOWN.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationGroupEntity(
    val type: OperationGroupType = OperationGroupType.UNKNOWN,
    val name: String,
    val operations: List<OperationEntity>
)
