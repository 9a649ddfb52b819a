/*
 * Serializable holder for a single commission value stored as a Double.
 */
package ru.telvoro.valnodexV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommissionEntity(
    val commission: Double
)
