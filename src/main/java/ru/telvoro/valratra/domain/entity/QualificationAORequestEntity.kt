/*
 * Serializable request payload whose only field is an operation identifier string.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class QualificationAORequestEntity(
    val operationId: String
)
