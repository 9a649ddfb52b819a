/*
 * Serializable pair of core operation and document identifiers, both required strings.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class QualificationSignStatusRequestEntity(
    val coreOperationId: String,
    val documentId: String,
)
