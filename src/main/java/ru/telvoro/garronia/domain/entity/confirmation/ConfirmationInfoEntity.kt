/*
 * Serializable data class carrying one integer, maxAttempts, via kotlinx.serialization.
 */
package ru.telvoro.garronia.domain.entity.confirmation

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationInfoEntity(
    val maxAttempts: Int
)
