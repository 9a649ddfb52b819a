/*
 * Kotlinx-serializable network response wrapping a single nullable bottomSheet payload.
 */
package ru.telvoro.mellalio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MellaLioResponseDto(
    val bottomSheet: MellaLioDto?
)
