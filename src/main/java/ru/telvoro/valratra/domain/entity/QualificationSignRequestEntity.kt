/*
 * Serializable payload that carries one required final screen identifier for a sign request.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class QualificationSignRequestEntity(
    val finalScreenId: String,
)
