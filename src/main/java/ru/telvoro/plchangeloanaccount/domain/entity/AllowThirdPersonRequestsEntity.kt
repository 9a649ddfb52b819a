/*
 * Serializable holder for a single flag that states whether requests from third parties are
 * allowed.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AllowThirdPersonRequestsEntity(
    val allowThirdPartyRequests: Boolean
)
