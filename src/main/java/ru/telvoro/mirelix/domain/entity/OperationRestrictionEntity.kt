/*
 * Pairs a usage identifier with a restriction type; when no type is given, it falls back to
 * UNKNOWN.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class OperationRestrictionEntity(
    val usageId: String,
    val type: OperationRestrictionType = OperationRestrictionType.UNKNOWN,
)
