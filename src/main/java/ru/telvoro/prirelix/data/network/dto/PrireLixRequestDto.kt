/*
 * Kotlinx-serializable request model with one priority value held as a plain String.
 */
package ru.telvoro.prirelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrireLixRequestDto(
    val priority: String,
)
