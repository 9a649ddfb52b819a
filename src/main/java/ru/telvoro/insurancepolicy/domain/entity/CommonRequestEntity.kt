/*
 * Carries only a numeric policy id and is serializable through kotlinx.serialization.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommonRequestEntity(
    val policyId: Long,
)
